package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow's SQLOperator (renamed o): a condition that writes itself into a WHERE
 * clause with {@code ?} placeholders and adds the values for them to {@code args}.
 */
public interface o {
    void appendTo(StringBuilder sql, List<Object> args);
}
