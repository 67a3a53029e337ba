package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * Stand-in for DBFlow's DatabaseWrapper: the open SQLite database of a database
 * definition, handing out statements and cursors with their values bound as parameters.
 */
public class DatabaseWrapper {
    private final SQLiteDatabase database;
    private final DatabaseDefinition definition;

    public DatabaseWrapper(SQLiteDatabase database, DatabaseDefinition definition) {
        this.database = database;
        this.definition = definition;
    }

    public DatabaseDefinition getDefinition() {
        return definition;
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    /** Runs a query whose {@code ?} placeholders take {@code args} in order, each bound by its type. */
    public FlowCursor rawQuery(String sql, Object[] args) {
        return new FlowCursor(database.rawQueryWithFactory((db, driver, editTable, query) -> {
            for (int k = 0; k < args.length; k++) {
                DatabaseStatement.bind(query, k + 1, args[k]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null));
    }
}
