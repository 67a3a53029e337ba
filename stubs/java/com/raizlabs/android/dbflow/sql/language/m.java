package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's OperatorGroup (renamed m): conditions joined with AND.
 */
public class m implements o {
    private final List<o> conditions = new ArrayList<>();

    public static m j() {
        return new m();
    }

    public m a(o condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append('(');
        for (int k = 0; k < conditions.size(); k++) {
            sql.append(k == 0 ? "" : " AND ");
            conditions.get(k).appendTo(sql, args);
        }
        sql.append(')');
    }
}
