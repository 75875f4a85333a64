/*
 * Supplies the insert statement for UserDaoImpl.insert and binds a UserInfo's id, name, icon and
 * phone in column order.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galsavia.desktop.bean.UserInfo;
import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class UserInsertionAdapter extends EntityInsertionAdapter<UserInfo> {
  public UserInsertionAdapter(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // An id of 0 is sent as NULL by nullif, any other id is stored as is, and OR ABORT makes a
    // constraint conflict fail the statement with an exception.
    return "INSERT OR ABORT INTO `user` (`id`,`name`,`icon`,`phone`) VALUES (nullif(?, 0),?,?,?)";
  }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final UserInfo value) {
        stmt.bindLong(1, value.id);
        final String name = value.name;
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
        final String icon = value.icon;
        if (icon == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, icon);
        }
        final String phone = value.phone;
        if (phone == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, phone);
        }
    }
}
