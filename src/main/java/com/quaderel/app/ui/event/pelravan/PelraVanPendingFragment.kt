/*
 * Shows the pending business matching meetings and turns each row tap into a view model call or a
 * navigation. In onAttach the fragment is injected before anything reads the factory. In
 * onViewCreated the adapter is built, which first touches the lazy view model and so registers its
 * observers; then the tab is selected and the meetings load. The pending list feeds the adapter
 * and switches the placeholder. Conversation lookups come back as PelraVanUIModel events and open
 * the inbox thread.
 */
package com.quaderel.app.ui.event.pelravan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.socialmedia.ViewModelFactory
import app.support.injectFragment
import base.BaseFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.event.pelravan.recycler.PelraVanMeetingAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import javax.inject.Inject
import livedata.observeAndHandle
import pelravan.PelraVanHostCallbacks
import viewmodel.viewModel
import viewmodel.viewModelFromActivity
import viewutils.gone
import viewutils.visible

/**
 * The pending tab of the business matching meetings screen: the invitations received and sent
 * (PelraVanViewModel's pending sections). A received one is accepted on the meeting screen, a sent
 * one rescheduled there; cancel withdraws a sent one (delete) and declines a received one (reject);
 * "let's talk" opens the conversation.
 */
class PelraVanPendingFragment : BaseFragment(), PelraVanHostCallbacks {

    /**
     * Set by injectFragment in onAttach; both view models are built through it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: PelraVanAcceptedFragmentArgs by navArgs()

    private lateinit var meetingsAdapter: PelraVanMeetingAdapter

    /**
     * The first access creates the view model and registers the three observers. That happens in
     * onViewCreated, while the adapter's arguments are read, before meetingsAdapter is assigned.
     * So the adapter must be set before the first pending list is delivered.
     */
    private val pelraVanViewModel: PelraVanViewModel by lazy {
        viewModel<PelraVanViewModel>(viewModelFactory) {
            // The adapter gets every list, even an empty one, so old rows are cleared. Null or
            // empty hides the list and shows the placeholder.
            observeAndHandle(it.pendingMeetingsLiveData) { meetings ->
                meetingsAdapter.setItems(meetings)
                val placeholder = requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_pending_empty_placeholder)
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.bm_pending_recycler_view)
                if (meetings.isNullOrEmpty()) {
                    recyclerView.gone()
                    placeholder.visible()
                } else {
                    placeholder.gone()
                    recyclerView.visible()
                }
            }
            // A found thread opens under its own name, or "first last" of the user when it has
            // none. Without a thread, id -1 and the user's id ask the inbox to start a new
            // conversation.
            observeAndHandle(it.mediatorLiveData) { event ->
                when (event) {
                    is PelraVanUIModel.ShowThreadUser -> navigateSafely(
                        PelraVanFragmentDirections.actionPelraVanAcceptedDestinationToInboxThreadGraph(
                            event.inboxThread.id,
                            event.inboxThread.name ?: "${event.user.firstName} ${event.user.lastName}",
                            null
                        )
                    )
                    is PelraVanUIModel.ShowUser -> navigateSafely(
                        PelraVanFragmentDirections.actionPelraVanAcceptedDestinationToInboxThreadGraph(
                            -1, "${event.user.firstName} ${event.user.lastName}", event.user.id
                        )
                    )
                    else -> {}
                }
            }
            // Loading and error states go to the shared error handler.
            observeAndHandle(it.networkLiveData) { networkModel -> handleError(networkModel) }
        }
    }

    /**
     * Scoped to the activity, so the event colours come from the shared main view model.
     */
    private val mainViewModel by lazy { viewModelFromActivity<MainViewModel>(viewModelFactory) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is ready before any lazy view model
        // is built.
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_business_matching_pending, container, false)

    override fun onViewCreated(view: View) {
        // getEventColors()!! throws when the main view model has no colours yet.
        meetingsAdapter = PelraVanMeetingAdapter(
            componentInfo = ComponentInfoModelMapper.getPelraVanComponentInfo(navArgs.component),
            isForStrict = false,
            eventColors = mainViewModel.getEventColors()!!,
            callbacks = this,
            currentUserId = pelraVanViewModel.sharedPreferencesRepository.getCurrentLoggedInUserId()
        )
        view.findViewById<RecyclerView>(R.id.bm_pending_recycler_view).adapter = meetingsAdapter
        // The tab is selected before loading, so the load that follows runs with this component
        // and mode.
        pelraVanViewModel.selectFragmentType(navArgs.component, false)
        pelraVanViewModel.loadMeetings(false)
    }

    /** The other person's id: the invitee of a meeting the user sent, else the inviter. */
    private fun isSentByMe(meeting: PelraVanMeetingDomainModel) =
        meeting.inviter.id == pelraVanViewModel.sharedPreferencesRepository.getCurrentLoggedInUserId()

    override fun onMeetingClicked(meeting: PelraVanMeetingDomainModel) {
        // Deletes the meeting whoever sent it.
        pelraVanViewModel.deleteMeeting(meeting)
    }

    override fun onMeetingLeave(meeting: PelraVanMeetingDomainModel) {
        // A sent meeting reopens with the invitee in Reschedule mode, a received one with the
        // inviter in Accept mode. The person is never null here, so the meeting screen opens
        // directly, not the person picker.
        val sent = isSentByMe(meeting)
        navigateSafely(
            PelraVanFragmentDirections.actionPelraVanDestinationToPelraVanMeetingDestination(
                navArgs.component,
                if (sent) meeting.invitee else meeting.inviter,
                if (sent) PelraVanMeetingFragmentType.Reschedule(meeting) else PelraVanMeetingFragmentType.Accept(meeting),
                PelraVanMeetingNavigationOrigin.PelraVan
            )
        )
    }

    override fun onMeetingInfo(meeting: PelraVanMeetingDomainModel) {
        // Rejects the meeting whoever sent it.
        pelraVanViewModel.rejectMeeting(meeting)
    }

    override fun onMeetingJoin(meeting: PelraVanMeetingDomainModel) {
        pelraVanViewModel.joinVideoCall(meeting)
    }

    override fun onUserClicked(user: UserDomainModel) {
        // The answer arrives on mediatorLiveData as ShowThreadUser or ShowUser and is handled in
        // the observer above.
        pelraVanViewModel.checkIfThreadExists(user)
    }

    override fun showError(userId: String) {
        // Opens the profile of userId.
        navigateSafely(PelraVanFragmentDirections.actionPelraVanDestinationToPelraVanErrorDestination(userId))
    }
}
