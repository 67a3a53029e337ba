/*
 * Converts between BluetoothDevice objects and rows of the BluetoothDevice table for DBFlow.
 * Column Property constants serve query building. The bind methods write model fields into insert,
 * update and delete statements and into ContentValues, and loadFromCursor reads a row back into a
 * model. Because id is an autoincrement primary key, the plain insert omits it, and the value the
 * database assigns reaches the model through updateAutoIncrement.
 */
package com.valtator.aipen.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class BluetoothDevice_Table extends ModelAdapter<BluetoothDevice> {
    /**
     * Each Property ties a column name to this model class for typed where clauses such as
     * id.eq(5L).
     */
    public static final Property<Long> id = new Property<>(BluetoothDevice.class, "id");
    public static final Property<String> bleName = new Property<>(BluetoothDevice.class, "bleName");
    public static final Property<String> bleMac = new Property<>(BluetoothDevice.class, "bleMac");
    public static final Property<String> userUid = new Property<>(BluetoothDevice.class, "userUid");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, bleName, bleMac, userUid};

    public BluetoothDevice_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BluetoothDevice> getModelClass() {
        return BluetoothDevice.class;
    }

    @Override
    public final String getTableName() {
        return "`BluetoothDevice`";
    }

    @Override
    public final BluetoothDevice newInstance() {
        return new BluetoothDevice();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Two-step lookup: the quoted name picks an index, then the index picks the Property. For
     * example, "bleMac" quotes to `bleMac`, gives index 2 and returns bleMac, while a misspelt
     * name throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        int index = -1;
        switch (quotedName) {
            case "`id`":
                index = 0;
                break;
            case "`bleName`":
                index = 1;
                break;
            case "`bleMac`":
                index = 2;
                break;
            case "`userUid`":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                return id;
            case 1:
                return bleName;
            case 2:
                return bleMac;
            case 3:
                return userUid;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Copies the id of the inserted row into the model as a long.
     */
    @Override
    public final void updateAutoIncrement(BluetoothDevice model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Returns the boxed id, which is null until a value is set or loaded.
     */
    @Override
    public final Number getAutoIncrementingId(BluetoothDevice model) {
        return model.id;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BluetoothDevice model, int start) {
        // The starting index shifts the text columns: start = 0 gives positions 1 to 3, start = 1
        // gives 2 to 4 after the id.
        statement.bindStringOrNull(start + 1, model.bleName);
        statement.bindStringOrNull(start + 2, model.bleMac);
        statement.bindStringOrNull(start + 3, model.userUid);
    }

    /**
     * Adds the id key first, then the same three text entries as bindToInsertValues.
     */
    @Override
    public final void bindToContentValues(ContentValues values, BluetoothDevice model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BluetoothDevice model) {
        values.put("`bleName`", model.bleName);
        values.put("`bleMac`", model.bleMac);
        values.put("`userUid`", model.userUid);
    }

    /**
     * Serves getCompiledStatementQuery: id takes placeholder 1 and the text columns follow it.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, BluetoothDevice model) {
        statement.bindNumberOrNull(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Positions 1 to 4 follow the SET list in getUpdateStatementQuery, and position 5 is the WHERE
     * key; both get model.id, so the key itself does not change.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BluetoothDevice model) {
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.bleName);
        statement.bindStringOrNull(3, model.bleMac);
        statement.bindStringOrNull(4, model.userUid);
        statement.bindNumberOrNull(5, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BluetoothDevice model) {
        statement.bindNumberOrNull(1, model.id);
    }

    /**
     * Column names are looked up unquoted; the strings default to null when absent, and so does
     * id.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, BluetoothDevice model) {
        model.id = cursor.getLongOrDefault("id", null);
        model.bleName = cursor.getStringOrDefault("bleName");
        model.bleMac = cursor.getStringOrDefault("bleMac");
        model.userUid = cursor.getStringOrDefault("userUid");
    }

    /**
     * The guard fails only for a non-null id at or below zero, e.g. id 0 returns false without
     * touching the database; any other id runs a count on the key clause.
     */
    @Override
    public final boolean exists(BluetoothDevice model, DatabaseWrapper wrapper) {
        return (model.id != null && model.id > 0L || model.id == null) && SQLite.selectCountOf().from(BluetoothDevice.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BluetoothDevice model) {
        // A new OperatorGroup is built on each call, so one caller adding conditions does not
        // affect another.
        OperatorGroup conditions = OperatorGroup.clause();
        conditions.and(id.eq(model.id));
        return conditions;
    }

    @Override
    public final String getCreationQuery() {
        // The column types and order here must match the placeholder order used by the bind
        // methods.
        return "CREATE TABLE IF NOT EXISTS `BluetoothDevice`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bleName` TEXT, `bleMac` TEXT, `userUid` TEXT)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BluetoothDevice` SET `id`=?,`bleName`=?,`bleMac`=?,`userUid`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so the database picks the next key.
        return "INSERT INTO `BluetoothDevice`(`bleName`,`bleMac`,`userUid`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Four placeholders with id first, matching bindToStatement.
        return "INSERT INTO `BluetoothDevice`(`id`,`bleName`,`bleMac`,`userUid`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Filled by bindToDeleteStatement, which binds the single id placeholder.
        return "DELETE FROM `BluetoothDevice` WHERE `id`=?";
    }

    @Override
    public final ModelSaver<BluetoothDevice> createSingleModelSaver() {
        // Works with updateAutoIncrement and getAutoIncrementingId defined above.
        return new AutoIncrementModelSaver<>();
    }
}
