package com.valtator.aipen.sdk.bean;

/**
 * Description : 获取第一页和最后一页数据
 */
public class PageSize {

    /** 笔记本ID */
    public int bookNum;
    /** 第一页的页码 */
    public int pageFrom;
    /** 最后一页的页码 */
    public int pageTo;
    /** 页宽 */
    public int width;
    /** 页高 */
    public int height;
}
