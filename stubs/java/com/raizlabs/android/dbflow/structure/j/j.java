package com.raizlabs.android.dbflow.structure.j;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Stand-in for DBFlow's FlowCursor (renamed j): reads a column by name, giving the default (null,
 * 0 or the one passed) when the column is missing or holds NULL.
 */
public class j extends CursorWrapper {
    public j(Cursor cursor) {
        super(cursor);
    }

    private boolean has(int index) {
        return index != -1 && !isNull(index);
    }

    public String e(String columnName) {
        int index = getColumnIndex(columnName);
        return has(index) ? getString(index) : null;
    }

    public int c(String columnName) {
        int index = getColumnIndex(columnName);
        return has(index) ? getInt(index) : 0;
    }

    public long d(String columnName) {
        int index = getColumnIndex(columnName);
        return has(index) ? getLong(index) : 0L;
    }

    public double b(String columnName) {
        int index = getColumnIndex(columnName);
        return has(index) ? getDouble(index) : 0d;
    }

    public byte[] a(String columnName) {
        int index = getColumnIndex(columnName);
        return has(index) ? getBlob(index) : null;
    }

    public Long a(String columnName, Long defaultValue) {
        int index = getColumnIndex(columnName);
        return has(index) ? Long.valueOf(getLong(index)) : defaultValue;
    }

    public boolean b(int index) {
        return getInt(index) != 0;
    }
}
