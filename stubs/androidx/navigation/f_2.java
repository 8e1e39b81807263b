// Stand-in for androidx.navigation.Navigation under its short name androidx.navigation.f_2: a(activity) is the NavController of the activity's navigation host, as a d_2.
package androidx.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.quaderel.kongresmeblarstwa.R;

public final class f_2 {

    private f_2() {
    }

    /**
     * The activity's navigation host: its primary navigation fragment (the default host), else
     * the first NavHostFragment it holds, else the launcher's host view.
     */
    public static d_2 a(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment primary = fragments.getPrimaryNavigationFragment();
            if (primary instanceof NavHostFragment) {
                return d_2.of(((NavHostFragment) primary).getNavController());
            }
            for (Fragment fragment : fragments.getFragments()) {
                if (fragment instanceof NavHostFragment) {
                    return d_2.of(((NavHostFragment) fragment).getNavController());
                }
            }
        }
        return d_2.of(Navigation.findNavController(activity, R.id.main_nav_host_fragment));
    }
}
