// Stand-in under the short name wt.u_2 for three helpers the shrinker merged: Room's StringUtil.appendPlaceholders (b), NavHostFragment.findNavController (i, as a wt.NavControllerHandle) and BlendModeColorFilterCompat.createBlendModeColorFilterCompat (h).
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

    /** A colour filter of the colour in the blend mode (BlendModeColorFilterCompat), null where the mode has none. */
    public static android.graphics.ColorFilter h(int color, androidx.core.graphics.BlendModeCompat mode) {
        return androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode);
    }
}
