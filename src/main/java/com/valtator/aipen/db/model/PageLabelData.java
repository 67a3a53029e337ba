/*
 * Record of a label attached to a page, holding label id, notebook id, page id, label name and
 * user uid as public fields with matching getters and setters; PageLabelData_Table stores it in
 * the `PageLabelData` table.
 */
package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PageLabelData extends BaseModel {

    /**
     * labelId is that table's primary key, so it must be set before the record is saved, updated
     * or deleted.
     */
    public String labelId;

    public String noteBookId;

    public String pageId;

    public String labelName;

    public String userUid;

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getNoteBookId() {
        return noteBookId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setNoteBookId(String noteBookId) {
        this.noteBookId = noteBookId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
