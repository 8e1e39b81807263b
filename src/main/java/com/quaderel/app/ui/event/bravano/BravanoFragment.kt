/*
 * Shows the bravano exhibitor list for the component passed in the navigation arguments. It opens
 * an exhibitor's detail screen from a row tap, a search result or a deep link. The fragment-scoped
 * BravanoViewModel owns the data: its bravanoLiveData feeds setupBravano, its loadingSubject feeds
 * error handling, and loading starts only when no list is cached yet. The activity-scoped
 * MainViewModel supplies the event colours for the adapter. Injection in onAttach must run before
 * either view model is first read, because both lazy properties use the injected factory.
 */
package com.quaderel.app.ui.event.bravano

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.DividerItemDecoration
import app.norvobex.internal.NetworkStateObserver
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.show
import com.quaderel.app.firebase.analytics.AnalyticsHolder
import com.quaderel.app.firebase.analytics.ViewTag
import app.progress.ProgressOverlayIndicator
import com.quaderel.app.progress.ProgressStateObserver
import com.quaderel.app.support.injectFragment
import com.quaderel.app.ui.ViewModelFactory
import com.quaderel.app.ui.event.bravano.recycler.BravanoRecyclerAdapter
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import app.analytics.ScreenTimeTracker
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.exhibitor.BravanoSyncArgument
import com.quaderel.domain.exhibitor.model.Exhibitor
import com.quaderel.kongresmeblarstwa.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bravano.*

class BravanoFragment : Fragment() {

    // Set by injectFragment in onAttach; both lazy view models read it, so neither may be touched
    // before attachment.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val navArgs: BravanoFragmentArgs by navArgs()

    // Scoped to the activity, so every fragment that asks the activity's provider gets this same
    // instance.
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    // Makes the deep link open its exhibitor only once, on the first non-empty list, and not on
    // later emissions.
    private var hasHandledInitialExhibitor = false

    // The two observers are registered once, on first access, which happens in setupViews; later
    // accesses reuse the instance and add none.
    private val _bravanoViewModel: BravanoViewModel
            by lazy {
                ViewModelProviders.of(this, viewModelFactory)
                    .get(BravanoViewModel::class.java)
                    .apply {
                        this@BravanoFragment.observe(
                            bravanoLiveData,
                            this@BravanoFragment::setupBravano
                        )
                        this@BravanoFragment.observe(
                            loadingSubject,
                            this@BravanoFragment::updateNetworkState
                        )
                    }
            }
    private lateinit var _bravanoAdapter: BravanoRecyclerAdapter

    /** The list's view model, for the empty list's retry listener (BravanoFragmentClickListener). */
    fun getBravanoViewModel(): BravanoViewModel = _bravanoViewModel

    companion object {
        /** Read by the screen's click listener only to load this class. */
        const val stable = 0
    }

    override fun onAttach(context: Context) {
        injectFragment(this)

        // Both the screen timer and the view event are keyed on the component id from the
        // navigation arguments.
        ScreenTimeTracker(ViewTag.BravanoViewTag, navArgs.component.id, null)
            .start(this)
        AnalyticsHolder.trackViewTag(ViewTag.BravanoViewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_bravano, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code 425 is handled; a null intent is ignored, and
        // the exhibitor id falls back to 0 when the extra is absent.
        if (requestCode == 425 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val exhibitorId = it.getIntExtra("SEARCH_RESULT_EXHIBITOR", 0)
                openExhibitorDetail(exhibitorId)
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    private fun setupViews(view: View) {
        ProgressStateObserver(
            lifecycleOwner = this,
            indicator = ProgressOverlayIndicator(this@BravanoFragment),
            errorSubject = _bravanoViewModel.errorSubject
        )
        setToolbarTitle(navArgs.component.title)
        setupSearchListener(SearchConfig.ExhibitorSearchConfig(componentId = navArgs.component.id, listImageShape = null), false)

        val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
        }
        bravano_recycler_view.addItemDecoration(decorator)

        // eventColors must already be set on the main view model, since the !! throws otherwise.
        _bravanoAdapter = BravanoRecyclerAdapter(
            eventColors = _mainViewModel.eventColors!!,
            showVip = true,
            onItemClick = { openExhibitorDetail(exhibitor = it.id) }
        )
        // When the view model outlived the view, the cached list is shown at once instead of
        // waiting for a new emission.
        _bravanoViewModel.bravanoLiveData.value?.let {
            _bravanoAdapter.itemList = it
        }
        bravano_recycler_view.adapter = _bravanoAdapter

        // A non-null value means the list was already loaded, so loading and storing the component
        // happen only the first time.
        if (_bravanoViewModel.bravanoLiveData.value == null) {
            _bravanoViewModel.loadBravano(navArgs.component)
            _bravanoViewModel.componentLiveData.value = navArgs.component
        }

        // The placeholder shown for an empty list also acts as the retry button.
        bravano_empty_placeholder.setOnClickListener {
            retry(navArgs.component)
        }
    }

    private fun setupBravano(collection: List<ExhibitorListItem>?) {

        // Null and empty lists are treated alike, and the placeholder replaces the list.
        if (collection.isNullOrEmpty()) {
            bravano_empty_placeholder.show()
            bravano_recycler_view.hide()
        } else {
            if (!hasHandledInitialExhibitor) {
                hasHandledInitialExhibitor = true

                // Should open an exhibitor if there is a deep link for it
                if(navArgs.deepLink != null) {
                    val uri = navArgs.deepLink!!.split("/")
                    if(uri.getOrNull(3) == "exhibitor_component" && uri.getOrNull(4)?.toIntOrNull() != null){
                        openExhibitorDetail(uri.getOrNull(4)?.toIntOrNull()!!)
                    }
                }
            }

            bravano_empty_placeholder.hide()
            bravano_recycler_view.show()

            _bravanoAdapter.itemList = collection
        }
    }

    private fun openExhibitorDetail(exhibitor: Int) {
        val action = BravanoFragmentDirections.actionBravanoToExhibitorDetails(exhibitor, navArgs.component)
        // With popWithDeeplink, the list itself is popped from the back stack, so going back from
        // the details skips it.
        if(navArgs.popWithDeeplink){
            val options = navOptions {
                popUpTo(R.id.bravanoFragment) {
                    inclusive = true
                }
            }
            navigateSafely(action, navOptions = options)
        }
        else{
            navigateSafely(action)
        }

    }

    // Runs the same load as the not-yet-loaded branch of BravanoLoadedCallback: a
    // NetworkStateObserver in ALL mode reports progress and errors through the view model's
    // subjects.
    private fun retry(component: ComponentDomainModel) {
        val sync = BravanoSyncArgument(component.eventId, component.id)
        val observer = NetworkStateObserver(
            _bravanoViewModel.loadingSubject,
            _bravanoViewModel.errorSubject,
            NetworkObserverMode.ALL
        )

        // The subscription is added to the view model's disposables, which ties it to the view
        // model rather than to the view.
        _bravanoViewModel.disposables.add(
            _bravanoViewModel.loadBravanoUseCase.execute(
                _bravanoViewModel.loadBravanoUseCase.storage.loadBravano(sync)
            ).subscribeWith(observer)
        )
    }
}
