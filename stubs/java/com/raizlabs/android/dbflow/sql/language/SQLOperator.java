package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow's SQLOperator: a condition that writes itself into a WHERE
 * clause with {@code ?} placeholders and adds the values for them to {@code args}.
 */
public interface SQLOperator {
    void appendTo(StringBuilder sql, List<Object> args);
}
