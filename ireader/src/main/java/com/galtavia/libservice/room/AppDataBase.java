/*
 * Room database for ReadRecord rows at schema version 1, reached through one lazily built
 * instance. getInstance hands off to a nested holder, which builds the database the first time it
 * is called, under a class lock. It adds a callback that logs when the file is first created and
 * each time it is opened.
 */
package com.galtavia.libservice.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galtavia.libbase.utils.logger.L;
import com.galtavia.libservice.server.room.ReadRecord;
import com.galtavia.libservice.server.room.ReadRecordDao;

@Database(entities = {ReadRecord.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // 数据库名称
    private static final String DB_NAME = "room_db";

    public abstract ReadRecordDao readRecordDao();


    // 单例模式
    public static AppDataBase getInstance(Context context) {
        return AppDataBaseHolder.getInstance(context);
    }

    private static class AppDataBaseHolder {
        /**
         * volatile together with the re-check inside the lock lets later callers skip locking and
         * still never see a half-built database; only the first caller's context is used.
         */
        private static volatile AppDataBase instance = null;

        static AppDataBase getInstance(Context context) {
            if (instance == null) {
                synchronized (AppDataBase.class) {
                    if (instance == null) {
                        instance = buildDatabase(context);
                    }
                }
            }
            return instance;
        }

        private static AppDataBase buildDatabase(Context context) {
            // The context goes to Room as given; the callback only logs and changes nothing in the
            // database.
            return Room.databaseBuilder(context, AppDataBase.class, DB_NAME)
                    // 设置数据库创建和打开的回调
                    .addCallback(new Callback() {

                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            L.e(DB_NAME, DB_NAME + " 数据库第一次创建成功！");
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            super.onOpen(db);
                            L.e(DB_NAME, DB_NAME + " 数据库 onOpen！");
                        }
                    })
                    .build();
        }
    }
}
