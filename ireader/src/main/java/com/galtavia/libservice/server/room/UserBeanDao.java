/*
 * Room DAO for UserBean rows: insert replaces an existing row on a key conflict, while upData and
 * delete match rows by key.
 */
package com.galtavia.libservice.server.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.galtavia.libservice.server.entity.UserBean;

@Dao
public
interface UserBeanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserBean userBean);

    @Update
    void upData(UserBean userBean);

    @Delete
    void delete(UserBean userBean);

}
