/*
 * Supplies the SQL and binding that UserDaoImpl.delete uses to remove one user row, keyed only on
 * id.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galsavia.desktop.bean.UserInfo;
import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class UserDeletionAdapter extends EntityDeletionOrUpdateAdapter<UserInfo> {
  public UserDeletionAdapter(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `user` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, UserInfo value) {
    // Other fields are left unbound, so a UserInfo needs only its id set to be deleted.
    stmt.bindLong(1, value.id);
  }
}
