/*
 * Maps RecognizeData objects to the RecognizeData table. This adapter declares no auto-increment
 * column, so every bind method includes id and the caller supplies the key. The Property columns
 * support queries, and the bind methods fill placeholders in the order that the SQL strings list
 * columns. loadFromCursor reads rows back into an instance made by newInstance.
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

public final class RecognizeData_Table extends ModelAdapter<RecognizeData> {
  /**
   * Typed column handles for query building, named exactly as in getCreationQuery.
   */
  public static final Property<Long> id = new Property<Long>(RecognizeData.class, "id");

  public static final Property<String> noteBookId = new Property<String>(RecognizeData.class, "noteBookId");

  public static final Property<Integer> pageId = new Property<Integer>(RecognizeData.class, "pageId");

  public static final Property<String> userUid = new Property<String>(RecognizeData.class, "userUid");

  public static final Property<String> resultList = new Property<String>(RecognizeData.class, "resultList");

  /**
   * Kept in the column order of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, noteBookId, pageId, userUid, resultList};

  public RecognizeData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecognizeData model, int start) {
    // With start 0, offsets start+1 to start+5 match the five placeholders of
    // getCompiledStatementQuery, and the key comes first because no auto-increment column fills
    // it.
    statement.bindNumberOrNull(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.noteBookId);
    statement.bindLong(start + 3, model.pageId);
    statement.bindStringOrNull(start + 4, model.userUid);
    statement.bindStringOrNull(start + 5, model.resultList);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, RecognizeData model) {
    // The id is put even when it is null, so the values always carry all five columns.
    contentValues.put("`id`", model.id);

    contentValues.put("`noteBookId`", model.noteBookId);

    contentValues.put("`pageId`", model.pageId);

    contentValues.put("`userUid`", model.userUid);

    contentValues.put("`resultList`", model.resultList);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecognizeData model) {
    // Positions 1 to 5 fill the SET list of getUpdateStatementQuery, and position 6 repeats id for
    // the WHERE clause.
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.noteBookId);
    statement.bindLong(3, model.pageId);
    statement.bindStringOrNull(4, model.userUid);
    statement.bindStringOrNull(5, model.resultList);
    statement.bindNumberOrNull(6, model.id);
  }

  @Override
  public final boolean exists(RecognizeData model, DatabaseWrapper wrapper) {
    // Always runs the COUNT query, even for a null id, because there is no key-range check here.
    return SQLite.selectCountOf().from(RecognizeData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecognizeData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // An INTEGER PRIMARY KEY column becomes the SQLite rowid alias, so an insert with a null id
    // still gets a fresh value; without AUTOINCREMENT, ids freed by deletes may be reused.
    return "CREATE TABLE IF NOT EXISTS `RecognizeData`(`id` INTEGER, `noteBookId` TEXT, `pageId` INTEGER, `userUid` TEXT, `resultList` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getTableName() {
    return "`RecognizeData`";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecognizeData model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecognizeData model) {
    // The explicit null default leaves id null rather than 0 when the column is absent or NULL;
    // the other fields use the cursor's no-argument defaults.
    model.id = cursor.getLongOrDefault("id", null);
    model.noteBookId = cursor.getStringOrDefault("noteBookId");
    model.pageId = cursor.getIntOrDefault("pageId");
    model.userUid = cursor.getStringOrDefault("userUid");
    model.resultList = cursor.getStringOrDefault("resultList");
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RecognizeData`(`id`,`noteBookId`,`pageId`,`userUid`,`resultList`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Setting id to the value it is matched on keeps the key unchanged.
    return "UPDATE `RecognizeData` SET `id`=?,`noteBookId`=?,`pageId`=?,`userUid`=?,`resultList`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecognizeData` WHERE `id`=?";
  }

  @Override
  public final Class<RecognizeData> getModelClass() {
    return RecognizeData.class;
  }

  @Override
  public final RecognizeData newInstance() {
    return new RecognizeData();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare and backtick-quoted names both match after quoteIfNeeded, and any other name throws
    // IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`noteBookId`": {
        return noteBookId;
      }
      case "`pageId`": {
        return pageId;
      }
      case "`userUid`": {
        return userUid;
      }
      case "`resultList`": {
        return resultList;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
