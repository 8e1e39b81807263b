package viewmodellookup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** A screen's own view model provider ([providers.ViewModelLookup.ofFragment]) under the name the contacts list uses. */
object ViewModelLookup {
    @JvmStatic
    fun of(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider =
        providers.ViewModelLookup.ofFragment(fragment, factory)
}
