/*
 * Holds one stored audio record in the PageAudioData table, with its key, a notebook and a page it
 * refers to, the audio location, a user and a creation time. The fields are public, and
 * PageAudioData_Table reads and writes them directly rather than through these getters and
 * setters.
 */
package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PageAudioData extends BaseModel {

    /**
     * A boxed Long, so null stands for a record with no id yet; the adapter fills it when it reads
     * a row or after an insert.
     */
    public Long id; // 数据库自增字段

    public String noteBookId; // 笔记本id

    public String pageId;

    public String audioUrl;

    public String userUid;

    public String createTime;


    public Long getId() {
        return id;
    }

    public String getNoteBookId() {
        return noteBookId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNoteBookId(String noteBookId) {
        this.noteBookId = noteBookId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
