/*
 * Adds phone-table reads to the shared write calls; both queries return whole rows mapped to
 * PhoneInfo.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.galsavia.desktop.bean.PhoneInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface PhoneDao extends BaseDao<PhoneInfo> {
    @Query("select * from phone")
    @Nullable ArrayList<PhoneInfo> getAll();

    @Query("select * from phone where phone = :phone")
    @Nullable ArrayList<PhoneInfo> findByPhone(final @NotNull String phone);
}
