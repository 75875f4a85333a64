/*
 * Holds a reusable statement that empties the user table; the base class compiles the SQL from
 * createQuery once and shares it.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class UserDeleteAllQuery extends SharedSQLiteStatement {
  public UserDeleteAllQuery(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from user";
    return _query;
  }
}
