/*
 * Implements UserDao against a RoomDatabase. Insert, delete and update each run one adapter call
 * inside a transaction that commits only when the call returns, and getAll reads every user row
 * into a UserInfo list. The cursor and pooled query are freed in a finally block.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galsavia.desktop.bean.UserInfo;
import com.galsavia.desktop.dao.MyDatabase;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  public final RoomDatabase __db;

  public final UserInsertionAdapter __insertionAdapterOfUserInfo;

  public final UserDeletionAdapter __deletionAdapterOfUserInfo;

  public final UserUpdateAdapter __updateAdapterOfUserInfo;

  public UserDaoImpl(MyDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new UserInsertionAdapter(__db);
    this.__deletionAdapterOfUserInfo = new UserDeletionAdapter(__db);
    this.__updateAdapterOfUserInfo = new UserUpdateAdapter(__db);
    new UserDeleteAllQuery(__db);
    new UserDeleteByIdQuery(__db);
  }

  @Override
  public void insert(final UserInfo bean) {
    // Rejects a call made inside a suspending transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
      // An exception here, such as an OR ABORT constraint failure, skips the success mark, so
      // endTransaction rolls back.
      __insertionAdapterOfUserInfo.insert(bean);
      __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

  @Override
  public void delete(final UserInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on bean.id alone; the affected count from handle is ignored, so an absent row is
      // no error.
      __deletionAdapterOfUserInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites name, icon and phone of the row with bean.id; no match means no change.
      __updateAdapterOfUserInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList<UserInfo> getAll() {
    final String _sql = "select * from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // With no user rows the loop never runs and an empty list comes back.
      final ArrayList<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // A NULL name, icon or phone maps to a null field.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item = new UserInfo(_tmpId,_tmpName,_tmpIcon,_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
