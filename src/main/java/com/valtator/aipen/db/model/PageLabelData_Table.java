/*
 * Maps PageLabelData to the `PageLabelData` SQLite table, whose primary key is the TEXT column
 * `labelId`; the caller supplies that key, because no method here assigns one. The bind methods
 * copy the five string fields into statement placeholders or ContentValues in the column order of
 * the query strings, and loadFromCursor copies them back. Update, delete, exists and
 * getPrimaryConditionClause all find rows by `labelId`, so a row is found again only while its
 * labelId stays the same.
 */
package com.valtator.aipen.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PageLabelData_Table extends ModelAdapter<PageLabelData> {
    public static final Property<String> labelId = new Property<>(PageLabelData.class,"labelId");
    public static final Property<String> noteBookId = new Property<>(PageLabelData.class,"noteBookId");
    public static final Property<String> pageId = new Property<>(PageLabelData.class,"pageId");
    public static final Property<String> labelName = new Property<>(PageLabelData.class,"labelName");
    public static final Property<String> userUid = new Property<>(PageLabelData.class,"userUid");


    /**
     * Keeps the same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{labelId,noteBookId,pageId,labelName,userUid};

    public final Class<PageLabelData> getModelClass() {
        return PageLabelData.class;
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final Property getProperty(String columnName) {
        // The quoted name is first mapped to its position in ALL_COLUMN_PROPERTIES. An unknown
        // name keeps index -1 and reaches the exception in the second switch; for example, "label"
        // gives -1 and then an IllegalArgumentException.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        int index = -1;
        switch (quotedName) {
            case "`userUid`":
                index = 4;
                break;
            case "`labelName`":
                index = 3;
                break;
            case "`pageId`":
                index = 2;
                break;
            case "`labelId`":
                index = 0;
                break;
            case "`noteBookId`":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                return labelId;
            case 1:
                return noteBookId;
            case 2:
                return pageId;
            case 3:
                return labelName;
            case 4:
                return userUid;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling" + " the correct table's column");
        }
    }

    public PageLabelData_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PageLabelData model, int start) {
        statement.bindStringOrNull(start + 1, model.labelId);
        statement.bindStringOrNull(start + 2, model.noteBookId);
        statement.bindStringOrNull(start + 3, model.pageId);
        statement.bindStringOrNull(start + 4, model.labelName);
        statement.bindStringOrNull(start + 5, model.userUid);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PageLabelData model) {
        // Binds the five SET values, then binds labelId again at 6 for the WHERE clause, so the
        // matched row is rewritten with the key it already had.
        statement.bindStringOrNull(1, model.labelId);
        statement.bindStringOrNull(2, model.noteBookId);
        statement.bindStringOrNull(3, model.pageId);
        statement.bindStringOrNull(4, model.labelName);
        statement.bindStringOrNull(5, model.userUid);
        statement.bindStringOrNull(6, model.labelId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PageLabelData model) {
        // Binds labelId to the one placeholder of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.labelId);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PageLabelData model) {
        // Unlike the PageData adapter, this includes the key, because SQLite does not assign
        // labelId.
        values.put("`labelId`", model.labelId);
        values.put("`noteBookId`", model.noteBookId);
        values.put("`pageId`", model.pageId);
        values.put("`labelName`", model.labelName);
        values.put("`userUid`", model.userUid);
    }

    @Override
    public final PageLabelData newInstance() {
        return new PageLabelData();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PageLabelData model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(labelId.eq(model.labelId));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PageLabelData`(`labelId`,`noteBookId`,`pageId`,`labelName`,`userUid`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PageLabelData` SET `labelId`=?,`noteBookId`=?,`pageId`=?,`labelName`=?,`userUid`=? WHERE `labelId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PageLabelData` WHERE `labelId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // PRIMARY KEY makes labelId unique, so inserting a second row with a labelId that already
        // exists fails on the constraint.
        return "CREATE TABLE IF NOT EXISTS `PageLabelData`(`labelId` TEXT, `noteBookId` TEXT, `pageId` TEXT, `labelName` TEXT, `userUid` TEXT, PRIMARY KEY(`labelId`))";
    }

    @Override
    public final String getTableName() {
        return "`PageLabelData`";
    }

    @Override
    public final boolean exists(PageLabelData model, DatabaseWrapper wrapper) {
        // The key value is not checked first; a COUNT over the labelId clause decides the result.
        return SQLite.selectCountOf().from(PageLabelData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PageLabelData model) {
        // Each field is read by column name, so the order of columns in the cursor does not
        // matter.
        model.labelId = cursor.getStringOrDefault("labelId");
        model.noteBookId = cursor.getStringOrDefault("noteBookId");
        model.pageId = cursor.getStringOrDefault("pageId");
        model.labelName = cursor.getStringOrDefault("labelName");
        model.userUid = cursor.getStringOrDefault("userUid");
    }
}
