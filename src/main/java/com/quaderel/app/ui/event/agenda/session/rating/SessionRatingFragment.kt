/*
 * Builds a session rating form from a list of questions held by a view model, adding one star,
 * closed-question or open-question view per question to a container layout, and posts the answers
 * read from those views when the send button is tapped. The view model's LiveData drives the
 * screen: a rating list fills the form, a message emission shows a thank-you snackbar and
 * navigates back, and network states open error dialogs. On pause, the answers are written back
 * into the rating list, so a later onViewCreated rebuilds from that list instead of fetching
 * again. View lookups go through an id cache that is emptied when the view is destroyed.
 */
package com.quaderel.app.ui.event.agenda.session.rating

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.ServerUnavailable
import com.quaderel.app.extension.applyWindowInsetListener
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.rating.closed.DorvoRioRatingView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import injection.injectFragment
import livedata.observe
import loading.ClientModule
import navigation.NavControllerProvider
import app.openquestion.ui.OpenQuestionRatingView
import app.progress.ProgressOverlayIndicator
import hl.AgendaSessionRating
import app.response.ApiResponse as AgendaSessionRatingAnswer
import hl.AgendaSessionRatingType
import app.api.ResponseProvider
import app.analytics.ScreenTimeTracker
import sessionrating.SessionRatingFragmentArgs
import sessionrating.SessionRatingViewModel
import app.ui.rating.StarsRatingView
import analytics.AnalyticsHolder
import viewmodel.ViewModelFactory
import viewmodelprovider.activityViewModelOf
import viewmodelprovider.viewModelOf
import javax.inject.Inject

class SessionRatingFragment : Fragment() {

    /**
     * Arguments are read lazily on the first getArgs call, which happens in onAttach.
     */
    private val navArgsLazy = navArgs<SessionRatingFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The three observers are registered on first access, which is in onViewCreated when
     * loadingLiveData is read, so viewModelFactory must already be injected by then.
     */
    val ratingViewModel: SessionRatingViewModel by lazy {
        viewModelOf<SessionRatingViewModel>(viewModelFactory).apply {
            observe(ratingLiveData, this@SessionRatingFragment::onRatingConfigurationUpdate)
            observe(messageLiveData, this@SessionRatingFragment::onSendFeedbackSuccess)
            observe(ratingSubject, this@SessionRatingFragment::updateNetworkState)
        }
    }

    /**
     * activity!! throws if the fragment is not attached; the first read is in onViewCreated.
     */
    private val mainViewModel: MainViewModel by lazy {
        activityViewModelOf(activity!!, viewModelFactory)
    }

    /**
     * Maps view ids to views from the current view hierarchy; it is cleared in onDestroyView so
     * that views from a destroyed hierarchy are not returned.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     * It is passed to the closed-question and open-question views.
     */
    lateinit var _eventColors: EventColorsDomainModel

    /**
     * Returns null before the view exists or when the id is absent; misses are not cached, so a
     * later call searches again.
     */
    fun findCachedViewById(id: Int): View? {
        var foundView = viewCache[id]
        if (foundView == null) {
            val rootView = view ?: return null
            foundView = rootView.findViewById(id)
            // Only views that were actually found are cached
            if (foundView != null) {
                viewCache[id] = foundView
            }
        }
        return foundView
    }

    /**
     * Only children that implement ResponseProvider give answers; a question left unanswered gives
     * none (null) and is not sent. An answer with a null answerIds list counts as one and is kept;
     * an empty list drops the answer, so unanswered closed questions are not sent.
     */
    fun getResponsesFromViews(): List<AgendaSessionRatingAnswer> =
        (findCachedViewById(R.id.agenda_rating_container_linear_layout) as LinearLayout)
            .children
            .filterIsInstance<ResponseProvider>()
            .mapNotNull { it.getResponse() }
            .filter { (it.answerIds?.size ?: 1) > 0 }
            .toList()

    fun getArgs() = navArgsLazy.value

    /**
     * Injection must run before anything reads viewModelFactory; the screen tracker and analytics
     * both receive the session id and the agenda id as a string.
     */
    override fun onAttach(context: Context) {
        injectFragment()

        ViewTag.AgendaSessionRating.apply {
            ScreenTimeTracker(
                this,
                getArgs().sessionId,
                getArgs().agendaId.toString()
            ).start(this@SessionRatingFragment)

            AnalyticsHolder.track(this, getArgs().sessionId, getArgs().agendaId.toString())
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_session_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first access of ratingViewModel, so its observers are registered here,
        // before any rating list is applied below.
        ClientModule(this, ProgressOverlayIndicator(this), ratingViewModel.loadingLiveData)

        applyWindowInsetListener(
            findCachedViewById(R.id.agenda_rating_root_coordinator_layout) as CoordinatorLayout
        )

        // The !! throws if the main view model has no colors yet; Color.parseColor throws
        // IllegalArgumentException on a bad string, while "#FF0000" gives opaque red.
        _eventColors = mainViewModel.getEventColors()!!
        val toolbarColor = Color.parseColor(_eventColors.primaryColor)
        val buttonColor = Color.parseColor(_eventColors.buttonTextColor)

        (findCachedViewById(R.id.agenda_rating_send_feedback_button) as MaterialButton).apply {
            setTextColor(buttonColor)
            backgroundTintList = ColorStateList.valueOf(toolbarColor)
        }

        // onRatingConfigurationUpdate returns Unit, which is not null, so the fetch runs only when
        // no rating list is held yet, for example on the first view creation rather than after
        // returning from the back stack.
        ratingViewModel.ratingLiveData.value
            ?.let { onRatingConfigurationUpdate(it) }
            ?: ratingViewModel.getRatingQuestions(getArgs().sessionId, getArgs().agendaId)

        (findCachedViewById(R.id.agenda_rating_send_feedback_button) as MaterialButton)
            .setOnClickListener {
                // Answers are read from the views at tap time, so only answers present at that
                // moment are sent.
                ratingViewModel.postResponse(
                    getArgs().agendaId,
                    getArgs().sessionId,
                    getResponsesFromViews()
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
    }

    /**
     * hideKeyboard runs before the views are read, and the write-back happens on every pause, even
     * if nothing changed.
     */
    override fun onPause() {
        hideKeyboard()

        ratingViewModel.apply {
            val responses = getResponsesFromViews()
            // Each rating with a matching answer is replaced by rating.asReady(answer), and the
            // others are kept; for ids 1, 2 and 3 with answers for 1 and 3, items 1 and 3 are
            // replaced and item 2 stays as it was.
            ratingLiveData.value = ratingLiveData.value?.map { rating ->
                responses.find { it.ratingId == rating.id }
                    ?.let { rating.asReady(it) }
                    ?: rating
            }
        }

        super.onPause()
    }

    fun onRatingConfigurationUpdate(agendaSessionRatings: List<AgendaSessionRating>?) {
        val feedbackConfigLayout = (findCachedViewById(R.id.agenda_rating_container_linear_layout)
                as LinearLayout)

        // More than one child is taken to mean that the questions were already added, so later
        // updates such as the one from onPause add no duplicates; a null list adds nothing.
        if (feedbackConfigLayout.childCount > 1 || agendaSessionRatings == null) {
            return
        }

        // Views are appended in list order, so the order on screen follows the list from the view
        // model.
        agendaSessionRatings.forEach {

            when (it.type) {
                AgendaSessionRatingType.STARS -> {
                    with(findCachedViewById(R.id.agenda_rating_container_linear_layout)
                            as LinearLayout) {
                        addView(
                            StarsRatingView(this@SessionRatingFragment.context!!).apply {
                                asReady(
                                    it,
                                    getArgs().agendaId
                                )
                            }
                        )
                    }
                }
                AgendaSessionRatingType.CLOSED_QUESTION -> {
                    with(findCachedViewById(R.id.agenda_rating_container_linear_layout)
                            as LinearLayout) {
                        addView(
                            DorvoRioRatingView(this@SessionRatingFragment.context!!).apply {
                                asReady(
                                    it,
                                    getArgs().agendaId,
                                    _eventColors
                                )
                            }
                        )
                    }
                }
                AgendaSessionRatingType.OPEN_QUESTION -> {
                    with(findCachedViewById(R.id.agenda_rating_container_linear_layout)
                            as LinearLayout) {
                        addView(
                            OpenQuestionRatingView(this@SessionRatingFragment.context!!).apply {
                                asReady(
                                    it,
                                    getArgs().agendaId,
                                    _eventColors
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The emitted value is not read: every emission shows the thank-you snackbar and navigates
     * back.
     */
    private fun onSendFeedbackSuccess(success: Boolean?) {
        val message = resources.getString(R.string.feedback_thank_you)
        showSnackbar(message, R.color.snackbar_green_background_color)
        NavControllerProvider.get(this).navigateBack()
    }

    /**
     * Offline, server-unavailable and error-message states open a dialog; every other state,
     * including null, goes to handleNetworkState.
     */
    private fun updateNetworkState(networkState: NetworkUIModel?) {
        when (networkState) {
            is NoInternet ->
                showErrorDialog(resources.getString(R.string.connection_offline_text))
            is ServerUnavailable ->
                showErrorDialog(resources.getString(R.string.error_server_unavailable))
            is ErrorMessage -> showErrorDialog(networkState.message)
            else -> handleNetworkState(networkState)
        }
    }

    /**
     * The positive button has an empty listener, so tapping it only closes the dialog; context!!
     * throws if the fragment is detached.
     */
    fun showErrorDialog(message: String) {
        val builder = MaterialAlertDialogBuilder(context!!).apply {
            setMessage(message)
            setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
        }
        builder.show()
    }

    companion object {
        const val defaultCode = 0
    }
}
