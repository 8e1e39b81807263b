/*
 * Runs a password-change form with three text fields and a button, tinted with the event colours
 * that MainViewModel supplies. A button press or the GO key action on the confirmation field both
 * call submitOrObserveFields. The first call hands debounced text streams of the three fields to
 * ChangePasswordViewModel.observeCredentials. Later calls send the three texts to changePassword
 * only while changePasswordResult holds true. Observers registered once on the view model put
 * error texts on the fields, disable the button and show snackbars. Views are looked up through a
 * cache, which onDestroyView clears along with the submitStarted flag.
 */
package com.quaderel.app.ui.global.settings.password

import password.PasswordIdle
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.widget.textChangeEvents
import app.base.networkobserver.NotAuthenticated
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import injection.injectFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import livedata.observe
import app.progress.ProgressOverlayIndicator
import progress.ClientModule
import app.analytics.ScreenTimeTracker
import analytics.AnalyticsHolder
import viewmodel.ViewModelFactory

class ChangePasswordFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Chooses the branch of submitOrObserveFields: false wires the field streams, true submits. It
     * is reset in onDestroyView, so a recreated view gets its new fields observed on the next
     * press.
     */
    private var submitStarted = false
    /**
     * Stays true until changePasswordResult first delivers a non-null value. If that first value
     * is true, submitOrObserveFields is called once more automatically; after that the flag stays
     * false, so later true results trigger nothing.
     */
    private var awaitingValidation = true

    /**
     * Keyed by view id and holding views of the current hierarchy only.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * On a miss it searches the fragment's current view and stores only non-null results, so a
     * lookup before the view exists, or for an id absent from the layout, returns null and is
     * retried next time. Callers cast the result with as, so a null result throws at the cast.
     */
    fun findViewCached(@IdRes id: Int): View? {
        return if (viewCache[id] == null) {
            val view = view?.findViewById<View>(id)
            if (view != null) viewCache[id] = view
            view
        } else {
            viewCache[id]
        }
    }

    private val loadingScreen by lazy { ProgressOverlayIndicator(this) }

    /**
     * Creating the view model on first access also registers every observer below, once per
     * fragment instance. That first access happens in onViewCreated, when passwordsEqualityTrigger
     * is read.
     */
    private val changePasswordViewModel by lazy {
        val vm = ViewModelProvider(this, viewModelFactory)[ChangePasswordViewModel::class.java]
        with(vm) {
            // Only PasswordIdle is handled: a green success snackbar, and the button is disabled
            // and tinted with the disabled colour. Other states change nothing.
            observe(validationState) {
                when (it) {
                    is PasswordIdle -> {
                        showFragmentSnackbar(
                            message = resources.getString(R.string.change_password_success_message),
                            backgroundColorId = R.color.snackbar_green_background_color
                        )
                        (findViewCached(R.id.change_password_button) as MaterialButton).apply {
                            isEnabled = false
                            setBackgroundTintList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.disabled_button_color
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // NotAuthenticated marks the old-password field, disables the button without changing
            // its tint and shows a red snackbar. Every other value goes to handleError.
            observe(passwordValidationTrigger) {
                when (it) {
                    is NotAuthenticated -> {
                        (findViewCached(R.id.change_password_old_password_edit_text) as MaterialEditText).apply {
                            error = getString(R.string.error_password)
                        }
                        (findViewCached(R.id.change_password_button) as MaterialButton).apply {
                            isEnabled = false
                        }
                        showFragmentSnackbar(
                            message = resources.getString(R.string.error_not_authenticated),
                            backgroundColorId = R.color.snackbar_red_background_color
                        )
                    }
                    else -> {
                        handleError(it)
                    }
                }
            }
            // true clears the old-password field's error and false sets invalid_password. Any
            // other value matches neither branch and leaves the error as it was.
            observe(passwordError) {
                when (it) {
                    true -> {
                        (findViewCached(R.id.change_password_old_password_edit_text) as MaterialEditText).error =
                            null
                    }
                    false -> {
                        (findViewCached(R.id.change_password_old_password_edit_text) as MaterialEditText).error =
                            getString(R.string.invalid_password)
                    }
                }
            }
            // Drives the new-password field, using the same true clears and false sets
            // invalid_password rule.
            observe(passwordsEqualityError) {
                when (it) {
                    true -> {
                        (findViewCached(R.id.change_password_new_password_edit_text) as MaterialEditText).error =
                            null
                    }
                    false -> {
                        (findViewCached(R.id.change_password_new_password_edit_text) as MaterialEditText).error =
                            getString(R.string.invalid_password)
                    }
                }
            }
            // Drives the confirmation field; false shows password_doesnt_match.
            observe(credentialsError) {
                when (it) {
                    true -> {
                        (findViewCached(R.id.change_password_new_password_confirmation_edit_text) as MaterialEditText).error =
                            null
                    }
                    false -> {
                        (findViewCached(R.id.change_password_new_password_confirmation_edit_text) as MaterialEditText).error =
                            getString(R.string.password_doesnt_match)
                    }
                }
            }
            // Example: after the first press submitStarted is true. If the first result arrives as
            // true, this calls submitOrObserveFields, which now takes the submit branch and sends
            // the passwords. If the first result is false, it only clears awaitingValidation.
            observe(changePasswordResult) { isValid ->
                if (isValid != null) {
                    if (isValid == true) {
                        if (awaitingValidation) {
                            submitOrObserveFields()
                        }
                    }
                    awaitingValidation = false
                }
            }
        }
        vm
    }

    /**
     * Scoped to the activity, so it is the instance the activity shares. activity!! throws if the
     * fragment is not attached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            activity!!,
            viewModelFactory
        )[MainViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach and before any lazy view model reads viewModelFactory, which
        // must be injected by then.
        injectFragment()
        ScreenTimeTracker(ViewTag.ChangePasswordViewTag, null, null).start(this)
        AnalyticsHolder.trackView(viewTag = ViewTag.ChangePasswordViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWindowInsets(findViewCached(R.id.change_password_root_coordinator_layout) as CoordinatorLayout)
        //Bind LiveData to view
        ClientModule(this, loadingScreen, changePasswordViewModel.passwordsEqualityTrigger)
        // When eventColors is null the layout's own colours stay. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        val eventColors = mainViewModel.eventColors()
        if (eventColors != null) {
            val primaryColor = Color.parseColor(eventColors.primaryColor)
            val primaryTextColor = Color.parseColor(eventColors.textColor)

            (findViewCached(R.id.change_password_old_password_edit_text) as MaterialEditText).setPrimaryColor(primaryColor)
            (findViewCached(R.id.change_password_new_password_edit_text) as MaterialEditText).setPrimaryColor(primaryColor)
            (findViewCached(R.id.change_password_new_password_confirmation_edit_text) as MaterialEditText).setPrimaryColor(primaryColor)
            (findViewCached(R.id.change_password_button) as MaterialButton).backgroundTintList =
                ColorStateList.valueOf(primaryColor)
            (findViewCached(R.id.change_password_button) as MaterialButton).setTextColor(
                primaryTextColor
            )
        }

        //Event Listeners
        (findViewCached(R.id.change_password_button) as MaterialButton).setOnClickListener {
            // The first press only starts field validation; a later press, or the automatic call
            // from the changePasswordResult observer, submits.
            submitOrObserveFields()
        }
        (findViewCached(R.id.change_password_new_password_confirmation_edit_text) as MaterialEditText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitOrObserveFields()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they are dropped to make the next
        // view be looked up afresh.
        viewCache.clear()
        submitStarted = false
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard each time the screen resumes.
        hideFragmentKeyboard()
    }

    // The first call starts validating the text fields; later calls submit the password change.
    fun submitOrObserveFields() {
        changePasswordViewModel.let { observable ->
            if (submitStarted) {
                // The keyboard is hidden even when nothing is submitted.
                hideFragmentKeyboard()
                val oldPassword =
                    (findViewCached(R.id.change_password_old_password_edit_text) as MaterialEditText).text.toString()
                val newPassword =
                    (findViewCached(R.id.change_password_new_password_edit_text) as MaterialEditText).text.toString()
                val confirmationPassword =
                    (findViewCached(R.id.change_password_new_password_confirmation_edit_text) as MaterialEditText).text.toString()
                // Nothing is sent while the latest changePasswordResult is null or false.
                if (observable.changePasswordResult.value == true) {
                    observable.changePassword(oldPassword, newPassword, confirmationPassword)
                }
            } else {
                submitStarted = true
                val oldPasswordChanges =
                    findViewCached(R.id.change_password_old_password_edit_text) as MaterialEditText
                // A 300 ms debounce means fast typing emits only the final text: typing "abc"
                // quickly yields one value, "abc", 300 ms after the last keystroke.
                val oldPasswordVerifier =
                    oldPasswordChanges.textChangeEvents().debounce(300L, TimeUnit.MILLISECONDS)
                        .map { it.view.text.toString() }
                val newPasswordChanges =
                    findViewCached(R.id.change_password_new_password_edit_text) as MaterialEditText
                val passwordVerifier =
                    newPasswordChanges.textChangeEvents().debounce(300L, TimeUnit.MILLISECONDS)
                        .map { it.view.text.toString() }
                val repeatedPasswordChanges =
                    findViewCached(R.id.change_password_new_password_confirmation_edit_text) as MaterialEditText
                val repeatedPasswordVerifier =
                    repeatedPasswordChanges.textChangeEvents().debounce(300L, TimeUnit.MILLISECONDS)
                        .map { it.view.text.toString() }
                // The streams are passed in the order old password, new password, confirmation.
                observable.observeCredentials(
                    oldPasswordVerifier,
                    passwordVerifier,
                    repeatedPasswordVerifier
                )
            }
        }
    }

    companion object {
        /** Read by the keyboard action listener (EditorActionListener) only to make sure this class is initialised. */
        @JvmField
        val defaultValue: Int = 0
    }
}
