package com.quaderel.app.ui.global.authorize.login

import androidx.lifecycle.LiveData
import app.navigation3.LoginState
import app.navigation3.LoginViewModel
import com.quaderel.domain.validation.CredentialsValidationUseCase
import functions.Callback
import io.reactivex.Observable
import streams.ValidationStream
import validation.ValidationRule

// LoginFragment's names for LoginViewModel's state holders and its credentials check. The view
// model keeps three error holders (email, password, credentials) that all take login states, and
// the magic-link flag as a stream; the fragment reads each of them under the name below.

@Suppress("UNCHECKED_CAST")
val LoginViewModel.loginState: LiveData<LoginState>
    get() = emailError as LiveData<LoginState>

@Suppress("UNCHECKED_CAST")
val LoginViewModel.credentialsInputsInProgress: LiveData<LoginState>
    get() = passwordError as LiveData<LoginState>

@Suppress("UNCHECKED_CAST")
val LoginViewModel.magicLinkMode: LiveData<LoginState>
    get() = credentialsError as LiveData<LoginState>

/** Whether the screen sends a magic link instead of signing in with the password. */
@Suppress("UNCHECKED_CAST")
val LoginViewModel.isMagicLinkModeSubject: LiveData<Boolean>
    get() = inProgress as LiveData<Boolean>

/**
 * Validates the two fields as they change: each email result goes to the email state
 * (LoginCredentialsObserver2), each password result to the password state
 * (LoginCredentialsObserver1), and whether the whole form may be sent to the button state
 * (LoginCredentialsObserver4). In magic-link mode the hidden password field does not count.
 */
fun LoginViewModel.observeLoginCredentials(emailObservable: Observable<String>, passwordObservable: Observable<String>) {
    val onEmailResult = LoginCredentialsObserver2(this)
    val onPasswordResult = LoginCredentialsObserver1(this)
    val emailValid = emailValidationUseCase.validate(
        emailObservable,
        Callback<Any?, Unit> { onEmailResult(it as ValidationRule) }
    )
    val passwordValid = passwordValidationUseCase.verifyPassword(
        ValidationStream(passwordObservable),
        Callback<Any?, Unit> { onPasswordResult(it as ValidationRule) }
    )
    val passwordOrMagicLink = Observable.combineLatest<Any, Boolean, Boolean>(
        passwordValid,
        inProgressSubject,
        { password, magicLink -> password == true || magicLink }
    )
    val credentialsValid = CredentialsValidationUseCase.combineValidations(
        emailValid,
        ValidationStream(passwordOrMagicLink)
    )
    disposables.add(credentialsValid.subscribe { LoginCredentialsObserver4(this)(it as Boolean) })
}
