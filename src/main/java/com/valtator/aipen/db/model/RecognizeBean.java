package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One recognition result on a page, with the box (x, y, w, h) it covers; recognizeId is filled by
 * the table's autoincrement.
 */
public class RecognizeBean extends BaseModel {
    public Long recognizeId;
    public String noteBookId;
    /**
     * Here pageId is an int page number, unlike the String pageId of PageData.
     */
    public int pageId;
    public String userUid;
    public String recognizeResult;
    public long timestamp;
    public double x;
    public double y;
    public double w;
    public double h;
}
