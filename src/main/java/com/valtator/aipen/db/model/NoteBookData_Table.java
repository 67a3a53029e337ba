/*
 * Maps the NoteBookData model to a SQLite table of fourteen columns with an auto-incremented id
 * key, for the DBFlow ModelAdapter. The static Property handles name each column for typed
 * queries. The bind methods copy model fields into prepared statements or ContentValues, in
 * exactly the order of the placeholders in the matching SQL string. loadFromCursor does the
 * reverse and fills a model from a query row. Every lookup of an existing row, whether for delete,
 * update or exists, goes through the id column alone.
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

public final class NoteBookData_Table extends ModelAdapter<NoteBookData> {
  /**
   * Each static Property names one column and is the typed handle for building conditions on it;
   * getPrimaryConditionClause builds its id = ? test from this one.
   */
  public static final Property<Long> id = new Property<Long>(NoteBookData.class, "id");

  public static final Property<String> notebookId = new Property<String>(NoteBookData.class, "notebookId");

  public static final Property<Integer> noteType = new Property<Integer>(NoteBookData.class, "noteType");

  public static final Property<String> noteName = new Property<String>(NoteBookData.class, "noteName");

  public static final Property<Boolean> isLock = new Property<Boolean>(NoteBookData.class, "isLock");

  public static final Property<String> createTime = new Property<String>(NoteBookData.class, "createTime");

  public static final Property<String> lastOpenTime = new Property<String>(NoteBookData.class, "lastOpenTime");

  public static final Property<String> lockedTime = new Property<String>(NoteBookData.class, "lockedTime");

  public static final Property<String> userUid = new Property<String>(NoteBookData.class, "userUid");

  public static final Property<Integer> syncState = new Property<Integer>(NoteBookData.class, "syncState");

  public static final Property<Integer> sortIndex = new Property<Integer>(NoteBookData.class, "sortIndex");

  public static final Property<String> noteCover = new Property<String>(NoteBookData.class, "noteCover");

  public static final Property<Integer> xMax = new Property<Integer>(NoteBookData.class, "xMax");

  public static final Property<Integer> yMax = new Property<Integer>(NoteBookData.class, "yMax");

  /**
   * The array lists the columns in the same order as getCreationQuery and
   * getCompiledStatementQuery, and getAllColumnProperties returns this shared array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,notebookId,noteType,noteName,isLock,createTime,lastOpenTime,lockedTime,userUid,syncState,sortIndex,noteCover,xMax,yMax};

  public NoteBookData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final ModelSaver<NoteBookData> createSingleModelSaver() {
    // The saver goes with the auto-increment key, whose new value reaches the model through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<NoteBookData>();
  }

  @Override
  public final Class<NoteBookData> getModelClass() {
    return NoteBookData.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return NoteBookData_Table.ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting makes "noteType" and "`noteType`" both become "`noteType`", so either form matches a
    // case below; any other name, such as a column of another table, falls to the default and
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`":  {
        return id;
      }
      case "`notebookId`":  {
        return notebookId;
      }
      case "`noteType`":  {
        return noteType;
      }
      case "`noteName`":  {
        return noteName;
      }
      case "`isLock`":  {
        return isLock;
      }
      case "`createTime`":  {
        return createTime;
      }
      case "`lastOpenTime`":  {
        return lastOpenTime;
      }
      case "`lockedTime`":  {
        return lockedTime;
      }
      case "`userUid`":  {
        return userUid;
      }
      case "`syncState`":  {
        return syncState;
      }
      case "`sortIndex`":  {
        return sortIndex;
      }
      case "`noteCover`":  {
        return noteCover;
      }
      case "`xMax`":  {
        return xMax;
      }
      case "`yMax`":  {
        return yMax;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`NoteBookData`";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, NoteBookData model) {
    // id goes in first and bindToInsertValues adds the other thirteen, so the ContentValues hold
    // all fourteen columns; a null id is stored as a null entry.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NoteBookData model) {
    // Binds the single placeholder of getDeleteStatementQuery, so only the row whose id matches is
    // removed.
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NoteBookData model, int start) {
    // The start offset lets one method serve both insert queries: with start 0, notebookId lands
    // at placeholder 1 and yMax at 13; bindToStatement passes 1, which moves them to 2..14 after
    // id.
    statement.bindStringOrNull(start + 1, model.notebookId);
    // noteType, syncState, sortIndex, xMax and yMax go through bindLong, so they are never stored
    // as NULL; string fields use bindStringOrNull, which binds SQL NULL for a null field.
    statement.bindLong(start + 2, model.noteType);
    statement.bindStringOrNull(start + 3, model.noteName);
    // The boolean is stored as 1 or 0 to fit the INTEGER column, and loadFromCursor turns it back
    // into a boolean.
    statement.bindLong(start + 4, model.isLock  ? 1L : 0L);
    statement.bindStringOrNull(start + 5, model.createTime);
    statement.bindStringOrNull(start + 6, model.lastOpenTime);
    statement.bindStringOrNull(start + 7, model.lockedTime);
    statement.bindStringOrNull(start + 8, model.userUid);
    statement.bindLong(start + 9, model.syncState);
    statement.bindLong(start + 10, model.sortIndex);
    statement.bindStringOrNull(start + 11, model.noteCover);
    statement.bindLong(start + 12, model.xMax);
    statement.bindLong(start + 13, model.yMax);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NoteBookData model) {
    values.put("`notebookId`", model.notebookId);
    values.put("`noteType`", model.noteType);
    values.put("`noteName`", model.noteName);
    // This uses the same 1 or 0 encoding as the statement path, so both write routes store the
    // same value.
    values.put("`isLock`", model.isLock  ? 1 : 0);
    values.put("`createTime`", model.createTime);
    values.put("`lastOpenTime`", model.lastOpenTime);
    values.put("`lockedTime`", model.lockedTime);
    values.put("`userUid`", model.userUid);
    values.put("`syncState`", model.syncState);
    values.put("`sortIndex`", model.sortIndex);
    values.put("`noteCover`", model.noteCover);
    values.put("`xMax`", model.xMax);
    values.put("`yMax`", model.yMax);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NoteBookData model) {
    // Fills the fourteen placeholders of getCompiledStatementQuery, with id at 1 and the other
    // columns at 2..14.
    statement.bindNumberOrNull(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NoteBookData model) {
    // Placeholders 1..14 follow the SET list, id included, and 15 is the WHERE key; for id 7, the
    // value 7 is bound at both 1 and 15, so the key is rewritten to itself.
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.notebookId);
    statement.bindLong(3, model.noteType);
    statement.bindStringOrNull(4, model.noteName);
    statement.bindLong(5, model.isLock  ? 1L : 0L);
    statement.bindStringOrNull(6, model.createTime);
    statement.bindStringOrNull(7, model.lastOpenTime);
    statement.bindStringOrNull(8, model.lockedTime);
    statement.bindStringOrNull(9, model.userUid);
    statement.bindLong(10, model.syncState);
    statement.bindLong(11, model.sortIndex);
    statement.bindStringOrNull(12, model.noteCover);
    statement.bindLong(13, model.xMax);
    statement.bindLong(14, model.yMax);
    statement.bindNumberOrNull(15, model.id);
  }

  @Override
  public final boolean exists(NoteBookData model, DatabaseWrapper wrapper) {
    // The check short-circuits: an id of 0 or below returns false with no query. An id of 5 runs a
    // SELECT COUNT with id = 5 and returns whether any row matched.
    return ((model.id != null && model.id > 0 ) || (model.id == null )) && SQLite.selectCountOf().from(NoteBookData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NoteBookData model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id is the only key column, so the clause holds one condition; exists reuses this clause.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NoteBookData model) {
    // The null default leaves the field null, not 0, when the id column is absent or NULL.
    model.id = cursor.getLongOrDefault("id", null);
    model.notebookId = cursor.getStringOrDefault("notebookId");
    // The int columns use getIntOrDefault, which falls back to the library default when the column
    // is absent or NULL.
    model.noteType = cursor.getIntOrDefault("noteType");
    model.noteName = cursor.getStringOrDefault("noteName");
    // The index is looked up by hand, so a missing column (index -1) or a NULL value gives false
    // instead of a failed read.
    int index_isLock = cursor.getColumnIndex("isLock");
    if (index_isLock != -1 && !cursor.isNull(index_isLock)) {
      model.isLock = cursor.getBoolean(index_isLock);
    } else {
      model.isLock = false;
    }
    model.createTime = cursor.getStringOrDefault("createTime");
    model.lastOpenTime = cursor.getStringOrDefault("lastOpenTime");
    model.lockedTime = cursor.getStringOrDefault("lockedTime");
    model.userUid = cursor.getStringOrDefault("userUid");
    model.syncState = cursor.getIntOrDefault("syncState");
    model.sortIndex = cursor.getIntOrDefault("sortIndex");
    model.noteCover = cursor.getStringOrDefault("noteCover");
    model.xMax = cursor.getIntOrDefault("xMax");
    model.yMax = cursor.getIntOrDefault("yMax");
    // getLabels runs only after every field above has been set from the row.
    model.getLabels();
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out of this insert, so SQLite assigns the next AUTOINCREMENT value; its thirteen
    // placeholders match bindToInsertStatement with start 0.
    return "INSERT INTO `NoteBookData`(`notebookId`,`noteType`,`noteName`,`isLock`,`createTime`,`lastOpenTime`,`lockedTime`,`userUid`,`syncState`,`sortIndex`,`noteCover`,`xMax`,`yMax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This insert includes id; its fourteen placeholders match bindToStatement.
    return "INSERT INTO `NoteBookData`(`id`,`notebookId`,`noteType`,`noteName`,`isLock`,`createTime`,`lastOpenTime`,`lockedTime`,`userUid`,`syncState`,`sortIndex`,`noteCover`,`xMax`,`yMax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final NoteBookData newInstance() {
    return new NoteBookData();
  }

  @Override
  public final void updateAutoIncrement(NoteBookData model, Number id) {
    // Stores the key assigned to a new row; a Number of 12 becomes 12L in the model.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(NoteBookData model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final long insert(NoteBookData model) {
    // These six overrides only hand off to ModelAdapter, with or without an explicit
    // DatabaseWrapper.
    return super.insert(model);
  }

  @Override
  public final boolean save(NoteBookData model) {
    return super.save(model);
  }

  @Override
  public final boolean update(NoteBookData model) {
    return super.update(model);
  }

  @Override
  public final long insert(NoteBookData model, DatabaseWrapper wrapper) {
    return super.insert(model, wrapper);
  }

  @Override
  public final boolean save(NoteBookData model, DatabaseWrapper wrapper) {
    return super.save(model, wrapper);
  }

  @Override
  public final boolean update(NoteBookData model, DatabaseWrapper wrapper) {
    return super.update(model, wrapper);
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table already exists; booleans have no SQL type
    // here and live in the INTEGER isLock column.
    return "CREATE TABLE IF NOT EXISTS `NoteBookData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notebookId` TEXT, `noteType` INTEGER, `noteName` TEXT, `isLock` INTEGER, `createTime` TEXT, `lastOpenTime` TEXT, `lockedTime` TEXT, `userUid` TEXT, `syncState` INTEGER, `sortIndex` INTEGER, `noteCover` TEXT, `xMax` INTEGER, `yMax` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NoteBookData` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The fifteen placeholders are filled by bindToUpdateStatement.
    return "UPDATE `NoteBookData` SET `id`=?,`notebookId`=?,`noteType`=?,`noteName`=?,`isLock`=?,`createTime`=?,`lastOpenTime`=?,`lockedTime`=?,`userUid`=?,`syncState`=?,`sortIndex`=?,`noteCover`=?,`xMax`=?,`yMax`=? WHERE `id`=?";
  }
}
