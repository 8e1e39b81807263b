// Stand-in for Room's IN-list statement helper (StringUtil.appendPlaceholders, then RoomDatabase.compileStatement) under the short name ga.a_2: t closes the statement after one placeholder per value and compiles it.
package ga;

import java.util.Collection;

public final class a_2 {
    private a_2() {
    }

    public static n1.g_2 t(Collection<?> values, StringBuilder sql, String sqlEnd, room.RoomDatabase database) {
        androidx.room.util.StringUtil.appendPlaceholders(sql, values.size());
        sql.append(sqlEnd);
        return database.compileStatement(sql.toString());
    }
}
