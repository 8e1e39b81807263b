/*
 * Runs the password-reminder screen: it paints its widgets in the current event's colours, or the
 * app's default colours, and sends the entered email to ForgotPasswordViewModel. The first send
 * attempt does not send anything; it starts email validation through observeEmail and sets
 * sendPending. The view model's loading and error results come back through updateFragmentState,
 * which enables or disables the send button. An EmptyState result with a send still pending calls
 * sendReminder again, which now sends the email with whitespace removed, but only while the send
 * button is enabled.
 */
package com.quaderel.app.ui.global.authorize.forgot

import androidx.core.content.ContextCompat
import analytics.trackView
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import c5.d_2
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import app.ui.forms.EmptyState
import app.ui.forms.ForgotPasswordUIModel
import app.ui.forms.ForgotPasswordViewModel
import app.ui.forms.LoadingState
import app.ui.forms.NoneState
import livedata.observe
import app.progress.ProgressOverlayIndicator
import progressobserver.ClientModule
import qs.g_2
import app.analytics.ScreenTimeTracker
import viewmodel.ViewModelFactory
import wt.u_2
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ForgotPasswordFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Becomes true on the first sendReminder call and is never set back to false here, so
     * observeEmail is called at most once for each fragment instance.
     */
    private var emailObserverStarted = false

    /**
     * Reading this the first time also creates forgotPasswordViewModel and registers its
     * observers; Color.parseColor throws IllegalArgumentException if the event colour string
     * cannot be parsed.
     */
    private val mainColor: Int by lazy {
        val colors = forgotPasswordViewModel.getCurrentEventColors()
        val mainColor = colors?.mainColor
        if (mainColor != null) {
            Color.parseColor(mainColor)
        } else {
            ContextCompat.getColor(S()!!, R.color.APP_MAIN_COLOR)
        }
    }
    private val mainTextColor: Int by lazy {
        val colors = forgotPasswordViewModel.getCurrentEventColors()
        val mainTextColor = colors?.mainTextColor
        if (mainTextColor != null) {
            Color.parseColor(mainTextColor)
        } else {
            ContextCompat.getColor(S()!!, R.color.APP_MAIN_TEXT_COLOR)
        }
    }

    /**
     * Set to true on the first send attempt and used up by getAndSet in EmptyState, so validation
     * sends the reminder automatically at most once.
     */
    val sendPending = AtomicBoolean(false)

    /**
     * The apply block runs once, on first access, so loading, error and messageEvent each get one
     * observer; viewModelFactory must already be injected, which onAttach does first.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by lazy {
        u4.a_2.E(this, viewModelFactory).get(ForgotPasswordViewModel::class.java).apply {
            observe(loading) {
                updateFragmentState(it)
            }
            observe(error) {
                updateFragmentState(it)
            }
            observe(messageEvent) {
                handleError(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any lazy property
        // can read it.
        AndroidSupportInjection.inject(this)
        ScreenTimeTracker(ViewTag.ForgotPasswordViewTag, null, null).start(this)
        trackView(ViewTag.ForgotPasswordViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_forgot_password, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        hideFragmentKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ClientModule(
            this,
            ProgressOverlayIndicator(this),
            forgotPasswordViewModel.navigationEvent
        )

        Q()?.window?.statusBarColor = mainColor
        requireView().findViewById<TextView>(R.id.forgot_password_toolbar).apply {
            backgroundTintList = ColorStateList.valueOf(mainColor)
            setTextColor(mainTextColor)
        }
        requireView().findViewById<MaterialEditText>(R.id.forgot_password_email_edit_text).apply {
            setPrimaryColor(mainColor)
        }
        requireView().findViewById<ImageButton>(R.id.forgot_password_exit_button).apply {
            backgroundTintList = ColorStateList.valueOf(mainTextColor)
        }
        // The button starts enabled, but sendReminder ignores its state on the first tap; the
        // state only matters after validation results start arriving.
        requireView().findViewById<MaterialButton>(R.id.forgot_password_send_button).apply {
            isEnabled = true
            backgroundTintList = ColorStateList.valueOf(mainColor)
            setTextColor(mainTextColor)
        }

        requireView().findViewById<MaterialButton>(R.id.forgot_password_send_button)
            .setOnClickListener { sendReminder() }
        requireView().findViewById<ImageButton>(R.id.forgot_password_exit_button)
            .setOnClickListener { u_2.i(this).q() }
        // Any keyboard action sends, and returning true marks the action as handled.
        requireView().findViewById<MaterialEditText>(R.id.forgot_password_email_edit_text)
            .setOnEditorActionListener { _, _, _ ->
                sendReminder()
                true
            }
    }

    /**
     * LoadingState is handled as a successful send, EmptyState as a valid email and NoneState as
     * an invalid one. Example: the user taps send with a valid address, so sendPending becomes
     * true and observeEmail starts. When EmptyState arrives, getAndSet returns true and clears the
     * flag. sendReminder then finds emailObserverStarted true and the button enabled, so it calls
     * the view model.
     */
    private fun updateFragmentState(state: ForgotPasswordUIModel) {
        val isSendPending = sendPending
        when (state) {
            is LoadingState -> {
                hideFragmentKeyboard()
                showFragmentSnackbar(
                    getString(R.string.password_reminder_success),
                    R.color.snackbar_green_background_color,
                    Q()!!.findViewById<CoordinatorLayout>(R.id.authorize_root_coordinator_layout)
                )
                // This runs after the snackbar is shown, so the snackbar is attached to the
                // activity's coordinator layout rather than to this fragment's view.
                u_2.i(this).q()
            }
            is EmptyState -> {
                requireView().findViewById<MaterialEditText>(R.id.forgot_password_email_edit_text)
                    .error = null
                requireView().findViewById<MaterialButton>(R.id.forgot_password_send_button)
                    .apply {
                        isEnabled = true
                        backgroundTintList = ColorStateList.valueOf(mainColor)
                        setTextColor(mainTextColor)
                    }
                if (isSendPending.getAndSet(false)) {
                    sendReminder()
                }
            }
            is NoneState -> {
                // An invalid result cancels the automatic send, so a later valid email only
                // re-enables the button and the user has to tap again.
                sendPending.set(false)
                requireView().findViewById<MaterialEditText>(R.id.forgot_password_email_edit_text)
                    .error = getString(R.string.error_email)
                requireView().findViewById<MaterialButton>(R.id.forgot_password_send_button)
                    .apply {
                        isEnabled = false
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_button_color))
                        setTextColor(ContextCompat.getColor(context, R.color.white_100))
                    }
            }
        }
    }

    /**
     * The button's enabled state is the only record of the latest validation result.
     */
    private fun fragmentSendButtonEnabled() =
        requireView().findViewById<MaterialButton>(R.id.forgot_password_send_button).isEnabled

    fun sendReminder() {
        if (emailObserverStarted) {
            if (fragmentSendButtonEnabled()) {
                forgotPasswordViewModel.sendReminder(
                    requireView().findViewById<MaterialEditText>(R.id.forgot_password_email_edit_text).text.toString()
                        .filterNot { it.isWhitespace() }
                )
            }
        } else {
            // The first attempt only starts email validation; the reminder is sent once the email is reported valid.
            emailObserverStarted = true
            sendPending.set(true)
            val emailVerifier = { event: d9.a_2 ->
                event.a.text.toString().filterNot { it.isWhitespace() }
            }
            forgotPasswordViewModel.observeEmail(
                g_2(
                    d_2.a(requireView().findViewById<MaterialEditText>(R.id.forgot_password_email_edit_text))
                        .l(TimeUnit.MILLISECONDS),
                    emailVerifier,
                    2
                )
            )
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
