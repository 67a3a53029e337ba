/*
 * Maps UserInfoData objects to the UserInfoData table. id is an auto-increment key: inserts leave
 * it out, and updateAutoIncrement writes the assigned value back into the object. The Property
 * columns support queries, and the bind methods fill placeholders in the order that the SQL
 * strings list columns. loadFromCursor reads rows back into an instance made by newInstance.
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

public final class UserInfoData_Table extends ModelAdapter<UserInfoData> {
  /**
   * Typed column handles for query building, named exactly as in getCreationQuery.
   */
  public static final Property<Long> id = new Property<Long>(UserInfoData.class, "id");

  public static final Property<String> userUid = new Property<String>(UserInfoData.class, "userUid");

  public static final Property<String> userName = new Property<String>(UserInfoData.class, "userName");

  public static final Property<String> token = new Property<String>(UserInfoData.class, "token");

  public static final Property<String> userIcon = new Property<String>(UserInfoData.class, "userIcon");

  public static final Property<String> userSex = new Property<String>(UserInfoData.class, "userSex");

  /**
   * Kept in the column order of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userUid, userName, token, userIcon, userSex};

  public UserInfoData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Number getAutoIncrementingId(UserInfoData model) {
    // Returns the key, which stays null until an insert assigns it.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserInfoData model, int start) {
    // Offsets start+1 to start+5 leave out id. With start 0 they fill getInsertStatementQuery;
    // bindToStatement passes 1, so they land on placeholders 2 to 6 after the key.
    statement.bindStringOrNull(start + 1, model.userUid);
    statement.bindStringOrNull(start + 2, model.userName);
    statement.bindStringOrNull(start + 3, model.token);
    statement.bindStringOrNull(start + 4, model.userIcon);
    statement.bindStringOrNull(start + 5, model.userSex);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, UserInfoData model) {
    // The key is added only here, so bindToInsertValues alone lets SQLite assign id.
    contentValues.put("`id`", model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, UserInfoData model) {
    contentValues.put("`userUid`", model.userUid);

    contentValues.put("`userName`", model.userName);

    contentValues.put("`token`", model.token);

    contentValues.put("`userIcon`", model.userIcon);

    contentValues.put("`userSex`", model.userSex);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserInfoData model) {
    // Placeholder 1 is id in getCompiledStatementQuery, and the five profile fields follow it.
    statement.bindNumberOrNull(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserInfoData model) {
    // Positions 1 to 6 fill the SET list of getUpdateStatementQuery, and position 7 repeats id for
    // the WHERE clause.
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.userUid);
    statement.bindStringOrNull(3, model.userName);
    statement.bindStringOrNull(4, model.token);
    statement.bindStringOrNull(5, model.userIcon);
    statement.bindStringOrNull(6, model.userSex);
    statement.bindNumberOrNull(7, model.id);
  }

  @Override
  public final boolean exists(UserInfoData model, DatabaseWrapper wrapper) {
    // A non-null id of zero or below returns false without a query; for example id 0 gives false,
    // while 3 or null runs a COUNT query filtered by getPrimaryConditionClause.
    return ((model.id != null && model.id > 0) || model.id == null) && SQLite.selectCountOf().from(UserInfoData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserInfoData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite issue ever-increasing ids, and IF NOT EXISTS lets this run again
    // without an error once the table exists.
    return "CREATE TABLE IF NOT EXISTS `UserInfoData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userUid` TEXT, `userName` TEXT, `token` TEXT, `userIcon` TEXT, `userSex` TEXT)";
  }

  @Override
  public final ModelSaver<UserInfoData> createSingleModelSaver() {
    // An auto-increment saver is paired with getInsertStatementQuery and updateAutoIncrement, so
    // saved objects receive their new id.
    return new AutoIncrementModelSaver<UserInfoData>();
  }

  @Override
  public final String getTableName() {
    return "`UserInfoData`";
  }

  @Override
  public final void updateAutoIncrement(UserInfoData model, Number id) {
    // Stores the database-assigned id, converted with longValue.
    model.id =  id.longValue();
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserInfoData model) {
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserInfoData model) {
    // The explicit null default leaves id null rather than 0 when the column is absent or NULL;
    // the string fields use the cursor's no-argument default.
    model.id = cursor.getLongOrDefault("id", null);
    model.userUid = cursor.getStringOrDefault("userUid");
    model.userName = cursor.getStringOrDefault("userName");
    model.token = cursor.getStringOrDefault("token");
    model.userIcon = cursor.getStringOrDefault("userIcon");
    model.userSex = cursor.getStringOrDefault("userSex");
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserInfoData`(`id`,`userUid`,`userName`,`token`,`userIcon`,`userSex`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so that SQLite assigns it; the five placeholders match bindToInsertStatement's
    // offsets when start is 0.
    return "INSERT INTO `UserInfoData`(`userUid`,`userName`,`token`,`userIcon`,`userSex`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Setting id to the value it is matched on keeps the key unchanged; the seventh placeholder is
    // the WHERE key.
    return "UPDATE `UserInfoData` SET `id`=?,`userUid`=?,`userName`=?,`token`=?,`userIcon`=?,`userSex`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserInfoData` WHERE `id`=?";
  }

  @Override
  public final Class<UserInfoData> getModelClass() {
    return UserInfoData.class;
  }

  @Override
  public final UserInfoData newInstance() {
    return new UserInfoData();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare and backtick-quoted names both match after quoteIfNeeded, and any other name throws
    // IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`userUid`": {
        return userUid;
      }
      case "`userName`": {
        return userName;
      }
      case "`token`": {
        return token;
      }
      case "`userIcon`": {
        return userIcon;
      }
      case "`userSex`": {
        return userSex;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
