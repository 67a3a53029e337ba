package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

/**
 * Stand-in for DBFlow's Property: a typed column of a table; {@code eq(value)} is
 * the condition "column = value", the value bound as a parameter.
 */
public class Property<T> implements IProperty {
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    public SQLOperator eq(T value) {
        return (sql, args) -> {
            sql.append(QueryBuilder.quoteIfNeeded(columnName)).append("=?");
            args.add(value);
        };
    }
}
