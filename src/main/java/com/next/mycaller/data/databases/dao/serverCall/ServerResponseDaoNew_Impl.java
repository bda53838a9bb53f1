/*
 * Stores and reads server lookup responses for phone numbers in the `server_response` SQLite table
 * through Room's `RoomDatabase`. Two insertion adapters bind a model in the same way and differ
 * only in how they handle a conflicting row: one replaces it, the other ignores it. The nested
 * response objects are turned into JSON text by the shared `Converters` instance on write and
 * parsed back on read. Every method first asserts that no suspending transaction is open. The
 * write methods run their single statement inside a transaction, and the two readers map cursor
 * rows back into `ServerNumberResponseModelNew` objects.
 */
package com.next.mycaller.data.databases.dao.serverCall;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.next.mycaller.data.serverSide.models.searchNumber.AppUserResponseModelNew;
import com.next.mycaller.data.serverSide.models.searchNumber.ResultsModelNew;
import com.next.mycaller.data.serverSide.models.searchNumber.SpamComments;
import com.next.mycaller.helpers.msgUtilNew.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerResponseDaoNew_Impl implements ServerResponseDaoNew {
  private final RoomDatabase __db;

  /**
   * Adapter behind insertOrUpdate: with OR REPLACE, a row that conflicts with the new one is
   * removed and the new values are written in its place.
   */
  private final EntityInsertionAdapter<ServerNumberResponseModelNew> __insertionAdapterOfServerNumberResponseModelNew;

  /**
   * Adapter behind insertOrIgnore: binding is identical to the field above, but with OR IGNORE a
   * conflicting row is kept and the new values are dropped.
   */
  private final EntityInsertionAdapter<ServerNumberResponseModelNew> __insertionAdapterOfServerNumberResponseModelNew_1;

  /**
   * A single converter instance is shared by both adapters and both readers, so the JSON written
   * by bind is read back by the matching json methods.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable parameterised delete by id; delete acquires it and releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable unparameterised delete of every row, used only by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServerResponseDaoNew_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerNumberResponseModelNew = new EntityInsertionAdapter<ServerNumberResponseModelNew>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds SQL NULL for id when the model's id is 0, while a nonzero id such as
        // 42 is written as 42.
        return "INSERT OR REPLACE INTO `server_response` (`phoneNumber`,`status`,`appUser`,`message`,`user_result`,`results`,`location_info`,`spamCommets`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServerNumberResponseModelNew entity) {
        // Parameters are bound by 1-based position in the same order as the column list in
        // createQuery, so adding a column means updating both together.
        statement.bindString(1, entity.getPhoneNumber());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getAppUser() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindString(4, entity.getMessage());
        // The user_result, results and spamCommets columns hold JSON strings built by Converters
        // rather than separate tables.
        statement.bindString(5, __converters.AppUserResponseModelToJson(entity.getUser_result()));
        statement.bindString(6, __converters.ResultsModelToJson(entity.getResults()));
        // location_info is the only column bound as SQL NULL when the model value is null; the
        // readers check for this NULL explicitly.
        if (entity.getLocation_info() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocation_info());
        }
        statement.bindString(8, __converters.SpamCommentsToJson(entity.getSpamCommets()));
        // The raw id goes into the nullif placeholder, so the 0-to-NULL rule from the query
        // applies here.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__insertionAdapterOfServerNumberResponseModelNew_1 = new EntityInsertionAdapter<ServerNumberResponseModelNew>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `server_response` (`phoneNumber`,`status`,`appUser`,`message`,`user_result`,`results`,`location_info`,`spamCommets`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServerNumberResponseModelNew entity) {
        // This bind must stay identical to the one in the replace adapter, or the two insert paths
        // would store different data for the same model.
        statement.bindString(1, entity.getPhoneNumber());
        final int _tmp;
        _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getAppUser() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindString(4, entity.getMessage());
        statement.bindString(5, __converters.AppUserResponseModelToJson(entity.getUser_result()));
        statement.bindString(6, __converters.ResultsModelToJson(entity.getResults()));
        if (entity.getLocation_info() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocation_info());
        }
        statement.bindString(8, __converters.SpamCommentsToJson(entity.getSpamCommets()));
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM server_response WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM server_response";
        return _query;
      }
    };
  }

  @Override
  public long insertOrUpdate(final ServerNumberResponseModelNew serverSideModel) {
    // Guards against being called while a coroutine-style transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction in the finally block, otherwise the
    // insert is rolled back; an exception skips it and so discards the insert.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigns to the newly written row; under REPLACE this is the
      // id of the row that replaced the conflicting one.
      long _result = __insertionAdapterOfServerNumberResponseModelNew.insertAndReturnId(serverSideModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final ServerNumberResponseModelNew searchResponseNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When OR IGNORE skips the row because of a conflict, no row changes and the returned id is
      // -1 on Android's SQLite, so callers can tell an ignored insert from a stored one.
      long _result = __insertionAdapterOfServerNumberResponseModelNew_1.insertAndReturnId(searchResponseNew);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long responseId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // An id that matches no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, responseId);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so callers cannot learn whether anything was
        // removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The acquire, transaction and release nesting is the same as in delete, but there is no
    // parameter to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ServerNumberResponseModelNew> getAll() {
    final String _sql = "SELECT * FROM server_response";
    // Zero bind arguments are needed because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the order of SELECT *
      // columns does not matter; a missing column throws instead of being read as a wrong field.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "appUser");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUserResult = CursorUtil.getColumnIndexOrThrow(_cursor, "user_result");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_info");
      final int _cursorIndexOfSpamCommets = CursorUtil.getColumnIndexOrThrow(_cursor, "spamCommets");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count, so an empty table yields an empty list and never
      // null.
      final List<ServerNumberResponseModelNew> _result = new ArrayList<ServerNumberResponseModelNew>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServerNumberResponseModelNew _item;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final boolean _tmpAppUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAppUser);
        _tmpAppUser = _tmp_1 != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final AppUserResponseModelNew _tmpUser_result;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUserResult);
        // The JSON text is handed straight to Converters, and the result depends on how those
        // methods handle the stored string.
        _tmpUser_result = __converters.jsonToAppUserResponseModel(_tmp_2);
        final ResultsModelNew _tmpResults;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResults);
        _tmpResults = __converters.jsonToResultsModel(_tmp_3);
        final String _tmpLocation_info;
        // An explicit NULL check keeps location_info null in the model, mirroring the bindNull on
        // write.
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmpLocation_info = null;
        } else {
          _tmpLocation_info = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        final SpamComments _tmpSpamCommets;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSpamCommets);
        _tmpSpamCommets = __converters.jsonToSpamComments(_tmp_4);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor arguments follow the same field order as the insert column list.
        _item = new ServerNumberResponseModelNew(_tmpPhoneNumber,_tmpStatus,_tmpAppUser,_tmpMessage,_tmpUser_result,_tmpResults,_tmpLocation_info,_tmpSpamCommets,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ServerNumberResponseModelNew getResponseByPhoneNumber(final String phoneNumber) {
    // Without ORDER BY or LIMIT, only the first row the database returns is mapped if several rows
    // share a phone number.
    final String _sql = "SELECT * FROM server_response WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The number is matched by exact string equality, so differently formatted forms of the same
    // number do not match.
    _statement.bindString(_argIndex, phoneNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "appUser");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUserResult = CursorUtil.getColumnIndexOrThrow(_cursor, "user_result");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_info");
      final int _cursorIndexOfSpamCommets = CursorUtil.getColumnIndexOrThrow(_cursor, "spamCommets");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ServerNumberResponseModelNew _result;
      // If no row matches, the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final boolean _tmpAppUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAppUser);
        _tmpAppUser = _tmp_1 != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final AppUserResponseModelNew _tmpUser_result;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUserResult);
        _tmpUser_result = __converters.jsonToAppUserResponseModel(_tmp_2);
        final ResultsModelNew _tmpResults;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResults);
        _tmpResults = __converters.jsonToResultsModel(_tmp_3);
        final String _tmpLocation_info;
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmpLocation_info = null;
        } else {
          _tmpLocation_info = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        final SpamComments _tmpSpamCommets;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSpamCommets);
        _tmpSpamCommets = __converters.jsonToSpamComments(_tmp_4);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ServerNumberResponseModelNew(_tmpPhoneNumber,_tmpStatus,_tmpAppUser,_tmpMessage,_tmpUser_result,_tmpResults,_tmpLocation_info,_tmpSpamCommets,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that the database needs to supply no converters, because this class creates its own
   * Converters instance in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
