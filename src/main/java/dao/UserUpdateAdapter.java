/*
 * Supplies the update statement for UserDaoImpl.update and binds a UserInfo so that all four
 * columns of its row are rewritten.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galsavia.desktop.bean.UserInfo;
import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class UserUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserInfo> {
  public UserUpdateAdapter(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `user` SET `id` = ?,`name` = ?,`icon` = ?,`phone` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, UserInfo value) {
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
    // Slot 5 repeats the id for the WHERE clause; with id 12 the row where id = 12 gets id 12
    // again, so its key never moves.
    stmt.bindLong(5, value.id);
  }
}
