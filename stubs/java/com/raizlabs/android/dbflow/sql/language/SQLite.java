package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's SQLite query start, only the count query:
 * {@code SQLite.selectCountOf().from(Model.class).where(conditions).hasData(wrapper)} tells
 * whether any row matches.
 */
public class SQLite {
    private Class<?> table;
    private SQLOperator[] conditions = new SQLOperator[0];

    /** SELECT COUNT(*) */
    public static SQLite selectCountOf() {
        return new SQLite();
    }

    /** FROM the table of a model */
    public SQLite from(Class<?> table) {
        this.table = table;
        return this;
    }

    /** WHERE all of the conditions */
    public SQLite where(SQLOperator... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** Whether the count is above zero. */
    public boolean hasData(DatabaseWrapper wrapper) {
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
