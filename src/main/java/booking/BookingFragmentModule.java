package booking;

import androidx.room.RoomDatabase;

import app.velvelix.CursorMapper;

/**
 * Factory of the Room-backed paged lists of a friends or inbox DAO ([dao]): each data source runs
 * [query] over [tables] and maps the rows by [kind] (CursorMapper: 2 users, 3 inbox messages).
 */
public final class BookingFragmentModule extends a3.k_2 {
    public final Object dao;
    public final RoomDatabase database;
    public final h1.x_2 query;
    public final String[] tables;
    public final int kind;

    public BookingFragmentModule(Object dao, RoomDatabase database, h1.x_2 query, String[] tables, int kind) {
        this.dao = dao;
        this.database = database;
        this.query = query;
        this.tables = tables;
        this.kind = kind;
    }

    @Override
    public f1.j_2 d() {
        return new CursorMapper(this, database, query, true, tables, kind);
    }
}
