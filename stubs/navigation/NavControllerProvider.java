// Stand-in under the name navigation.NavControllerProvider for the same helpers as wt.NavControllerProvider: Room's StringUtil.appendPlaceholders and NavHostFragment.findNavController (as a wt.NavControllerHandle).
package navigation;

import androidx.fragment.app.Fragment;

import wt.NavControllerHandle;

public final class NavControllerProvider {

    private NavControllerProvider() {
    }

    /** Appends count comma-separated "?" placeholders to an SQL statement being built. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        wt.NavControllerProvider.appendPlaceholders(count, builder);
    }

    /** The NavController of the fragment's navigation host. */
    public static NavControllerHandle findNavController(Fragment fragment) {
        return wt.NavControllerProvider.findNavController(fragment);
    }

    public static NavControllerHandle getNavController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavControllerHandle navControllerOf(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavControllerHandle get(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavControllerHandle i(Fragment fragment) {
        return findNavController(fragment);
    }
}
