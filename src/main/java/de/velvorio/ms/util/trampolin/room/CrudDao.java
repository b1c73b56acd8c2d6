/*
 * Generic Room DAO base with insert, update and delete for one entity type; every insert overload
 * replaces conflicting rows and returns row IDs.
 */
package de.velvorio.ms.util.trampolin.room;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

public interface CrudDao<T> {

    @Insert(onConflict = REPLACE)
    long[] insert(T... entities);

    @Insert(onConflict = REPLACE)
    long insert(T entity);

    @Insert(onConflict = REPLACE)
    List<Long> insert(List<T> entities);

    @Update
    void update(T entity);

    @Delete
    void delete(T entity);
}
