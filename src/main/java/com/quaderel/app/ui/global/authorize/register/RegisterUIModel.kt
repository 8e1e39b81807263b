package com.quaderel.app.ui.global.authorize.register

import register.EmailInvalidViewAction
import register.EmailValidViewAction
import register.FirstNameInvalidViewAction
import register.FirstNameValidViewAction
import register.LastNameInvalidViewAction
import register.LastNameValidViewAction
import register.PasswordConfirmationInvalidViewAction
import register.PasswordConfirmationValidViewAction
import register.PasswordInvalidViewAction
import register.PasswordValidViewAction
import register.TermsAcceptedViewAction
import register.TermsNotAcceptedViewAction
import register.ValidationViewAction

/*
 * The sign-up screen's states under the names the screen uses: what one checked field shows
 * (register.ValidationViewAction), and for the whole form LOADING (every field valid: the Next
 * button is enabled) or INIT (not yet).
 */
typealias RegisterUIModel = ValidationViewAction
typealias FIRST_NAME_SUCCESS = FirstNameValidViewAction
typealias FIRST_NAME_ERROR = FirstNameInvalidViewAction
typealias LAST_NAME_SUCCESS = LastNameValidViewAction
typealias LAST_NAME_ERROR = LastNameInvalidViewAction
typealias EMAIL_SUCCESS = EmailValidViewAction
typealias EMAIL_ERROR = EmailInvalidViewAction
typealias PASSWORD_SUCCESS = PasswordValidViewAction
typealias PASSWORD_ERROR = PasswordInvalidViewAction
typealias REPEAT_PASSWORD_SUCCESS = PasswordConfirmationValidViewAction
typealias REPEAT_PASSWORD_ERROR = PasswordConfirmationInvalidViewAction
typealias LOADING = TermsAcceptedViewAction
typealias INIT = TermsNotAcceptedViewAction
