/*
 * Supplies the update statement and binds a PhoneInfo into it for PhoneDaoImpl.update, replacing
 * all four columns of the matching row.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galsavia.desktop.bean.PhoneInfo;
import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class PhoneUpdateAdapter extends EntityDeletionOrUpdateAdapter<PhoneInfo> {
  public PhoneUpdateAdapter(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `phone` SET `id` = ?,`name` = ?,`icon` = ?,`phone` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, PhoneInfo value) {
    stmt.bindLong(1, value.id);
    if (value.name == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.name);
    }
    if (value.icon == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.icon);
    }
    if (value.phone == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.phone);
    }
    // The id fills both the SET slot and the WHERE slot, so for id 7 the statement reads SET id =
    // 7 ... WHERE id = 7 and the row keeps its key.
    stmt.bindLong(5, value.id);
  }
}
