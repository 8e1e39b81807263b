/*
 * Shows the email-confirmation screen: it tints the buttons with the current event's colours,
 * wires three buttons to a shared click listener and reacts to view-model state. Dependencies are
 * injected in onAttach, and the view model is created lazily on first use. That first use also
 * subscribes this fragment to the resend, error and send streams. Resend and error updates both go
 * through updateFragmentState, which acts only on the dismiss event, while send updates go to the
 * shared network error handler.
 */
package com.quaderel.app.ui.global.authorize.confirmation

import analytics.AnalyticsHolder.trackScreenView
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.quaderel.app.extension.handleError
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import app.emailconfirmation.DismissNavEvent
import app.emailconfirmation.EmailConfirmationClickListener
import app.emailconfirmation.EmailConfirmationFragmentArgs
import emailconfirmation.EmailConfirmationUIModel
import app.emailconfirmation.EmailConfirmationViewModel
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_email_confirmation.*
import livedata.observe
import app.base.networkobserver.NetworkUIModel
import app.progress.ProgressOverlay
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import app.storage2.PreferencesStorage
import viewmodel.ViewModelFactory
import viewutils.ViewUtils

class EmailConfirmationFragment : Fragment() {

    @JvmField
    val navArgsLazy = navArgs<EmailConfirmationFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved once per fragment instance: the stored event's main colour string is parsed if
     * present, otherwise the app's default resource colour is used; reading it also creates the
     * view model if needed.
     */
    private val mainColor by lazy {
        (viewModel.storageRepository as PreferencesStorage)
            .getCurrentEventColors()?.mainColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_COLOR)
    }

    private val mainTextColor by lazy {
        (viewModel.storageRepository as PreferencesStorage)
            .getCurrentEventColors()?.mainTextColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_TEXT_COLOR)
    }

    /**
     * Must not be read before onAttach has injected viewModelFactory; because the lazy block runs
     * once, the three observers are registered only once per fragment instance.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[EmailConfirmationViewModel::class.java].apply {
            observe(resendState, ::updateFragmentState)
            observe(errorState, ::updateFragmentState)
            observe(sendEvent, ::updateNetworkState)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the factory is set before anything can read viewModel.
        injectFragment()
        val viewTag = ViewTag.EmailConfirmationViewTag
        ScreenTimeTracker(viewTag, null, null).bind(this)
        trackScreenView(viewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_email_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Within onViewCreated this is the first viewModel read, so the observers are attached
        // here unless the view model already exists.
        ProgressOverlayIndicator(this, ProgressOverlay(this), viewModel.navigateEvent)

        resend_email_resend_button.apply {
            backgroundTintList = ColorStateList.valueOf(mainColor)
            setTextColor(mainTextColor)
        }

        resend_email_login_button.apply {
            backgroundTintList = ColorStateList.valueOf(mainColor)
            setTextColor(mainTextColor)
        }

        // Each button gets its own listener instance, told apart by the index passed along with
        // this fragment.
        resend_email_close_button.setOnClickListener(EmailConfirmationClickListener(this, 0))
        resend_email_resend_button.setOnClickListener(EmailConfirmationClickListener(this, 1))
        resend_email_login_button.setOnClickListener(EmailConfirmationClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateFragmentState(newState: EmailConfirmationUIModel) {
        // Any other state from either stream is ignored; on a dismiss event the success text is
        // shown, and the resend button is disabled and tinted with the disabled colour so it
        // cannot be pressed again.
        if (newState == DismissNavEvent.INSTANCE) {
            ViewUtils.show(resend_email_resend_success_text_view)
            resend_email_resend_button.isEnabled = false
            resend_email_resend_button.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.disabled_button_color))
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    /** The host activity (null while detached), as the screen's click listener reads it. */
    fun getHostActivity(): android.app.Activity? = activity

    companion object {
        /** Read by the click listener only to make sure this class is initialised. */
        const val ZERO_VALUE = 0
    }
}
