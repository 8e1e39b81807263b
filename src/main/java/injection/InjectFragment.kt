package injection

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects the fragment's @Inject members from the Dagger graph: the injector is taken from the
 * nearest parent fragment, else the hosting activity, else the application that implements
 * HasAndroidInjector (AndroidSupportInjection's lookup). Call it in onAttach before super.onAttach,
 * so injected factories are set before any view model is read.
 */
fun injectFragment(fragment: Fragment?) {
    if (fragment == null) {
        throw NullPointerException("fragment")
    }
    AndroidSupportInjection.inject(fragment)
}

/** The same injection for the receiver, for calls inside a fragment: `injectFragment()`. */
@JvmName("injectThisFragment")
fun Fragment.injectFragment() = injectFragment(this)
