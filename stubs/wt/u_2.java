// Stand-in under the short name wt.u_2 for two helpers the shrinker merged: Room's StringUtil.appendPlaceholders (b) and NavHostFragment.findNavController (i, as a wt.NavControllerHandle).
package wt;

import androidx.fragment.app.Fragment;
import androidx.room.util.StringUtil;

public final class u_2 {

    private u_2() {
    }

    /** Appends count "?" placeholders, comma separated, for an IN (...) clause. */
    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** The NavController of the fragment's navigation host. */
    public static NavControllerHandle i(Fragment fragment) {
        return NavControllerHandle.of(fragment);
    }
}
