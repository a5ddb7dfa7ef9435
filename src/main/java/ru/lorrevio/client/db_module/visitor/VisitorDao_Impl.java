/*
 * Stores visitor records in Room: each VisitorImpl becomes one row of the Visitor table, and its
 * nested VisitorUserImpl is flattened into the user-prefixed columns and rebuilt the same way when
 * read. Writes go through a shared INSERT OR REPLACE adapter or a shared DELETE statement, and
 * each write method opens its own transaction on __db. Reads come back as LiveData that Room's
 * invalidation tracker re-runs whenever the Visitor table changes. HitType and Gender pass through
 * __converters in both directions, so the stored formats of those columns depend on that class.
 */
package ru.lorrevio.client.db_module.visitor;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lorrevio.client.db_module.Converters;
import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.HitType;

@SuppressWarnings("unchecked")
public final class VisitorDao_Impl extends VisitorDao {
  /**
   * Database that owns every transaction and statement below; each write method begins and ends
   * its own transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both save overloads; each execution binds one
   * VisitorImpl.
   */
  public final EntityInsertionAdapter __insertionAdapterOfVisitorImpl;

  /**
   * The same instance serves binding and reading, so HitType and Gender are written and parsed
   * with matching formats.
   */
  public final Converters __converters = new Converters();

  /**
   * Reusable DELETE statement; every acquire must be paired with a release, as deleteAll does.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VisitorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitorImpl = new EntityInsertionAdapter<VisitorImpl>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders match the bind indexes below in order, so adding or reordering a
        // column means changing both this list and every bind index. OR REPLACE makes a row that
        // breaks a uniqueness constraint overwrite the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Visitor`(`id`,`hit_timestamp`,`hit_type`,`came_from`,`time`,`date_verbous`,`hit_type_string`,`is_new_hit`,`useruserId`,`userisInvisible`,`usergender`,`usersquarePhotoUrl`,`userisOnlineString`,`userencryptedId`,`userdeleted`,`username`,`userage`,`userisOnline`,`userisPhotosVerified`,`userlocationName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitorImpl value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHitTimestamp());
        // The converter result may be null, so column 3 can hold NULL.
        final String _tmp = __converters.fromHitType(value.getHitType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCameFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCameFrom());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getDateVerbous() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateVerbous());
        }
        if (value.getHitTypeString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHitTypeString());
        }
        final int _tmp_1;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp_1 = value.isNewHit() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The user is optional; its twelve fields go to columns 9 through 20.
        final VisitorUserImpl _tmpUser = value.getUser();
        if (_tmpUser != null) {
          stmt.bindLong(9, _tmpUser.getUserId());
          final int _tmp_2;
          _tmp_2 = _tmpUser.isInvisible() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          // Gender is stored as the numeric value returned by the converter.
          stmt.bindLong(11, __converters.fromGender(_tmpUser.getGender()));
          if (_tmpUser.getSquarePhotoUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUser.getSquarePhotoUrl());
          }
          if (_tmpUser.isOnlineString() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.isOnlineString());
          }
          if (_tmpUser.getEncryptedId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUser.getEncryptedId());
          }
          final int _tmp_3;
          _tmp_3 = _tmpUser.getDeleted() ? 1 : 0;
          stmt.bindLong(15, _tmp_3);
          if (_tmpUser.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUser.getName());
          }
          // Age is a nullable Integer, so an unknown age is stored as NULL and stays distinct from
          // 0.
          if (_tmpUser.getAge() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpUser.getAge());
          }
          final Integer _tmp_4;
          // A nullable Boolean maps three ways: null to NULL, true to 1, false to 0; getVisitors
          // reverses this mapping exactly.
          if (_tmpUser.isOnline() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpUser.isOnline() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_4);
          }
          final Integer _tmp_5;
          if (_tmpUser.isPhotosVerified() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpUser.isPhotosVerified() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_5);
          }
          if (_tmpUser.getLocationName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUser.getLocationName());
          }
        } else {
          // A missing user writes NULL into all twelve user columns; getVisitors treats a row
          // whose user columns are all NULL as having no user, so a null user survives the round
          // trip.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Visitor";
        return _query;
      }
    };
  }

  /**
   * Runs the superclass logic inside one transaction, so everything it writes commits together; if
   * it throws, setTransactionSuccessful is skipped and the work is rolled back.
   */
  @Override
  public void clearAndSave(final List<VisitorImpl> visitors) {
    __db.beginTransaction();
    try {
      super.clearAndSave(visitors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<VisitorImpl> visitors) {
    // Rejects a blocking call made from inside a suspending transaction. The whole list goes in
    // one transaction, so a failure part way through rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitorImpl.insert(visitors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final VisitorImpl visitor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as the list overload, for a single row.
      __insertionAdapterOfVisitorImpl.insert(visitor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after it ends, so it
    // returns to the shared pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VisitorImpl>> getVisitors() {
    // Newest hits come first: a row with hit_timestamp 200 precedes one with 100.
    final String _sql = "SELECT * FROM Visitor ORDER BY hit_timestamp DESC";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData is first observed and again after each invalidation of
    // the Visitor table, so saves and deletes through this DAO push a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Visitor"}, new Callable<List<VisitorImpl>>() {
      @Override
      public List<VisitorImpl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by name once per run; a column missing from the result makes
          // this throw instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "hit_timestamp");
          final int _cursorIndexOfHitType = CursorUtil.getColumnIndexOrThrow(_cursor, "hit_type");
          final int _cursorIndexOfCameFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "came_from");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDateVerbous = CursorUtil.getColumnIndexOrThrow(_cursor, "date_verbous");
          final int _cursorIndexOfHitTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "hit_type_string");
          final int _cursorIndexOfIsNewHit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_hit");
          final int _cursorIndexOfUseruserId = CursorUtil.getColumnIndexOrThrow(_cursor, "useruserId");
          final int _cursorIndexOfUserisInvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "userisInvisible");
          final int _cursorIndexOfUsergender = CursorUtil.getColumnIndexOrThrow(_cursor, "usergender");
          final int _cursorIndexOfUsersquarePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usersquarePhotoUrl");
          final int _cursorIndexOfUserisOnlineString = CursorUtil.getColumnIndexOrThrow(_cursor, "userisOnlineString");
          final int _cursorIndexOfUserencryptedId = CursorUtil.getColumnIndexOrThrow(_cursor, "userencryptedId");
          final int _cursorIndexOfUserdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "userdeleted");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUserage = CursorUtil.getColumnIndexOrThrow(_cursor, "userage");
          final int _cursorIndexOfUserisOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "userisOnline");
          final int _cursorIndexOfUserisPhotosVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "userisPhotosVerified");
          final int _cursorIndexOfUserlocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "userlocationName");
          // Presized with the row count; an empty table yields an empty list, never null.
          final List<VisitorImpl> _result = new ArrayList<VisitorImpl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitorImpl _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpHitTimestamp;
            _tmpHitTimestamp = _cursor.getLong(_cursorIndexOfHitTimestamp);
            final HitType _tmpHitType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHitType);
            _tmpHitType = __converters.toHitType(_tmp);
            final String _tmpCameFrom;
            _tmpCameFrom = _cursor.getString(_cursorIndexOfCameFrom);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpDateVerbous;
            _tmpDateVerbous = _cursor.getString(_cursorIndexOfDateVerbous);
            final String _tmpHitTypeString;
            _tmpHitTypeString = _cursor.getString(_cursorIndexOfHitTypeString);
            final boolean _tmpIsNewHit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewHit);
            // Any nonzero stored value reads as true.
            _tmpIsNewHit = _tmp_1 != 0;
            final VisitorUserImpl _tmpUser;
            // A user object is built when at least one of the twelve user columns is non-NULL;
            // only an all-NULL set yields a null user, which matches what bind writes for a
            // missing user.
            if (! (_cursor.isNull(_cursorIndexOfUseruserId) && _cursor.isNull(_cursorIndexOfUserisInvisible) && _cursor.isNull(_cursorIndexOfUsergender) && _cursor.isNull(_cursorIndexOfUsersquarePhotoUrl) && _cursor.isNull(_cursorIndexOfUserisOnlineString) && _cursor.isNull(_cursorIndexOfUserencryptedId) && _cursor.isNull(_cursorIndexOfUserdeleted) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfUserage) && _cursor.isNull(_cursorIndexOfUserisOnline) && _cursor.isNull(_cursorIndexOfUserisPhotosVerified) && _cursor.isNull(_cursorIndexOfUserlocationName))) {
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUseruserId);
              final boolean _tmpIsInvisible;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserisInvisible);
              _tmpIsInvisible = _tmp_2 != 0;
              final Gender _tmpGender;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsergender);
              _tmpGender = __converters.toGender(_tmp_3);
              final String _tmpSquarePhotoUrl;
              _tmpSquarePhotoUrl = _cursor.getString(_cursorIndexOfUsersquarePhotoUrl);
              final String _tmpIsOnlineString;
              _tmpIsOnlineString = _cursor.getString(_cursorIndexOfUserisOnlineString);
              final String _tmpEncryptedId;
              _tmpEncryptedId = _cursor.getString(_cursorIndexOfUserencryptedId);
              final boolean _tmpDeleted;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfUserdeleted);
              _tmpDeleted = _tmp_4 != 0;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfUsername);
              final Integer _tmpAge;
              // getInt cannot report NULL, so nullable columns are checked with isNull first and
              // the null is kept.
              if (_cursor.isNull(_cursorIndexOfUserage)) {
                _tmpAge = null;
              } else {
                _tmpAge = _cursor.getInt(_cursorIndexOfUserage);
              }
              final Boolean _tmpIsOnline;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUserisOnline)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfUserisOnline);
              }
              // NULL stays null, 0 becomes false, and any other number becomes true.
              _tmpIsOnline = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsPhotosVerified;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUserisPhotosVerified)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfUserisPhotosVerified);
              }
              _tmpIsPhotosVerified = _tmp_6 == null ? null : _tmp_6 != 0;
              final String _tmpLocationName;
              _tmpLocationName = _cursor.getString(_cursorIndexOfUserlocationName);
              _tmpUser = new VisitorUserImpl(_tmpUserId,_tmpIsInvisible,_tmpGender,_tmpSquarePhotoUrl,_tmpIsOnlineString,_tmpEncryptedId,_tmpDeleted,_tmpName,_tmpAge,_tmpIsOnline,_tmpIsPhotosVerified,_tmpLocationName);
            } else {
              _tmpUser = null;
            }
            _item = new VisitorImpl(_tmpId,_tmpHitTimestamp,_tmpHitType,_tmpCameFrom,_tmpTime,_tmpDateVerbous,_tmpHitTypeString,_tmpIsNewHit,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if a converter or getter throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when this callable is finalized, so it stays held for
        // as long as the LiveData can re-run the query.
        _statement.release();
      }
    });
  }
}
