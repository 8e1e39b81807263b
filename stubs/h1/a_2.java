// Stand-in for androidx.room.DatabaseConfiguration under its short name h1.a_2: the fields that the generated database reads.
package h1;

import android.content.Context;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class a_2 {
    /** sqliteOpenHelperFactory */
    public final Factory a;
    /** context */
    public final Context b;
    /** name */
    public final String c;
    /** The configuration that Room handed over. */
    public final DatabaseConfiguration config;

    public a_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = new Factory(config.sqliteOpenHelperFactory);
        this.b = config.context;
        this.c = config.name;
    }

    /** SupportSQLiteOpenHelper.Factory with its short-named create. */
    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** create */
        public m1.d_2 n(m1.b_2 configuration) {
            return new m1.d_2(factory.create(configuration.toConfiguration()));
        }
    }
}
