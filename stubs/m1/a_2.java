// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its short name m1.a_2 (the wrapped database).
package m1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface a_2 {
    /** The real database behind this one. */
    SupportSQLiteDatabase database();
}
