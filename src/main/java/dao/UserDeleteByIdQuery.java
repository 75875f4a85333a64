/*
 * Holds a reusable statement removing the user row whose id equals the single value bound at index
 * 1.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class UserDeleteByIdQuery extends SharedSQLiteStatement {
  public UserDeleteByIdQuery(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from user where id = ?";
    return _query;
  }
}
