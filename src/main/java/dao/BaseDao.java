/*
 * Declares the insert, delete and update calls that each entity DAO inherits for its own type.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

@Dao
public interface BaseDao<T> {
    @Insert
    void insert(T t);

    @Delete
    void delete(T t);

    @Update
    void update(T t);
}
