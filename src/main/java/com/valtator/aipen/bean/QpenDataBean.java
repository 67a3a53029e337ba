/*
 * One notebook of the transfer's notebook list, with getters only. The fields have no setters or
 * constructor, so they are filled by reflection, as a JSON parser does whose keys match the
 * snake_case names. book_no and page_no are text, while AppCommon.createMigrationNoteBook and
 * createPageData take int values, so a caller must parse them first.
 */
package com.valtator.aipen.bean;

import java.util.List;

/**
 * A notebook in the transfer's list: its id, note type (book_no), cover, name and named pages.
 */
public class QpenDataBean {
    private String notebook_id;
    private String book_no;
    private String cover_id;
    private String notebook_name;
    /**
     * A notebook entry with no pages key leaves this null.
     */
    private List<PageSBean> pages;

    public String getNotebook_id() {
        return notebook_id;
    }

    public String getBook_no() {
        return book_no;
    }

    public String getCover_id() {
        return cover_id;
    }

    public String getNotebook_name() {
        return notebook_name;
    }

    public List<PageSBean> getPages() {
        return pages;
    }

    public static class PageSBean {
        private String page_no;
        private String page_name;

        public String getPage_no() {
            return page_no;
        }

        public String getPage_name() {
            return page_name;
        }
    }
}
