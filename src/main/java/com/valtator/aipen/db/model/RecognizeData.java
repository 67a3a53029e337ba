/*
 * Holds a notebook id, a page id, a user uid and a result-list string as a DBFlow model;
 * RecognizeData_Table copies its public fields to and from the RecognizeData table.
 */
package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class RecognizeData extends BaseModel{
    /**
     * The primary key, set by the caller or loaded from a row; unlike the other fields, it has no
     * getter or setter.
     */
    public Long id;

    public String noteBookId;

    public int pageId;

    public String userUid;

    public String resultList;

    public String getNoteBookId() {
        return noteBookId;
    }

    public int getPageId() {
        return pageId;
    }

    public String getResultList() {
        return resultList;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setNoteBookId(String noteBookId) {
        this.noteBookId = noteBookId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setResultList(String resultList) {
        this.resultList = resultList;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
