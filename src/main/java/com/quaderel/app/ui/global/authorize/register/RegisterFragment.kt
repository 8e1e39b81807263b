/*
 * Runs the first step of account registration: five text fields for first and last name, email and
 * the password typed twice, plus Facebook and LinkedIn sign-in and a link back to login. When no
 * observation is active, a submit only starts streaming debounced field text into
 * RegisterViewModel. That view model's success and error states then set field errors and the next
 * button, and a LOADING state repeats a pending submit. A submit that passes packs the entered
 * values into a GdprSourceType.Registration and navigates to the GDPR screen, while
 * AuthorizationViewModel's navigation states either finish the activity with RESULT_OK or route to
 * GDPR consent. Colors come from the current event's stored palette, falling back to app
 * resources.
 */
package com.quaderel.app.ui.global.authorize.register

import app.authorize.register.RegisterViewModel
import app.authorize.register.RegisterFragmentArgs
import analytics.track
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import client.ClientModule
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.jakewharton.rxbinding3.widget.textChangeEvents
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.firebase.analytics.ViewTag
import app.authorize.failure.AuthorizationUIModel
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import app.authorize.failure.EmptyState
import app.authorize.failure.GdprNotAccepted
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import app.navigation2.AppConfig
import app.ui.forms.EditorActionListener
import injection.injectFragment
import kotlinx.android.synthetic.main.fragment_register.*
import livedata.observe
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import app.navigation3.LoginResultCallback
import spans.ClickableSpanData
import app.storage2.PreferencesStorage
import textviews.setClickableSpans
import viewmodel.ViewModelFactory
import views.ViewUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class RegisterFragment : Fragment() {

    /**
     * Navigation arguments supply the sourceViewTag, which is passed on to every onward screen,
     * and the eventId, where INIT_EVENT_ID means no event.
     */
    private val navArgs: RegisterFragmentArgs by navArgs()
    /**
     * Computed once, on first use. It parses the stored event's primaryColor string with
     * Color.parseColor and falls back to R.color.APP_MAIN_COLOR when there are no stored colors or
     * no primaryColor. Reading it also creates registerViewModel, because storageRepository is
     * reached through it.
     */
    private val mainColor: Int by lazy {
        val colors =
            (registerViewModel.storageRepository as PreferencesStorage).getCurrentEventColors()
        return@lazy colors?.primaryColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_COLOR)
    }
    /**
     * Same lookup as mainColor, but for the event's textColor, falling back to
     * R.color.APP_MAIN_TEXT_COLOR.
     */
    private val mainTextColor: Int by lazy {
        val colors =
            (registerViewModel.storageRepository as PreferencesStorage).getCurrentEventColors()
        return@lazy colors?.textColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_TEXT_COLOR)
    }
    /**
     * True once the field streams have been handed to RegisterViewModel. Any error state clears
     * it, so the next submit subscribes again. The field outlives the view, so onViewCreated uses
     * it to resubscribe the recreated text fields.
     */
    private var isObserving: Boolean = false
    /**
     * Receives the Facebook login results forwarded from onActivityResult. Being lazy, the
     * instance registered in onCreate is the same one that the forwarding uses.
     */
    private val facebookCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    /**
     * Set by a submit that first had to start observation, so that the next LOADING state repeats
     * that submit once.
     */
    private val pendingSubmit = AtomicBoolean(false)

    /**
     * Must be injected, through injectFragment in onAttach, before either lazy view model below is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first read, with its observers attached in the same step, so they are registered
     * once per fragment instance. Navigation states go to onAuthorizationStateUpdate and errors go
     * to updateNetworkState.
     */
    val authorizationViewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory,
        ).get(AuthorizationViewModel::class.java)
            .apply {
                observe(navigationEvents, this@RegisterFragment::onAuthorizationStateUpdate)
                observe(errorHandler, this@RegisterFragment::updateNetworkState)
            }
    }

    /**
     * Each field's success and error stream, credentialsError and loading all feed
     * updateFragmentState, while navigationEventV2 goes to the shared error handling.
     */
    private val registerViewModel: RegisterViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory,
        ).get(RegisterViewModel::class.java)
            .apply {
                observe(firstNameError, this@RegisterFragment::updateFragmentState)
                observe(lastNameError, this@RegisterFragment::updateFragmentState)
                observe(emailError, this@RegisterFragment::updateFragmentState)
                observe(passwordError, this@RegisterFragment::updateFragmentState)
                observe(repeatPasswordError, this@RegisterFragment::updateFragmentState)
                observe(credentialsError, this@RegisterFragment::updateFragmentState)
                observe(loading, this@RegisterFragment::updateFragmentState)
                observe(navigationEventV2, this@RegisterFragment::updateNetworkState)
            }
    }

    /**
     * EmptyState ends registration by returning RESULT_OK to the host activity and finishing it.
     * GdprNotAccepted sends the user to the GDPR screen with the source type carried in the state.
     */
    private fun onAuthorizationStateUpdate(state: AuthorizationUIModel) {
        when (state) {
            is EmptyState -> {
                hideFragmentKeyboard(this)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            is GdprNotAccepted -> {
                hideFragmentKeyboard(this)
                val directions = RegisterFragmentDirections.actionRegisterFragmentToGdpr(
                    sourceViewTag = navArgs.sourceViewTag,
                    gdprSourceType = state.gdprSourceType,
                )
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Error streams from both view models end here and are handled by the shared handleError
     * extension.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(this, networkUIModel)
    }

    /**
     * A success state clears one field's error. Each error state also disables the next button and
     * clears isObserving, so a later click starts a fresh subscription instead of navigating.
     * Example: the first click sets pendingSubmit; a LOADING state then enables the button and
     * calls onNextClick, which now sees isObserving true and navigates.
     */
    private fun updateFragmentState(state: RegisterUIModel) {
        when (state) {
            is FIRST_NAME_SUCCESS -> register_first_name_edit_text.setError(null)
            is FIRST_NAME_ERROR -> {
                isObserving = false
                register_next_button.isEnabled = false
                register_first_name_edit_text.setError(
                    getString(
                        R.string.error_first_name,
                    ),
                )
            }
            is LAST_NAME_SUCCESS -> register_last_name_edit_text.setError(null)
            is LAST_NAME_ERROR -> {
                isObserving = false
                register_next_button.isEnabled = false
                register_last_name_edit_text.setError(
                    getString(
                        R.string.error_last_name,
                    ),
                )
            }
            is EMAIL_ERROR -> {
                isObserving = false
                register_next_button.isEnabled = false
                register_email_edit_text.setError(
                    getString(
                        R.string.error_email,
                    ),
                )
            }
            is PASSWORD_ERROR -> {
                isObserving = false
                register_next_button.isEnabled = false
                register_password_edit_text.setError(
                    getString(R.string.invalid_password),
                )
            }
            is EMAIL_SUCCESS -> register_email_edit_text.setError(null)
            is PASSWORD_SUCCESS -> register_password_edit_text.setError(null)
            is REPEAT_PASSWORD_SUCCESS -> register_repeat_password_edit_text.setError(
                null,
            )
            is REPEAT_PASSWORD_ERROR -> {
                isObserving = false
                register_next_button.isEnabled = false
                register_repeat_password_edit_text.setError(
                    getString(
                        R.string.error_repeat_password,
                    ),
                )
            }
            is LOADING -> {
                register_next_button.isEnabled = true
                // getAndSet clears the flag in the same step, so one pending submit is replayed at
                // most once.
                if (pendingSubmit.getAndSet(false)) {
                    onNextClick()
                }
            }
            is INIT -> {
                // INIT drops any pending submit, so a later LOADING does not navigate without a
                // new click.
                register_next_button.isEnabled = false
                pendingSubmit.set(false)
            }
        }
    }

    /**
     * A two-phase submit. Without an active subscription it only starts observation and marks the
     * submit as pending. With one, it navigates only if the view model has enabled the button, and
     * otherwise does nothing.
     */
    fun onNextClick() {
        if (isObserving) {
            if (register_next_button.isEnabled) {
                val firstName = register_first_name_edit_text.text.toString()
                val lastName = register_last_name_edit_text.text.toString()
                val email =
                    register_email_edit_text.text.toString()
                        .filterNot { it.isWhitespace() }
                val password = register_password_edit_text.text.toString()

                // An eventId of -1 is the sentinel for no event and becomes null; any other value,
                // such as 42, passes through unchanged.
                val eventId = if (navArgs.eventId == INIT_EVENT_ID) null else navArgs.eventId

                // The entered credentials travel to the GDPR screen inside this source-type
                // navigation argument.
                val gdprSourceType =
                    GdprSourceType.Registration(
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        password = password,
                        eventId = eventId,
                    )

                hideFragmentKeyboard(this@RegisterFragment)
                val directions = RegisterFragmentDirections.actionRegisterFragmentToGdpr(
                    sourceViewTag = navArgs.sourceViewTag,
                    gdprSourceType = gdprSourceType,
                )
                findNavController().navigate(directions)
            }
        } else {
            isObserving = true
            pendingSubmit.set(true)
            observeTextFieldsAndCheckboxes()
        }
    }

    /**
     * Each field emits its text only after typing pauses for TIME_DEBOUNCE_MILLISECONDS, so the
     * view model validates settled values rather than every keystroke. RxBinding's text change
     * observables also emit the current text on subscription, so fields that are already filled
     * get validated without further typing.
     */
    private fun observeTextFieldsAndCheckboxes() {
        val firstNameObservable = register_first_name_edit_text.textChangeEvents()
            .debounce(TIME_DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }
        val lastNameObservable = register_last_name_edit_text.textChangeEvents()
            .debounce(TIME_DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }
        // Whitespace is stripped here just as in onNextClick, so validation and submission see the
        // same email.
        val emailObservable = register_email_edit_text.textChangeEvents()
            .debounce(TIME_DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString().filterNot { char -> char.isWhitespace() } }
        val passwordObservable = register_password_edit_text.textChangeEvents()
            .debounce(TIME_DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }
        val repeatPasswordObservable =
            register_repeat_password_edit_text.textChangeEvents()
                .debounce(TIME_DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
                .map { it.view.text.toString() }

        registerViewModel.observeFirstStepRegistration(
            firstNameObservable,
            lastNameObservable,
            emailObservable,
            passwordObservable,
            repeatPasswordObservable,
        )
    }

    /**
     * Wraps the icon in an InsetDrawable with the same 14-pixel inset on all four sides. It then
     * tints the icon with SRC_IN, so the icon keeps its shape through its alpha but takes the
     * given color.
     */
    private fun setupIconLeft(textField: MaterialEditText, icon: Int, color: Int) {
        val drawable =
            ContextCompat.getDrawable(
                requireContext(),
                icon,
            )

        val paddingDimen = 14

        val drawableInset = InsetDrawable(drawable, paddingDimen)

        drawableInset.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        textField.setIconLeft(drawableInset)
    }

    /**
     * The LinkedIn branch runs only for its own request code with RESULT_OK, and nothing happens
     * there if the token extra is missing. Every result, including LinkedIn's, is then passed to
     * the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LINKED_IN_LOGIN && resultCode == Activity.RESULT_OK) {
            // LinkedIn
            val accessToken = data!!.getStringExtra("linked_in_result")
            if (accessToken != null) {
                authorizationViewModel.loginWithLinkedIn(accessToken, null)
            }
        }

        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Injection runs before super.onAttach and before any lazy view model is read, so
     * viewModelFactory is set by then. Screen-time tracking and the view-tag event start here on
     * each attach.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(ViewTag.RegistrationViewTag, null, null).start(this)
        ViewTag.RegistrationViewTag.track()
        super.onAttach(context)
    }

    /**
     * Registers the Facebook callback on the LoginManager singleton. Login results come back
     * through onActivityResult, which forwards them to facebookCallbackManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, LoginResultCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    /**
     * Runs on every view creation, including a return to this fragment, so colors and listeners
     * are applied to the fresh views each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        activity?.window
            ?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.background)

        // This is the first read of registerViewModel, so its observers are attached before any
        // field is styled.
        ClientModule(
            this,
            ProgressOverlayIndicator(this),
            registerViewModel.messageEvent,
        )

        register_next_button.backgroundTintList = ColorStateList.valueOf(mainColor)
        register_next_button.setTextColor(mainTextColor)

        register_first_name_edit_text.setPrimaryColor(mainColor)
        register_last_name_edit_text.setPrimaryColor(mainColor)
        register_email_edit_text.setPrimaryColor(mainColor)
        register_password_edit_text.setPrimaryColor(mainColor)

        setupIconLeft(
            register_first_name_edit_text,
            R.drawable.icon_profile,
            mainColor,
        )
        setupIconLeft(
            register_last_name_edit_text,
            R.drawable.icon_profile,
            mainColor,
        )
        setupIconLeft(
            register_email_edit_text,
            R.drawable.icon_envelope,
            mainColor,
        )
        setupIconLeft(
            register_password_edit_text,
            R.drawable.icon_password,
            mainColor,
        )
        setupIconLeft(
            register_repeat_password_edit_text,
            R.drawable.icon_password,
            mainColor,
        )

        register_exit_button.setOnClickListener {
            activity?.finish()
        }

        register_next_button.setOnClickListener {
            onNextClick()
        }

        val registerText = getString(R.string.already_have_an_account)

        // Only the given substring of the sentence is clickable, and it is colored with mainColor.
        register_login_description_text_view.setClickableSpans(
            registerText,
            mainColor,
            ClickableSpanData(getString(R.string.already_have_an_account_substring)) {
                hideFragmentKeyboard(
                    this@RegisterFragment,
                )
                // Pops loginFragment and everything above it off the back stack before navigating,
                // so going to login leaves no older login screen underneath. Setting saveState to
                // false discards the state of the popped entries.
                val navOptions =
                    NavOptions.Builder()
                        .setPopUpTo(
                            destinationId = R.id.loginFragment,
                            inclusive = true,
                            saveState = false,
                        )
                        .build()
                val directions = RegisterFragmentDirections.actionRegisterFragmentToLoginFragment(
                    sourceViewTag = navArgs.sourceViewTag,
                )
                findNavController().navigate(directions, navOptions)
            },
        )

        register_with_facebook_image_view.setOnClickListener {
            // Asks Facebook for the email and public_profile read permissions, and the result
            // arrives through facebookCallbackManager.
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("email", "public_profile"))
        }

        register_with_linkedin_image_view.setOnClickListener {
            // The LinkedIn login activity class is looked up by name from AppConfig. Its result
            // comes back to onActivityResult under REQUEST_CODE_LINKED_IN_LOGIN.
            val intent = Intent(
                requireContext(),
                Class.forName(AppConfig.LINKED_IN_LOGIN_ACTIVITY),
            )
            startActivityForResult(intent, REQUEST_CODE_LINKED_IN_LOGIN)
        }

        // The keyboard action on the password field submits in the same way as the next button.
        register_password_edit_text.setOnEditorActionListener(
            EditorActionListener(
                success = { onNextClick() },
            ),
        )

        // Toggles between masked and plain text, then moves the cursor to the end, using 0 when
        // the text is null.
        register_show_password_button.setOnClickListener {
            val password = register_password_edit_text

            if (password.transformationMethod is PasswordTransformationMethod) {
                password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                password.transformationMethod = PasswordTransformationMethod.getInstance()
            }

            password.setSelection(password.text?.length ?: 0)
        }

        // The Facebook button, the LinkedIn button and their label are shown or hidden together,
        // following AppConfig.SOCIAL_LOGIN.
        if (AppConfig.SOCIAL_LOGIN) {
            ViewUtils.show(register_with_facebook_image_view)
            ViewUtils.show(register_with_linkedin_image_view)
            ViewUtils.show(register_with_text_view)
        } else {
            ViewUtils.hide(register_with_facebook_image_view)
            ViewUtils.hide(register_with_linkedin_image_view)
            ViewUtils.hide(register_with_text_view)
        }

        // Passes the originating view tag to AuthorizationViewModel. This is also the first read
        // of that view model, which attaches its navigation and error observers.
        authorizationViewModel.viewTag = navArgs.sourceViewTag

        // If a subscription was active before the view was destroyed, the old streams were bound
        // to the previous views, so the new fields are subscribed again.
        if (isObserving) {
            observeTextFieldsAndCheckboxes()
        }
    }

    companion object {
        /**
         * Sentinel eventId meaning no event; onNextClick maps it to null.
         */
        private const val INIT_EVENT_ID = -1

        /** Read by the Facebook result callback only to make sure this class is initialised. */
        @JvmField
        val INIT_MARKER: Int = 0
        /**
         * Request code matched in onActivityResult to pick out the LinkedIn login result.
         */
        private const val REQUEST_CODE_LINKED_IN_LOGIN = 6742
    }
}
