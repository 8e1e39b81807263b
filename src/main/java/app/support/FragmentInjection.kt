package app.support

import androidx.fragment.app.Fragment

/** [injectFragment] with this fragment, as the gamification screen calls it. */
fun Fragment.injectFragment() = injectFragment(this)
