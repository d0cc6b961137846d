/*
 * Stand-in for LitePal's org.litepal.FluentQuery, the chained query of LitePal.where/limit and
 * DataSupport.where (the library is not served here). Own code over org.litepal.crud.Store.
 */
package org.litepal;

import org.litepal.crud.Store;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String order;
    private Integer limit;
    private Integer offset;

    /** The WHERE clause with ? placeholders, then one argument for each. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** The ORDER BY clause, e.g. "chapter_order desc". */
    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    /** isEager also fills each result's collections of stored models. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return Store.find(modelClass, conditions, order, limitClause(limit), isEager);
    }

    /** The first matching model, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> found = Store.find(modelClass, conditions, order, limitClause(1), false);
        return found.isEmpty() ? null : found.get(0);
    }

    private String limitClause(Integer rows) {
        if (rows == null && offset == null) return null;
        return (rows == null ? "-1" : String.valueOf(rows)) + (offset == null ? "" : " OFFSET " + offset);
    }
}
