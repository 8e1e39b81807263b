package com.quaderel.app.ui.global.authorize.register

import androidx.lifecycle.h0_2
import app.authorize.register.RegisterViewModel
import app.base.networkobserver.NetworkErrorLiveData
import com.quaderel.app.ui.UIMapper
import com.quaderel.domain.validation.CredentialsValidationUseCase
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase
import functions.Callback
import io.reactivex.Observable
import streams.ValidationStream
import validation.ValidationRule

// The sign-up form's names for RegisterViewModel's holders and its first-step check. Each field's
// holder takes the view action of its latest check (register.ValidationViewAction); `loading`
// takes true once every field is valid and false while one is not.

val RegisterViewModel.firstNameError: h0_2 get() = firstNameValid
val RegisterViewModel.lastNameError: h0_2 get() = lastNameValid
val RegisterViewModel.emailError: h0_2 get() = emailValid
val RegisterViewModel.passwordError: h0_2 get() = passwordValid
val RegisterViewModel.repeatPasswordError: h0_2 get() = repeatPasswordValid
val RegisterViewModel.credentialsError: h0_2 get() = credentialsValid
val RegisterViewModel.loading: h0_2 get() = formValid

/** Progress and messages of the form (the screen's progress overlay follows it). */
val RegisterViewModel.messageEvent: NetworkErrorLiveData get() = messageLiveData

/** Failures of the form's requests. */
val RegisterViewModel.navigationEventV2: NetworkErrorLiveData get() = errorLiveData

/**
 * Validates the five fields as they change: each field's result goes to its holder (email,
 * password and repeated password through FirstStepObserver1-3), and whether the whole form may be
 * sent goes to `loading`.
 */
fun RegisterViewModel.observeFirstStepRegistration(
    firstNameObservable: Observable<String>,
    lastNameObservable: Observable<String>,
    emailObservable: Observable<String>,
    passwordObservable: Observable<String>,
    repeatPasswordObservable: Observable<String>,
) {
    val onEmailResult = FirstStepObserver1(this)
    val onPasswordResult = FirstStepObserver2(this)
    val onRepeatPasswordResult = FirstStepObserver3(this)
    val firstNameValid = firstNameValidationUseCase.verifyFirstName(
        ValidationStream(firstNameObservable),
        Callback<Any?, Unit> { firstNameError.i(UIMapper.toValidationViewAction(it as ValidationRule)) }
    )
    val lastNameValid = lastNameValidationUseCase.verifyLastName(
        ValidationStream(lastNameObservable),
        Callback<Any?, Unit> { lastNameError.i(UIMapper.toValidationViewAction(it as ValidationRule)) }
    )
    val emailValid = emailValidationUseCase.validate(
        emailObservable,
        Callback<Any?, Unit> { onEmailResult(it as ValidationRule) }
    )
    val passwordStream = ValidationStream(passwordObservable)
    val passwordValid = passwordValidationUseCase.verifyPassword(
        passwordStream,
        Callback<Any?, Unit> { onPasswordResult(it as ValidationRule) }
    )
    val repeatPasswordValid = RepeatPasswordValidationUseCase.verifyRepeatPassword(
        passwordStream,
        ValidationStream(repeatPasswordObservable),
        Callback<Any?, Unit> { onRepeatPasswordResult(it as ValidationRule) }
    )
    val formValid = CredentialsValidationUseCase.combineValidations(
        firstNameValid, lastNameValid, emailValid, passwordValid, repeatPasswordValid
    )
    disposableBag.add(formValid.subscribe { this.formValid.i(it as Boolean) })
}
