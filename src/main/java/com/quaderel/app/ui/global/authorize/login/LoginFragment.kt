/*
 * Shows an email and password login screen tinted with the current event's colours, with optional
 * magic-link, Facebook and LinkedIn sign-in. All clicks go through LoginFragmentClickListener,
 * which gets an integer code per control and calls back into this fragment's public members. Both
 * view models are created lazily, and creating them subscribes the fragment to their LiveData, so
 * their first read wires every state handler. Submitting takes two passes: the first call to
 * attemptLogin starts watching the text fields and marks a login as pending, and a later
 * LoginStateEmpty enables the button and replays that login. Authorization results finish the
 * activity, navigate to the GDPR or email-confirmation screens, or show a magic-link dialog.
 */
package com.quaderel.app.ui.global.authorize.login

import app.authorize.failure.OpenState
import app.authorize.failure.EmptyState
import app.authorize.failure.GdprNotAccepted
import app.authorize.failure.EmailNotConfirmed
import analytics.AnalyticsHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.authorize.failure.AuthorizationUIModel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import com.quaderel.app.ui.widget.edittext.MaterialEmailEditText
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import app.navigation2.AppConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import injection.injectFragment
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.ui.forms.EditorActionListener
import listeners.DialogClickListener
import livedata.observe
import app.navigation3.LoginFragmentArgs
import app.navigation3.LoginFragmentClickListener
import login.LoginFragmentDirections
import app.navigation3.LoginResultCallback
import app.navigation3.LoginState as LoginUIModel
import app.navigation3.LoginStateEmpty
import app.navigation3.LoginStateError
import app.navigation3.LoginStateIdle
import app.navigation3.LoginStateLoading
import app.navigation3.LoginStateRetry
import app.navigation3.LoginStateSuccess
import app.navigation3.LoginViewModel
import app.base.networkobserver.NetworkUIModel
import client.ClientModule
import app.progress.ProgressOverlayIndicator
import spans.ClickableSpanData
import app.analytics.ScreenTimeTracker
import views.setClickableSpans
import views.textChanges
import visibility.hide
import visibility.show

class LoginFragment : Fragment() {

    /**
     * Arguments come from the navigation graph; an eventId of -1 means there is no event, and
     * attemptLogin sends null in that case.
     */
    val loginArgs: LoginFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazily parses the stored event's primaryColor with Color.parseColor, falling back to the app
     * colour resource when there are no event colours or no primary colour. It is computed once,
     * needs an attached context, and its first read also creates loginViewModel and its observers.
     * A string that Color.parseColor cannot read throws instead of falling back.
     */
    val mainColor: Int by lazy {
        loginViewModel.storageRepository.getCurrentEventColors()?.primaryColor?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_COLOR)
    }

    /**
     * Built the same way from the event's textColor; the magic-link button uses these two colours
     * the other way round from the login button.
     */
    private val mainTextColor: Int by lazy {
        loginViewModel.storageRepository.getCurrentEventColors()?.textColor?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_TEXT_COLOR)
    }

    /** The Facebook callback manager, also as the Facebook button's click (LoginFragmentClickListener) reads it. */
    @JvmField
    val callbackManager: Lazy<CallbackManager> = lazy { CallbackManager.Factory.create() }

    /**
     * Delegates to the same Lazy as callbackManager, so the click listener and the Facebook
     * registration in onCreate share one CallbackManager instance.
     */
    private val facebookCallbackManager: CallbackManager by callbackManager

    // A login was requested before the input was valid; it is retried once the input becomes valid.
    private val loginPending = AtomicBoolean(false)

    // The email and password fields are being observed.
    private val submitStarted = AtomicBoolean(false)

    /**
     * Creating the view model registers four observers with this fragment as owner. Three streams
     * share updateFragmentState, so they must all deliver LoginUIModel values. viewModelFactory
     * must already be injected (see onAttach) before the first read.
     */
    val loginViewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java).apply {
            this@LoginFragment.observe(loginState, ::updateFragmentState)
            this@LoginFragment.observe(credentialsInputsInProgress, ::updateFragmentState)
            this@LoginFragment.observe(magicLinkMode, ::updateFragmentState)
            this@LoginFragment.observe(isMagicLinkModeSubject, ::updateMagicLinkMode)
        }
    }

    /**
     * The first read happens in onViewCreated when ClientModule is built, so the navigation, UI
     * and network observers are all active before any button can be clicked. Navigation and UI
     * states both go to onAuthorizationStateUpdate.
     */
    val authorizationViewModel: AuthorizationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AuthorizationViewModel::class.java).apply {
            this@LoginFragment.observe(authorizationNavigationState, ::onAuthorizationStateUpdate)
            this@LoginFragment.observe(authorizationUIState, ::onAuthorizationStateUpdate)
            this@LoginFragment.observe(networkUIState, ::updateNetworkState)
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, container, false)

    /**
     * The steps run in order: transparent status bar, ClientModule set up with a progress overlay
     * and the authorization loading state, colour tinting, listeners, social-login visibility, and
     * finally the magic-link mode taken from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        ClientModule(this, ProgressOverlayIndicator(this), authorizationViewModel.loadingState)
        with(requireView().findViewById<MaterialButton>(R.id.login_login_button)) {
            backgroundTintList = ColorStateList.valueOf(mainColor)
            setTextColor(mainTextColor)
        }

        with(requireView().findViewById<MaterialButton>(R.id.login_magic_link_button)) {
            backgroundTintList = ColorStateList.valueOf(mainTextColor)
            setTextColor(mainColor)
            iconTint = ColorStateList.valueOf(mainColor)
        }

        requireView().findViewById<TextView>(R.id.login_forgot_password_button).setTextColor(mainColor)
        requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).setPrimaryColor(mainColor)
        requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text).setPrimaryColor(mainColor)
        requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text).setIconLeft(
            InsetDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_envelope), 14).apply {
                setColorFilter(mainColor, PorterDuff.Mode.SRC_IN)
            }
        )
        requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).setIconLeft(
            InsetDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_password),
                14
            ).apply {
                setColorFilter(mainColor, PorterDuff.Mode.SRC_IN)
            }
        )

        // Only the substring inside the "don't have an account" sentence becomes clickable, drawn
        // in mainColor. Tapping it opens registration with this screen's eventId and
        // sourceViewTag.
        requireView().findViewById<TextView>(R.id.login_create_account_text_view).setClickableSpans(
            requireContext().getString(R.string.dont_have_an_account),
            mainColor,
            ClickableSpanData(
                requireContext().getString(R.string.dont_have_an_account_substring),
                {
                    // Popping registerFragment inclusively removes any register entry already on
                    // the back stack, so going between login and register several times does not
                    // stack duplicate register screens.
                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.registerFragment, true).build()
                    findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToRegisterFragment(
                            loginArgs.eventId,
                            loginArgs.sourceViewTag
                        ),
                        navOptions
                    )
                }
            )
        )

        // Each control gets its own code (0 to 6) on one listener class, and that class decides
        // the action; the password field's editor action uses EditorActionListener with code 1.
        requireView().findViewById<MaterialButton>(R.id.login_login_button).setOnClickListener(
            LoginFragmentClickListener(this, 0)
        )
        requireView().findViewById<ImageView>(R.id.login_login_with_facebook_image_view).setOnClickListener(
            LoginFragmentClickListener(this, 1)
        )
        requireView().findViewById<ImageView>(R.id.login_login_with_linkedin_image_view).setOnClickListener(
            LoginFragmentClickListener(this, 2)
        )
        requireView().findViewById<MaterialButton>(R.id.login_magic_link_button).setOnClickListener(
            LoginFragmentClickListener(this, 3)
        )

        requireView().findViewById<ImageView>(R.id.login_exit_button).setOnClickListener(
            LoginFragmentClickListener(this, 4)
        )
        requireView().findViewById<TextView>(R.id.login_forgot_password_button).setOnClickListener(
            LoginFragmentClickListener(this, 5)
        )
        requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).setOnEditorActionListener(
            EditorActionListener(1, this)
        )
        requireView().findViewById<ImageView>(R.id.login_show_password_button).setOnClickListener(
            LoginFragmentClickListener(this, 6)
        )

        // A single flag shows or hides both social buttons together with the two separator lines
        // and the "or" label, so the divider never appears without the buttons.
        if (AppConfig.SOCIAL_LOGIN) {
            requireView().findViewById<ImageView>(R.id.login_login_with_facebook_image_view).show()
            requireView().findViewById<ImageView>(R.id.login_login_with_linkedin_image_view).show()
            requireView().findViewById<View>(R.id.login_right_separator_line).show()
            requireView().findViewById<View>(R.id.login_left_separator_line).show()
            requireView().findViewById<TextView>(R.id.login_or_text_view).show()
        } else {
            requireView().findViewById<ImageView>(R.id.login_login_with_facebook_image_view).hide()
            requireView().findViewById<ImageView>(R.id.login_login_with_linkedin_image_view).hide()
            requireView().findViewById<View>(R.id.login_right_separator_line).hide()
            requireView().findViewById<View>(R.id.login_left_separator_line).hide()
            requireView().findViewById<TextView>(R.id.login_or_text_view).hide()
        }

        authorizationViewModel.viewTag = loginArgs.sourceViewTag
        // Only this exact argument string opens the screen in magic-link mode, through a single
        // toggleInProgress call when the view is created.
        if (loginArgs.authorizationMode == "authorization_mode_magic_link") {
            loginViewModel.toggleInProgress()
        }
    }

    fun attemptLogin() {
        if (submitStarted.get()) {
            if (requireView().findViewById<MaterialButton>(R.id.login_login_button).isEnabled) {
                hideFragmentKeyboard()
                val email =
                    requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text).text.toString()
                        .filterNot { character -> character.isWhitespace() }
                val password = requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).text.toString()
                if (loginViewModel.isMagicLinkModeSubject.value == true) {
                    authorizationViewModel.sendMagicLink(email, if (loginArgs.eventId != -1) loginArgs.eventId else null)
                } else {
                    authorizationViewModel.loginWithEmail(
                        email,
                        password,
                        null
                    )
                }
            }
        } else {
            // The pending flag is set before observation starts. When LoginStateEmpty arrives,
            // updateFragmentState calls this method again, and because submitStarted is now true
            // it takes the submit branch.
            loginPending.set(true)
            submitStarted.set(true)
            loginViewModel.observeLoginCredentials(
                emailObservable = requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text)
                    .textChanges()
                    .debounce(TimeUnit.MILLISECONDS)
                    .map {
                        // Whitespace is stripped here the same way as in the submit branch, so the
                        // checked value matches the one that is sent.
                        it.view.text.toString().filterNot { character ->
                            character.isWhitespace()
                        }
                    },
                passwordObservable = requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text)
                    .textChanges()
                    .debounce(TimeUnit.MILLISECONDS)
                    .map {
                        it.view.text.toString()
                    }
            )
        }
    }

    /**
     * Injection runs before super.onAttach and before anything reads a lazy view model that needs
     * viewModelFactory. The screen-time tracker and the view log run on every attach.
     */
    override fun onAttach(context: Context) {
        injectFragment(this)
        ScreenTimeTracker(ViewTag.LoginViewTag, null, null).start(this)
        AnalyticsHolder.logView(ViewTag.LoginViewTag)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with the LoginManager singleton, using this fragment's shared callback manager
        // and a LoginResultCallback with code 0.
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, LoginResultCallback(0, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 6742 is the request code of the LinkedIn sign-in screen
        if (requestCode == 6742 && resultCode == Activity.RESULT_OK) {
            // The LinkedIn token is read from the "linked_in_result" extra. If the extra is
            // missing, nothing happens; otherwise the login is sent without an event id.
            data!!.getStringExtra("linked_in_result")?.let {
                authorizationViewModel.loginWithLinkedIn(
                    linkedInToken = it,
                    eventId = null
                )
            }
        }
        // The Facebook callback manager gets every result, whatever the request code, including
        // the LinkedIn one that was already handled above.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each state changes a single thing: Idle sets the email error, Loading sets the password
     * error, Success clears the email error, Error clears the password error, Empty enables the
     * button, and Retry disables it.
     */
    fun updateFragmentState(state: LoginUIModel) {
        when (state) {
            is LoginStateIdle -> {
                requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text).error =
                    getString(R.string.error_email)
            }
            is LoginStateLoading -> {
                requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).error =
                    getString(R.string.error_password)
            }
            is LoginStateSuccess -> {
                requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text).error = null
            }
            is LoginStateError -> {
                requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).error = null
            }
            is LoginStateEmpty -> {
                requireView().findViewById<MaterialButton>(R.id.login_login_button).isEnabled = true
                // getAndSet clears the flag in one step, so the pending login is replayed only
                // once even if LoginStateEmpty arrives several times.
                if (loginPending.getAndSet(false)) {
                    attemptLogin()
                }
            }
            is LoginStateRetry -> {
                // Clearing the pending flag here means a later LoginStateEmpty enables the button
                // without submitting anything.
                loginPending.set(false)
                requireView().findViewById<MaterialButton>(R.id.login_login_button).isEnabled = false
            }
        }
    }

    /**
     * EmptyState returns RESULT_OK to the host activity and closes it. GDPR and email-confirmation
     * states navigate onward, passing the source view tag plus the state's source type or email.
     * OpenState shows a dialog with a single OK button. Any other state is ignored.
     */
    private fun onAuthorizationStateUpdate(state: AuthorizationUIModel) {
        when (state) {
            is EmptyState -> {
                hideFragmentKeyboard()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            is GdprNotAccepted -> {
                findNavController().navigate(LoginFragmentDirections.loginToGdpr(sourceType = state.gdprSourceType, fromSource = loginArgs.sourceViewTag))
            }
            is EmailNotConfirmed -> {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToEmailConfirmationFragment(loginArgs.sourceViewTag, state.email))
            }
            is OpenState -> {
                hideFragmentKeyboard()
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setTitle(getString(R.string.magic_link_sent_title))
                    setPositiveButton(R.string.ok, DialogClickListener(17))
                    show()
                }
            }
            else -> {
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        // All network states are passed unchanged to the shared handleError extension on this
        // fragment.
        handleError(networkUIModel)
    }

    /**
     * A null value is handled like false, so the screen shows password mode until the stream
     * reports true.
     */
    private fun updateMagicLinkMode(isMagicLinkMode: Boolean?) {
        // Magic-link mode hides the password field and the show-password toggle, adds spam-folder
        // helper text under the email field, and relabels both buttons. The secondary button then
        // offers a switch back to password login.
        if (isMagicLinkMode == true) {
            requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text)
                .setHelperText(getString(R.string.magic_link_spambox))
            requireView().findViewById<ImageView>(R.id.login_show_password_button).hide()
            requireView().findViewById<MaterialButton>(R.id.login_login_button).text = getString(R.string.magic_link_send_button)
            requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).hide()
            with(requireView().findViewById<MaterialButton>(R.id.login_magic_link_button)) {
                text = getString(R.string.login_with_password_button)
                setIconResource(R.drawable.icon_password)
            }
            requireView().findViewById<TextView>(R.id.login_description_text_view).text = getString(R.string.magic_link_description)
        } else {
            // Password mode undoes each change made in the magic-link branch, including clearing
            // the helper text, so switching back and forth leaves no leftover state.
            requireView().findViewById<MaterialEditText>(R.id.login_password_edit_text).show()
            requireView().findViewById<ImageView>(R.id.login_show_password_button).show()
            requireView().findViewById<MaterialButton>(R.id.login_login_button).text = getString(R.string.log_in)
            requireView().findViewById<MaterialEmailEditText>(R.id.login_email_edit_text).setHelperText(null)
            with(requireView().findViewById<MaterialButton>(R.id.login_magic_link_button)) {
                text = getString(R.string.magic_link_button)
                setIconResource(R.drawable.icon_magic_stars)
            }
            requireView().findViewById<TextView>(R.id.login_description_text_view).text = getString(R.string.login_subtitle)
        }
    }

    // ---- Under the names the screen's click listener (LoginFragmentClickListener) calls ----

    /** The host activity (null while detached). */
    fun Q(): androidx.fragment.app.FragmentActivity? = activity

    /** The context (null while detached). */
    fun S(): Context? = context

    /** The screen's navigation arguments. */
    fun getArgs(): LoginFragmentArgs = loginArgs

    /** The view with [id] in this screen's view. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object {
        /** Read by the click listener only to make sure this class is initialised. */
        @JvmField
        val defaultValue: Int = 0
    }
}
