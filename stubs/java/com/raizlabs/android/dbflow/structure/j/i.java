package com.raizlabs.android.dbflow.structure.j;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.c_2;

/**
 * Stand-in for DBFlow's DatabaseWrapper (renamed i): the open SQLite database of a database
 * definition, handing out statements and cursors with their values bound as parameters.
 */
public class i {
    private final SQLiteDatabase database;
    private final c_2 definition;

    public i(SQLiteDatabase database, c_2 definition) {
        this.database = database;
        this.definition = definition;
    }

    public c_2 getDefinition() {
        return definition;
    }

    public g compileStatement(String sql) {
        return new g(database.compileStatement(sql));
    }

    /** Runs a query whose {@code ?} placeholders take {@code args} in order, each bound by its type. */
    public j rawQuery(String sql, Object[] args) {
        return new j(database.rawQueryWithFactory((db, driver, editTable, query) -> {
            for (int k = 0; k < args.length; k++) {
                g.bind(query, k + 1, args[k]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null));
    }
}
