/*
 * Room database for UserBean rows at schema version 100, handed out as one lazily created instance
 * built on the application object from AppContextHolder.
 */
package com.galtavia.libservice.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.server.room.UserBeanDao;

@Database(entities = {UserBean.class}, version = 100, exportSchema = false)
public abstract class UserBeanDataBase extends RoomDatabase {

    // 数据库名称
    private static final String DB_NAME = "UserBeanDataBase";

    public abstract UserBeanDao userBeanDao();


    // 单例模式
    private volatile static UserBeanDataBase instance = null;

    // Double-checked locking on the volatile field builds the database at most once; since no
    // migrations are registered, a file at another version makes Room throw on open.
    public static UserBeanDataBase getInstance() {
        if (instance == null) {
            synchronized (UserBeanDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppContextHolder.getApp(), UserBeanDataBase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }
}
