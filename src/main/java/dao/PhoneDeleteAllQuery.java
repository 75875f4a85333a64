/*
 * Holds a reusable statement that removes every row from the phone table; SharedSQLiteStatement
 * compiles it from createQuery and shares it between uses.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class PhoneDeleteAllQuery extends SharedSQLiteStatement {
  public PhoneDeleteAllQuery(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from phone";
    return _query;
  }
}
