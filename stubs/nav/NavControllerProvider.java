// Stand-in under the name nav.NavControllerProvider for the same helpers as wt.NavControllerProvider: Room's StringUtil.appendPlaceholders and NavHostFragment.findNavController.
package nav;

import androidx.fragment.app.Fragment;

import wt.NavControllerHandle;

public final class NavControllerProvider {

    private NavControllerProvider() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        wt.NavControllerProvider.appendPlaceholders(count, builder);
    }

    public static NavControllerHandle findNavController(Fragment fragment) {
        return wt.NavControllerProvider.findNavController(fragment);
    }
}
