package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens. A screen is "visible" while it is resumed: inside a view pager only
 * the current page is resumed, so [onVisible] and [onInvisible] tell a page when it comes into
 * and goes out of view (screens start timers, set toolbar actions and observe filters there).
 * [setupToolbar] and [setupAppBar] run once the view exists.
 */
abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAppBar()
        onViewCreated(view)
        setupViews()
        setupObservers()
    }

    /** The view exists and the toolbar is set up: screens bind their views here. */
    open fun onViewCreated(view: View) {}

    override fun onResume() {
        super.onResume()
        onVisible()
        onFragmentVisible()
    }

    override fun onPause() {
        onInvisible()
        onFragmentHidden()
        stopObservingFilters()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /** The screen came into view. */
    open fun onVisible() {}

    /** The screen stops counting the time it is seen (by default when it goes out of view). */
    open fun stopTracking() {}

    /** Whether the screen is in view (resumed). */
    val isFragmentVisible: Boolean get() = isResumed

    /** The screen went out of view. */
    open fun onInvisible() = stopTracking()

    /** The screen came into view (after [onVisible]): screens set their search listener and start tracking. */
    open fun onFragmentVisible() {}

    /** The screen went out of view (after [onInvisible]). */
    open fun onFragmentHidden() {}

    /** Stops following the shared filter choice while out of view (list screens with filters). */
    open fun stopObservingFilters() {}

    /** Sets up the shared toolbar for this screen. */
    open fun setupToolbar() {}

    /** Sets up the app bar below the toolbar for this screen. */
    open fun setupAppBar() {}

    /** Sets up the screen's own views once the view exists (after the toolbar and app bar). */
    open fun setupViews() {}

    /** Starts observing the screen's view model once the view exists (after [setupViews]). */
    open fun setupObservers() {}

    /** Loads the screen's content again (the list screens reload when asked). */
    open fun reloadData() {}

    /** Shows the screen's data again from what is already loaded. */
    open fun refreshData() {}

    /** Drops the screen's shown data. */
    open fun clearData() {}

    /** Forgets the views the screen looked up and kept: they belong to the destroyed view. */
    open fun clearFindViewByIdCache() {}
}
