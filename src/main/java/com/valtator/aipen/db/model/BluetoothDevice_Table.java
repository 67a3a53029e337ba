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
 * Table adapter for `BluetoothDevice`; it mirrors BluetoothData_Table, so a schema change to one
 * does not reach the other.
 */
public final class BluetoothDevice_Table extends ModelAdapter<BluetoothDevice> {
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

    @Override
    public final Property getProperty(String columnName) {
        // The name is back-quoted first, so "id" and "`id`" both resolve.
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
                // Thrown for names not in this table, for example a column from BluetoothData.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BluetoothDevice bluetoothdevice, Number obj) {
        // Writes the generated row id back after insert.
        bluetoothdevice.id = obj.longValue();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Number getAutoIncrementingId(BluetoothDevice bluetoothdevice) {
        return bluetoothdevice.id;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement supportsqlitestatement, BluetoothDevice bluetoothdevice, int i) {
        // The starting index shifts the text columns: i = 0 gives positions 1 to 3, i = 1 gives 2
        // to 4 after the id.
        supportsqlitestatement.bindStringOrNull(i + 1, bluetoothdevice.bleName);
        supportsqlitestatement.bindStringOrNull(i + 2, bluetoothdevice.bleMac);
        supportsqlitestatement.bindStringOrNull(i + 3, bluetoothdevice.userUid);
    }

    @Override
    public final void bindToContentValues(ContentValues contentvalues, BluetoothDevice bluetoothdevice) {
        contentvalues.put("`id`", bluetoothdevice.id);
        bindToInsertValues(contentvalues, bluetoothdevice);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentvalues, BluetoothDevice bluetoothdevice) {
        contentvalues.put("`bleName`", bluetoothdevice.bleName);
        contentvalues.put("`bleMac`", bluetoothdevice.bleMac);
        contentvalues.put("`userUid`", bluetoothdevice.userUid);
    }

    @Override
    public final void bindToStatement(DatabaseStatement supportsqlitestatement, BluetoothDevice bluetoothdevice) {
        supportsqlitestatement.bindNumberOrNull(1, bluetoothdevice.id);
        bindToInsertStatement(supportsqlitestatement, bluetoothdevice, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement supportsqlitestatement, BluetoothDevice bluetoothdevice) {
        // The id is bound twice, at 1 for SET and at 5 for WHERE.
        supportsqlitestatement.bindNumberOrNull(1, bluetoothdevice.id);
        supportsqlitestatement.bindStringOrNull(2, bluetoothdevice.bleName);
        supportsqlitestatement.bindStringOrNull(3, bluetoothdevice.bleMac);
        supportsqlitestatement.bindStringOrNull(4, bluetoothdevice.userUid);
        supportsqlitestatement.bindNumberOrNull(5, bluetoothdevice.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement supportsqlitestatement, BluetoothDevice bluetoothdevice) {
        supportsqlitestatement.bindNumberOrNull(1, bluetoothdevice.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowcursor, BluetoothDevice bluetoothdevice) {
        // The id stays null when the column is null.
        bluetoothdevice.id = flowcursor.getLongOrDefault("id", (Long) null);
        bluetoothdevice.bleName = flowcursor.getStringOrDefault("bleName");
        bluetoothdevice.bleMac = flowcursor.getStringOrDefault("bleMac");
        bluetoothdevice.userUid = flowcursor.getStringOrDefault("userUid");
    }

    @Override
    public final boolean exists(BluetoothDevice bluetoothdevice, DatabaseWrapper databasewrapper) {
        // Ids of zero or below return false without querying; a null id still queries.
        return (bluetoothdevice.id != null && bluetoothdevice.id > 0L || bluetoothdevice.id == null) && SQLite.selectCountOf().from(BluetoothDevice.class).where(getPrimaryConditionClause(bluetoothdevice)).hasData(databasewrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BluetoothDevice bluetoothdevice) {
        OperatorGroup conditions = OperatorGroup.clause();
        conditions.and(id.eq(bluetoothdevice.id));
        return conditions;
    }

    @Override
    public final String getCreationQuery() {
        // Existing tables are kept as they are; column changes need a migration with a higher
        // version.
        return "CREATE TABLE IF NOT EXISTS `BluetoothDevice`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bleName` TEXT, `bleMac` TEXT, `userUid` TEXT)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BluetoothDevice` SET `id`=?,`bleName`=?,`bleMac`=?,`userUid`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // The id is omitted so the autoincrement supplies it.
        return "INSERT INTO `BluetoothDevice`(`bleName`,`bleMac`,`userUid`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BluetoothDevice`(`id`,`bleName`,`bleMac`,`userUid`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BluetoothDevice` WHERE `id`=?";
    }

    @Override
    public final ModelSaver<BluetoothDevice> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }
}
