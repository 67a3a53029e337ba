package com.raizlabs.android.dbflow.sql.language.v;

/**
 * Stand-in for DBFlow's IProperty (renamed a_2): a column of a table.
 */
public interface a_2 {
}
