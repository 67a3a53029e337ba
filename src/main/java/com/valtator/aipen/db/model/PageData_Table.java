/*
 * Maps the PageData model to the `PageData` SQLite table for the DBFlow ORM: it supplies column
 * properties, SQL text for create, insert, update and delete, and methods that bind model fields
 * to those statements' placeholders or to ContentValues and read rows back from a cursor.
 * getInsertStatementQuery leaves out `id`, so SQLite assigns the AUTOINCREMENT key, and
 * updateAutoIncrement copies that key back into the model. Update, delete, exists and
 * getPrimaryConditionClause all find rows by `id`. The placeholder order in each bind method must
 * match the column order in its SQL string. Adding or moving a column therefore means changing the
 * property list, getProperty, every bind method, every query string and loadFromCursor together.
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

public final class PageData_Table extends ModelAdapter<PageData> {
    public static final Property<Long> id = new Property<>(PageData.class, "id");
    public static final Property<String> noteBookId = new Property<>(PageData.class, "noteBookId");
    public static final Property<String> pageId = new Property<>(PageData.class, "pageId");
    public static final Property<Integer> noteType = new Property<>(PageData.class, "noteType");
    public static final Property<Integer> pageNum = new Property<>(PageData.class, "pageNum");
    public static final Property<byte[]> data = new Property<>(PageData.class, "data");
    public static final Property<Boolean> isLock = new Property<>(PageData.class, "isLock");
    public static final Property<String> lastModifyTime = new Property<>(PageData.class, "lastModifyTime");
    public static final Property<String> picUrl = new Property<>(PageData.class, "picUrl");
    public static final Property<String> userUid = new Property<>(PageData.class, "userUid");
    public static final Property<Integer> syncState = new Property<>(PageData.class, "syncState");
    public static final Property<Integer> syncVersion = new Property<>(PageData.class, "syncVersion");
    public static final Property<String> name = new Property<>(PageData.class, "name");

    /**
     * Holds the column properties in the same order as the columns in getCreationQuery and
     * getCompiledStatementQuery. getAllColumnProperties returns this one shared array itself, so a
     * change made through it is seen by every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    
    static {
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, noteBookId, pageId, noteType, pageNum, data, isLock, lastModifyTime, picUrl, userUid, syncState, syncVersion, name};
    }
     
    @Override
    public final Class<PageData> getModelClass() {
        return PageData.class;
    }

    @Override
    public final ModelSaver<PageData> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "pageNum" and "`pageNum`" reach
        // the same case. A name from another table, such as "labelId", falls through to the
        // exception.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`noteBookId`":
                return noteBookId;
            case "`pageId`":
                return pageId;
            case "`noteType`":
                return noteType;
            case "`pageNum`":
                return pageNum;
            case "`data`":
                return data;
            case "`isLock`":
                return isLock;
            case "`lastModifyTime`":
                return lastModifyTime;
            case "`picUrl`":
                return picUrl;
            case "`userUid`":
                return userUid;
            case "`syncState`":
                return syncState;
            case "`syncVersion`":
                return syncVersion;
            case "`name`":
                return name;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling" + " the correct table's column");
        }
    }

    public PageData_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PageData model, int start) {
        statement.bindStringOrNull(start + 1, model.noteBookId);
        statement.bindStringOrNull(start + 2, model.pageId);
        statement.bindLong(start + 3, model.noteType);
        statement.bindLong(start + 4, model.pageNum);
        statement.bindBlobOrNull(start + 5, model.data);
        // isLock is stored as INTEGER 1 or 0, and loadFromCursor reads it back with getBoolean.
        statement.bindLong(start + 6, model.isLock ? 1L : 0L);
        statement.bindStringOrNull(start + 7, model.lastModifyTime);
        statement.bindStringOrNull(start + 8, model.picUrl);
        statement.bindStringOrNull(start + 9, model.userUid);
        statement.bindLong(start + 10, model.syncState);
        statement.bindLong(start + 11, model.syncVersion);
        statement.bindStringOrNull(start + 12, model.name);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PageData model) {
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.noteBookId);
        statement.bindStringOrNull(3, model.pageId);
        statement.bindLong(4, model.noteType);
        statement.bindLong(5, model.pageNum);
        statement.bindBlobOrNull(6, model.data);
        statement.bindLong(7, model.isLock ? 1L : 0L);
        statement.bindStringOrNull(8, model.lastModifyTime);
        statement.bindStringOrNull(9, model.picUrl);
        statement.bindStringOrNull(10, model.userUid);
        statement.bindLong(11, model.syncState);
        statement.bindLong(12, model.syncVersion);
        statement.bindStringOrNull(13, model.name);
        statement.bindNumberOrNull(14, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PageData model) {
        // Only the primary key is bound, and it fills the single placeholder of
        // getDeleteStatementQuery.
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PageData model) {
        // Keys are backtick-quoted column names. `id` is left out so that an insert through
        // ContentValues lets SQLite assign it; bindToContentValues adds `id` before calling this.
        values.put("`noteBookId`", model.noteBookId);
        values.put("`pageId`", model.pageId);
        values.put("`noteType`", model.noteType);
        values.put("`pageNum`", model.pageNum);
        values.put("`data`", model.data);
        values.put("`isLock`", model.isLock ? 1 : 0);
        values.put("`lastModifyTime`", model.lastModifyTime);
        values.put("`picUrl`", model.picUrl);
        values.put("`userUid`", model.userUid);
        values.put("`syncState`", model.syncState);
        values.put("`syncVersion`", model.syncVersion);
        values.put("`name`", model.name);
    }

    @Override
    public final void bindToContentValues(ContentValues values, PageData model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PageData model) {
        // Binds the id at placeholder 1 and everything else from 2 on, matching
        // getCompiledStatementQuery, whose 13 columns name `id` explicitly.
        statement.bindNumberOrNull(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void updateAutoIncrement(PageData model, Number id) {
        // Receives the row id the database assigned after an insert and stores it as a long; for
        // example, a new row id of 42 becomes model.id = 42.
        model.id = id.longValue();
    }

    /**
     * These insert, save and update overrides add no behaviour and pass straight through to
     * ModelAdapter.
     */
    @Override
    public final long insert(PageData model) {
        return super.insert(model);
    }

    @Override
    public final boolean save(PageData model) {
        return super.save(model);
    }

    @Override
    public final boolean update(PageData model) {
        return super.update(model);
    }

    @Override
    public final long insert(PageData model, DatabaseWrapper wrapper) {
        return super.insert(model, wrapper);
    }

    @Override
    public final boolean save(PageData model, DatabaseWrapper wrapper) {
        return super.save(model, wrapper);
    }

    @Override
    public final boolean update(PageData model, DatabaseWrapper wrapper) {
        return super.update(model, wrapper);
    }

    @Override
    public final Number getAutoIncrementingId(PageData model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returns the plain column name without backticks, unlike getTableName.
        return "id";
    }

    @Override
    public final PageData newInstance() {
        return new PageData();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PageData model) {
        // Every operation that targets a single row here matches on `id` alone.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PageData`(`id`,`noteBookId`,`pageId`,`noteType`,`pageNum`,`data`,`isLock`,`lastModifyTime`,`picUrl`,`userUid`,`syncState`,`syncVersion`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PageData`(`noteBookId`,`pageId`,`noteType`,`pageNum`,`data`,`isLock`,`lastModifyTime`,`picUrl`,`userUid`,`syncState`,`syncVersion`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PageData` SET `id`=?,`noteBookId`=?,`pageId`=?,`noteType`=?,`pageNum`=?,`data`=?,`isLock`=?,`lastModifyTime`=?,`picUrl`=?,`userUid`=?,`syncState`=?,`syncVersion`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PageData` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PageData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `noteBookId` TEXT, `pageId` TEXT, `noteType` INTEGER, `pageNum` INTEGER, `data` BLOB, `isLock` INTEGER, `lastModifyTime` TEXT, `picUrl` TEXT, `userUid` TEXT, `syncState` INTEGER, `syncVersion` INTEGER, `name` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`PageData`";
    }

    @Override
    public final boolean exists(PageData model, DatabaseWrapper wrapper) {
        // The guard passes when the id is null or positive. An id of 0 or below, such as -1,
        // returns false without touching the database; any other id is decided by a COUNT over the
        // id clause.
        return ((model.id != null && model.id > 0L) || model.id == null) && SQLite.selectCountOf().from(PageData.class)
                .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PageData model) {
        // The explicit null default leaves id null, instead of 0, when the column is absent or
        // NULL.
        model.id = cursor.getLongOrDefault("id", null);
        model.noteBookId = cursor.getStringOrDefault("noteBookId");
        model.pageId = cursor.getStringOrDefault("pageId");
        model.noteType = cursor.getIntOrDefault("noteType");
        model.pageNum = cursor.getIntOrDefault("pageNum");
        model.data = cursor.getBlobOrDefault("data");
        // getColumnIndex gives -1 when the cursor lacks the column, for example in a projection
        // without isLock. That case and a NULL value both set isLock to false.
        int index_isLock = cursor.getColumnIndex("isLock");
        if(index_isLock != -1 && !cursor.isNull(index_isLock)) {
            model.isLock = cursor.getBoolean(index_isLock);
        } else {
            model.isLock = false;
        }

        model.lastModifyTime = cursor.getStringOrDefault("lastModifyTime");
        model.picUrl = cursor.getStringOrDefault("picUrl");
        model.userUid = cursor.getStringOrDefault("userUid");
        model.syncState = cursor.getIntOrDefault("syncState");
        model.syncVersion = cursor.getIntOrDefault("syncVersion");
        model.name = cursor.getStringOrDefault("name");
        // This call comes only after every field is filled, so it sees the loaded row; its return
        // value is discarded.
        model.getLabel();
    }
}
