// Stand-in under the name wt.NavControllerProvider for the same helpers as wt.u_2: Room's StringUtil.appendPlaceholders and NavHostFragment.findNavController.
package wt;

import androidx.fragment.app.Fragment;

public final class NavControllerProvider {

    private NavControllerProvider() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        u_2.b(count, builder);
    }

    public static NavControllerHandle findNavController(Fragment fragment) {
        return u_2.i(fragment);
    }

    public static NavControllerHandle i(Fragment fragment) {
        return u_2.i(fragment);
    }
}
