package com.valtator.aipen.common;

import android.graphics.Bitmap;

import com.raizlabs.android.dbflow.structure.e_2;
import com.valtator.aipen.AiPenApplication;
import com.valtator.aipen.db.model.NoteBookData;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.db.model.PageLabelData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared state, read from the stored data: the current notebook is the one opened last
 * (the greatest lastOpenTime), its current page the one changed last (the greatest
 * lastModifyTime); times are stored as text that sorts in time order.
 */
public class AppCommon {

    private static int drawBoardWidth;
    private static int drawBoardHeight;

    public static void setDrawBroadWidthHeight(int width, int height) {
        drawBoardWidth = width;
        drawBoardHeight = height;
    }

    /** A page's stroke file: {@code <app files>/<notebook id>/<page>/strokes.json}. */
    public static String getStrokesPath(String notebookId, int page) {
        File dir = new File(AiPenApplication.getInstance().getFilesDir(), notebookId + File.separator + page);
        return new File(dir, "strokes.json").getPath();
    }

    /** The current notebook's id, or null with no notebook stored. */
    public static String getCurrentNotebookId() {
        NoteBookData notebook = currentNotebook();
        return notebook == null ? null : notebook.notebookId;
    }

    /** The current notebook's current page, or 0 when it has none. */
    public static int getCurrentPage() {
        PageData current = null;
        for (PageData page : loadPageDataList(getCurrentNotebookId(), false)) {
            if (current == null || compare(page.lastModifyTime, current.lastModifyTime) > 0) {
                current = page;
            }
        }
        return current == null ? 0 : current.pageNum;
    }

    /** The current notebook's note type, or 0 with no notebook stored. */
    public static int getCurrentNoteType() {
        NoteBookData notebook = currentNotebook();
        return notebook == null ? 0 : notebook.noteType;
    }

    public static boolean isCurrentNotebookLocked() {
        NoteBookData notebook = currentNotebook();
        return notebook != null && notebook.isLock;
    }

    /**
     * The pages of a notebook by page number; with onlyNamed, only the pages that have a name
     * (a label).
     */
    public static List<PageData> loadPageDataList(String notebookId, boolean onlyNamed) {
        List<PageData> pages = new ArrayList<>();
        for (PageData page : table(PageData.class).queryList("`noteBookId`=? ORDER BY `pageNum`", notebookId)) {
            if (!onlyNamed || (page.name != null && !page.name.isEmpty())) {
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * Names a page with its label, keeps the page's picture (PNG, when there is one) and stores the
     * label; false when the notebook has no such page or the database refuses.
     */
    public static boolean saveLabel(String notebookId, int page, int noteType, String name, Bitmap bitmap) {
        List<PageData> pages = table(PageData.class).queryList("`noteBookId`=? AND `pageNum`=?", notebookId, page);
        if (pages.isEmpty()) {
            return false;
        }
        PageData pageData = pages.get(0);
        pageData.name = name;
        pageData.noteType = noteType;
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            pageData.data = out.toByteArray();
        }
        PageLabelData label = new PageLabelData();
        // One label a page: saving again replaces it.
        label.labelId = notebookId + "_" + page;
        label.noteBookId = notebookId;
        label.pageId = pageData.pageId;
        label.labelName = name;
        label.userUid = pageData.userUid;
        return table(PageData.class).update(pageData) && table(PageLabelData.class).save(label);
    }

    private static NoteBookData currentNotebook() {
        NoteBookData current = null;
        for (NoteBookData notebook : table(NoteBookData.class).queryList(null)) {
            if (current == null || compare(notebook.lastOpenTime, current.lastOpenTime) > 0) {
                current = notebook;
            }
        }
        return current;
    }

    private static int compare(String a, String b) {
        return a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
    }

    private static <T> e_2<T> table(Class<T> modelClass) {
        return AiPenApplication.getDatabase().getModelAdapter(modelClass);
    }
}
