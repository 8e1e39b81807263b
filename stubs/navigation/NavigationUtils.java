// Library helper under the name navigation.NavigationUtils: the navigation library's NavHostFragment.findNavController.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** The NavController of the navigation host that holds the fragment. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
