package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.valtator.aipen.AiPenApplication;

import java.util.List;

/**
 * One page of a notebook; name is the page's label text. id is filled by the table's autoincrement.
 */
public class PageData extends BaseModel {
    public Long id;
    public String noteBookId;
    public String pageId;
    public int noteType;
    public int pageNum;
    public byte[] data;
    public boolean isLock;
    public String lastModifyTime;
    public String picUrl;
    public String userUid;
    public int syncState;
    public int syncVersion;
    public String name;
    /** The labels of this page, as getLabel last read them. */
    public List<PageLabelData> label;

    /** Reads the labels stored for this page (same notebook and page id). */
    public List<PageLabelData> getLabel() {
        // Queries the database on every call and overwrites the label field with the result;
        // noteBookId and pageId are bound as query parameters.
        label = AiPenApplication.getDatabase().getModelAdapter(PageLabelData.class)
                .queryList("`noteBookId`=? AND `pageId`=?", noteBookId, pageId);
        return label;
    }

    /** Pages of one notebook are told apart by their page number. */
    @Override
    public boolean equals(Object o) {
        return o instanceof PageData && ((PageData) o).pageNum == pageNum;
    }

    /**
     * Kept in step with equals: pages with the same page number hash alike, so a hash set holds
     * one page per number.
     */
    @Override
    public int hashCode() {
        return pageNum;
    }
}
