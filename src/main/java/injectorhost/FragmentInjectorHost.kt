package injectorhost

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector

/**
 * A fragment, activity or application that can inject the fragments it hosts
 * (app.support.injectFragment looks for the nearest one).
 */
interface FragmentInjectorHost {
    fun supportFragmentInjector(): AndroidInjector<Fragment>
}
