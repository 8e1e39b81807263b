/*
 * Shows one agenda session's details (time, place, path tag, description, speakers, attachments,
 * attendees, rating and nested sessions) and turns the session's state into which action buttons
 * are visible. In onViewCreated it reads the event colours from the activity-scoped MainViewModel,
 * then builds the three list adapters, then asks SessionDescriptionViewModel to load data. Results
 * come back through LiveData observers that are wired when sessionViewModel is first read. Each
 * observer callback fills or hides one section. Views are looked up through a per-view-lifecycle
 * cache that onDestroyView empties.
 */
package com.quaderel.app.ui.event.agenda.session

import session.SessionFragmentArgs
import session.AgendaAttachmentAdapter
import session.ActionToSessionRatingFragment
import app.facebook.DispatchingClickListener
import session.ActionToSessionFragment
import analytics.AnalyticsHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.authorize
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showSnackbarDefault
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingUIModel
import com.quaderel.app.ui.event.speakers.recycler.SpeakerAdapter
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.SessionAttendeesView
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.rating.ratinglayout.RatingLayout
import com.quaderel.app.ui.widget.session.SessionsRecyclerAdapter
import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel
import com.quaderel.domain.agenda.AgendaSessionAttendeeDomainModel
import agenda.domain.AgendaSessionDomainModel
import agenda.domain.NestedSessionItem
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.speakers.SpeakerListItem
import session.AttendeesUpdated
import com.quaderel.kongresmeblarstwa.R
import dagger.android.support.AndroidSupportInjection
import app.dates.EventDateUtils
import directions.SessionFragmentDirections
import injection.ViewModelFactory
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import reminder.ReminderListener
import app.analytics.ScreenTimeTracker
import utils.observe
import utils.openUrl
import viewmodels.viewModelProvider
import views.hide
import views.show

/**
 * Acts as the ReminderListener and SessionActionListener for its own screen: the attachment
 * adapter calls back into openAttachment, and reminder times arrive through setSessionReminder.
 */
class SessionDescriptionFragment : BaseFragment(), ReminderListener,
    SessionActionListener {

    /**
     * Maps a view id to the View found in the current view hierarchy, so repeated lookups skip
     * findViewById; entries belong to one hierarchy and must not outlive it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The JvmName annotation exposes this getter to Java callers as getEventArgs instead of
     * getArgs.
     */
    @get:JvmName("getEventArgs")
    val args: SessionFragmentArgs by navArgs()
    /**
     * Set only by loadSessionInfo, so reading it before the first non-null session arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var session: AgendaSessionDomainModel
    /**
     * Stays null until loadSessionInfo runs, so an attendees click before then passes null as the
     * session name.
     */
    private var sessionName: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onAttach, started on every onFragmentVisible and asked for its duration on every
     * onFragmentHidden.
     */
    private lateinit var screenOnTimeTimer: ScreenTimeTracker
    /**
     * Flipped once with getAndSet, so the screen-view event goes out only on the first visibility
     * of this fragment instance, while the timer still restarts each time.
     */
    private val screenViewTracked = AtomicBoolean(false)

    lateinit var eventColors: EventColorsDomainModel

    /**
     * Shared by the speakers list and the nested-sessions adapter, so a speaker tap from either
     * place opens the same speaker screen for this event and component.
     */
    private val onSpeakerClickListener: (SpeakerDomainModel) -> Unit = { speaker ->
        navigateSafely(
            SessionFragmentDirections.actionToSpeaker(
                args.eventId,
                args.componentId,
                speaker.id
            )
        )
    }

    private lateinit var speakersAdapter: SpeakerAdapter

    private lateinit var attachmentsAdapter: AgendaAttachmentAdapter

    private lateinit var nestedAgendaSessionsAdapter: SessionsRecyclerAdapter

    /**
     * All nine observers are registered inside the lazy initializer, so they are attached exactly
     * once, by whichever code reads this property first; here that is the load block at the end of
     * onViewCreated. Both the state stream and the action stream go to updateFragmentState.
     */
    val sessionViewModel: SessionDescriptionViewModel by lazy {
        val viewModel = viewModelProvider(viewModelFactory).get(SessionDescriptionViewModel::class.java)
        observe(viewModel.stateLiveData, ::updateFragmentState)
        observe(viewModel.actionLiveData, ::updateFragmentState)
        observe(viewModel.attendeesLiveData, ::loadAttendees)
        observe(viewModel.attachmentsLiveData, ::updateAttachmentList)
        observe(viewModel.sessionLiveData, ::loadSessionInfo)
        observe(viewModel.ratingLiveData, ::loadRating)
        observe(viewModel.speakersLiveData, ::loadSpeakers)
        observe(viewModel.nestedAgendaSessionsLiveData, ::loadNestedAgendaSessions)
        observe(viewModel.networkLiveData, ::updateNetworkState)
        viewModel
    }

    /**
     * Obtained from the activity's provider, so it is the same instance the activity and its other
     * fragments use; the !! throws if this is read while the fragment is detached.
     */
    private val mainViewModel: MainViewModel by lazy {
        activity!!.viewModelProvider(viewModelFactory).get(MainViewModel::class.java)
    }

    // fragment event callbacks

    override fun setSessionReminder(time: Long?) {
        // Reading sessionViewModel here also registers its observers if this is its first use.
        sessionViewModel.setSessionReminder(time)
    }

    /**
     * Logs the link open with the component, session and attachment ids before leaving the app, so
     * the event is recorded even when the URL fails to open.
     */
    override fun openAttachment(attachment: AgendaSessionAttachmentDomainModel) {
        // track open agenda session link
        val componentId = args.componentId
        val sessionId = args.sessionId

        // Keys and values are all Ints; a session with id 7 in component 3 opening attachment 12
        // logs {component_id=3, agenda_session_id=7, agenda_session_link_id=12}.
        val bundle = Bundle().apply {
            putInt("component_id", componentId)
            putInt("agenda_session_id", sessionId)
            putInt("agenda_session_link_id", attachment.id)
        }
        AnalyticsHolder.firebaseAnalytics.logEvent(
            "show_agenda_session_link",
            bundle
        )

        // requireContext throws if the fragment is no longer attached when the adapter calls back.
        openUrl(requireContext(), attachment.url)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any lifecycle
        // code that reads it.
        AndroidSupportInjection.inject(this)
        // The navigation arguments are already available when the fragment attaches, so the
        // tracker can be built with the component id and the session id as a string.
        screenOnTimeTimer = ScreenTimeTracker(
            ViewTag.AgendaSessionDescriptionView,
            args.componentId,
            args.sessionId.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_session_description, container, false)
    }

    /**
     * Order matters here: colours must exist before the adapters are built, because the adapters
     * take eventColors, and the ViewModel loads come last, so no observer can fire before the
     * adapters exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val colors = mainViewModel.getEventColors()
        // When the activity has no event colours, the screen pops itself and returns before any
        // adapter is created and before sessionViewModel is read, so no observer can reach the
        // lateinit adapters.
        if (colors != null) {
            eventColors = colors
        } else {
            findNavController().popBackStack()
            return
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one.
        val primaryColor = Color.parseColor(eventColors.primary)
        val accentColor = Color.parseColor(eventColors.accent)
        findCachedViewById<RatingLayout>(R.id.session_desc_rating_layout).setEventColors(eventColors)
        findCachedViewById<SessionAttendeesView>(R.id.session_desc_attendees_view).setEventColors(
            eventColors
        )
        findCachedViewById<MaterialButton>(R.id.session_desc_attend_session_button).apply {
            setTextColor(accentColor)
            backgroundTintList = ColorStateList.valueOf(primaryColor)
        }
        findCachedViewById<ImageView>(R.id.session_desc_live_stream_button).apply {
            imageTintList = ColorStateList.valueOf(primaryColor)
        }
        findCachedViewById<MaterialButton>(R.id.session_desc_reminder_button).apply {
            strokeColor = ColorStateList.valueOf(primaryColor)
            rippleColor = ColorStateList.valueOf(primaryColor)
        }
        findCachedViewById<TextView>(R.id.session_desc_parent_session_text_view).apply {
            setTextColor(primaryColor)
        }
        findCachedViewById<ImageView>(R.id.session_desc_belongs_to_image).apply {
            imageTintList = ColorStateList.valueOf(primaryColor)
        }

        // The speakers and attachments lists both use a 1dp spacer drawable as the divider between
        // rows; only the speakers list sets its LayoutManager here.
        speakersAdapter = SpeakerAdapter(onSpeakerClickListener)
        findCachedViewById<RecyclerView>(R.id.session_desc_speakers_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
            })
            adapter = speakersAdapter
        }
        // Passing this makes the fragment the adapter's listener, so attachment taps land in
        // openAttachment.
        attachmentsAdapter = AgendaAttachmentAdapter(eventColors, this)
        findCachedViewById<RecyclerView>(R.id.session_desc_attachments_recycler_view).apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
            })
            adapter = attachmentsAdapter
        }

        // The event timezone is asserted non-null with !!. Nested-session taps go to
        // onNestedSessionClick and speaker taps go to the shared speaker listener. Attend or leave
        // toggles from a row reach handleSessionSelection for that row's session, not for the
        // session on this screen.
        nestedAgendaSessionsAdapter = SessionsRecyclerAdapter(
            eventColors,
            mainViewModel.getCurrentEventTimezone()!!,
            ::onNestedSessionClick,
            true,
            onSpeakerClickListener,
            { session: AgendaSessionDomainModel, add: Boolean -> this@SessionDescriptionFragment.sessionViewModel.handleSessionSelection(this@SessionDescriptionFragment.args.eventId, session, add) }
        )
        findCachedViewById<RecyclerView>(R.id.session_desc_nested_agenda_sessions_recycler_view).apply {
            adapter = nestedAgendaSessionsAdapter
        }

        // The reminder button opens the reminder options (the screens' click dispatcher, action 2).
        findCachedViewById<MaterialButton>(R.id.session_desc_reminder_button).setOnClickListener(
            DispatchingClickListener(this, 2)
        )

        // The observe calls run before the one-shot loads, so results from getSession,
        // loadAttendees and loadRating have a stream to arrive on.
        sessionViewModel.apply {
            observeAttendeesFromSession(args.eventId, args.sessionId)
            observeAttachmentsFromSession(args.sessionId)
            observeRatingFromSession(args.sessionId)
            getSession(args.componentId, args.sessionId)
            loadAttendees(args.sessionId)
            loadRating(args.componentId, args.sessionId)
            observeNestedAgendaSessions(args.eventId, args.componentId, args.sessionId)
        }
    }

    override fun onFragmentVisible() {
        // Example: the first call sets the flag and sends the screen view; the second call finds
        // true already set and skips the send.
        if (!screenViewTracked.getAndSet(true)) {
            AnalyticsHolder.sendScreenView(
                ViewTag.AgendaSessionDescriptionView,
                args.componentId,
                args.sessionId.toString()
            )
        }
        // Each visible period gets its own timing, which onFragmentHidden closes with
        // reportDuration.
        screenOnTimeTimer.start(null)

        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { appBar ->
            // hide sort button
            appBar.findViewById<ImageView>(R.id.appbar_sort_button).hide()
        }
    }

    /**
     * Every hide reports the time since the last start, so one open-and-close of the screen yields
     * one duration report.
     */
    override fun onFragmentHidden() {
        screenOnTimeTimer.reportDuration()
    }

    override fun onResume() {
        super.onResume()

        // Only a fragment flagged visible to the user hides the shared toolbar's sort button on
        // resume, so a resumed but unseen fragment leaves it alone.
        if (userVisibleHint) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { appBar ->
                // hide sort button
                appBar.findViewById<ImageView>(R.id.appbar_sort_button).hide()
            }
        }
    }

    // fragment methods

    private fun updateFragmentState(state: SessionDescriptionUIModel) {
        // Reminder results show a green snackbar and attendee updates refresh only the count. A
        // ticket-limit failure opens a dialog with an OK button that just dismisses it, and a
        // login requirement starts authorization from this screen.
        when (state) {
            is SessionDescriptionUIModel.ReminderScheduled -> showSnackbarDefault(
                getString(R.string.session_reminder_schedule_success),
                R.color.snackbar_green_background_color
            )
            is SessionDescriptionUIModel.ReminderDeleted -> showSnackbarDefault(
                getString(R.string.session_reminder_delete_success),
                R.color.snackbar_green_background_color
            )
            is AttendeesUpdated -> findCachedViewById<SessionAttendeesView>(
                R.id.session_desc_attendees_view
            ).setAttendeesCount(state.attendeesCount)

            SessionDescriptionUIModel.TicketLimitExceeded -> {
                val message = getString(R.string.session_ticket_limit_exceeded_error)
                AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
            SessionDescriptionUIModel.LoginRequired -> authorize(
                activity as MainActivity,
                ViewTag.AgendaSessionDescriptionView
            )
        }
    }

    /**
     * The parameter is nullable but asserted with !!, so a null list throws NullPointerException;
     * an empty list hides the whole attendees section.
     */
    private fun loadAttendees(attendees: List<AgendaSessionAttendeeDomainModel>?) {
        // The click listener is replaced on every update. It opens the attendee list with the
        // current sessionName, which is null until loadSessionInfo has run.
        if (attendees!!.isNotEmpty()) {
            findCachedViewById<RelativeLayout>(R.id.session_desc_attendees_section).show()
            with(findCachedViewById<SessionAttendeesView>(R.id.session_desc_attendees_view)) {
                setAttendees(attendees)
                setOnClickListener {
                    navigateSafely(
                        SessionFragmentDirections.actionToAttendees(
                            args.eventId,
                            args.componentId,
                            sessionName,
                            null,
                            args.sessionId
                        )
                    )
                }
            }
        } else {
            findCachedViewById<RelativeLayout>(R.id.session_desc_attendees_section).hide()
        }
    }

    private fun updateAttachmentList(attachments: List<AgendaSessionAttachmentDomainModel>?) {
        // The list is submitted before the visibility switch, so the adapter holds the new items
        // whether the section is then shown or hidden.
        attachmentsAdapter.submitList(attachments)
        if (attachments.isNullOrEmpty()) {
            findCachedViewById<TextView>(R.id.session_desc_attachments_label_text_view).hide()
            findCachedViewById<RecyclerView>(R.id.session_desc_attachments_recycler_view).hide()
        } else {
            findCachedViewById<TextView>(R.id.session_desc_attachments_label_text_view).show()
            findCachedViewById<RecyclerView>(R.id.session_desc_attachments_recycler_view).show()
        }
    }

    /**
     * Always opens the session screen for the given session in the same event and component.
     * isSpeakerClick chooses how much of the back stack is popped first, and it defaults to false.
     */
    private fun onNestedSessionClick(session: AgendaSessionDomainModel, isSpeakerClick: Boolean = false) {
        val direction = ActionToSessionFragment(
            args.eventId,
            args.componentId,
            session.id,
            null
        )
        // Both popUpTo targets are non-inclusive, so the speaker or agenda screen stays on the
        // stack and the session screens above it are removed instead of piling up.
        if (isSpeakerClick) {
            // pop back to the speaker screen when it is on the back stack
            if (findNavController().backQueue.any { it.destination.id == R.id.speakerFragment }) {
                navigateSafely(
                    direction,
                    navOptions = NavOptions.Builder().setPopUpTo(R.id.speakerFragment, false)
                        .build()
                )
            } else {
                navigateSafely(
                    direction,
                    navOptions = NavOptions.Builder().setPopUpTo(R.id.agendaFragment, false)
                        .build()
                )
            }
        } else {
            // A plain tap, such as the parent-session link, just pushes the new session screen on
            // top of this one.
            navigateSafely(direction)
        }
    }

    /**
     * A null session changes nothing, so the screen keeps whatever it showed before. A non-null
     * session refreshes every section and then sets button visibility in a fixed precedence:
     * listed path tag ids first, then alreNorEnabled, then ticket seats.
     */
    private fun loadSessionInfo(session: AgendaSessionDomainModel?) {
        if (session != null) {
            this.session = session
            sessionName = session.name

            with(sessionViewModel) {
                // The id is written only when it differs, because a LiveData setValue notifies
                // observers even when the value is the same.
                if (currentSessionId.value != args.sessionId) currentSessionId.value =
                    args.sessionId
            }

            // The shared toolbar's tab layout follows alreNorEnabled of whichever session was
            // loaded last.
            if (session.alreNorEnabled) {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.show()
            } else {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.hide()
            }

            // A session with a parent shows a tappable link to it, and the tap goes through
            // onNestedSessionClick as a plain, non-speaker navigation.
            val parentSession = session.parentAgendaSession
            if (parentSession != null) {
                findCachedViewById<LinearLayout>(R.id.session_desc_belongs_to_section).show()
                findCachedViewById<TextView>(R.id.session_desc_parent_session_text_view).text =
                    parentSession.name
                findCachedViewById<LinearLayout>(R.id.session_desc_belongs_to_section).setOnClickListener { _ ->
                    onNestedSessionClick(parentSession, false)
                }
            } else {
                findCachedViewById<LinearLayout>(R.id.session_desc_belongs_to_section).hide()
            }

            // Inside with, this is the path tag, so its colour tints the rectangle and its name
            // labels it; a colour string Color.parseColor cannot read throws.
            with(session.pathTag) {
                val tintColorStateList = ColorStateList.valueOf(Color.parseColor(this.color))
                ViewCompat.setBackgroundTintList(
                    findCachedViewById(R.id.session_desc_path_rectangle_view),
                    tintColorStateList
                )
                findCachedViewById<TextView>(R.id.session_desc_path_name_text_view).text =
                    this.name
            }
            findCachedViewById<TextView>(R.id.session_desc_name_text_view).text = session.name
            findCachedViewById<TextView>(R.id.session_desc_time_text_view).text =
                EventDateUtils.formatEventPeriod(
                    session.dateStartTimestamp,
                    session.dateEndTimestamp,
                    DateFormat.is24HourFormat(context),
                    sessionViewModel.getCurrentEventTimezone()!!
                )
            // Locale.ROOT keeps upper-casing independent of the device language.
            findCachedViewById<TextView>(R.id.session_desc_place_text_view).text =
                session.placeTag.name.uppercase(Locale.ROOT)

            val sessionDescription = session.description
            // A description of only whitespace counts as blank and hides the read-more view
            // instead of showing empty space.
            if (sessionDescription.isBlank()) {
                findCachedViewById<ReadMoreTextView>(R.id.session_desc_description_text_view).hide()
            } else {
                findCachedViewById<ReadMoreTextView>(R.id.session_desc_description_text_view).show()
                findCachedViewById<ReadMoreTextView>(R.id.session_desc_description_text_view).text =
                    sessionDescription
            }

            if (session.lorbeNorOn) {
                findCachedViewById<RatingLayout>(R.id.session_desc_rating_layout).show()
            } else {
                findCachedViewById<RatingLayout>(R.id.session_desc_rating_layout).hide()
            }

            // The button is shown only when a video call URL exists; the click handler reads the
            // same session's URL again with !!.
            if (session.videoCallUrl != null) {
                findCachedViewById<ImageView>(R.id.session_desc_live_stream_button).apply {
                    clipToOutline = true
                    setOnClickListener { _ ->
                        openUrl(context, session.videoCallUrl!!)
                    }
                    show()
                }
            } else {
                findCachedViewById<ImageView>(R.id.session_desc_live_stream_button).hide()
            }

            // attend session button
            findCachedViewById<MaterialButton>(R.id.session_desc_attend_session_button).apply {
                setOnClickListener { _ ->
                    handleSessionSelection(session, true)
                }
            }

            // leave session button
            findCachedViewById<MaterialButton>(R.id.session_desc_leave_session_button).apply {
                setOnClickListener { _ ->
                    handleSessionSelection(session, false)
                }
            }

            findCachedViewById<RatingLayout>(R.id.session_desc_rating_layout).apply {
                setOnClickListener(::showRatingFragment)
            }

            // The listed path tag ids win over everything else and hide every attendance and
            // reminder control. Otherwise an alreNorEnabled session shows reminder and leave but
            // not attend. All other sessions fall through to the ticket rules.
            val isAlreNorEnabled = session.alreNorEnabled
            val pathTagId = this.session.pathTag.id
            // sessions with these path tags get no attendance or reminder actions
            if (pathTagId == 22159 || pathTagId == 22160 || pathTagId == 22199) {
                findCachedViewById<MaterialButton>(R.id.session_desc_reminder_button).hide()
                findCachedViewById<ImageView>(R.id.session_desc_reminder_icon_image_view).hide()
                findCachedViewById<MaterialButton>(R.id.session_desc_leave_session_button).hide()

                findCachedViewById<TextView>(R.id.session_desc_tickets_description_text_view).hide()
                findCachedViewById<MaterialButton>(R.id.session_desc_attend_session_button).hide()
            } else {
                // The value is already a Boolean taken from session.alreNorEnabled, so the !! has
                // no effect on which branch runs.
                when {
                    isAlreNorEnabled!! -> {
                        findCachedViewById<TextView>(R.id.session_desc_tickets_description_text_view).hide()
                        findCachedViewById<MaterialButton>(R.id.session_desc_attend_session_button).hide()
                        findCachedViewById<MaterialButton>(R.id.session_desc_reminder_button).show()
                        findCachedViewById<ImageView>(R.id.session_desc_reminder_icon_image_view).show()
                        findCachedViewById<MaterialButton>(R.id.session_desc_leave_session_button).show()
                    }
                    else -> {
                        findCachedViewById<MaterialButton>(R.id.session_desc_reminder_button).hide()
                        findCachedViewById<ImageView>(R.id.session_desc_reminder_icon_image_view).hide()
                        findCachedViewById<MaterialButton>(R.id.session_desc_leave_session_button).hide()

                        // A session with no tickets always shows the attend button and hides the
                        // ticket text.
                        val isSessionWithTicket = this.session.tickets.isNotEmpty()
                        when {
                            isSessionWithTicket -> {
                                // Only the first ticket with type 0 decides; when none has type 0,
                                // attend shows and the ticket text hides.
                                val ticket =
                                    this.session.tickets.firstOrNull { it.type == 0 }
                                if (ticket != null) {
                                    val seatsLeft = ticket.seatsLeft
                                    // Three cases: seatsLeft 5 shows attend plus the seats-left
                                    // text built with 5; a negative count such as -1 shows attend
                                    // with no text; exactly 0 hides attend and shows the no-seats
                                    // text.
                                    when {
                                        seatsLeft > 0 -> {
                                            findCachedViewById<MaterialButton>(
                                                R.id.session_desc_attend_session_button
                                            ).show()
                                            findCachedViewById<TextView>(
                                                R.id.session_desc_tickets_description_text_view
                                            ).apply {
                                                show()
                                                // String.format uses the device's default locale
                                                // when it puts the count into the resource pattern.
                                                text =
                                                    String.format(
                                                        getString(R.string.session_ticket_seats_left),
                                                        seatsLeft
                                                    )
                                            }
                                        }
                                        seatsLeft < 0 -> {
                                            findCachedViewById<MaterialButton>(
                                                R.id.session_desc_attend_session_button
                                            ).show()
                                            findCachedViewById<TextView>(
                                                R.id.session_desc_tickets_description_text_view
                                            ).hide()
                                        }
                                        else -> { // 0 seats left
                                            findCachedViewById<MaterialButton>(
                                                R.id.session_desc_attend_session_button
                                            ).hide()
                                            findCachedViewById<TextView>(
                                                R.id.session_desc_tickets_description_text_view
                                            ).apply {
                                                show()
                                                text =
                                                    getString(R.string.session_ticket_no_seats_left)
                                            }
                                        }
                                    }
                                } else {
                                    // Tickets exist but none has type 0, so attendance is offered
                                    // without any seat information.
                                    findCachedViewById<MaterialButton>(
                                        R.id.session_desc_attend_session_button
                                    ).show()
                                    findCachedViewById<TextView>(
                                        R.id.session_desc_tickets_description_text_view
                                    ).hide()
                                }
                            }
                            else -> {
                                findCachedViewById<MaterialButton>(
                                    R.id.session_desc_attend_session_button
                                ).show()
                                findCachedViewById<TextView>(R.id.session_desc_tickets_description_text_view).hide()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A Rating shows its value, and Unavailable shows when rating opens in event time. Any other
     * subtype throws IllegalStateException, which ends the app if it reaches this observer.
     */
    private fun loadRating(rating: SessionRatingUIModel) {
        when (rating) {
            is SessionRatingUIModel.Rating -> {
                findCachedViewById<RatingLayout>(R.id.session_desc_rating_layout).setRating(
                    rating.rating
                )
            }
            is SessionRatingUIModel.Unavailable -> {
                // This instant is shown in the event's timezone, not the device's, so attendees in
                // other zones see the same clock time as the event agenda.
                val availableFrom = rating.availableFrom

                // The pattern follows the device 12/24-hour setting. In the 12-hour case 14:30
                // prints "dd.MM 02:30 PM".
                val is24hourFormat = DateFormat.is24HourFormat(context)
                // DateTimeZone.forID throws IllegalArgumentException when the id is not a known
                // zone.
                val timeZone = sessionViewModel.getCurrentEventTimezone()!!
                val dateTimeFormatter = if (is24hourFormat) {
                    DateTimeFormat.forPattern("dd.MM HH:mm")
                } else {
                    DateTimeFormat.forPattern("dd.MM hh:mm a")
                }
                // withZone keeps the same instant and changes only the zone used for printing.
                val availableDate = DateTime(availableFrom)
                val availableDateFormatted =
                    dateTimeFormatter.print(
                        availableDate.withZone(
                            DateTimeZone.forID(
                                timeZone
                            )
                        )
                    )
                val availableDateTimeText =
                    getString(R.string.session_rating_available_from).format(
                        availableDateFormatted
                    )

                findCachedViewById<RatingLayout>(R.id.session_desc_rating_layout).setupUnavailableRating(
                    availableDateTimeText
                )
            }
            else -> {
                throw IllegalStateException("Unknown SessionRatingUIModel!")
            }
        }
    }

    /**
     * A null list throws at the !! assertion. An empty one hides the section, and the adapter then
     * keeps its previous items.
     */
    private fun loadSpeakers(speakers: List<SpeakerListItem>?) {
        if (speakers!!.isNotEmpty()) {
            findCachedViewById<RelativeLayout>(R.id.session_desc_speakers_section).show()
            speakersAdapter.itemList = speakers
        } else {
            findCachedViewById<RelativeLayout>(R.id.session_desc_speakers_section).hide()
        }
    }

    /**
     * Null and empty are handled alike and hide the list. Otherwise each session is wrapped in its
     * own NestedSessionItem before the adapter gets it.
     */
    private fun loadNestedAgendaSessions(sessions: List<AgendaSessionDomainModel>?) {
        if (sessions.isNullOrEmpty()) {
            findCachedViewById<RecyclerView>(R.id.session_desc_nested_agenda_sessions_recycler_view).hide()
        } else {
            findCachedViewById<RecyclerView>(R.id.session_desc_nested_agenda_sessions_recycler_view).show()
            nestedAgendaSessionsAdapter.setItemList(sessions.map { session ->
                NestedSessionItem(
                    session
                )
            })
        }
    }

    /**
     * true means the user is attending the session and false means leaving it; the fragment's own
     * event id is always passed along.
     */
    private fun handleSessionSelection(session: AgendaSessionDomainModel, isAddedByUser: Boolean) {
        sessionViewModel.handleSessionSelection(
            args.eventId,
            session,
            isAddedByUser
        )
    }

    /**
     * The shared network-state handling is applied unchanged to this screen.
     */
    private fun updateNetworkState(network: NetworkUIModel) {
        handleNetworkState(network)
    }

    // action methods

    private fun showRatingFragment() {
        // The rating screen opens only when authorization reports success with true; a false
        // result leaves the user on this screen.
        authorize(requireActivity() as MainActivity, ViewTag.AgendaSessionDescriptionView) {
            if (it) {
                navigateSafely(
                    SessionActionToRatingFragment(
                        args.eventId,
                        args.componentId,
                        args.sessionId
                    )
                )
            }
        }
    }

    /**
     * The cast is unchecked, so a wrong type parameter only fails later where the view is used.
     * The !! throws when the id is missing or the fragment has no view.
     */
    private fun <T : View> findCachedViewById(id: Int): T {
        return findCachedView(id)!! as T
    }

    /**
     * Returns the cached view when present. Otherwise it looks the id up in the current view,
     * caching only a hit. When there is no view or no match it returns null and caches nothing.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: run {
            // The early null returns leave the cache untouched, so a later call after the view
            // exists looks the id up again.
            viewCache[id] = (view ?: return null).findViewById(id) ?: return null
            viewCache[id]
        }
    }

    /**
     * Clearing after the view is destroyed stops the next view hierarchy from receiving stale
     * views that belong to the old one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    // Under the short names the screens' click dispatcher (app.agenda.grid.ClickDispatcher) calls.

    /** The context (Fragment.requireContext): throws while detached. */
    fun B0(): Context = requireContext()

    /** The string with [resId] (Fragment.getString). */
    fun X(resId: Int): String = getString(resId)

    /**
     * NO_INDEX is a constant 0 that nothing in this class reads.
     */
    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val NO_INDEX: Int = 0
    }
}
