// Stand-in for dagger.android.support.AndroidSupportInjection under its short name y2.l_2: i(fragment) injects the fragment from the app's component.
package y2;

import androidx.fragment.app.Fragment;

public final class l_2 {
    private l_2() {
    }

    /** AndroidSupportInjection.inject: the app's injector fills the fragment's @Inject fields. */
    public static void i(Fragment fragment) {
        injection.InjectFragmentKt.injectFragment(fragment);
    }
}
