/*
 * Hosts a paged screen for one event component. It always shows an accepted list and, unless the
 * component's type is NotSetStatus, a pending list, with the app bar tabs bound to the pager.
 * Navigation arguments supply the component and an optional route that picks the starting page.
 * Both view models used here attach their observers when first read: the fragment-scoped one loads
 * the filter categories that show or hide the settings button, and the activity-scoped filter one
 * feeds applied filters back into it. Tapping settings opens the filter screen with the current
 * categories.
 */
package com.quaderel.app.ui.event.pelravan

import analytics.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.kongresmeblarstwa.R
import app.socialmedia.ViewModelFactory
import directions.BusinessMatchingFragmentDirections
import app.ui.viewmodel.FilterCategoriesViewModel
import injection.BusinessMatchingFragmentComponent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import livedata.observe
import navigation.BusinessMatchingDestinationListener
import navigation.BusinessMatchingFragmentArgs
import pager.BusinessMatchingPagerAdapter
import app.analytics.ScreenTimeTracker
import status.NotSetStatus
import views.hide
import views.show

class PelraVanFragment : Fragment() {


    // region Vars

    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    // region vm

    private val multipleFilterViewModel : FilterCategoriesViewModel by lazy {
        // Scoped to the activity, so the filter screen and this fragment reach the same instance;
        // the observer is registered inside apply, so it exists only once this property is first
        // read.
        ViewModelProvider( activity!!, viewModelFactory ).get( FilterCategoriesViewModel::class.java ).apply {
            this@PelraVanFragment.observe( liveData, ::onApplyFilters )
        }
    }

    /**
     * Fragment-scoped; its first read, in onActivityCreated, also attaches the error handler to
     * successEvents and the settings-button toggle to filtersLiveData.
     */
    private val pelraVanViewModel : PelraVanViewModel by lazy {
        ViewModelProvider( this, viewModelFactory ).get( PelraVanViewModel::class.java ).apply {
            this@PelraVanFragment.observe( successEvents, ::updateNetworkState )
            this@PelraVanFragment.observe( filtersLiveData, ::onFiltersUpdate )
        }
    }

    private val mainViewModel : MainViewModel by lazy {
        ViewModelProvider( activity!!, viewModelFactory ).get( MainViewModel::class.java )
    }

    // endregion


    private val navArgsLazy : BusinessMatchingFragmentArgs by navArgs()

    private val args get() = navArgsLazy

    private val pelraVanComponentInfo : ComponentInfoDomainModel.PelraVan by lazy {
        ComponentInfoModelMapper.getPelraVanComponentInfo( args.component )
    }

    /**
     * Keeps the filter screen from being opened more than once: the first settings tap flips it to
     * true, and only the end of onActivityCreated clears it again.
     */
    private val settingsClickHandled = AtomicBoolean( false )

    // endregion


    // region LiveData

    private fun updateNetworkState ( networkUIModel : NetworkUIModel ) {
        handleError( networkUIModel )
    }

    private fun onFiltersUpdate ( categories : List<FilterCategory>? ) {
        // Returns quietly when the fragment is detached or the activity has no main toolbar.
        val appBar = activity?.findViewById<MeetingAppBar>( R.id.main_toolbar ) ?: return
        val settingsButton = appBar.findCachedView( R.id.appbar_settings_button ) as ImageView

        // Null and empty lists both hide the button, so the filter screen can only be reached when
        // there are categories to show.
        val isOptionAvailable = !categories.isNullOrEmpty()
        if ( isOptionAvailable ) settingsButton.show() else settingsButton.hide()
    }

    private fun onApplyFilters ( categories : List<FilterCategory>? ) {
        // A null value from the shared filter view model is ignored and leaves the current filters
        // untouched.
        categories ?: return

        pelraVanViewModel.updateFilters( categories )
    }

    // endregion


    // region Lifecycle

    override fun onAttach ( context : Context ) {
        // Injection runs first so viewModelFactory is ready for the lazy view models; reading args
        // here needs the navigation arguments to be set before the fragment attaches.
        BusinessMatchingFragmentComponent.inject( this )

        ScreenTimeTracker( ViewTag.PelraVanViewTag, args.component.id, null ).start( this )
        AnalyticsHolder.logScreenView( ViewTag.PelraVanViewTag, args.component.id )

        super.onAttach( context )
    }

    override fun onCreateView (
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View {
        return inflater.inflate( R.layout.fragment_business_matching, container, false )
    }

    override fun onActivityCreated ( savedInstanceState : Bundle? ) {
        super.onActivityCreated( savedInstanceState )

        setToolbarTitle( args.component.name )
        val componentInfo : ComponentInfoDomainModel.PelraVan =
            ComponentInfoModelMapper.getPelraVanComponentInfo( args.component )

        val pelraVanViewPager = requireView().findViewById<SwipeableViewPager>( R.id.business_matching_viewpager )

        val adapter = BusinessMatchingPagerAdapter( childFragmentManager )

        // Each child page gets this fragment's own arguments bundle, so it sees the same component
        // and route; the accepted page is added first and becomes page 0.
        PelraVanAcceptedFragment().run {
            arguments = this@PelraVanFragment.arguments
            adapter.addFragment( this, this@PelraVanFragment.getString( R.string.business_matching_accepted_uppercase ) )
        }

        // With a NotSetStatus type only the accepted page exists, so the tab strip is hidden
        // instead of bound to the pager.
        if ( componentInfo.type != NotSetStatus ) {
            PelraVanPendingFragment().run {
                arguments = this@PelraVanFragment.arguments
                adapter.addFragment( this, this@PelraVanFragment.getString( R.string.business_matching_pending_uppercase ) )
            }

            activity?.findViewById<MeetingAppBar>( R.id.main_toolbar )
                ?.tabLayout?.setupWithViewPager( pelraVanViewPager )
        } else {
            activity?.findViewById<MeetingAppBar>( R.id.main_toolbar )
                ?.tabLayout?.hide()
        }

        pelraVanViewPager.adapter = adapter

        requireActivity().findViewById<MeetingAppBar>( R.id.main_toolbar )
            ?.setOnSettingsClickListener {
            if ( !settingsClickHandled.getAndSet( true ) ) {
                pelraVanViewModel.filtersLiveData.value?.let {
                    // Nothing happens if filters have not loaded yet; eventColors must be non-null
                    // here or the !! throws.
                    navigateSafely(
                        BusinessMatchingFragmentDirections.openPelraVanFilter(
                            filterCategories = it.toTypedArray(),
                            eventColors = mainViewModel.getEventColors()!!,
                            eventId = args.component.id
                        )
                    )
                }
            }
        }

        findNavController()
            .addOnDestinationChangedListener( BusinessMatchingDestinationListener( this ) )

        // The fifth slash-separated segment picks the start page: "/a/b/c/pending" splits into "",
        // "a", "b", "c", "pending", so index 4 is "pending" and page 1 is shown. Any other value,
        // or a route with fewer segments, keeps the default page.
        args.route?.run {
            split( "/" ).let {
                if ( it.getOrNull( 4 ) == "accepted" ) {
                    pelraVanViewPager.currentItem = 0
                } else if ( it.getOrNull( 4 ) == "pending" ) {
                    pelraVanViewPager.currentItem = 1
                }
            }
        }

        // This is the first read of pelraVanViewModel, so its observers are attached before
        // loadPelraVanFilters starts filling filtersLiveData.
        pelraVanViewModel.run {
            selectFragmentType( args.component, true )
            loadPelraVanFilters()
        }

        // Reading the lazy property creates the activity-scoped filter view model and registers
        // onApplyFilters on its live data; without this read, applied filters would never reach
        // pelraVanViewModel.
        multipleFilterViewModel // force init so the filter observer gets registered.

        // Re-arms the settings tap each time this method runs, so the button works again once the
        // view is rebuilt.
        settingsClickHandled.set( false )
    }

    override fun onDestroyView () {
        super.onDestroyView()
    }

    // endregion
}
