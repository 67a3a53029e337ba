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

/**
 * Table adapter mapping BluetoothData to the `BluetoothData` table; column order here must match
 * the SQL strings below.
 */
public final class BluetoothData_Table extends ModelAdapter<BluetoothData> {
    public static final Property<Long> id = new Property<>(BluetoothData.class, "id");
    public static final Property<String> bleName = new Property<>(BluetoothData.class, "bleName");
    public static final Property<String> bleMac = new Property<>(BluetoothData.class, "bleMac");
    public static final Property<String> userUid = new Property<>(BluetoothData.class, "userUid");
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

    @Override
    public final Property getProperty(String columnName) {
        // Normalises the name to back-quoted form, so both quoted and unquoted column names match
        // the cases below.
        String columnName2 = QueryBuilder.quoteIfNeeded(columnName);
        int obj = -1;
        switch (columnName2) {
            case "`id`":
                obj = 0;
                break;
            case "`bleName`":
                obj = 1;
                break;
            case "`bleMac`":
                obj = 2;
                break;
            case "`userUid`":
                obj = 3;
                break;
        }
        switch (obj) {
            case 0:
                return id;
            case 1:
                return bleName;
            case 2:
                return bleMac;
            case 3:
                return userUid;
            default:
                // Reached for any name outside the four columns, including a column from another
                // table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BluetoothData bluetoothdata, Number obj) {
        // Copies the row id that the database generated back onto the model after insert.
        bluetoothdata.id = obj.longValue();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Number getAutoIncrementingId(BluetoothData bluetoothdata) {
        return bluetoothdata.id;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement supportsqlitestatement, BluetoothData bluetoothdata, int i) {
        // Offset i lets the same binding serve both the insert without id (i = 0) and the compiled
        // insert with id at position 1 (i = 1, so bleName lands at 2).
        supportsqlitestatement.bindStringOrNull(i + 1, bluetoothdata.bleName);
        supportsqlitestatement.bindStringOrNull(i + 2, bluetoothdata.bleMac);
        supportsqlitestatement.bindStringOrNull(i + 3, bluetoothdata.userUid);
    }

    @Override
    public final void bindToContentValues(ContentValues contentvalues, BluetoothData bluetoothdata) {
        contentvalues.put("`id`", bluetoothdata.id);
        bindToInsertValues(contentvalues, bluetoothdata);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentvalues, BluetoothData bluetoothdata) {
        contentvalues.put("`bleName`", bluetoothdata.bleName);
        contentvalues.put("`bleMac`", bluetoothdata.bleMac);
        contentvalues.put("`userUid`", bluetoothdata.userUid);
    }

    @Override
    public final void bindToStatement(DatabaseStatement supportsqlitestatement, BluetoothData bluetoothdata) {
        // Position 1 is the id for the compiled insert; the three text columns follow at 2 to 4.
        supportsqlitestatement.bindNumberOrNull(1, bluetoothdata.id);
        bindToInsertStatement(supportsqlitestatement, bluetoothdata, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement supportsqlitestatement, BluetoothData bluetoothdata) {
        // Five placeholders: SET id at 1, the text columns at 2 to 4, and the WHERE id at 5.
        supportsqlitestatement.bindNumberOrNull(1, bluetoothdata.id);
        supportsqlitestatement.bindStringOrNull(2, bluetoothdata.bleName);
        supportsqlitestatement.bindStringOrNull(3, bluetoothdata.bleMac);
        supportsqlitestatement.bindStringOrNull(4, bluetoothdata.userUid);
        supportsqlitestatement.bindNumberOrNull(5, bluetoothdata.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement supportsqlitestatement, BluetoothData bluetoothdata) {
        supportsqlitestatement.bindNumberOrNull(1, bluetoothdata.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowcursor, BluetoothData bluetoothdata) {
        // A null column yields a null id rather than 0.
        bluetoothdata.id = flowcursor.getLongOrDefault("id", (Long) null);
        bluetoothdata.bleName = flowcursor.getStringOrDefault("bleName");
        bluetoothdata.bleMac = flowcursor.getStringOrDefault("bleMac");
        bluetoothdata.userUid = flowcursor.getStringOrDefault("userUid");
    }

    @Override
    public final boolean exists(BluetoothData bluetoothdata, DatabaseWrapper databasewrapper) {
        // A non-positive id short-circuits to false with no query; a null id still runs the
        // lookup.
        return (bluetoothdata.id != null && bluetoothdata.id > 0L || bluetoothdata.id == null) && SQLite.selectCountOf().from(BluetoothData.class).where(getPrimaryConditionClause(bluetoothdata)).hasData(databasewrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BluetoothData bluetoothdata) {
        OperatorGroup conditions = OperatorGroup.clause();
        // Rows are identified by id alone.
        conditions.and(id.eq(bluetoothdata.id));
        return conditions;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation a no-op; existing tables are left unchanged.
        return "CREATE TABLE IF NOT EXISTS `BluetoothData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bleName` TEXT, `bleMac` TEXT, `userUid` TEXT)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BluetoothData` SET `id`=?,`bleName`=?,`bleMac`=?,`userUid`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id so SQLite assigns it.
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

    @Override
    public final ModelSaver<BluetoothData> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }
}
