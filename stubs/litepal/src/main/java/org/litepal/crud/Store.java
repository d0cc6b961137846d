/*
 * Stand-in for the inner workings of the LitePal ORM (not served here); not one of its public classes.
 * Own code: reads assets/litepal.xml (dbname, version, the mapping list), creates each listed model's
 * table from its fields by reflection, adds missing tables and columns when the version rises, and does
 * the inserts, updates, queries and deletes behind LitePal, LitePalSupport, DataSupport and FluentQuery.
 *
 * Tables and columns are the class and field names in lower case; a field named id (or _id) is the row
 * id. A mapped model that holds a collection of another mapped model (one-to-many) gives the other
 * table a column "<holder table>_id", set when the holder is saved with saved elements.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    static final String TAG = "LitePal";

    private static Context context;
    private static Helper helper;
    private static final List<Class<?>> mapped = new ArrayList<>();
    private static final Map<Class<?>, Table> tables = new ConcurrentHashMap<>();

    private Store() {
    }

    /**
     * Remembers the context; the database opens on first use. A call with another application's
     * context starts afresh; the same one again keeps the open database.
     */
    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (helper != null && app != context) {
            helper.close();
            helper = null;
        }
        context = app;
    }

    public static synchronized SQLiteDatabase db() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) must be called first");
            }
            helper = readConfig(context);
        }
        return helper.getWritableDatabase();
    }

    private static Helper readConfig(Context ctx) {
        String name = null;
        int version = 1;
        mapped.clear();
        try (InputStream in = ctx.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Every tag except dbname, version and mapping is skipped. A storage setting in
            // litepal.xml, which LitePal uses to put the database on external storage, has no
            // effect in this stub, and the file always goes where SQLiteOpenHelper places it.
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    name = parser.getAttributeValue(null, "value");
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    mapped.add(Class.forName(parser.getAttributeValue(null, "class").trim(), false,
                            Store.class.getClassLoader()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml is missing or invalid", e);
        }
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        name = name.trim();
        return new Helper(ctx, name.endsWith(".db") ? name : name + ".db", version);
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context ctx, String name, int version) {
            super(ctx, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (Class<?> type : mapped) createOrUpgrade(db, table(type));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On a version rise this stub only creates missing tables and adds missing columns.
            // LitePal's own upgrade also drops the columns of removed fields and the tables of
            // models taken out of the mapping list.
            onCreate(db);
        }
    }

    /** Creates the table, or adds the columns it lacks. */
    private static void createOrUpgrade(SQLiteDatabase db, Table t) {
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(t.name) + ")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        List<String> foreignKeys = new ArrayList<>();
        for (Class<?> holder : mapped) {
            for (Relation r : linked(table(holder))) {
                if (r.element == t.type) foreignKeys.add(r.foreignKey);
            }
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE " + q(t.name) + " (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : t.columns) sql.append(", ").append(columnDef(f, false));
            for (String fk : foreignKeys) sql.append(", ").append(q(fk)).append(" INTEGER");
            db.execSQL(sql.append(")").toString());
            return;
        }
        for (Field f : t.columns) {
            if (!existing.contains(column(f))) db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + columnDef(f, true));
        }
        for (String fk : foreignKeys) {
            if (!existing.contains(fk)) db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + q(fk) + " INTEGER");
        }
    }

    private static String columnDef(Field f, boolean added) {
        StringBuilder def = new StringBuilder(q(column(f))).append(' ').append(sqlType(f.getType()));
        Column c = f.getAnnotation(Column.class);
        if (c != null) {
            // SQLite adds no UNIQUE column to an existing table, nor a NOT NULL one without a default.
            if (c.unique() && !added) def.append(" UNIQUE");
            if (!c.nullable() && (!added || !c.defaultValue().isEmpty())) def.append(" NOT NULL");
            if (!c.defaultValue().isEmpty()) def.append(" DEFAULT '").append(c.defaultValue().replace("'", "''")).append('\'');
        }
        return def.toString();
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == byte[].class) return "BLOB";
        return "INTEGER";
    }

    private static boolean storable(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Date.class || type == byte[].class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class
                || type == Float.class || type == Double.class || type == Boolean.class || type == Character.class;
    }

    static String column(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

    static String q(String name) {
        return '"' + name + '"';
    }

    // ---- the model's shape ----

    static final class Table {
        final Class<?> type;
        final String name;
        Field idField;
        final List<Field> columns = new ArrayList<>();
        final List<Relation> relations = new ArrayList<>();

        Table(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName().toLowerCase(Locale.ROOT);
            Set<String> seen = new HashSet<>();
            for (Class<?> c = type; c != null && c != LitePalSupport.class && c != DataSupport.class && c != Object.class;
                 c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()
                            || !seen.add(column(f))) continue;
                    Column col = f.getAnnotation(Column.class);
                    if (col != null && col.ignore()) continue;
                    f.setAccessible(true);
                    if (column(f).equals("id") || column(f).equals("_id")) {
                        idField = f;
                    } else if (storable(f.getType())) {
                        columns.add(f);
                    } else if (Collection.class.isAssignableFrom(f.getType())) {
                        Class<?> element = elementType(f);
                        if (element != null && LitePalSupport.class.isAssignableFrom(element)) {
                            relations.add(new Relation(f, element, name + "_id"));
                        }
                    }
                }
            }
        }
    }

    static final class Relation {
        final Field field;
        final Class<?> element;
        final String foreignKey;

        Relation(Field field, Class<?> element, String foreignKey) {
            this.field = field;
            this.element = element;
            this.foreignKey = foreignKey;
        }
    }

    /** The one-to-many relations that have a foreign key column: holder and element both mapped. */
    private static List<Relation> linked(Table t) {
        List<Relation> linked = new ArrayList<>();
        if (!mapped.contains(t.type)) return linked;
        for (Relation r : t.relations) {
            if (mapped.contains(r.element)) linked.add(r);
        }
        return linked;
    }

    static Table table(Class<?> type) {
        return tables.computeIfAbsent(type, Table::new);
    }

    private static Class<?> elementType(Field f) {
        if (!(f.getGenericType() instanceof ParameterizedType)) return null;
        Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        if (arg instanceof WildcardType) arg = ((WildcardType) arg).getUpperBounds()[0];
        return arg instanceof Class ? (Class<?>) arg : null;
    }

    // ---- writing ----

    /** Inserts the model, or rewrites its row when it is saved already; then links its saved elements. */
    static void save(SQLiteDatabase db, LitePalSupport model) {
        Table t = table(model.getClass());
        if (model.isSaved()) {
            StringBuilder sql = new StringBuilder("UPDATE " + q(t.name) + " SET ");
            appendAssignments(sql, t.columns);
            List<Object> args = values(model, t.columns);
            args.add(model.baseObjId);
            if (!t.columns.isEmpty()) execute(db, sql.append(" WHERE \"id\" = ?").toString(), args);
        } else {
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (Field f : t.columns) {
                names.append(names.length() > 0 ? "," : "").append(q(column(f)));
                marks.append(marks.length() > 0 ? "," : "").append('?');
            }
            String sql = t.columns.isEmpty() ? "INSERT INTO " + q(t.name) + " DEFAULT VALUES"
                    : "INSERT INTO " + q(t.name) + " (" + names + ") VALUES (" + marks + ")";
            try (SQLiteStatement st = db.compileStatement(sql)) {
                bindAll(st, values(model, t.columns));
                long id = st.executeInsert();
                if (id == -1) throw new SQLException("insert into " + t.name + " failed");
                assignId(model, t, id);
            }
        }
        linkElements(db, t, model);
    }

    private static void linkElements(SQLiteDatabase db, Table t, LitePalSupport model) {
        for (Relation r : linked(t)) {
            Collection<?> elements = (Collection<?>) get(r.field, model);
            if (elements == null) continue;
            for (Object e : elements) {
                if (e instanceof LitePalSupport && ((LitePalSupport) e).isSaved()) {
                    execute(db, "UPDATE " + q(table(e.getClass()).name) + " SET " + q(r.foreignKey) + " = ? WHERE \"id\" = ?",
                            Arrays.asList(model.baseObjId, ((LitePalSupport) e).baseObjId));
                }
            }
        }
    }

    /** Updates the rows that match with every column of the model; returns how many, 0 when none. */
    static int updateMatching(SQLiteDatabase db, LitePalSupport model, boolean defaultsToo, String... conditions) {
        Table t = table(model.getClass());
        List<Field> fields = new ArrayList<>();
        for (Field f : t.columns) {
            if (defaultsToo || !isDefault(get(f, model))) fields.add(f);
        }
        if (fields.isEmpty()) return 0;
        StringBuilder sql = new StringBuilder("UPDATE " + q(t.name) + " SET ");
        appendAssignments(sql, fields);
        List<Object> args = values(model, fields);
        appendWhere(sql, args, conditions);
        return execute(db, sql.toString(), args);
    }

    /** UPDATE with the caller's column values; keys are column names. */
    public static int update(Class<?> type, ContentValues values, String... conditions) {
        if (values == null || values.size() == 0) return 0;
        StringBuilder sql = new StringBuilder("UPDATE " + q(table(type).name) + " SET ");
        List<Object> args = new ArrayList<>();
        for (String key : values.keySet()) {
            sql.append(args.isEmpty() ? "" : ", ").append(q(key.toLowerCase(Locale.ROOT))).append(" = ?");
            args.add(values.get(key));
        }
        appendWhere(sql, args, conditions);
        return execute(db(), sql.toString(), args);
    }

    /** Deletes the matching rows and the rows of other tables that point at them. */
    public static int delete(Class<?> type, String... conditions) {
        SQLiteDatabase db = db();
        Table t = table(type);
        db.beginTransaction();
        try {
            for (Relation r : linked(t)) {
                StringBuilder sql = new StringBuilder("DELETE FROM " + q(table(r.element).name) + " WHERE "
                        + q(r.foreignKey) + " IN (SELECT \"id\" FROM " + q(t.name));
                List<Object> args = new ArrayList<>();
                appendWhere(sql, args, conditions);
                execute(db, sql.append(")").toString(), args);
            }
            StringBuilder sql = new StringBuilder("DELETE FROM " + q(t.name));
            List<Object> args = new ArrayList<>();
            appendWhere(sql, args, conditions);
            int count = execute(db, sql.toString(), args);
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }

    /** Saves every model in one transaction; false (and nothing kept) when one fails. */
    public static boolean saveAll(Collection<? extends LitePalSupport> models) {
        if (models == null) return true;
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (LitePalSupport m : models) save(db, m);
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "saveAll failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    private static void appendAssignments(StringBuilder sql, List<Field> fields) {
        for (int i = 0; i < fields.size(); i++) sql.append(i > 0 ? ", " : "").append(q(column(fields.get(i)))).append(" = ?");
    }

    private static void appendWhere(StringBuilder sql, List<Object> args, String... conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null) return;
        sql.append(" WHERE ").append(conditions[0]);
        args.addAll(Arrays.asList(conditions).subList(1, conditions.length));
    }

    private static int execute(SQLiteDatabase db, String sql, List<Object> args) {
        try (SQLiteStatement st = db.compileStatement(sql)) {
            bindAll(st, args);
            return st.executeUpdateDelete();
        }
    }

    private static void bindAll(SQLiteStatement st, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object v = args.get(i);
            int index = i + 1;
            if (v == null) st.bindNull(index);
            else if (v instanceof Float || v instanceof Double) st.bindDouble(index, ((Number) v).doubleValue());
            else if (v instanceof Number) st.bindLong(index, ((Number) v).longValue());
            else if (v instanceof Boolean) st.bindLong(index, (Boolean) v ? 1 : 0);
            else if (v instanceof Date) st.bindLong(index, ((Date) v).getTime());
            else if (v instanceof byte[]) st.bindBlob(index, (byte[]) v);
            else st.bindString(index, v.toString());
        }
    }

    private static List<Object> values(Object model, List<Field> fields) {
        List<Object> values = new ArrayList<>();
        for (Field f : fields) values.add(get(f, model));
        return values;
    }

    private static boolean isDefault(Object v) {
        return v == null || v.equals(0) || v.equals(0L) || v.equals((short) 0) || v.equals((byte) 0) || v.equals(0f)
                || v.equals(0d) || Boolean.FALSE.equals(v) || v.equals('\0');
    }

    // ---- reading ----

    /** SELECT * of the type's table with the given clauses; eager also fills the one-to-many lists. */
    public static <T> List<T> find(Class<T> type, String[] conditions, String order, String limit, boolean eager) {
        Table t = table(type);
        StringBuilder sql = new StringBuilder("SELECT * FROM " + q(t.name));
        List<Object> args = new ArrayList<>();
        appendWhere(sql, args, conditions);
        if (order != null) sql.append(" ORDER BY ").append(order);
        if (limit != null) sql.append(" LIMIT ").append(limit);
        String[] selection = new String[args.size()];
        for (int i = 0; i < selection.length; i++) selection[i] = args.get(i) == null ? null : args.get(i).toString();
        List<T> result = new ArrayList<>();
        SQLiteDatabase db = db();
        try (Cursor c = db.rawQuery(sql.toString(), selection)) {
            while (c.moveToNext()) result.add(type.cast(read(c, t)));
        }
        if (eager) {
            for (T model : result) {
                for (Relation r : linked(t)) {
                    List<?> elements = find(r.element, new String[]{q(r.foreignKey) + " = ?",
                            String.valueOf(((LitePalSupport) model).baseObjId)}, null, null, false);
                    set(r.field, model, Set.class.isAssignableFrom(r.field.getType()) ? new HashSet<>(elements) : elements);
                }
            }
        }
        return result;
    }

    private static Object read(Cursor c, Table t) {
        Object model = instantiate(t.type);
        for (Field f : t.columns) {
            int index = c.getColumnIndex(column(f));
            Class<?> type = f.getType();
            if (index < 0 || c.isNull(index) && type.isPrimitive()) continue;
            Object v;
            if (c.isNull(index)) v = null;
            else if (type == int.class || type == Integer.class) v = c.getInt(index);
            else if (type == long.class || type == Long.class) v = c.getLong(index);
            else if (type == short.class || type == Short.class) v = c.getShort(index);
            else if (type == byte.class || type == Byte.class) v = (byte) c.getInt(index);
            else if (type == float.class || type == Float.class) v = c.getFloat(index);
            else if (type == double.class || type == Double.class) v = c.getDouble(index);
            else if (type == boolean.class || type == Boolean.class) v = c.getInt(index) != 0;
            else if (type == char.class || type == Character.class) {
                String s = c.getString(index);
                v = s.isEmpty() ? '\0' : s.charAt(0);
            } else if (type == Date.class) v = new Date(c.getLong(index));
            else if (type == byte[].class) v = c.getBlob(index);
            else v = c.getString(index);
            set(f, model, v);
        }
        assignId((LitePalSupport) model, t, c.getLong(c.getColumnIndexOrThrow("id")));
        return model;
    }

    static void assignId(LitePalSupport model, Table t, long id) {
        model.baseObjId = id;
        if (t.idField == null) return;
        Class<?> type = t.idField.getType();
        if (type == int.class || type == Integer.class) set(t.idField, model, (int) id);
        else if (type == long.class || type == Long.class) set(t.idField, model, id);
    }

    /** The no-argument constructor, else the shortest one with plain default arguments (Kotlin data classes). */
    private static Object instantiate(Class<?> type) {
        try {
            Constructor<?>[] constructors = type.getDeclaredConstructors();
            // among constructors of one length, those with plain defaults for all their arguments first
            // (not, say, a Parcelable's Parcel constructor, whatever order reflection lists them in)
            Arrays.sort(constructors, Comparator.<Constructor<?>>comparingInt(Constructor::getParameterCount)
                    .thenComparingInt(Store::argumentsWithoutDefault));
            for (Constructor<?> ctor : constructors) {
                if (ctor.isSynthetic()) continue;
                Class<?>[] params = ctor.getParameterTypes();
                Object[] args = new Object[params.length];
                for (int i = 0; i < params.length; i++) args[i] = defaultOf(params[i]);
                ctor.setAccessible(true);
                return ctor.newInstance(args);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
        throw new IllegalStateException("no constructor for " + type.getName());
    }

    private static int argumentsWithoutDefault(Constructor<?> ctor) {
        int count = 0;
        for (Class<?> param : ctor.getParameterTypes()) {
            if (defaultOf(param) == null) count++;
        }
        return count;
    }

    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == String.class) return "";
        if (type.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        return null;
    }

    private static Object get(Field f, Object model) {
        try {
            return f.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object model, Object value) {
        try {
            f.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
