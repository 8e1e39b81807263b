// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration under its short name m1.b_2.
package m1;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class b_2 {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;

    public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
    }

    public SupportSQLiteOpenHelper.Configuration toConfiguration() {
        return SupportSQLiteOpenHelper.Configuration.builder(a).name(b).callback(c).noBackupDirectory(d).build();
    }
}
