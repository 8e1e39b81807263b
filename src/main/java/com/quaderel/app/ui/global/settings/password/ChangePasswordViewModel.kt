package com.quaderel.app.ui.global.settings.password

import app.base.networkobserver.ErrorAwareObserver
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.validation.CredentialsValidationUseCase
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase
import functions.Callback
import io.reactivex.Observable
import password.PasswordIdle
import password.PasswordViewModel
import streams.ValidationStream
import validation.ValidationRule

/** The change-password screen's view model (PasswordViewModel holds its states and use cases). */
typealias ChangePasswordViewModel = PasswordViewModel

/**
 * Validates the three fields as they change: the current password's rule goes to passwordError
 * (ChangePasswordObserveCredentials3), the new password's to passwordsEqualityError
 * (ChangePasswordObserveCredentials2), whether the confirmation matches the new password to
 * credentialsError (ChangePasswordObserveCredentials1), and whether the whole form may be sent to
 * changePasswordResult (ChangePasswordObserveCredentials4).
 */
fun PasswordViewModel.observeCredentials(
    oldPasswordObservable: Observable<String>,
    newPasswordObservable: Observable<String>,
    repeatedPasswordObservable: Observable<String>
) {
    val onOldPassword = ChangePasswordObserveCredentials3(this)
    val onNewPassword = ChangePasswordObserveCredentials2(this)
    val onConfirmation = ChangePasswordObserveCredentials1(this)
    val onForm = ChangePasswordObserveCredentials4(this)
    val newPassword = newPasswordObservable.share()
    val oldValid = validatePasswordUseCase.verifyPassword(
        ValidationStream(oldPasswordObservable),
        Callback<Any?, Unit> { onOldPassword(it as ValidationRule) }
    )
    val newValid = validatePasswordUseCase.verifyPassword(
        ValidationStream(newPassword),
        Callback<Any?, Unit> { onNewPassword(it as ValidationRule) }
    )
    // The match result itself needs no handling (ChangePasswordObserveCredentials5); its pass flag
    // is what the confirmation field shows.
    val confirmationValid = RepeatPasswordValidationUseCase.verifyRepeatPassword(
        ValidationStream(newPassword),
        ValidationStream(repeatedPasswordObservable),
        Callback<Any?, Unit> { ChangePasswordObserveCredentials5(it as Any) }
    )
    val confirmation = ValidationStream(confirmationValid.doOnNext { onConfirmation(it as Any) })
    val formValid = CredentialsValidationUseCase.combineValidations(oldValid, newValid, confirmation)
    disposables.add(formValid.subscribe { onForm(it as Any) })
}

/**
 * Sends the change. Success posts PasswordIdle to validationState (the screen says the password
 * was changed); a failure goes to passwordValidationTrigger (a wrong current password comes as
 * NotAuthenticated), and the progress to passwordsEqualityTrigger.
 */
fun PasswordViewModel.changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String) {
    val observer = object : ErrorAwareObserver<Boolean>(
        passwordValidationTrigger,
        passwordsEqualityTrigger,
        NetworkObserverMode.ALL
    ) {
        override fun onItem(item: Boolean) {
            validationState.i(PasswordIdle.instance)
        }
    }
    changePasswordUseCase.execute(currentPassword, newPassword, newPasswordConfirmation).subscribe(observer)
    disposables.add(observer)
}
