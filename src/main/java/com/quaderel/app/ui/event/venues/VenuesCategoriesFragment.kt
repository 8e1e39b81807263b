/*
 * Lists the venue categories of an event component in a two-column grid and opens the venues
 * screen for a chosen category. Categories come from VenuesViewModel's LiveData, observed once the
 * lazy view model is first read in w0, or straight from its current value.
 * onVenuesCategoriesUpdate then does one of three things: it shows a placeholder, jumps straight
 * to the first of two entries, or fills the grid and replays a deep-linked category once. Every
 * category choice goes through selectCategory, which lets only one navigation run per view setup.
 * A search result returned to onActivityResult opens the venues screen for a single venue.
 */
package com.quaderel.app.ui.event.venues

import analytics.AnalyticsHolder._firebaseAnalytics
import analytics.trackScreen
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.y_2 as Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R
import dagger.android.support.AndroidSupportInjection
import app.ui.common.LayoutSpacingDecoration
import deeplink.isEventDeepLink
import directions.VenuesCategoriesFragmentDirections
import livedata.observe
import loading.NetworkLoadingObserver
import app.progress.ProgressOverlay
import app.analytics.ScreenTimeTracker
import jp.VenuesCategoryItem
import venues2.VenuesCategoriesAdapter
import venues2.VenuesCategoriesFragmentArgs as VenuesCategoriesArgs
import viewext.dpToPx
import viewext.hide
import viewext.show
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class VenuesCategoriesFragment : Fragment() {

    private val argsDelegate by navArgs<VenuesCategoriesArgs>()

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var _venuesCategoriesAdapter: VenuesCategoriesAdapter

    /**
     * Set once the deep-linked category has been looked for. It belongs to the fragment rather
     * than its view, so the lookup happens at most once per fragment instance, even if the view is
     * created again.
     */
    private var hasRestoredSelection = false

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Becomes true when a navigation starts and is reset only in w0. Selections or updates that
     * arrive before the next view setup therefore cannot navigate a second time.
     */
    private val navigationPending = AtomicBoolean(false)

    /**
     * Scoped to the activity, so it is shared with the activity's other fragments. activity!!
     * requires the fragment to be attached when this is first read.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Both observers are registered on first access, so the first read of venuesViewModel, in w0,
     * starts the delivery of category and network updates to this fragment.
     */
    private val venuesViewModel: VenuesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(VenuesViewModel::class.java).apply {
            this@VenuesCategoriesFragment.observe(venueCategoriesLiveData, ::onVenuesCategoriesUpdate)
            this@VenuesCategoriesFragment.observe(componentRelay, ::updateNetworkState)
        }
    }

    companion object

    fun getArgs(): VenuesCategoriesArgs = argsDelegate

    /**
     * Caches non-null lookups by id. onDestroyView clears the map so views of a destroyed
     * hierarchy are not returned.
     */
    fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before either lazy view model can be
        // created. Screen time and the screen view are then recorded with the component id from
        // the arguments.
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.VenuesViewTag
        ScreenTimeTracker(viewTag, getArgs().component.id, null).attach(this)
        trackScreen(viewTag, getArgs().component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_venues_categories, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Picks a layout from the list size. Null, empty or one item shows the empty placeholder.
     * Exactly two navigates straight to the first item and removes this screen from the back
     * stack, so a two-item list never shows the grid. Three or more fills the grid, which needs
     * the adapter already assigned.
     */
    private fun onVenuesCategoriesUpdate(venuesCategories: List<VenuesCategoryItem>?) {
        if (venuesCategories.isNullOrEmpty() || venuesCategories.count() == 1) {
            (findCachedView(R.id.venues_categories_empty_placeholder) as EmptyStatePlaceholder).show()
            (findCachedView(R.id.venues_categories_recycler_view) as RecyclerView).hide()
        } else if (venuesCategories.count() == 2) {
            selectCategory(
                venuesCategory = venuesCategories.first(),
                skipAnimation = true,
                usePopBackStack = true
            )
        } else {
            (findCachedView(R.id.venues_categories_empty_placeholder) as EmptyStatePlaceholder).hide()
            (findCachedView(R.id.venues_categories_recycler_view) as RecyclerView).show()
            _venuesCategoriesAdapter.items = venuesCategories
            if (!hasRestoredSelection) {
                hasRestoredSelection = true
                // The category id is the fifth path segment of the deep link
                val categoryIdParam = getArgs().deepLink?.takeIf { it.isEventDeepLink() }
                    ?.split("/")
                    ?.let { if (4 < it.count()) it[4].toIntOrNull() else null }
                // If the deep link is not an event link, has too few '/'-separated pieces or has a
                // non-integer piece there, categoryIdParam is null. The predicate then matches no
                // category, and nothing is selected.
                val deepLinkCategory = venuesCategories.find {
                    categoryIdParam != null && it.category.id == categoryIdParam
                }
                if (deepLinkCategory != null) {
                    // usePopBackStack = true passes the deep link on to the venues screen.
                    selectCategory(venuesCategory = deepLinkCategory, skipAnimation = false, usePopBackStack = true)
                }
            }
        }
    }

    /**
     * Builds the venues directions for the category. skipAnimation true pops this fragment off the
     * back stack inclusively and skips the analytics event, and useOnlyVenueExtras is set to its
     * opposite. usePopBackStack only decides whether the deep link from the arguments is passed
     * on.
     */
    private fun selectCategory(
        venuesCategory: VenuesCategoryItem,
        skipAnimation: Boolean,
        usePopBackStack: Boolean
    ) {
        val directions = VenuesCategoriesFragmentDirections.actionVenuesCategoriesFragmentToVenuesFragment(
            component = getArgs().component,
            categoryId = venuesCategory.category.id,
            useOnlyVenueExtras = skipAnimation.not(),
            deepLink = if (usePopBackStack) getArgs().deepLink else null
        )
        // getAndSet returns the previous value, so only the first call after w0 gets past this
        // point. Later calls return without navigating or logging.
        if (navigationPending.getAndSet(true)) return
        val options = if (skipAnimation) navOptions {
            popUpTo(R.id.venuesCategoriesFragment) {
                inclusive = true
            }
        } else null
        if (!skipAnimation) {
            // Only selections made without skipAnimation log show_venue_category, with the
            // component and category ids as integer parameters.
            val bundle = Bundle()
            bundle.putInt("component_id", getArgs().component.id)
            bundle.putInt("venue_category_id", venuesCategory.category.id)
            _firebaseAnalytics.logEvent("show_venue_category", bundle)
        }
        navigateSafely(
            dir = directions,
            options = options
        )
    }

    /**
     * Sets up the screen on the new view: the loading overlay follows categoriesRelay, the
     * navigation guard reopens, and the grid and placeholder are wired. Categories then come from
     * the view model's current value or from a fresh load.
     */
    override fun w0(view: View) {
        NetworkLoadingObserver(this, ProgressOverlay(this), venuesViewModel.categoriesRelay)

        navigationPending.set(false)

        setToolbarTitle(getArgs().component.title)
        setupSearchListener(SearchConfig.VenuesSearchConfig(getArgs().component.id), false)

        // getEventColors()!! requires the activity's view model to hold event colors by now. The
        // adapter must be assigned before the categories are handled below, because the
        // three-or-more case writes to it.
        _venuesCategoriesAdapter = VenuesCategoriesAdapter(mainViewModel.getEventColors()!!) { venuesCategory ->
            selectCategory(venuesCategory as VenuesCategoryItem, skipAnimation = false, usePopBackStack = false)
        }
        (findCachedView(R.id.venues_categories_recycler_view) as RecyclerView).apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(LayoutSpacingDecoration(dpToPx(4), 1))
            adapter = _venuesCategoriesAdapter
        }
        (findCachedView(R.id.venues_categories_empty_placeholder) as EmptyStatePlaceholder).setOnClickListener {
            // Tapping the placeholder retries the load for the same component.
            venuesViewModel.loadVenuesCategories(getArgs().component)
        }

        venuesViewModel.let { viewModel ->
            val localVenueCategories = viewModel.venueCategoriesLiveData.value
            // A value the view model already holds is applied at once, without a new load. Only
            // when it is null is the component stored and a load started.
            if (localVenueCategories != null) {
                @Suppress("UNCHECKED_CAST")
                onVenuesCategoriesUpdate(localVenueCategories as List<VenuesCategoryItem>)
            } else {
                val component = getArgs().component
                viewModel.apply {
                    componentLiveData.value = component
                    loadVenuesCategories(component)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 436 with RESULT_OK is handled. data!! throws if that result has no
        // intent, and a missing SEARCH_RESULT_VENUES extra gives venueId -1. categoryId -1 is
        // passed together with the venue id.
        if (requestCode == 436 && resultCode == Activity.RESULT_OK) {
            val venueId = data!!.getIntExtra("SEARCH_RESULT_VENUES", -1)
            navigateSafely(
                dir = VenuesCategoriesFragmentDirections.actionVenuesCategoriesFragmentToVenuesFragment(
                    component = getArgs().component,
                    categoryId = -1,
                    venueId = venueId
                )
            )
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }
}
