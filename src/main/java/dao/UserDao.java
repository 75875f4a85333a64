/*
 * Adds a read of all user rows, mapped to UserInfo, to the shared insert, delete and update calls.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.galsavia.desktop.bean.UserInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Dao
public interface UserDao extends BaseDao<UserInfo> {
    @Query("select * from user")
    @Nullable ArrayList<UserInfo> getAll();
}
