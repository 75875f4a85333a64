/*
 * Supplies the SQL and binding that PhoneDaoImpl.delete uses to remove one phone row by its id.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galsavia.desktop.bean.PhoneInfo;
import com.galsavia.desktop.dao.MyDatabase;

@SuppressWarnings({"all", "deprecation"})
public final class PhoneDeletionAdapter extends EntityDeletionOrUpdateAdapter<PhoneInfo> {
  public PhoneDeletionAdapter(MyDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `phone` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, PhoneInfo value) {
    // Only the id is bound; name, icon and phone play no part in which row goes.
    stmt.bindLong(1, value.id);
  }
}
