// Room's Migration (androidx.room.migration.Migration) under its short name i1.a_2: a step from one schema version to the next.
package i1;

import androidx.room.migration.Migration;

public abstract class a_2 extends Migration {

    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
