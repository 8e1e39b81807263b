/*
 * Lets the user change their account email by typing a new address and a password, checking both
 * fields as they are typed and then asking ChangeEmailViewModel to make the change. The view model
 * is looked up lazily, and that first access registers observers that turn its field, result and
 * error states into field errors, snackbars and a disabled button. The first attemptChangeEmail
 * call only sets up validation. The first valid combined result then calls it again, and that call
 * submits. onDestroyView drops the validation subscription and the observingFields flag, so the
 * next view sets up validation again.
 */
package com.quaderel.app.ui.global.settings.email

import app.settings.email.ChangeEmailViewModel
import analytics.trackView
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.base.networkobserver.NotAuthenticated
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import androidx.core.content.ContextCompat
import factory.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_email.*
import livedata.observe
import loading.AutoSubscribe
import app.progress.ProgressOverlayIndicator
import providers.ViewModelLookup
import app.analytics.ScreenTimeTracker
import textevents.textChanges
import validation.EmailInvalid
import validation.EmailValid
import validation.PasswordInvalid
import validation.PasswordValid

class ChangeEmailFragment : Fragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach. Both lazy view model lookups read it, so
     * neither may be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * True once the validation streams for the current view are subscribed. It tells
     * attemptChangeEmail whether to set them up or to submit, and onDestroyView resets it.
     */
    private var observingFields = false

    /**
     * Holds the combined field-validation subscription, which is cleared when the view is
     * destroyed so it does not outlive the text fields it reads.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Passed to AutoSubscribe in onViewCreated together with passwordErrorEvents.
     */
    private val loadingScreen by lazy {
        ProgressOverlayIndicator(this)
    }

    // Submit once automatically when the fields first validate
    private var submitRequested = true

    /**
     * The first access, made in onViewCreated, looks up the view model and registers all of its
     * observers, so each observer is registered once per fragment instance.
     */
    private val changeEmailViewModel: ChangeEmailViewModel by lazy {
        ViewModelLookup.ofFragment(
            this,
            viewModelFactory
        ).get(ChangeEmailViewModel::class.java).also {
            // Only an EmailChanged value in errorState does anything: it shows the success
            // snackbar, then disables the button and tints it with the disabled colour.
            observe(it.errorState) { error ->
                if (error is EmailChanged) {
                    showFragmentSnackbar(
                        this,
                        resources.getString(R.string.change_email_success_message),
                        R.color.snackbar_green_background_color
                    )
                    change_email_button.apply {
                        isEnabled = false
                        backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.disabled_button_color
                                )
                            )
                    }
                }
            }

            // A NotAuthenticated error marks the password field and forces resultState to false.
            // The resultState observer clears submitRequested on any non-null value, so no
            // automatic submit can follow after this. Every other error goes to handleError.
            observe(it.emailErrorEvents) { error ->
                if (error is NotAuthenticated) {
                    it.resultState.value = false
                    change_email_password_edit_text.error = getString(R.string.error_password)
                    showFragmentSnackbar(
                        this,
                        resources.getString(R.string.error_not_authenticated),
                        R.color.snackbar_red_background_color
                    )
                } else {
                    handleError(this, error)
                }
            }

            // A null value leaves the current error as it is, true clears it, and false shows the
            // invalid-email message; the password observer below follows the same rule.
            observe(it.emailFieldState) {
                if (it != null) {
                    if (it) {
                        change_email_email_edit_text.error = null
                    } else {
                        change_email_email_edit_text.error = getString(R.string.error_email)
                    }
                }
            }

            observe(it.passwordFieldState) {
                if (it != null) {
                    if (it) {
                        change_email_password_edit_text.error = null
                    } else {
                        change_email_password_edit_text.error =
                            getString(R.string.invalid_password)
                    }
                }
            }

            // Example: the first click sets up validation. When both fields first validate,
            // resultState becomes true while submitRequested is still true, so attemptChangeEmail
            // runs again and now submits. Any non-null value then clears submitRequested, so a
            // first false value also cancels the automatic submit, and later true values wait for
            // a click.
            observe(it.resultState) {
                if (it != null) {
                    if (it) {
                        if (submitRequested) {
                            attemptChangeEmail()
                        }
                    }
                    submitRequested = false
                }
            }
        }
    }

    private val mainViewModel: MainViewModel by lazy {
        ViewModelLookup.ofActivity(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    // The first call starts validating the fields; later calls submit the change
    fun attemptChangeEmail() {
        // Second and later calls for the same view hide the keyboard and send the current texts.
        if (observingFields) {
            hideFragmentKeyboard(this)
            changeEmailViewModel.attemptChangeEmail(
                change_email_email_edit_text.text.toString(),
                change_email_password_edit_text.text.toString()
            )
        } else {
            // The flag is set before the streams are built, so the nested call made from the
            // resultState observer takes the submit branch.
            observingFields = true
            // The checks below set the screen's states directly, so the debounced texts come back
            // to the main thread.
            val passwordVerifier = change_email_password_edit_text.textChanges()
                .debounce(TimeUnit.MILLISECONDS)
                .map { event ->
                    event.view.text.toString()
                }
                .observeOn(AndroidSchedulers.mainThread())

            val emailVerifier = change_email_email_edit_text.textChanges()
                .debounce(TimeUnit.MILLISECONDS)
                .map { event ->
                    event.view.text.toString()
                }
                .observeOn(AndroidSchedulers.mainThread())
            // Each validator writes its own field state through its callback, and every value the
            // combined stream emits is written to resultState, which drives the automatic submit.
            changeEmailViewModel.apply {
                // Adding the subscription to the fragment's view disposables ties its lifetime
                // to this view.
                viewDisposables.add(
                    validationCombiner.combine(
                        passwordValidationUseCase.validate(passwordVerifier) {
                            // Any result type other than the two handled ones throws inside the
                            // validation callback.
                            passwordFieldState.value = when (it) {
                                is PasswordValid -> true
                                is PasswordInvalid -> false
                                else -> throw IllegalStateException("There is a result that is not handled in this UseCase!")
                            }
                        },
                        emailValidationUseCase.validate(emailVerifier) {
                            emailFieldState.value = when (it) {
                                is EmailValid -> true
                                is EmailInvalid -> false
                                else -> throw IllegalStateException("There is a result that is not handled in this UseCase!")
                            }
                        }
                    ).subscribe(
                        {
                            resultState.value = it
                        }, {}
                    )
                )
            }
        }
    }

    /**
     * Injection runs before super.onAttach and before any lazy view model lookup, because those
     * lookups read viewModelFactory. The screen-time tracker is attached and a view event is
     * logged each time the fragment attaches.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ScreenTimeTracker(ViewTag.ChangeEmailViewTag, null, null)
            .attach(this)
        trackView(ViewTag.ChangeEmailViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_change_email, container, false)

    /**
     * Clearing the disposables stops validation of the old text fields. Resetting observingFields
     * makes the next attemptChangeEmail on a new view subscribe again instead of submitting.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        observingFields = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideFragmentKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWindowInsets(this, change_email_root_coordinator_layout)

        // This is the first access of changeEmailViewModel, so it also registers that view model's
        // observers.
        AutoSubscribe(
            this,
            loadingScreen,
            changeEmailViewModel.passwordErrorEvents
        )

        // Event colours are optional. When present, both strings go through Color.parseColor,
        // which throws on text it cannot parse. The primary colour tints both fields and the
        // button, and the secondary colour is used for the button text.
        mainViewModel.eventColors()?.let {
            val primaryColor = Color.parseColor(it.primaryColor)
            val secondaryColor = Color.parseColor(it.secondaryColor)
            change_email_password_edit_text.setPrimaryColor(primaryColor)
            change_email_email_edit_text.setPrimaryColor(primaryColor)
            change_email_button.apply {
                backgroundTintList = ColorStateList.valueOf(primaryColor)
                setTextColor(secondaryColor)
            }
        }

        change_email_button.setOnClickListener {
            attemptChangeEmail()
        }
        // Only the done action on the email field calls attemptChangeEmail and consumes the event.
        // Other actions return false, so default handling continues.
        change_email_email_edit_text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                attemptChangeEmail()
                true
            } else {
                false
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
