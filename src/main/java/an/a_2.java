package an;

import androidx.sqlite.db.SupportSQLiteProgram;

/** The app's shared helpers (helpers.ViewInflater) under the short name an.a_2; A binds NULL to each index. */
public class a_2 extends helpers.ViewInflater {
    public static void A(SupportSQLiteProgram program, int... indexes) {
        bindNulls(program, indexes);
    }
}
