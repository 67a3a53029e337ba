/*
 * Maps RecognizeBean objects to the RecognizeBean SQLite table for DBFlow. The static Property
 * columns name the fields for queries, and the SQL strings define the table and each statement.
 * Each bind method fills a statement's placeholders in the exact order that its SQL string lists
 * the columns. recognizeId is an auto-increment key, so plain inserts leave it out and
 * updateAutoIncrement writes the database-assigned id back into the object. Reads go the other
 * way, through loadFromCursor into an instance made by newInstance.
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

public final class RecognizeBean_Table extends ModelAdapter<RecognizeBean> {
  /**
   * Typed column handles for building queries such as RecognizeBean_Table.pageId.eq(3); each wraps
   * the column name exactly as it appears in getCreationQuery.
   */
  public static final Property<Long> recognizeId = new Property<Long>(RecognizeBean.class, "recognizeId");

  public static final Property<String> noteBookId = new Property<String>(RecognizeBean.class, "noteBookId");

  public static final Property<Integer> pageId = new Property<Integer>(RecognizeBean.class, "pageId");

  public static final Property<String> userUid = new Property<String>(RecognizeBean.class, "userUid");

  public static final Property<String> recognizeResult = new Property<String>(RecognizeBean.class, "recognizeResult");

  public static final Property<Long> timestamp = new Property<Long>(RecognizeBean.class, "timestamp");

  public static final Property<Double> x = new Property<Double>(RecognizeBean.class, "x");

  public static final Property<Double> y = new Property<Double>(RecognizeBean.class, "y");

  public static final Property<Double> w = new Property<Double>(RecognizeBean.class, "w");

  public static final Property<Double> h = new Property<Double>(RecognizeBean.class, "h");

  /**
   * Kept in the same column order as getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{recognizeId, noteBookId, pageId, userUid, recognizeResult, timestamp, x, y, w, h};

  public RecognizeBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Number getAutoIncrementingId(RecognizeBean model) {
    // Returns the key field, which stays null until an insert assigns it through
    // updateAutoIncrement.
    return model.recognizeId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "recognizeId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecognizeBean model, int start) {
    // Offsets start+1 to start+9 leave out the key. With start 0 they fill the nine placeholders
    // of getInsertStatementQuery; bindToStatement passes 1, so they land on placeholders 2 to 10
    // after the key.
    statement.bindStringOrNull(start + 1, model.noteBookId);
    statement.bindLong(start + 2, model.pageId);
    statement.bindStringOrNull(start + 3, model.userUid);
    statement.bindStringOrNull(start + 4, model.recognizeResult);
    statement.bindLong(start + 5, model.timestamp);
    statement.bindDouble(start + 6, model.x);
    statement.bindDouble(start + 7, model.y);
    statement.bindDouble(start + 8, model.w);
    statement.bindDouble(start + 9, model.h);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, RecognizeBean model) {
    // The key is added only here; bindToInsertValues leaves it out so that SQLite assigns it on
    // insert.
    contentValues.put("`recognizeId`", model.recognizeId);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, RecognizeBean model) {
    contentValues.put("`noteBookId`", model.noteBookId);

    contentValues.put("`pageId`", model.pageId);

    contentValues.put("`userUid`", model.userUid);

    contentValues.put("`recognizeResult`", model.recognizeResult);

    contentValues.put("`timestamp`", model.timestamp);

    contentValues.put("`x`", model.x);

    contentValues.put("`y`", model.y);

    contentValues.put("`w`", model.w);

    contentValues.put("`h`", model.h);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecognizeBean model) {
    // Placeholder 1 is recognizeId in getCompiledStatementQuery, and the other nine columns follow
    // from the insert binder shifted by one.
    statement.bindNumberOrNull(1, model.recognizeId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecognizeBean model) {
    // Positions 1 to 10 fill the SET list of getUpdateStatementQuery, and position 11 repeats the
    // key for the WHERE clause, so the row is matched by its current recognizeId.
    statement.bindNumberOrNull(1, model.recognizeId);
    statement.bindStringOrNull(2, model.noteBookId);
    statement.bindLong(3, model.pageId);
    statement.bindStringOrNull(4, model.userUid);
    statement.bindStringOrNull(5, model.recognizeResult);
    statement.bindLong(6, model.timestamp);
    statement.bindDouble(7, model.x);
    statement.bindDouble(8, model.y);
    statement.bindDouble(9, model.w);
    statement.bindDouble(10, model.h);
    statement.bindNumberOrNull(11, model.recognizeId);
  }

  @Override
  public final boolean exists(RecognizeBean model, DatabaseWrapper wrapper) {
    // A non-null key of zero or below short-circuits to false without touching the database; for
    // example recognizeId 0 returns false, while 5 or null runs a COUNT query filtered by
    // getPrimaryConditionClause.
    return ((model.recognizeId != null && model.recognizeId > 0) || model.recognizeId == null) && SQLite.selectCountOf().from(RecognizeBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecognizeBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The match uses recognizeId alone, the table's only key column.
    clause.and(recognizeId.eq(model.recognizeId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without an error;
    // AUTOINCREMENT makes SQLite issue ever-increasing ids instead of reusing freed ones.
    return "CREATE TABLE IF NOT EXISTS `RecognizeBean`(`recognizeId` INTEGER PRIMARY KEY AUTOINCREMENT, `noteBookId` TEXT, `pageId` INTEGER, `userUid` TEXT, `recognizeResult` TEXT, `timestamp` INTEGER, `x` REAL, `y` REAL, `w` REAL, `h` REAL)";
  }

  @Override
  public final ModelSaver<RecognizeBean> createSingleModelSaver() {
    // An auto-increment saver is paired with getInsertStatementQuery and updateAutoIncrement, so
    // saved objects receive their new key.
    return new AutoIncrementModelSaver<RecognizeBean>();
  }

  @Override
  public final String getTableName() {
    return "`RecognizeBean`";
  }

  @Override
  public final void updateAutoIncrement(RecognizeBean model, Number id) {
    // Stores the id that the database assigned on insert, converted with longValue.
    model.recognizeId =  id.longValue();
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecognizeBean model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.recognizeId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecognizeBean model) {
    // The explicit null default leaves the key null rather than 0 when the column is absent or
    // NULL; the other columns use the cursor's no-argument defaults.
    model.recognizeId = cursor.getLongOrDefault("recognizeId", null);
    model.noteBookId = cursor.getStringOrDefault("noteBookId");
    model.pageId = cursor.getIntOrDefault("pageId");
    model.userUid = cursor.getStringOrDefault("userUid");
    model.recognizeResult = cursor.getStringOrDefault("recognizeResult");
    model.timestamp = cursor.getLongOrDefault("timestamp");
    model.x = cursor.getDoubleOrDefault("x");
    model.y = cursor.getDoubleOrDefault("y");
    model.w = cursor.getDoubleOrDefault("w");
    model.h = cursor.getDoubleOrDefault("h");
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes the key, and bindToStatement fills all ten placeholders, so a row can be written
    // with a chosen recognizeId.
    return "INSERT INTO `RecognizeBean`(`recognizeId`,`noteBookId`,`pageId`,`userUid`,`recognizeResult`,`timestamp`,`x`,`y`,`w`,`h`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out recognizeId so that SQLite assigns it; the nine placeholders match
    // bindToInsertStatement's offsets when start is 0.
    return "INSERT INTO `RecognizeBean`(`noteBookId`,`pageId`,`userUid`,`recognizeResult`,`timestamp`,`x`,`y`,`w`,`h`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Setting recognizeId to the value it is matched on keeps the key unchanged; the eleventh
    // placeholder is the WHERE key.
    return "UPDATE `RecognizeBean` SET `recognizeId`=?,`noteBookId`=?,`pageId`=?,`userUid`=?,`recognizeResult`=?,`timestamp`=?,`x`=?,`y`=?,`w`=?,`h`=? WHERE `recognizeId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecognizeBean` WHERE `recognizeId`=?";
  }

  @Override
  public final Class<RecognizeBean> getModelClass() {
    return RecognizeBean.class;
  }

  @Override
  public final RecognizeBean newInstance() {
    return new RecognizeBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is passed through QueryBuilder.quoteIfNeeded before it is matched against the
    // backtick-quoted cases, so a bare name such as pageId resolves to the same property as
    // `pageId`.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`recognizeId`": {
        return recognizeId;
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
      case "`recognizeResult`": {
        return recognizeResult;
      }
      case "`timestamp`": {
        return timestamp;
      }
      case "`x`": {
        return x;
      }
      case "`y`": {
        return y;
      }
      case "`w`": {
        return w;
      }
      case "`h`": {
        return h;
      }
      default: {
        // A name that matches no column throws here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
