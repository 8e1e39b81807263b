package an;

import androidx.sqlite.db.SupportSQLiteProgram;

/** The app's shared helpers (helpers.ViewInflater) under the short name an.a_2; A binds NULL to each index. */
public class a_2 extends helpers.ViewInflater {
    public static void A(SupportSQLiteProgram program, int... indexes) {
        bindNulls(program, indexes);
    }

    /** Room's StringUtil.newStringBuilder with the statement's start: an IN-list statement is built on it. */
    public static StringBuilder s(Object database, String sqlStart) {
        return new StringBuilder(sqlStart);
    }
}
