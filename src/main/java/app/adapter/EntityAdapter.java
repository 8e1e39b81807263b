package app.adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The insert adapter that the DAOs share: the variant names the table. A row is inserted with the
 * columns, in order and with the binding, of the owning DAO's update adapter (Room writes the same
 * columns and bindings for an entity's insert as for the SET part of its update); the key that the
 * update matches on in its WHERE clause is not bound again. Every insert is OR IGNORE, so a row whose
 * key is already there is left as it is and its id comes back as -1: BaseInsertDao's upsert then
 * updates it.
 */
public class EntityAdapter extends SharedSQLiteStatement {
    /** The table of each variant, for the check that the owner's update adapter writes that table. */
    static final String[] TABLES = new String[30];

    static {
        TABLES[7] = "audio_visuals";
        TABLES[8] = "audio_visuals_categories";
        TABLES[9] = "banners";
        TABLES[10] = "booking_reservations";
        TABLES[11] = "meeting_filter_groups_component_joins";
        TABLES[12] = "meeting_filter_groups";
        TABLES[13] = "meeting_filter_tags";
        TABLES[14] = "bm_meetings";
        TABLES[15] = "meeting_sessions";
        TABLES[16] = "check_in_users";
        TABLES[17] = "event_badge_configs";
        TABLES[18] = "components";
        TABLES[19] = "events";
        TABLES[20] = "event_days";
        TABLES[21] = "unavailability";
        TABLES[23] = "event_coupon_categories";
        TABLES[24] = "event_coupon_category_exhibitor_join";
        TABLES[25] = "event_coupons";
        TABLES[26] = "exhibitor_attachments";
        TABLES[27] = "exhibitor_contact_persons";
        TABLES[28] = "exhibitor_contact_users";
        TABLES[29] = "bravano";
    }

    private static final Pattern UPDATE =
            Pattern.compile("UPDATE OR \\w+ `(\\w+)` SET (.*) WHERE .*", Pattern.DOTALL);
    private static final Pattern SET_COLUMN = Pattern.compile("`(\\w+)` = \\?");

    /** The DAO that made this adapter; its update adapter gives the columns and the binding. */
    public final Object owner;
    public final int variant;

    private EntityDeletionOrUpdateAdapter<Object> updateAdapter;
    private String insertSql;
    private int columnCount;

    public EntityAdapter(Object owner, RoomDatabase database, int variant) {
        super(database);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    protected String createQuery() {
        prepare();
        return insertSql;
    }

    /** Finds the owner's update adapter and turns its UPDATE statement into the INSERT. */
    @SuppressWarnings("unchecked")
    private synchronized void prepare() {
        if (insertSql != null) {
            return;
        }
        String expected = variant >= 0 && variant < TABLES.length ? TABLES[variant] : null;
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!EntityDeletionOrUpdateAdapter.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object adapter = field.get(owner);
                    if (adapter == null) {
                        continue;
                    }
                    Method createQuery = SharedSQLiteStatement.class.getDeclaredMethod("createQuery");
                    createQuery.setAccessible(true);
                    Matcher m = UPDATE.matcher((String) createQuery.invoke(adapter));
                    if (!m.matches() || (expected != null && !expected.equals(m.group(1)))) {
                        continue;
                    }
                    StringBuilder columns = new StringBuilder();
                    StringBuilder values = new StringBuilder();
                    Matcher c = SET_COLUMN.matcher(m.group(2));
                    int count = 0;
                    while (c.find()) {
                        columns.append(count == 0 ? "" : ",").append('`').append(c.group(1)).append('`');
                        values.append(count == 0 ? "?" : ",?");
                        count++;
                    }
                    this.updateAdapter = (EntityDeletionOrUpdateAdapter<Object>) adapter;
                    this.columnCount = count;
                    this.insertSql = "INSERT OR IGNORE INTO `" + m.group(1) + "` (" + columns + ") VALUES (" + values + ")";
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("insert adapter " + variant + " of " + owner.getClass().getName(), e);
                }
            }
        }
        throw new IllegalStateException("no update adapter for table " + expected + " in " + owner.getClass().getName());
    }

    private void bind(SupportSQLiteStatement statement, Object entity) {
        prepare();
        try {
            Method bind = EntityDeletionOrUpdateAdapter.class.getDeclaredMethod("bind", SupportSQLiteStatement.class, Object.class);
            bind.setAccessible(true);
            bind.invoke(updateAdapter, new InsertColumns(statement, columnCount), entity);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** insertAndReturnId: the row id, or -1 when a row with the key is already there. */
    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** insertAndReturnIdsList: one id per entity, in order. */
    public final ArrayList<Long> insertAndReturnIdsList(Collection<?> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            ArrayList<Long> ids = new ArrayList<>(entities.size());
            for (Object entity : entities) {
                bind(statement, entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }

    public final long i(Object entity) {
        return insertAndReturnId(entity);
    }

    public final ArrayList<Long> j(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    public final long insertAndGetId(Object entity) {
        return insertAndReturnId(entity);
    }

    public final void insert(Object entity) {
        insertAndReturnId(entity);
    }

    public final void insertAll(Collection<?> entities) {
        insertAndReturnIdsList(entities);
    }

    public final ArrayList<Long> insertAndReturnIds(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    public final ArrayList<Long> insertAllAndGetIds(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    public final ArrayList<Long> insertAllAndReturnIds(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    public final ArrayList<Long> insertAndReturnIdsArrayList(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }

    /** The insert's statement as the update's binding sees it: the WHERE key past the SET columns is not bound. */
    static final class InsertColumns implements SupportSQLiteStatement {
        private final SupportSQLiteStatement statement;
        private final int count;

        InsertColumns(SupportSQLiteStatement statement, int count) {
            this.statement = statement;
            this.count = count;
        }

        @Override public void execute() { statement.execute(); }
        @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
        @Override public long executeInsert() { return statement.executeInsert(); }
        @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
        @Override public void bindNull(int index) { if (index <= count) statement.bindNull(index); }
        @Override public void bindLong(int index, long value) { if (index <= count) statement.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { if (index <= count) statement.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { if (index <= count) statement.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { if (index <= count) statement.bindBlob(index, value); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() throws IOException { statement.close(); }
    }
}
