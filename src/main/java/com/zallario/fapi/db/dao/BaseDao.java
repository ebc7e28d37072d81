/*
 * Declares the write operations shared by DAOs over an entity type T: inserts replace on conflict,
 * updates abort on conflict, and deletes remove rows by primary key.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(T object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<T> objects);

    @Delete
    public abstract void delete(T object);

    @Delete
    public abstract void deleteAll(List<T> items);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public abstract void update(T object);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public abstract void updateAll(List<T> objects);

    @Transaction
    public void checkLists(List<T> new_rows, List<T> update_rows, List<T> delete_rows) {
        // Deletes run before inserts and inserts before updates, all within one transaction, so a
        // row listed in both delete_rows and new_rows ends up present.
        deleteAll(delete_rows);
        insertAll(new_rows);
        updateAll(update_rows);
    }
}
