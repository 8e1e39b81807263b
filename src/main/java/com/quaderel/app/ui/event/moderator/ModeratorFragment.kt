/*
 * Shows the moderator accesses for the component passed in the navigation arguments, switching
 * between a list and an empty-state placeholder. Injection in onAttach must happen before anything
 * reads viewModelFactory. Both view models are created lazily, and the moderator one registers its
 * LiveData observers on first access, which happens in onViewCreated. Accesses are loaded when the
 * view is created, when the placeholder is tapped, and when the connection returns while nothing
 * has been loaded yet.
 */
package com.quaderel.app.ui.event.moderator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHolder
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.moderator.adapter.ModeratorRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R
import androidx.core.content.ContextCompat
import injection.injectFragment
import listcallbacks.ListItemCallbacks
import livedata.observeLiveData
import loading.ClientModule
import moderatorscreen.ModeratorNavArgs
import app.moderator.nav.ModeratorViewModel
import app.base.networkobserver.NetworkUIModel
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import viewmodelfactory.ViewModelFactory
import viewmodel.ViewModelProviderUtils
import views.ViewUtils

/**
 * Screen listing the moderator accesses, with a placeholder shown when there are none.
 *
 * @see ModeratorViewModel
 * @see MainViewModel
 * @see ModeratorRecyclerAdapter
 */
class ModeratorFragment : Fragment(), ListItemCallbacks {

    // Injected in onAttach.
    lateinit var viewModelFactory: ViewModelFactory

    // Created in onViewCreated.
    var adapter: ModeratorRecyclerAdapter? = null

    /**
     * Read as early as onAttach, so the fragment's arguments must already be set when it attaches.
     */
    internal val navArgs: ModeratorNavArgs by navArgs()

    private val mainViewModel: MainViewModel by lazy {
        // activity!! throws if the fragment is detached; this view model is shared at activity
        // scope.
        ViewModelProviderUtils.ofActivity(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * A delegated private property still gets a JVM getter named getModeratorViewModel, which
     * would clash with the public function of that name below; renaming the getter avoids the
     * clash.
     */
    @get:JvmName("moderatorViewModelDelegate")
    private val moderatorViewModel: ModeratorViewModel by lazy {
        // The observers are registered only once, the first time this property is read.
        ViewModelProviderUtils.ofFragment(this, viewModelFactory).get(ModeratorViewModel::class.java).apply {
            observeLiveData(fragmentStateLiveData, ::updateFragmentState)
            observeLiveData(networkLiveData, ::updateNetworkState)
            observeLiveData(accessesLiveData, ::onAccessesUpdated)
            observeLiveData(connectionLiveData, ::onConnectionStatusChange)
        }
    }

    override fun onAttach(context: Context) {
        // Injection must run before any lazy view model is read, since both need viewModelFactory.
        injectFragment()

        // The tracker is started against this fragment and not kept in a field.
        ScreenTimeTracker(ViewTag.ModeratorViewTag, navArgs.component.id, null)
            .also { it.start(this) }

        // A screen view is logged on every attach, keyed by the component id.
        AnalyticsHolder.logScreenView(ViewTag.ModeratorViewTag, navArgs.component.id)

        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_moderator, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first read of moderatorViewModel, so its observers are registered here.
        ClientModule(this, ProgressOverlayIndicator(this), moderatorViewModel.loadingLiveData)

        setToolbarTitle(navArgs.component.name)

        mainViewModel.getCurrentEventColors()!!

        // Tapping the placeholder retries the load for the same event.
        requireView().findViewById<EmptyStatePlaceholder>(R.id.moderator_empty_placeholder).setOnClickListener {
            moderatorViewModel.loadAccesses(navArgs.component.eventId)
        }

        // The fragment passes itself as the adapter's ListItemCallbacks.
        adapter = ModeratorRecyclerAdapter(this)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)
        dividerItemDecoration.setDrawable(drawable!!)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.moderator_recycler_view)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter

        // This initial load runs on every view creation.
        moderatorViewModel.loadAccesses(navArgs.component.eventId)
        navArgs.messageId
    }

    // This screen has no state-specific UI to update.
    private fun updateFragmentState(state: ModeratorUIModel) {
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleError(networkState)
    }

    private fun onAccessesUpdated(accesses: List<ModeratorAccessUIModel>?) {
        // A null list is treated like an empty one: the placeholder is shown and the list is
        // hidden.
        if (accesses.isNullOrEmpty()) {
            ViewUtils.show(requireView().findViewById<EmptyStatePlaceholder>(R.id.moderator_empty_placeholder))
            ViewUtils.hide(requireView().findViewById<RecyclerView>(R.id.moderator_recycler_view))
        } else {
            ViewUtils.show(requireView().findViewById<RecyclerView>(R.id.moderator_recycler_view))
            ViewUtils.hide(requireView().findViewById<EmptyStatePlaceholder>(R.id.moderator_empty_placeholder))
        }
        // adapter is null before onViewCreated, in which case the update is skipped; null accesses
        // are passed on as an empty list.
        adapter?.itemList = accesses ?: emptyList()
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // A null status is ignored and changes nothing on screen.
        if (isConnected != null) {
            if (isConnected) {
                dismissPermanentOfflineSnackbarForFragment()
                // Accesses are reloaded only if none have been received yet; an already delivered
                // list, even an empty one, is not fetched again.
                if (moderatorViewModel.accessesLiveData.value == null) {
                    moderatorViewModel.loadAccesses(navArgs.component.eventId)
                }
            } else {
                showPermanentOfflineSnackbarForFragment()
            }
        }
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val DEFAULT_VALUE: Int = 0

        private const val ZERO = 0
    }

    // ---- Under the names the screens' click dispatcher (action 18, reload) uses ----

    /** The view model. */
    fun getModeratorViewModel(): ModeratorViewModel = moderatorViewModel

    /** The screen's arguments. */
    fun getNavArgs(): ModeratorNavArgs = navArgs
}
