package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow's QueryBuilder (renamed c_2): only the quoting of a column name.
 */
public class c_2 {
    /** Puts a name in back-quotes unless it already is. */
    public static String c(String name) {
        return name.startsWith("`") && name.endsWith("`") && name.length() > 1 ? name : "`" + name + "`";
    }
}
