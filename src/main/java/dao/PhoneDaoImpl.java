/*
 * Implements PhoneDao against a RoomDatabase. Each write opens a transaction, hands the bean to
 * one of the three adapters built in the constructor, and commits. Each read takes a pooled query,
 * maps every cursor row to a PhoneInfo by column name, and frees the cursor and statement in a
 * finally block.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galsavia.desktop.bean.PhoneInfo;
import com.galsavia.desktop.dao.MyDatabase;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneDaoImpl implements PhoneDao {
  // Database that all three adapters and both reads run against.
  public final RoomDatabase __db;

  public final PhoneInsertionAdapter __insertionAdapterOfPhoneInfo;

  public final PhoneDeletionAdapter __deletionAdapterOfPhoneInfo;

  public final PhoneUpdateAdapter __updateAdapterOfPhoneInfo;

  // Builds each write adapter on the same database passed in.
  public PhoneDaoImpl(MyDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneInfo = new PhoneInsertionAdapter(__db);
    this.__deletionAdapterOfPhoneInfo = new PhoneDeletionAdapter(__db);
    this.__updateAdapterOfPhoneInfo = new PhoneUpdateAdapter(__db);
    new PhoneDeleteAllQuery(__db);
    new PhoneDeleteByIdQuery(__db);
  }

  @Override
  public void insert(final PhoneInfo bean) {
    // Stops the call from running inside a suspending transaction before a blocking one is opened.
    __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back; an OR ABORT conflict surfaces here as an exception.
      __insertionAdapterOfPhoneInfo.insert(bean);
      __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

  @Override
  public void delete(final PhoneInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals bean.id. The affected-row count that handle returns is
      // dropped, so a missing row is no error.
      __deletionAdapterOfPhoneInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PhoneInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites every column of the row with bean.id; as with delete, zero matched rows passes
      // without error.
      __updateAdapterOfPhoneInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList<PhoneInfo> getAll() {
    final String _sql = "select * from phone";
    // Takes a pooled query with no bind arguments; the finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves each column position once by name so the loop can read by index; a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // Presized to the row count; no rows yields an empty list, not null.
      final ArrayList<PhoneInfo> _result = new ArrayList<PhoneInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhoneInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // NULL columns become null fields; non-null ones are read as text.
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
        _item = new PhoneInfo(_tmpId,_tmpName,_tmpIcon,_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and failure alike, so the cursor closes and the pooled statement returns
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList<PhoneInfo> findByPhone(final String phone) {
    final String _sql = "select * from phone where phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone binds NULL, and since phone = NULL is never true in SQL the result is then an
    // empty list; a value such as "555" matches only rows whose phone equals it exactly.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final ArrayList<PhoneInfo> _result = new ArrayList<PhoneInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhoneInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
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
        _item = new PhoneInfo(_tmpId,_tmpName,_tmpIcon,_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
