/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport, the base class of stored models (the library
 * is not served here). Own code: the row work is done by org.litepal.crud.Store.
 */
package org.litepal.crud;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

public class LitePalSupport {
    /** The row id once saved or read; 0 before. */
    transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts the model (or rewrites its row once saved) and points the saved models of its
     * collections at it. False when the database refuses.
     */
    public boolean save() {
        SQLiteDatabase db = Store.db();
        db.beginTransaction();
        try {
            Store.save(db, this);
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            Log.e(Store.TAG, "save failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rewrites every row that matches the conditions ("column = ?", args...) with this model's
     * values, or saves the model when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        SQLiteDatabase db = Store.db();
        db.beginTransaction();
        try {
            List<? extends LitePalSupport> matching = Store.find(getClass(), conditions, null, null, false);
            if (matching.isEmpty()) {
                Store.save(db, this);
            } else {
                Store.updateMatching(db, this, true, conditions);
                Store.assignId(this, Store.table(getClass()), matching.get(0).baseObjId);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            Log.e(Store.TAG, "saveOrUpdate failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes this model's fields that do not hold their type's default value (0, false, null) into
     * every row that matches the conditions; returns the number of rows.
     */
    public int updateAll(String... conditions) {
        return Store.updateMatching(Store.db(), this, false, conditions);
    }
}
