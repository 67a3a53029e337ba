package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow's AutoIncrementModelSaver: a model whose id is set (above 0)
 * is inserted with that id through the compiled query; otherwise the id is left to SQLite. Either
 * way the row id is written back into the model.
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        Number id = modelAdapter.getAutoIncrementingId(model);
        if (id == null || id.longValue() <= 0) {
            return super.insert(model, wrapper);
        }
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getCompiledStatementQuery());
        try {
            modelAdapter.bindToStatement(statement, model);
            return inserted(model, statement.executeInsert());
        } finally {
            statement.close();
        }
    }
}
