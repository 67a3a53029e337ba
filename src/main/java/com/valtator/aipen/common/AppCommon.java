package com.valtator.aipen.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.valtator.aipen.AiPenApplication;
import com.valtator.aipen.db.model.NoteBookData;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.db.model.PageLabelData;
import com.valtator.aipen.db.model.UserInfoData;
import com.valtator.aipen.qpen.listener.IQPenCollectNotebookListener;
import com.valtator.aipen.qpen.listener.IQPenDeleteNotebookListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's shared state, read from the stored data: the current notebook is the one opened last
 * (the greatest lastOpenTime), its current page the one changed last (the greatest
 * lastModifyTime); times are stored as text that sorts in time order.
 */
public class AppCommon {

    /** The folder of received notebooks, with one folder a user inside it: the app's files folder. */
    public static final String NQ_SAVE_ROOT_PATH = AiPenApplication.getInstance().getFilesDir().getPath();

    private static boolean notebooksChange;

    private static int drawBoardWidth;
    private static int drawBoardHeight;

    public static void setDrawBroadWidthHeight(int width, int height) {
        drawBoardWidth = width;
        drawBoardHeight = height;
    }

    /** A page's stroke file: {@code <NQ_SAVE_ROOT_PATH>/<user uid>/<notebook id>/<page>/strokes.json}. */
    public static String getStrokesPath(String notebookId, int page) {
        // For example, user u1, notebook n7 and page 3 give <root>/u1/n7/3/strokes.json. Only the
        // path is built, and no folder is created.
        File dir = new File(NQ_SAVE_ROOT_PATH + File.separator + getUserUID(), notebookId + File.separator + page);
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
            // Only a strictly later time replaces the current page, so on equal times the lower
            // page number stays.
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
        // ORDER BY gives page-number order. onlyNamed filters afterwards in Java, so both forms
        // share one query.
        for (PageData page : table(PageData.class).queryList("`noteBookId`=? ORDER BY `pageNum`", notebookId)) {
            // An empty name counts as no name.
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
        // If a page number repeats, only the first match is changed.
        List<PageData> pages = table(PageData.class).queryList("`noteBookId`=? AND `pageNum`=?", notebookId, page);
        if (pages.isEmpty()) {
            return false;
        }
        PageData pageData = pages.get(0);
        pageData.name = name;
        pageData.noteType = noteType;
        // Without a bitmap the stored picture is kept as it was.
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            pageData.data = out.toByteArray();
        }
        // Label id example: notebook n7, page 3 gives n7_3.
        PageLabelData label = new PageLabelData();
        // One label a page: saving again replaces it.
        label.labelId = notebookId + "_" + page;
        label.noteBookId = notebookId;
        label.pageId = pageData.pageId;
        label.labelName = name;
        label.userUid = pageData.userUid;
        // && skips the label when the page update fails. A failed label save still leaves the page
        // updated.
        return table(PageData.class).update(pageData) && table(PageLabelData.class).save(label);
    }

    /** The signed-in user's uid: the user stored last, or "" before anyone has signed in. */
    public static String getUserUID() {
        // The highest id is taken as the user stored last. The "1" makes the where clause always
        // true ahead of ORDER BY.
        List<UserInfoData> users = table(UserInfoData.class).queryList("1 ORDER BY `id` DESC LIMIT 1");
        // A stored user without a uid counts as no user.
        return users.isEmpty() || users.get(0).userUid == null ? "" : users.get(0).userUid;
    }

    /** Set when notebooks have been added or replaced from outside the list that shows them. */
    public static void setNotebooksChange(boolean change) {
        notebooksChange = change;
    }

    /** Deletes a user's notebook with its pages and their labels. */
    public static void deleteNoteBook(String userUid, String notebookId, IQPenDeleteNotebookListener listener) {
        // Non-short-circuit & runs all three deletes even after one fails. The listener hears
        // failure if any delete failed.
        boolean ok = deleteAll(NoteBookData.class, "`notebookId`=? AND `userUid`=?", notebookId, userUid)
                & deleteAll(PageData.class, "`noteBookId`=? AND `userUid`=?", notebookId, userUid)
                & deleteAll(PageLabelData.class, "`noteBookId`=? AND `userUid`=?", notebookId, userUid);
        if (ok) {
            listener.onSuccessful();
        } else {
            listener.onFail();
        }
    }

    /** Stores a notebook received from another device; bookNo is its note type. */
    public static void createMigrationNoteBook(int bookNo, String coverId, String userUid, String notebookName,
                                               String notebookId, IQPenCollectNotebookListener listener) {
        NoteBookData notebook = new NoteBookData();
        notebook.notebookId = notebookId;
        // The note type comes from bookNo.
        notebook.noteType = bookNo;
        notebook.noteName = notebookName;
        notebook.noteCover = coverId;
        notebook.userUid = userUid;
        // lastOpenTime stays unset, so this notebook sorts below every opened one and becomes
        // current only when none has been opened.
        notebook.createTime = now();
        // Any result above -1 counts as stored.
        if (table(NoteBookData.class).insert(notebook) > -1) {
            listener.onSuccessful();
        } else {
            listener.onFail();
        }
    }

    /** Stores page pageNo of a notebook of the current user, named pageName. */
    public static void createPageData(Context context, String notebookId, int bookNo, int pageNo, String pageName) {
        PageData page = new PageData();
        page.noteBookId = notebookId;
        // Page id example: notebook n7, page 3 gives n7-3, with a hyphen where label ids use an
        // underscore.
        page.pageId = notebookId + "-" + pageNo;
        page.noteType = bookNo;
        page.pageNum = pageNo;
        page.name = pageName;
        // Owned by the signed-in user, whatever user the notebook belongs to.
        page.userUid = getUserUID();
        // Stamped now, so the page becomes the notebook's current page unless another page has a
        // later time.
        page.lastModifyTime = now();
        table(PageData.class).insert(page);
    }

    private static <T> boolean deleteAll(Class<T> modelClass, String where, Object... args) {
        boolean ok = true;
        // Deletes one row at a time. A table with no matching rows counts as success.
        for (T model : table(modelClass).queryList(where, args)) {
            ok &= table(modelClass).delete(model);
        }
        return ok;
    }

    private static String now() {
        // Zero-padded 24-hour fields, largest first, so text order is time order. Locale.US keeps
        // the digits ASCII on every device.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static NoteBookData currentNotebook() {
        NoteBookData current = null;
        // On equal times the notebook read first stays current.
        for (NoteBookData notebook : table(NoteBookData.class).queryList(null)) {
            if (current == null || compare(notebook.lastOpenTime, current.lastOpenTime) > 0) {
                current = notebook;
            }
        }
        return current;
    }

    private static int compare(String a, String b) {
        // Null sorts before any text, and two nulls are equal.
        return a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
    }

    private static <T> ModelAdapter<T> table(Class<T> modelClass) {
        // Looked up on each call, with nothing cached here.
        return AiPenApplication.getDatabase().getModelAdapter(modelClass);
    }
}
