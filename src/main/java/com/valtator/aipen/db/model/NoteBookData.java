package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.valtator.aipen.AiPenApplication;

import java.util.List;

/**
 * One notebook; id is filled by the table's autoincrement, notebookId is the key its pages and
 * labels refer to.
 */
public class NoteBookData extends BaseModel {
    public Long id;
    public String notebookId;
    public int noteType;
    public String noteName;
    public boolean isLock;
    public String createTime;
    public String lastOpenTime;
    public String lockedTime;
    public String userUid;
    public int syncState;
    public int sortIndex;
    public String noteCover;
    public int xMax;
    public int yMax;
    /** The labels of this notebook's pages, as getLabels last read them. */
    public List<PageLabelData> labels;

    /** Reads the labels stored for the pages of this notebook. */
    public List<PageLabelData> getLabels() {
        // Queries again on every call, on the calling thread, and replaces labels. SQLite resolves
        // the backticked column noteBookId without regard to case.
        labels = AiPenApplication.getDatabase().getModelAdapter(PageLabelData.class)
                .queryList("`noteBookId`=?", notebookId);
        return labels;
    }
}
