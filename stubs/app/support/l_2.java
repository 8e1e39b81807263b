// Stand-in for dagger.android.support.AndroidSupportInjection under its short name app.support.l_2 (same as y2.l_2).
package app.support;

import androidx.fragment.app.Fragment;

public final class l_2 {
    private l_2() {
    }

    /** AndroidSupportInjection.inject: the app's injector fills the fragment's @Inject fields. */
    public static void i(Fragment fragment) {
        y2.l_2.i(fragment);
    }
}
