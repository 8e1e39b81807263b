// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase under its short name n1.b_2: short-named members hand on to the real database.
package n1;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class b_2 implements m1.a_2 {
    /** The database itself (the framework class keeps the platform database here). */
    public final SupportSQLiteDatabase a;

    public b_2(SupportSQLiteDatabase database) {
        this.a = database;
    }

    @Override
    public SupportSQLiteDatabase database() {
        return a;
    }

    /** execSQL */
    public void m(String sql) {
        a.execSQL(sql);
    }

    /** query */
    public Cursor u(String sql) {
        return a.query(sql);
    }
}
