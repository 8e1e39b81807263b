// Stand-in for androidx.room.RoomOpenHelper under its short name h1.w_2: made from the short-named configuration.
package h1;

import androidx.room.RoomOpenHelper;

public class w_2 extends RoomOpenHelper {
    public w_2(a_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }
}
