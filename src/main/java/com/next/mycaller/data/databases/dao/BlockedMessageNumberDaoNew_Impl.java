/*
 * Reads and writes the message_blocked_numbers table through a Room database, where each row pairs
 * a normalized number with a thread id. Inserts come in replace and ignore forms, deletion matches
 * on the number alone, and the table can be cleared or read whole, either once or as LiveData.
 * Each write opens its own transaction on __db and ends it in a finally block, so an exception
 * rolls the write back. Statements are built once in the constructor and reused for the life of
 * the object.
 */
package com.next.mycaller.data.databases.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.next.mycaller.helpers.msgModelNew.BlockedMessageNumberClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({
      "unchecked",
      "deprecation"
    })
public final class BlockedMessageNumberDaoNew_Impl implements BlockedMessageNumberDaoNew {
  // Database that every adapter, statement and query in this class runs against.
  private final RoomDatabase __db;

  // Upsert adapter used by insertOrUpdate: under OR REPLACE, SQLite deletes a row that conflicts
  // on a unique key and then inserts the new one.
  private final EntityInsertionAdapter<BlockedMessageNumberClass> __insertionAdapterOfBlockedMessageNumberClass;

  // Adapter used by insertOrIgnore: under OR IGNORE, a conflicting insert is skipped and the
  // existing row stays unchanged.
  private final EntityInsertionAdapter<BlockedMessageNumberClass> __insertionAdapterOfBlockedMessageNumberClass_1;

  // Deletes by normalize_Number only, so the thread id of the entity passed in plays no part in
  // the match.
  private final EntityDeletionOrUpdateAdapter<BlockedMessageNumberClass> __deletionAdapterOfBlockedMessageNumberClass;

  // Statement that clears the whole table; deleteAll acquires it and releases it after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlockedMessageNumberDaoNew_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockedMessageNumberClass = new EntityInsertionAdapter<BlockedMessageNumberClass>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_blocked_numbers` (`normalize_Number`,`thread_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BlockedMessageNumberClass entity) {
        // Bind indexes are 1-based and must follow the order of the column list in the INSERT
        // text.
        stmt.bindString(1, entity.getNormalize_Number());
        stmt.bindLong(2, entity.getThreadId());
      }
    };
    this.__insertionAdapterOfBlockedMessageNumberClass_1 = new EntityInsertionAdapter<BlockedMessageNumberClass>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `message_blocked_numbers` (`normalize_Number`,`thread_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BlockedMessageNumberClass entity) {
        stmt.bindString(1, entity.getNormalize_Number());
        stmt.bindLong(2, entity.getThreadId());
      }
    };
    this.__deletionAdapterOfBlockedMessageNumberClass = new EntityDeletionOrUpdateAdapter<BlockedMessageNumberClass>(__db) {
      @Override
      protected String createQuery() {
        // Every row whose normalize_Number equals the bound value is removed, whatever its
        // thread_id.
        return "DELETE FROM `message_blocked_numbers` WHERE `normalize_Number` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BlockedMessageNumberClass entity) {
        stmt.bindString(1, entity.getNormalize_Number());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message_blocked_numbers";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final BlockedMessageNumberClass blocked_number) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlockedMessageNumberClass.insert(blocked_number);
      // Marks the transaction for commit; without this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final BlockedMessageNumberClass blocked_number) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when the insert was ignored because of a conflict.
      long _result = __insertionAdapterOfBlockedMessageNumberClass_1.insertAndReturnId(blocked_number);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, which commits the marked
      // transaction.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BlockedMessageNumberClass blocked_number) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded; deleting an absent number is
      // not an error.
      __deletionAdapterOfBlockedMessageNumberClass.handle(blocked_number);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction, so the outer finally returns the statement even if the
    // transaction itself throws.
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
  public List<BlockedMessageNumberClass> getAll() {
    final String _sql = "SELECT * FROM message_blocked_numbers";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once and throw if a column is missing, rather than
      // failing per row.
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalize_Number");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
      // List is sized to the row count up front; an empty table yields an empty list, never null.
      final List<BlockedMessageNumberClass> _result = new ArrayList<BlockedMessageNumberClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockedMessageNumberClass _item;
        final String _tmpNormalize_Number;
        _tmpNormalize_Number = _cursor.getString(_cursorIndexOfNormalizeNumber);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item = new BlockedMessageNumberClass(_tmpNormalize_Number,_tmpThreadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BlockedMessageNumberClass>> getAllLive() {
    final String _sql = "SELECT * FROM message_blocked_numbers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the callable again whenever message_blocked_numbers is invalidated by a
    // write; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_blocked_numbers"}, false, new Callable<List<BlockedMessageNumberClass>>() {
      @Override
      public List<BlockedMessageNumberClass> call() throws Exception {
        // Called off the main thread each time the observed table changes while observers are
        // active.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalize_Number");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
          final List<BlockedMessageNumberClass> _result = new ArrayList<BlockedMessageNumberClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockedMessageNumberClass _item;
            final String _tmpNormalize_Number;
            _tmpNormalize_Number = _cursor.getString(_cursorIndexOfNormalizeNumber);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            _item = new BlockedMessageNumberClass(_tmpNormalize_Number,_tmpThreadId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is reused on every re-run, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The entity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
