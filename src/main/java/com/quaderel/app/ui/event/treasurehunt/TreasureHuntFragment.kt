/*
 * Shows a treasure hunt screen with the current user's points and place, a leaderboard list, a
 * scanner button, a treasure list popup and pull-to-refresh. A fragment-scoped
 * TreasureHuntViewModel is created lazily, and that first access registers handlers for its
 * LiveData streams. Activity-scoped view models supply the event colors and forward pusher
 * messages to the treasure hunt view model. loadMyPoints asks the view model to reload, and
 * results come back through the observed streams to update the views. The view model must receive
 * args in onCreate, and the colors and adapter must be set in onViewCreated before the handlers
 * that read them run.
 */
package com.quaderel.app.ui.event.treasurehunt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.w_2
import app.analytics.ScreenTimeTracker
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.treasurehunt.leaderboard.TreasureHuntLeaderBoardAdapter
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntTreasuresParcelable
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import androidx.core.content.ContextCompat
import directions.ModuleHolder
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_treasure_hunt.*
import livedata.observeOnLifecycle
import app.base.networkobserver.NetworkUIModel
import overlay.FragmentProgressHost
import app.progress.ProgressOverlayIndicator
import pusher.PusherMessageModel
import tracking.pushPageTag
import app.event.treasurehunt.DefaultTreasureHuntState
import app.event.treasurehunt.EmptyTreasureHuntState
import app.event.treasurehunt.ErrorTreasureHuntState
import app.event.treasurehunt.TreasureHuntClickListener
import app.event.treasurehunt.TreasureHuntFragmentArgs
import treasurehunt.TreasureHuntListDirections
import treasurehunt.TreasureHuntOnboardingDirections
import treasurehunt.TreasureHuntUIModel
import app.event.treasurehunt.TreasureHuntViewModel
import viewmodel.ViewModelFactory
import views.gone
import views.visible

class TreasureHuntFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val args: TreasureHuntFragmentArgs by navArgs()

    /**
     * The first access is in onCreate. It creates the view model and registers six observers with
     * this fragment as lifecycle owner, once per fragment instance. Both treasuresLiveData and
     * networkStateLiveData feed updateFragmentState.
     */
    private val treasureHuntViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(TreasureHuntViewModel::class.java)
            .apply {
                observeOnLifecycle(
                    this@TreasureHuntFragment,
                    treasuresLiveData,
                    this@TreasureHuntFragment::updateFragmentState
                )
                observeOnLifecycle(
                    this@TreasureHuntFragment,
                    networkStateLiveData,
                    this@TreasureHuntFragment::updateFragmentState
                )
                observeOnLifecycle(
                    this@TreasureHuntFragment,
                    networkLiveData,
                    this@TreasureHuntFragment::updateNetworkState
                )
                observeOnLifecycle(
                    this@TreasureHuntFragment,
                    leaderBoardLiveData,
                    this@TreasureHuntFragment::onLeaderBoardUpdate
                )
                observeOnLifecycle(
                    this@TreasureHuntFragment,
                    userResultLiveData,
                    this@TreasureHuntFragment::onCurrentUserResultUpdate
                )
                observeOnLifecycle(
                    this@TreasureHuntFragment,
                    connectionStatusLiveData,
                    this@TreasureHuntFragment::onConnectionStatusChange
                )
            }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. The
     * activity!! call throws if the fragment is not attached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Its only access is the bare expression at the end of onViewCreated, which forces this lazy
     * block so the userLiveData observer gets registered.
     */
    private val pusherViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory)
            .get(PusherViewModel::class.java)
            .apply {
                observeOnLifecycle(
                    this@TreasureHuntFragment,
                    userLiveData,
                    this@TreasureHuntFragment::updateComponent
                )
            }
    }

    /**
     * Maps the navigation component argument once and reuses the result for the onboarding, list
     * and legend checks.
     */
    private val componentInfo: ComponentInfoDomainModel.TreasureHunt by lazy {
        ComponentInfoModelMapper.getTreasureHuntComponentInfo(args.component)
    }

    /**
     * Set in onViewCreated. Reading it earlier, for example from showTreasureListPopup, throws
     * because it is lateinit.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    private lateinit var _leaderBoardRecyclerAdapter: TreasureHuntLeaderBoardAdapter

    /**
     * Null and any other state type are ignored.
     */
    private fun updateFragmentState(uiModel: TreasureHuntUIModel?) {
        when (uiModel) {
            is DefaultTreasureHuntState -> {
                // takeIf turns false into null, so the info button appears only when legendVisible
                // is true. onViewCreated hides it first, so it shows only after a default state
                // arrives.
                componentInfo
                    .legendVisible
                    .takeIf { it }
                    ?.let { hasInfoVisible ->
                        activity?.findViewById<MeetingAppBar?>(R.id.main_toolbar)?.run {
                            showInfoButton()
                        }
                    }
            }
            is ErrorTreasureHuntState -> {
                // Error and empty states both stop the swipe refresh spinner started by
                // loadMyPoints(refresh = true).
                treasure_hunt_swipe_refresh_layout.isRefreshing = false
                showFragmentSnackbar(
                    this@TreasureHuntFragment,
                    getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is EmptyTreasureHuntState -> {
                treasure_hunt_swipe_refresh_layout.isRefreshing = false
            }
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the QR scanner started from the scanner button
        if (requestCode == 24421) {
            // Any other result code only reaches super. On success the points and leaderboard
            // reload without the refresh flag.
            if (resultCode == Activity.RESULT_OK) {
                showFragmentSnackbar(
                    this@TreasureHuntFragment,
                    getString(R.string.treasure_hunt_qr_scan_success),
                    R.color.snackbar_green_background_color
                )
                loadMyPoints(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreate first
        // touches the lazy view models.
        injectFragment()
        val pageTag = ViewTag.TreasureHuntViewTag
        // The screen time tracker and the page tag both use the same view tag and component id.
        ScreenTimeTracker(pageTag, args.component.id, null).bindTo(this)
        pushPageTag(pageTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access of treasureHuntViewModel, so it creates the view model and its
        // observers. It also hands over the component arguments the view model's loads use.
        treasureHuntViewModel.args = args
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_treasure_hunt, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(
            this,
            args.component.title
        )

        // Starts hidden. updateFragmentState shows it again only for a default state with a
        // visible legend.
        activity?.findViewById<MeetingAppBar?>(R.id.main_toolbar)?.run {
            hideInfoButton()
        }

        // The progress overlay follows networkSignalLiveData for the fragment's lifetime.
        ProgressOverlayIndicator(
            this,
            FragmentProgressHost(this),
            treasureHuntViewModel.networkSignalLiveData
        )

        // Clips children to the container's outline so they follow the background shape.
        treasure_hunt_my_points_container_constraint_layout.setClipToOutline(true)

        // The !! throws if MainViewModel has no colors loaded yet.
        _eventColors = mainViewModel.getColors()!!

        // parseColor throws IllegalArgumentException on a malformed string. A value like "#1A73E8"
        // parses to an opaque int.
        val primaryColor = Color.parseColor(_eventColors.primary)
        val primaryContentColor = Color.parseColor(_eventColors.primaryContent)

        treasure_hunt_scanner_button.run {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(primaryContentColor)
            iconTint = ColorStateList.valueOf(primaryContentColor)
        }

        // The listener does nothing until the view model holds a non-null treasures value.
        activity?.findViewById<MeetingAppBar?>(R.id.main_toolbar)?.setOnInfoClickListener(::showTreasureListPopup)

        treasure_hunt_scanner_button.setOnClickListener(TreasureHuntClickListener(this, 0))

        // A swipe and a tap on the empty placeholder both reload with refresh = true. The spinner
        // stops when an error or empty state arrives.
        treasure_hunt_swipe_refresh_layout.setOnRefreshListener {
            loadMyPoints(refresh = true)
        }

        treasure_hunt_empty_placeholder.setOnClickListener {
            loadMyPoints(refresh = true)
        }

        // Each leaderboard row gets the event colors and a callback that opens that user's
        // profile.
        _leaderBoardRecyclerAdapter = TreasureHuntLeaderBoardAdapter(_eventColors, ::navigateToUserProfile)

        // Seeds the new adapter with any leaderboard already held in the view model. A null value
        // leaves it empty.
        treasureHuntViewModel.leaderBoardLiveData.value?.let(_leaderBoardRecyclerAdapter::update)

        treasure_hunt_recycler_view.run {
            // A w_2 instance gets the 1dp divider drawable through its a property. The context!!
            // and drawable !! calls throw if either is missing.
            addItemDecoration(
                w_2(context).apply {
                    a = ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!
                }
            )
            adapter = _leaderBoardRecyclerAdapter
        }

        // Onboarding opens only when the component allows it and this is the first launch. The
        // flag is cleared before navigating, so returning to this screen does not show it again.
        if (componentInfo.onboardingVisible) {
            // we should show the tutorial for the first time user enters the component
            if (treasureHuntViewModel.isFirstLaunch()) {
                treasureHuntViewModel.setFirstLaunchToFalse()
                navigateSafely(
                    this,
                    TreasureHuntOnboardingDirections(
                        args.component.id,
                        componentInfo,
                        _eventColors
                    )
                )
            }
        }

        // A bare expression that only forces the lazy pusherViewModel, which registers its
        // userLiveData observer.
        pusherViewModel
    }

    private fun showTreasureListPopup() {
        // A null treasures value means no navigation happens. Otherwise the list is wrapped in a
        // parcelable for the list destination.
        treasureHuntViewModel.treasures?.let {
            val list = TreasureHuntTreasuresParcelable(it)
            navigateSafely(
                this@TreasureHuntFragment,
                TreasureHuntListDirections(
                    args.component.id,
                    componentInfo,
                    _eventColors,
                    list
                )
            )
        }
    }

    private fun navigateToUserProfile(user: UserDomainModel) {
        navigateSafely(
            this,
            ModuleHolder.toUserProfile(user.id)
        )
    }

    /**
     * The refresh flag reaches only the leaderboard load. The points load takes no flag.
     */
    fun loadMyPoints(refresh: Boolean) {
        treasureHuntViewModel.loadMyPoints()
        treasureHuntViewModel.loadLeaderBoard(refresh)
    }

    private fun updateComponent(pusherMessage: PusherMessageModel?) {
        // Passes each pusher message, null included, to the view model.
        treasureHuntViewModel.updateComponent(pusherMessage)
    }

    private fun updateNetworkState(uiModel: NetworkUIModel?) {
        handleError(uiModel)
    }

    private fun onLeaderBoardUpdate(leaderBoard: List<TreasureHuntLeaderBoardEntryDomainModel>?) {
        // Must run after onViewCreated has assigned the adapter. Null and empty lists both hide
        // the list and show the placeholder, while a list of three entries shows the list.
        _leaderBoardRecyclerAdapter.update(leaderBoard)

        val isLeaderBoardEmpty = leaderBoard.isNullOrEmpty()

        if (isLeaderBoardEmpty) {
            treasure_hunt_recycler_view.gone()
            treasure_hunt_empty_placeholder.visible()
        } else {
            treasure_hunt_recycler_view.visible()
            treasure_hunt_empty_placeholder.gone()
        }
    }

    private fun onCurrentUserResultUpdate(userResult: TreasureHuntLeaderBoardEntryDomainModel?) {
        // A null result is skipped, so the last shown points and place stay on screen.
        userResult?.let { entry ->
            treasure_hunt_score_text_view.text = entry.points.toString()
            treasure_hunt_place_text_view.text = entry.place.toString()
        }
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // A null status is ignored. Reconnecting removes the permanent offline snackbar and
        // reloads without the refresh flag, while disconnecting shows that snackbar.
        isConnected?.let {
            if (isConnected) {
                dismissPermanentOfflineSnackbarForFragment(this)
                loadMyPoints(false)
            } else {
                showPermanentOfflineSnackbarForFragment(this)
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
