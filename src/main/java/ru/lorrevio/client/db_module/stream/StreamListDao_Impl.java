/*
 * Stores stream records and their nested author in the StreamList table and reads them back
 * through Room. The constructor builds an insert-or-replace adapter and a reusable delete
 * statement. save is blocking and writes a whole list in one transaction. deleteAll and count run
 * through coroutines. getStreams returns LiveData that re-runs its query when StreamList is
 * invalidated. clearAndSave runs the superclass body inside a single Room transaction, so its
 * writes commit or roll back together.
 */
package ru.lorrevio.client.db_module.stream;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class StreamListDao_Impl extends StreamListDao {
  private final RoomDatabase __db;

  /**
   * Column order in createQuery must match the bind indices used in bind; adding a column means
   * updating both.
   */
  private final EntityInsertionAdapter<StreamImpl> __insertionAdapterOfStreamImpl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StreamListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamImpl = new EntityInsertionAdapter<StreamImpl>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key replaces the stored row instead of aborting the insert, so
        // saving a stream again keeps the latest values.
        return "INSERT OR REPLACE INTO `StreamList` (`id`,`viewersCount`,`commentsCount`,`createdAt`,`backgroundUrl`,`duration`,`rowId`,`profileAuthoranketaId`,`profileAuthorgender`,`profileAuthorage`,`profileAuthoruserName`,`profileAuthorisVip`,`profileAuthorlocationName`,`profileAuthorisOnline`,`profileAuthorhasVerifiedPhoto`,`profileAuthorthemeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamImpl value) {
        // Bind indices are 1-based and follow the column list above: 1 is id, 7 is rowId, and 8 to
        // 16 are the author columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getViewersCount());
        stmt.bindLong(3, value.getCommentsCount());
        stmt.bindLong(4, value.getCreatedAt());
        // Nullable fields get an explicit bindNull so the column stores SQL NULL.
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundUrl());
        }
        stmt.bindLong(6, value.getDuration());
        if (value.getRowId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRowId());
        }
        final StreamUserImpl _tmpProfileAuthor = value.getProfileAuthor();
        // The author is flattened into the profileAuthor columns. A null author writes NULL into
        // all nine of them, indices 8 through 16.
        if (_tmpProfileAuthor != null) {
          stmt.bindLong(8, _tmpProfileAuthor.getAnketaId());
          if (_tmpProfileAuthor.getGender() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProfileAuthor.getGender());
          }
          stmt.bindLong(10, _tmpProfileAuthor.getAge());
          if (_tmpProfileAuthor.getUserName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpProfileAuthor.getUserName());
          }
          // Booleans are stored as 1 or 0, and getStreams reads any non-zero value back as true.
          final int _tmp = _tmpProfileAuthor.isVip() ? 1 : 0;
          stmt.bindLong(12, _tmp);
          if (_tmpProfileAuthor.getLocationName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProfileAuthor.getLocationName());
          }
          final int _tmp_1 = _tmpProfileAuthor.isOnline() ? 1 : 0;
          stmt.bindLong(14, _tmp_1);
          final int _tmp_2 = _tmpProfileAuthor.getHasVerifiedPhoto() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          if (_tmpProfileAuthor.getThemeId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpProfileAuthor.getThemeId());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Compiled once and shared. Callers must acquire it and release it after use so it can be
    // reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StreamList";
        return _query;
      }
    };
  }

  @Override
  public Object clearAndSave(final List<StreamImpl> streams,
      final Continuation<? super Unit> continuation) {
    // withTransaction wraps the superclass body in one transaction. If the body throws, the
    // transaction is rolled back and none of its writes are kept.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.clearAndSave(streams, __cont);
    }, continuation);
  }

  @Override
  public void save(final List<StreamImpl> s) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking method
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row. An empty list commits nothing.
      __insertionAdapterOfStreamImpl.insert(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transaction on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in finally so the shared statement goes back for reuse even when the
          // delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<StreamImpl>> getStreams() {
    // Rows come back newest rowId first. SQLite sorts NULL below every value, so rows with a null
    // rowId come last.
    final String _sql = "SELECT * FROM StreamList ORDER BY rowId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever StreamList is invalidated while the LiveData is active, so
    // saves and deletes reach observers without extra calls.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StreamList"}, false, new Callable<List<StreamImpl>>() {
      @Override
      public List<StreamImpl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name once per run. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewersCount");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfAnketaId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthoranketaId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthorgender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthorage");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthoruserName");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthorisVip");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthorlocationName");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthorisOnline");
          final int _cursorIndexOfHasVerifiedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthorhasVerifiedPhoto");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAuthorthemeId");
          // The list is presized to the cursor's row count, so an empty table yields an empty list
          // rather than null.
          final List<StreamImpl> _result = new ArrayList<StreamImpl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpViewersCount;
            _tmpViewersCount = _cursor.getInt(_cursorIndexOfViewersCount);
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final String _tmpBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _tmpBackgroundUrl = null;
            } else {
              _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            // The author fields are read without checking for a null author, so a row saved with a
            // null author comes back with a non-null author built from its NULL columns.
            final int _tmpAnketaId;
            _tmpAnketaId = _cursor.getInt(_cursorIndexOfAnketaId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpIsVip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVip);
            // Any non-zero stored value counts as true, for example 1 or 2.
            _tmpIsVip = _tmp != 0;
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final boolean _tmpIsOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_1 != 0;
            final boolean _tmpHasVerifiedPhoto;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasVerifiedPhoto);
            _tmpHasVerifiedPhoto = _tmp_2 != 0;
            final Integer _tmpThemeId;
            if (_cursor.isNull(_cursorIndexOfThemeId)) {
              _tmpThemeId = null;
            } else {
              _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
            }
            final StreamUserImpl _tmpProfileAuthor = new StreamUserImpl(_tmpAnketaId,_tmpGender,_tmpAge,_tmpUserName,_tmpIsVip,_tmpLocationName,_tmpIsOnline,_tmpHasVerifiedPhoto,_tmpThemeId);
            // rowId is not a constructor argument, so it is read separately and set on the built
            // item.
            final StreamImpl _item = new StreamImpl(_tmpId,_tmpViewersCount,_tmpCommentsCount,_tmpCreateAt,_tmpProfileAuthor,_tmpBackgroundUrl,_tmpDuration);
            final Integer _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            }
            _item.setRowId(_tmpRowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is reused for every re-run, so it is released only when the callable is
        // finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM StreamList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so the null branches here only guard an empty cursor.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike getStreams, this query runs once, so its statement is released right after
          // reading.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The entity uses only primitive, String and embedded fields, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
