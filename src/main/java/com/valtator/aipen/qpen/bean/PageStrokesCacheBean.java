package com.valtator.aipen.qpen.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The strokes of one page, in the order they were drawn; the content of a page's stroke file.
 */
public class PageStrokesCacheBean {

    private int page;
    /**
     * Filled from the JSON key of the same name; stays empty when that key is absent.
     */
    private List<StrokesBean> strokesBeans = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public List<StrokesBean> getStrokesBeans() {
        return strokesBeans;
    }
}
