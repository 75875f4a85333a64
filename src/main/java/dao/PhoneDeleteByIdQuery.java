/*
 * Holds a reusable statement deleting the phone row whose id matches the one value a caller binds
 * at index 1.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class PhoneDeleteByIdQuery extends SharedSQLiteStatement {
  public PhoneDeleteByIdQuery(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from phone where id = ?";
    return _query;
  }
}
