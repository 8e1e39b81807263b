package app.support

import androidx.fragment.app.Fragment

/** Injects this fragment from its host's injector (injection.injectFragment), as the gamification screen calls it. */
fun Fragment.injectFragment() = injection.injectFragment(this)
