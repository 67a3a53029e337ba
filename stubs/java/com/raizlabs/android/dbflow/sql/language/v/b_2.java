package com.raizlabs.android.dbflow.sql.language.v;

import com.raizlabs.android.dbflow.sql.language.o;

/**
 * Stand-in for DBFlow's Property (renamed b_2): a typed column of a table; {@code b(value)} is
 * the condition "column = value", the value bound as a parameter.
 */
public class b_2<T> implements a_2 {
    private final String columnName;

    public b_2(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    public o b(T value) {
        return (sql, args) -> {
            sql.append(com.raizlabs.android.dbflow.sql.c_2.c(columnName)).append("=?");
            args.add(value);
        };
    }
}
