/*
 * Shows one speaker's profile and the list of their sessions. The view model is built lazily on
 * first use in onViewCreated, which also registers its observers, so the speaker and session loads
 * that follow are delivered to the render methods here. Sessions are drawn in a RecyclerView
 * inside the profile layout, and a new adapter is built on each emission. Taps on sessions and
 * speakers navigate through ModuleHolder actions, while attendance changes go back to the view
 * model. Looked-up views are cached until the view is destroyed.
 */
package com.quaderel.app.ui.event.speakers

import app.ui.speakers.SpeakersLoading
import app.ui.speakers.SpeakerProfileFragmentArgs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHolder
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.authorize
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.observe
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.app.ui.widget.session.SessionsRecyclerAdapter
import agenda.domain.AgendaSessionDomainModel
import agenda.domain.SessionItem
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.kongresmeblarstwa.R
import converters.MeetingResponseConverter
import app.socialmedia.ViewModelFactory
import directions.ActionGlobalAgendaSession
import app.navigation2.ActionGlobalAvatarPopup
import injection.injectFragment
import javax.inject.Inject
import modules.ModuleHolder
import personprofile.PersonProfileListener
import app.analytics.ScreenTimeTracker
import links.ExternalLinkUtils
import views.hide
import views.show

/**
 * Implements PersonProfileListener because showSpeaker passes this fragment to bindSpeakerProfile,
 * so email, website, phone and person taps in the profile layout come back here.
 */
class SpeakerProfileFragment : Fragment(), PersonProfileListener {

    /**
     * Set by injectFragment in onAttach, and it must be set before either lazy view model is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in showSpeakerSessions and replaced by a new instance on each non-empty or empty
     * emission.
     */
    private lateinit var _speakerSessionsAdapter: SessionsRecyclerAdapter
    /**
     * Maps a view id to its view for the current view hierarchy only, and onDestroyView empties
     * it.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private val navArgs: SpeakerProfileFragmentArgs by navArgs()

    /**
     * Runs once per fragment instance, so the ids are copied and the four observers are added only
     * once, with the fragment as lifecycle owner; arguments!! throws if the fragment has no
     * arguments.
     */
    private val _speakerProfileViewModel: SpeakerProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SpeakerProfileViewModel::class.java).apply {
            selectedSessionIndex = SpeakerProfileFragmentArgs.fromBundle(arguments!!).eventId
            speakerId = SpeakerProfileFragmentArgs.fromBundle(arguments!!).speakerId
            sessionsLiveData.observe(
                this@SpeakerProfileFragment,
                ::updateFragmentState
            )
            speakerLiveData.observe(
                this@SpeakerProfileFragment,
                ::showSpeaker
            )
            speakerState.observe(
                this@SpeakerProfileFragment,
                ::showSpeakerSessions
            )
            navigationEvents.observe(
                this@SpeakerProfileFragment,
                ::updateNetworkState
            )
        }
    }

    /**
     * Scoped to the activity, so it is the instance shared by fragments of the same activity;
     * activity!! throws when the fragment is detached.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    // Looks up a view of this fragment once and keeps it until the view is destroyed
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T? {
        // Only found views are stored, so a missing id is searched again on every call, and a
        // wrong T only fails where the result is used.
        return (viewCache[id]
            ?: view?.findViewById<T>(id)?.also { viewCache[id] = it }) as T?
    }

    /**
     * Injection comes before the tracking calls and before super, so the factory is ready; navArgs
     * reads the arguments bundle, which must already be set.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(
            ViewTag.SpeakerProfileViewTag,
            navArgs.componentId,
            navArgs.speakerId
        ).start(this)
        AnalyticsHolder.trackScreen(
            ViewTag.SpeakerProfileViewTag,
            navArgs.componentId,
            navArgs.speakerId
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_speaker_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // First access to the lazy view model, so the observers exist before either load starts.
        _speakerProfileViewModel.loadSpeaker()
        _speakerProfileViewModel.getSessionsForSpeaker()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without clearing, a recreated view would get views from the destroyed hierarchy.
        viewCache.clear()
    }

    /**
     * Taps are ignored when the fragment has no context.
     */
    override fun onEmailClick(email: String) {
        context?.let { ExternalLinkUtils.sendEmail(it, email) }
    }

    override fun onWebsiteClick(website: String) {
        context?.let { ExternalLinkUtils.openWebsite(it, website) }
    }

    override fun onPhoneClick(phone: String) {
        context?.let { ExternalLinkUtils.dial(it, phone) }
    }

    override fun onPersonClick(person: IPerson) {
        navigateSafely(ActionGlobalAvatarPopup(person))
    }

    /**
     * Only two states act: an unauthorized state starts authorization and assumes the host is
     * MainActivity, and SpeakersLoading shows a non-cancelable dialog with the ticket-limit
     * message. Every other state is ignored.
     */
    private fun updateFragmentState(speakersState: SpeakersUIModel) {
        if (speakersState is SpeakersUnauthorized) {
            (activity as MainActivity).authorize(ViewTag.SpeakerProfileViewTag)
        } else if (speakersState is SpeakersLoading) {
            val message = getString(R.string.session_ticket_limit_exceeded_error)
            AlertDialog.Builder(context!!)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .create()
                .show()
        }
    }

    /**
     * A null speaker is skipped; the profile layout must exist in the view, or !! throws.
     */
    private fun showSpeaker(speaker: SpeakerDomainModel?) {
        speaker?.let {
            findCachedView<PersonProfileLayout>(R.id.user_profile_layout)!!.bindSpeakerProfile(
                this,
                _mainViewModel.getEventColors(), it
            )
        }
    }

    /**
     * Event colors, timezone and the list must all be non-null, or !! throws. An empty list hides
     * the session section. Otherwise the section is shown and the list is set up and filled, so
     * three sessions become three SessionItems.
     */
    private fun showSpeakerSessions(sessionDomainModels: List<AgendaSessionDomainModel>?) {
        val eventColors = _mainViewModel.getEventColors()!!
        val eventTimezone = _mainViewModel.getTimezone()!!

        _speakerSessionsAdapter = SessionsRecyclerAdapter(
            eventColors,
            eventTimezone,
            ::onSessionClick,
            true,
            ::onSpeakerClick,
            ::onSessionSelectionChange
        )

        findCachedView<PersonProfileLayout>(R.id.user_profile_layout)!!.let { personProfileLayout ->
            if (sessionDomainModels!!.isEmpty()) {
                personProfileLayout.findViewById<LinearLayout>(R.id.person_profile_speaker_session_section_linear_layout).hide()
            } else {
                personProfileLayout.findViewById<LinearLayout>(R.id.person_profile_speaker_session_section_linear_layout)
                    .show()
                personProfileLayout.findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).apply {
                    layoutManager = LinearLayoutManager(personProfileLayout.context)
                }
                // Disabling nested scrolling lets the list scroll with the outer profile.
                personProfileLayout.findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).isNestedScrollingEnabled =
                    false
                // Adds the divider only when the list has no decoration yet, so repeated emissions
                // keep a single one.
                personProfileLayout.findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view)
                    .takeIf { it.itemDecorationCount == 0 }
                    ?.addItemDecoration(
                        DividerItemDecoration(personProfileLayout.context, DividerItemDecoration.VERTICAL)
                            .apply {
                                setDrawable(
                                    ContextCompat.getDrawable(
                                        personProfileLayout.context,
                                        R.drawable.item_space_divider_1dp
                                    )!!
                                )
                            }
                    )
                // The adapter is attached first and receives its items in the next step.
                personProfileLayout.findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).adapter =
                    _speakerSessionsAdapter

                _speakerSessionsAdapter.itemList = (
                    sessionDomainModels.map { SessionItem(it) }
                )
            }
        }
    }

    /**
     * Builds the session parameters as key/value pairs. For example, eventId 12, component 5 and
     * session id 40 give event, 12, component, 5, agenda_component, 40. That list is turned into
     * JSON, and the agenda_component pair is left out when the session id is null.
     */
    private fun onSessionClick(session: AgendaSessionDomainModel) {
        val selectedSessionIndex = navArgs.eventId
        val sessionId: Int? = session.id

        val eventParamsBuilder = ModuleHolder.eventParamsBuilder()
        with(eventParamsBuilder)
        {
            add("event")
            add(selectedSessionIndex.toString())
            add("component")
            add(session.agendaComponentId.toString())
            if (sessionId != null) {
                add("agenda_component")
                add(sessionId.toString())
            }
        }

        val eventParamsString = MeetingResponseConverter.toJson(eventParamsBuilder.build().params)
        navigateSafely(
            ActionGlobalAgendaSession(
                navArgs.eventId,
                session.agendaComponentId,
                eventParamsString,
                true
            )
        )
    }

    /**
     * Opens another speaker's profile within the same event, using that speaker's component and
     * id.
     */
    private fun onSpeakerClick(speaker: SpeakerDomainModel) {
        val action = ModuleHolder.speakerProfileDirections(
            navArgs.eventId,
            speaker.speakerComponentId,
            speaker.id
        )
        navigateSafely(action)
    }

    /**
     * Attendance toggles from the adapter go to the view model, which owns the selection handling.
     */
    private fun onSessionSelectionChange(
        session: AgendaSessionDomainModel,
        isAttending: Boolean
    ) {
        _speakerProfileViewModel.handleSessionSelection(session, isAttending)
    }

    /**
     * Observes navigationEvents and passes each network state to handleError.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    companion object {
        /**
         * Internal, so visible within the module only.
         */
        internal const val initialValue = 0
    }
}
