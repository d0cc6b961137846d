/*
 * Stand-in for LitePal's org.litepal.crud.DataSupport, the 1.x base class of stored models with its
 * static queries and updates (the library is not served here). Own code over org.litepal.crud.Store.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.FluentQuery;

import java.util.List;

public class DataSupport extends LitePalSupport {

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** All rows of the model, or those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return Store.find(modelClass, null, null, null, false);
        StringBuilder in = new StringBuilder();
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i > 0 ? "," : "").append('?');
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = "\"id\" IN (" + in + ")";
        return Store.find(modelClass, conditions, null, null, false);
    }

    /** Sets the given columns of the row with this id; returns the number of rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return Store.update(modelClass, values, "\"id\" = ?", String.valueOf(id));
    }

    /** Sets the given columns of every row that matches ("column = ?", args...). */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Store.update(modelClass, values, conditions);
    }
}
