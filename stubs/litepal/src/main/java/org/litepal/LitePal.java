/*
 * Stand-in for LitePal's org.litepal.LitePal entry point (the library is not served here). Own code
 * over org.litepal.crud.Store, a small ORM on the platform's SQLite.
 *
 * The program ships assets/litepal.xml:
 *   <litepal>
 *     <dbname value="name"/>                       the file is name.db
 *     <version value="1"/>                         raise it to add new tables and columns
 *     <list><mapping class="full.class.Name"/>...</list>
 *   </litepal>
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Store;

import java.util.Collection;

public class LitePal {

    /** Call once, from Application.onCreate, before any other call. */
    public static void initialize(Context context) {
        Store.initialize(context);
    }

    /** Opens the database, creating or upgrading the tables of the mapped models. */
    public static SQLiteDatabase getDatabase() {
        return Store.db();
    }

    /** Saves all models in one transaction; false, with none kept, when one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return Store.saveAll(collection);
    }

    /**
     * Deletes the rows that match ("column = ?", args...; all rows without conditions), and the
     * rows of the models it holds in collections that point at them. Returns the rows deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Store.delete(modelClass, conditions);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }
}
