/*
 * Maps the PageAudioData model to a six-column SQLite table keyed by an auto-incremented id, for
 * the DBFlow ModelAdapter. Statement and ContentValues binders copy the five data fields in the
 * order of each SQL string's placeholders, with id added where the query names it. loadFromCursor
 * fills a model from a row. Delete, update and exists all find the row by id alone.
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

public final class PageAudioData_Table extends ModelAdapter<PageAudioData> {
  /**
   * Typed column handles for building queries; getPrimaryConditionClause uses id.eq on the first.
   */
  public static final Property<Long> id = new Property<Long>(PageAudioData.class, "id");

  public static final Property<String> noteBookId = new Property<String>(PageAudioData.class, "noteBookId");

  public static final Property<String> pageId = new Property<String>(PageAudioData.class, "pageId");

  public static final Property<String> audioUrl = new Property<String>(PageAudioData.class, "audioUrl");

  public static final Property<String> userUid = new Property<String>(PageAudioData.class, "userUid");

  public static final Property<String> createTime = new Property<String>(PageAudioData.class, "createTime");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,noteBookId,pageId,audioUrl,userUid,createTime};

  public PageAudioData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final ModelSaver<PageAudioData> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PageAudioData>();
  }

  @Override
  public final Class<PageAudioData> getModelClass() {
    return PageAudioData.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return PageAudioData_Table.ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // "pageId" is quoted to "`pageId`" and matches its case; a name that is not a column of this
    // table throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`":  {
        return id;
      }
      case "`noteBookId`":  {
        return noteBookId;
      }
      case "`pageId`":  {
        return pageId;
      }
      case "`audioUrl`":  {
        return audioUrl;
      }
      case "`userUid`":  {
        return userUid;
      }
      case "`createTime`":  {
        return createTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`PageAudioData`";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, PageAudioData model) {
    // id first, then the five data columns from bindToInsertValues, so all six columns are
    // present.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PageAudioData model) {
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PageAudioData model, int start) {
    // With start 0 these fill placeholders 1..5 of getInsertStatementQuery; bindToStatement passes
    // 1, shifting them to 2..6 behind id.
    statement.bindStringOrNull(start + 1, model.noteBookId);
    statement.bindStringOrNull(start + 2, model.pageId);
    statement.bindStringOrNull(start + 3, model.audioUrl);
    statement.bindStringOrNull(start + 4, model.userUid);
    statement.bindStringOrNull(start + 5, model.createTime);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PageAudioData model) {
    values.put("`noteBookId`", model.noteBookId);
    values.put("`pageId`", model.pageId);
    values.put("`audioUrl`", model.audioUrl);
    values.put("`userUid`", model.userUid);
    values.put("`createTime`", model.createTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PageAudioData model) {
    statement.bindNumberOrNull(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PageAudioData model) {
    // Placeholders 1..6 follow the SET list, starting with id, and 7 is the WHERE key, so an
    // update for id 3 binds 3 twice.
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.noteBookId);
    statement.bindStringOrNull(3, model.pageId);
    statement.bindStringOrNull(4, model.audioUrl);
    statement.bindStringOrNull(5, model.userUid);
    statement.bindStringOrNull(6, model.createTime);
    statement.bindNumberOrNull(7, model.id);
  }

  @Override
  public final boolean exists(PageAudioData model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false with no query; any other id runs a count query and reports
    // whether a matching row exists.
    return ((model.id != null && model.id > 0 ) || (model.id == null )) && SQLite.selectCountOf().from(PageAudioData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PageAudioData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PageAudioData model) {
    // id gets a null default, so a NULL or absent column leaves it null; the string fields come
    // from getStringOrDefault.
    model.id = cursor.getLongOrDefault("id", null);
    model.noteBookId = cursor.getStringOrDefault("noteBookId");
    model.pageId = cursor.getStringOrDefault("pageId");
    model.audioUrl = cursor.getStringOrDefault("audioUrl");
    model.userUid = cursor.getStringOrDefault("userUid");
    model.createTime = cursor.getStringOrDefault("createTime");
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so SQLite assigns the AUTOINCREMENT key, which updateAutoIncrement then writes back
    // into the model.
    return "INSERT INTO `PageAudioData`(`noteBookId`,`pageId`,`audioUrl`,`userUid`,`createTime`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PageAudioData`(`id`,`noteBookId`,`pageId`,`audioUrl`,`userUid`,`createTime`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final PageAudioData newInstance() {
    return new PageAudioData();
  }

  @Override
  public final void updateAutoIncrement(PageAudioData model, Number id) {
    // The assigned key arrives as a Number and is stored as a long value, e.g. 4 becomes 4L.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(PageAudioData model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; id is the only non-TEXT column.
    return "CREATE TABLE IF NOT EXISTS `PageAudioData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `noteBookId` TEXT, `pageId` TEXT, `audioUrl` TEXT, `userUid` TEXT, `createTime` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PageAudioData` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PageAudioData` SET `id`=?,`noteBookId`=?,`pageId`=?,`audioUrl`=?,`userUid`=?,`createTime`=? WHERE `id`=?";
  }
}
