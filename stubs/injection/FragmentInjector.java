// Stand-in for dagger.android.support.AndroidSupportInjection under the name injection.FragmentInjector: inject(fragment) hands on to AndroidSupportInjection.inject.
package injection;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
