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

    /** A delegated property's reference (name and getter signature): createProperty under its short name. */
    public static <T> T w(Class<?> owner, String name, String signature) {
        return createProperty(owner, name, signature);
    }
}
