/*
 * Reads and writes the blocked_number_series table through a Room database, where each row pairs a
 * Prefix match mode with a number. Inserts come in replace and ignore forms, deletion matches on
 * the number alone, and the table can be cleared or read whole, either once or as LiveData. The
 * Prefix enum is stored as its constant name, and the two private converters at the end translate
 * in each direction, throwing on any value they do not know. Each write opens its own transaction
 * on __db and ends it in a finally block, so an exception rolls the write back. Statements are
 * built once in the constructor and reused.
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

import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel;
import com.next.mycaller.helpers.msgModelNew.Prefix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({
                          "unchecked",
                          "deprecation"
                  })
public final class BlockedNumberSeriesDaoNew_Impl implements BlockedNumberSeriesDaoNew {
    // Database that every adapter, statement and query in this class runs against.
    private final RoomDatabase __db;

    // Adapter used by insertOrUpdate: under OR REPLACE, SQLite deletes a row that conflicts on a
    // unique key and then inserts the new one.
    private final EntityInsertionAdapter<BlockedNumberSeriesModel> __insertionAdapterOfBlockedNumberSeriesModel;

    // Adapter used by insertOrIgnore: under OR IGNORE, a conflicting insert is skipped and the
    // existing row stays unchanged.
    private final EntityInsertionAdapter<BlockedNumberSeriesModel> __insertionAdapterOfBlockedNumberSeriesModel_1;

    // Deletes by the number column only, so the prefix of the entity passed in plays no part in
    // the match.
    private final EntityDeletionOrUpdateAdapter<BlockedNumberSeriesModel> __deletionAdapterOfBlockedNumberSeriesModel;

    // Statement that clears the whole table; deleteAll acquires it and releases it after each
    // call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BlockedNumberSeriesDaoNew_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBlockedNumberSeriesModel = new EntityInsertionAdapter<BlockedNumberSeriesModel>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `blocked_number_series` (`prefix`,`number`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BlockedNumberSeriesModel entity) {
                // The enum is turned into its name before binding; a null prefix makes the switch
                // throw before anything is bound.
                final String _tmp = __Prefix_enumToString(entity.getPrefix());
                stmt.bindString(1, _tmp);
                // The getUser_number value goes into the column named number.
                stmt.bindString(2, entity.getUser_number());
            }
        };
        this.__insertionAdapterOfBlockedNumberSeriesModel_1 = new EntityInsertionAdapter<BlockedNumberSeriesModel>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `blocked_number_series` (`prefix`,`number`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BlockedNumberSeriesModel entity) {
                final String _tmp = __Prefix_enumToString(entity.getPrefix());
                stmt.bindString(1, _tmp);
                stmt.bindString(2, entity.getUser_number());
            }
        };
        this.__deletionAdapterOfBlockedNumberSeriesModel = new EntityDeletionOrUpdateAdapter<BlockedNumberSeriesModel>(__db) {
            @Override
            protected String createQuery() {
                // Every row whose number matches is removed, so one number stored under both
                // STARTSWITH and ENDWITH loses both rows.
                return "DELETE FROM `blocked_number_series` WHERE `number` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BlockedNumberSeriesModel entity) {
                stmt.bindString(1, entity.getUser_number());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM blocked_number_series";
                return _query;
            }
        };
    }

    @Override
    public void insertOrUpdate(final BlockedNumberSeriesModel blocked_number) {
        // Room check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBlockedNumberSeriesModel.insert(blocked_number);
            // Marks the transaction for commit; without this call, endTransaction rolls the insert
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertOrIgnore(final BlockedNumberSeriesModel blocked_number) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Yields the new row id, or -1 when the insert was ignored because of a conflict.
            long _result = __insertionAdapterOfBlockedNumberSeriesModel_1.insertAndReturnId(blocked_number);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final BlockedNumberSeriesModel blocked_number) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded; deleting an absent number is not an error.
            __deletionAdapterOfBlockedNumberSeriesModel.handle(blocked_number);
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
    public List<BlockedNumberSeriesModel> getAll() {
        final String _sql = "SELECT * FROM blocked_number_series";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once and throw if a column is missing.
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // List is sized to the row count up front; an empty table yields an empty list, never
            // null.
            final List<BlockedNumberSeriesModel> _result = new ArrayList<BlockedNumberSeriesModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BlockedNumberSeriesModel _item;
                final Prefix _tmpPrefix;
                // A stored prefix other than the two known names throws, which aborts the whole
                // read rather than skipping the row.
                _tmpPrefix = __Prefix_stringToEnum(_cursor.getString(_cursorIndexOfPrefix));
                final String _tmpUser_number;
                _tmpUser_number = _cursor.getString(_cursorIndexOfUserNumber);
                _item = new BlockedNumberSeriesModel(_tmpPrefix,_tmpUser_number);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are both released even when a row fails to map.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<BlockedNumberSeriesModel>> getAllLive() {
        final String _sql = "SELECT * FROM blocked_number_series";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData runs the callable again whenever blocked_number_series is invalidated by a
        // write; false means the query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"blocked_number_series"}, false, new Callable<List<BlockedNumberSeriesModel>>() {
            @Override
            public List<BlockedNumberSeriesModel> call() throws Exception {
                // Called off the main thread each time the observed table changes while observers
                // are active.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
                    final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final List<BlockedNumberSeriesModel> _result = new ArrayList<BlockedNumberSeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BlockedNumberSeriesModel _item;
                        final Prefix _tmpPrefix;
                        _tmpPrefix = __Prefix_stringToEnum(_cursor.getString(_cursorIndexOfPrefix));
                        final String _tmpUser_number;
                        _tmpUser_number = _cursor.getString(_cursorIndexOfUserNumber);
                        _item = new BlockedNumberSeriesModel(_tmpPrefix,_tmpUser_number);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is reused on every re-run, so it is released only when this
            // callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // The enum is converted by the private methods below, so no external type converters are
    // needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps each Prefix constant to the exact text stored in the prefix column, for example ENDWITH
    // to "ENDWITH". It must stay in step with __Prefix_stringToEnum, or rows written by one side
    // cannot be read back by the other.
    private String __Prefix_enumToString(final Prefix _value) {
        switch (_value) {
            case STARTSWITH:
                return "STARTSWITH";
            case ENDWITH:
                return "ENDWITH";
            default:
                // Reached only by a Prefix constant with no case here, so a new constant fails at
                // write time until a case is added.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Matching is exact and case-sensitive: "STARTSWITH" maps to STARTSWITH, while "startswith",
    // an empty string or any other text falls to default, and a null value makes the switch throw
    // a NullPointerException.
    private Prefix __Prefix_stringToEnum(final String _value) {
        switch (_value) {
            case "STARTSWITH":
                return Prefix.STARTSWITH;
            case "ENDWITH":
                return Prefix.ENDWITH;
            default:
                // Any unrecognized stored text ends the whole read with this exception, naming the
                // value.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
