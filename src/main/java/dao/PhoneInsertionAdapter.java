/*
 * Supplies the insert statement and binds a PhoneInfo's four fields into it for
 * PhoneDaoImpl.insert.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galsavia.desktop.bean.PhoneInfo;
import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class PhoneInsertionAdapter extends EntityInsertionAdapter<PhoneInfo> {
  public PhoneInsertionAdapter(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so the database chooses the key if id is an integer
    // primary key, while an id such as 7 is stored as given; OR ABORT makes a conflicting row
    // throw.
    return "INSERT OR ABORT INTO `phone` (`id`,`name`,`icon`,`phone`) VALUES (nullif(?, 0),?,?,?)";
  }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final PhoneInfo value) {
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
