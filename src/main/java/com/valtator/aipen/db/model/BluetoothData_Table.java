/*
 * Maps BluetoothData objects to rows of the BluetoothData table and back, for DBFlow's model
 * adapter machinery. Static Property objects name the four columns for query building. The bind
 * methods copy model fields into SQL statements or ContentValues in the column order the query
 * strings list, and loadFromCursor reverses this. Because id is an autoincrement primary key,
 * plain inserts leave it out, and the new id is written back through updateAutoIncrement.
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

public final class BluetoothData_Table extends ModelAdapter<BluetoothData> {
    public static final Property<Long> id = new Property<>(BluetoothData.class, "id");
    public static final Property<String> bleName = new Property<>(BluetoothData.class, "bleName");
    public static final Property<String> bleMac = new Property<>(BluetoothData.class, "bleMac");
    public static final Property<String> userUid = new Property<>(BluetoothData.class, "userUid");
    /**
     * The array order id, bleName, bleMac, userUid matches the column order of the creation query
     * and the compiled insert.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, bleName, bleMac, userUid};

    public BluetoothData_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BluetoothData> getModelClass() {
        return BluetoothData.class;
    }

    @Override
    public final String getTableName() {
        return "`BluetoothData`";
    }

    @Override
    public final BluetoothData newInstance() {
        return new BluetoothData();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Quotes the name first, so both id and `id` resolve to the id property; an unknown name
     * leaves index at -1 and reaches the throw.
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
     * Stores the row id the database assigned; longValue accepts any Number type, e.g. Integer 7
     * becomes 7L.
     */
    @Override
    public final void updateAutoIncrement(BluetoothData model, Number id) {
        model.id = id.longValue();
    }

    /**
     * Returned unquoted, unlike getTableName and the keys matched in getProperty.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Number getAutoIncrementingId(BluetoothData model) {
        return model.id;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BluetoothData model, int start) {
        // Offset start lets the same binding serve both the insert without id (start = 0) and the
        // compiled insert with id at position 1 (start = 1, so bleName lands at 2).
        statement.bindStringOrNull(start + 1, model.bleName);
        statement.bindStringOrNull(start + 2, model.bleMac);
        statement.bindStringOrNull(start + 3, model.userUid);
    }

    /**
     * Puts id first, then delegates for the three text columns, giving four entries in all.
     */
    @Override
    public final void bindToContentValues(ContentValues values, BluetoothData model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BluetoothData model) {
        values.put("`bleName`", model.bleName);
        values.put("`bleMac`", model.bleMac);
        values.put("`userUid`", model.userUid);
    }

    /**
     * Binds id at position 1 before delegating, so the statement being filled must have id as its
     * first placeholder.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, BluetoothData model) {
        statement.bindNumberOrNull(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Five placeholders: the first four rewrite every column, including id, and the fifth binds
     * the same id in the WHERE clause, so a row keeps its key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BluetoothData model) {
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.bleName);
        statement.bindStringOrNull(3, model.bleMac);
        statement.bindStringOrNull(4, model.userUid);
        statement.bindNumberOrNull(5, model.id);
    }

    /**
     * Only the key is bound, because the delete query has a single placeholder.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BluetoothData model) {
        statement.bindNumberOrNull(1, model.id);
    }

    /**
     * An absent or NULL id column gives null, not 0.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, BluetoothData model) {
        model.id = cursor.getLongOrDefault("id", null);
        model.bleName = cursor.getStringOrDefault("bleName");
        model.bleMac = cursor.getStringOrDefault("bleMac");
        model.userUid = cursor.getStringOrDefault("userUid");
    }

    /**
     * A non-null id of zero or below returns false at once; otherwise a count query on the primary
     * key decides, e.g. id 5 counts rows where id = 5.
     */
    @Override
    public final boolean exists(BluetoothData model, DatabaseWrapper wrapper) {
        return (model.id != null && model.id > 0L || model.id == null) && SQLite.selectCountOf().from(BluetoothData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Matches rows by id alone, the table's only key column.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(BluetoothData model) {
        OperatorGroup conditions = OperatorGroup.clause();
        conditions.and(id.eq(model.id));
        return conditions;
    }

    /**
     * IF NOT EXISTS makes repeated table creation a no-op.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `BluetoothData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bleName` TEXT, `bleMac` TEXT, `userUid` TEXT)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BluetoothData` SET `id`=?,`bleName`=?,`bleMac`=?,`userUid`=? WHERE `id`=?";
    }

    /**
     * Leaves id out so SQLite assigns it; getCompiledStatementQuery is the form that writes id.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `BluetoothData`(`bleName`,`bleMac`,`userUid`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BluetoothData`(`id`,`bleName`,`bleMac`,`userUid`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BluetoothData` WHERE `id`=?";
    }

    /**
     * AutoIncrementModelSaver works with updateAutoIncrement and getAutoIncrementingId above.
     */
    @Override
    public final ModelSaver<BluetoothData> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }
}
