package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's SQLite query start (renamed p), only the count query:
 * {@code p.b().a(Model.class).a(conditions).c(wrapper)} tells whether any row matches.
 */
public class p {
    private Class<?> table;
    private o[] conditions = new o[0];

    /** SELECT COUNT(*) */
    public static p b() {
        return new p();
    }

    /** FROM the table of a model */
    public p a(Class<?> table) {
        this.table = table;
        return this;
    }

    /** WHERE all of the conditions */
    public p a(o... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** Whether the count is above zero. */
    public boolean c(DatabaseWrapper wrapper) {
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ")
                .append(wrapper.getDefinition().getModelAdapter(table).getTableName());
        List<Object> args = new ArrayList<>();
        for (int k = 0; k < conditions.length; k++) {
            sql.append(k == 0 ? " WHERE " : " AND ");
            conditions[k].appendTo(sql, args);
        }
        DatabaseStatement statement = wrapper.compileStatement(sql.toString());
        try {
            for (int k = 0; k < args.size(); k++) {
                statement.bind(k + 1, args.get(k));
            }
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }
}
