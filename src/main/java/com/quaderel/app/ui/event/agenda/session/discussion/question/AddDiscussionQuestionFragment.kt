/*
 * Screen where the user types a new discussion question and sends it. onAttach injects the view
 * model factory and then starts screen-time and screen-view tracking, which must happen before
 * either view model is touched. onViewCreated reads the event colors from the activity-wide main
 * view model, styles the field and the button, sends each text change to the discussion view model
 * and opens the keyboard. The discussion view model is built on first access, and its live data is
 * wired to handlers that go back, open the moderation dialog, show error dialogs or switch the
 * send button between enabled and disabled.
 */
package com.quaderel.app.ui.event.agenda.session.discussion.question

import analytics.trackScreen
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.content.ContextCompat
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.ui.comments.ModerationState
import discussionstate.AlreNorUIModel
import injection.injectFragment
import keyboard.showKeyboard
import kotlinx.android.synthetic.main.fragment_add_discussion_question.*
import livedata.observe
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.ServerUnavailable
import networkobserver.NetworkObserver
import app.progress.ProgressOverlayIndicator
import app.navigation.discussion.AddDiscussionQuestionFragmentArgs
import app.navigation.discussion.AddDiscussionQuestionModerationAction
import app.analytics.ScreenTimeTracker
import textbinding.textChangeEvents
import viewmodel.ViewModelFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddDiscussionQuestionFragment : Fragment() {

    /**
     * Filled by injectFragment in onAttach; both view models are built lazily from it, so neither
     * can be read before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onViewCreated; the validation and waiting-for-moderation handlers read it, so they
     * fail if they run before the view exists.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    /**
     * Renames the generated getter so it does not clash with the explicit getNavArgs() below,
     * since both would otherwise compile to the same name.
     */
    @get:JvmName("navArgsDelegate")
    private val navArgs: AddDiscussionQuestionFragmentArgs by navArgs()

    /**
     * The first read creates the view model scoped to this fragment and registers its three
     * observers, so they are registered only once.
     */
    @JvmField
    val alreNorViewModel: Lazy<AlreNorViewModel> = lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(
            AlreNorViewModel::class.java
        )

        viewModel.apply {
            observe(errorLiveData, ::updateFragmentState)
            observe(showOptionPopupEvent, ::updateNetworkState)
            observe(navigationEvent, ::onEditTextValidationUpdate)
        }
    }

    /**
     * Delegates to the same Lazy, so this property and alreNorViewModel.value are one instance.
     */
    private val _alreNorViewModel: AlreNorViewModel by alreNorViewModel

    /**
     * Scoped to the host activity, so it is shared with that activity's other screens; activity!!
     * throws if the fragment is not attached.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        injectFragment()
        // Screen timing and the screen-view event both use the componentId and the sessionId as a
        // string.
        ViewTag.AgendaAlreNorNewQuestionView.let { viewTag ->
            ScreenTimeTracker(
                viewTag,
                navArgs.componentId,
                navArgs.sessionId.toString()
            ).start(this)
            viewTag.trackScreen(navArgs.componentId, navArgs.sessionId.toString())
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_add_discussion_question, container, false)

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on every pause, including when this screen navigates away.
        hideFragmentKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading _alreNorViewModel here creates the view model and its observers if this is the
        // first access.
        NetworkObserver(this, ProgressOverlayIndicator(this), _alreNorViewModel.toastEvent)

        // Throws a NullPointerException if the main view model has no event colors yet.
        _eventColors = _mainViewModel.eventColors!!
        // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on any
        // other string.
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val textColor = Color.parseColor(_eventColors.textColor)

        add_question_edit_text.setPrimaryColor(primaryColor)
        add_question_button.apply {
            setTextColor(textColor)
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setOnClickListener {
                // Only the ids go with the click; the question text reaches the view model through
                // observeFields below.
                _alreNorViewModel.addNewQuestion(navArgs.eventId, navArgs.componentId, navArgs.sessionId)
            }
        }

        // Each text change becomes the field's current text, and the whole stream is handed to
        // observeFields.
        add_question_edit_text.textChangeEvents().debounce(TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }.let {
                _alreNorViewModel.observeFields(it)
            }

        add_question_edit_text.apply {
            requestFocus()
            showKeyboard()
        }
    }

    /**
     * The single button only closes the dialog; nothing else happens on accept.
     */
    private fun showErrorMessage(message: String) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(message)
            setPositiveButton(R.string.accept_capital_letters) { _, _ ->
            }
        }.show()
    }

    /**
     * Approved goes back one screen; waiting for moderation opens the moderation dialog with the
     * session id and colors; any other state is ignored, since this when has no else branch.
     */
    private fun updateFragmentState(state: AlreNorUIModel) {
        when (state) {
            ModerationState.approved -> {
                hideFragmentKeyboard()
                findNavController().popBackStack()
            }

            ModerationState.waitingForModeration -> {
                hideFragmentKeyboard()
                navigateSafely(
                    AddDiscussionQuestionModerationAction(
                        navArgs.sessionId,
                        _eventColors
                    )
                )
            }
        }
    }

    /**
     * Offline and server-down cases show fixed strings, ErrorMessage shows its own text, and every
     * other state goes to handleError.
     */
    private fun updateNetworkState(networkState: NetworkUIModel) {
        when (networkState) {
            is NoInternet -> showErrorMessage(resources.getString(R.string.connection_offline_text))

            is ServerUnavailable -> showErrorMessage(
                resources.getString(
                    R.string.error_server_unavailable
                )
            )

            is ErrorMessage -> showErrorMessage(networkState.message)
            else -> handleError(networkState)
        }
    }

    /**
     * Enabled uses the event's primary and text colors; disabled uses the fixed disabled color
     * with white text.
     */
    private fun onEditTextValidationUpdate(valid: Boolean?) {
        if (valid!!) {
            add_question_button.apply {
                isEnabled = true
                backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(_eventColors.primaryColor))
                setTextColor(Color.parseColor(_eventColors.textColor))
            }
        } else {
            add_question_button.apply {
                isEnabled = false
                backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.disabled_button_color
                            )
                        )
                setTextColor(ContextCompat.getColor(context, R.color.white_100))
            }
        }
    }

    // ---- Under the names the screens' click dispatcher (action 4, send the question) uses ----

    /** The screen's arguments. */
    fun getNavArgs(): AddDiscussionQuestionFragmentArgs = navArgs

    /** The view with [id] in this screen's view. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val defaultValue: Int = 0

        /** The screen's stability marker (0: stable) as the compiled steps read it. */
        const val STABILITY = 0
    }
}
