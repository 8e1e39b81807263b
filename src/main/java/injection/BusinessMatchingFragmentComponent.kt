package injection

import androidx.fragment.app.Fragment

/** Injects the business matching meetings screen from the Dagger graph (injectFragment under the name it calls). */
object BusinessMatchingFragmentComponent {
    @JvmStatic
    fun inject(fragment: Fragment) = injectFragment(fragment)
}
