package com.quaderel.app.ui.global.authorize.gdpr

import app.gdpr.RegistrationViewModel
import com.quaderel.domain.validation.CredentialsValidationUseCase
import com.quaderel.domain.validation.usecase.GdprCheckBoxValidationUseCase
import com.quaderel.domain.validation.usecase.TermsCheckBoxValidationUseCase
import functions.Callback
import validation.CheckBoxValidationInput
import validation.ValidationResult

// The GDPR screen's names for the classes of app.gdpr, and its consent check.

typealias GdprFragmentArgs = app.gdpr.GdprFragmentArgs
typealias GdprToEmailConfirmationAction = app.gdpr.GdprToEmailConfirmationAction

/** What the screen shows for the consent boxes (app.gdpr.GdprEvent). */
typealias GdprUIModel = app.gdpr.GdprEvent
typealias GdprErrorEvent = app.gdpr.GdprErrorEvent
typealias GdprLoadEvent = app.gdpr.GdprLoadEvent
typealias GdprConfirmEvent = app.gdpr.GdprConfirmEvent

/**
 * Checks the two boxes as they change: the terms box's result goes to termsState
 * (GdprCredentialsObserver2: accepted or an error event), the GDPR box's result to
 * credentialsState (GdprCredentialsObserver1: accepted or a load event), and once both are
 * checked gdprState gets the confirm event that enables the register button
 * (GdprCredentialsObserver3).
 */
fun RegistrationViewModel.observeGDPRCredentials(terms: CheckBoxValidationInput, gdpr: CheckBoxValidationInput) {
    val onTermsResult = GdprCredentialsObserver2(this)
    val onGdprResult = GdprCredentialsObserver1(this)
    val onBothChecked = GdprCredentialsObserver3(this)
    val termsAccepted = TermsCheckBoxValidationUseCase.verifyTermsCheckBox(
        terms,
        Callback<Any?, Unit> { onTermsResult(it as ValidationResult) }
    )
    val gdprAccepted = GdprCheckBoxValidationUseCase.verifyGdprCheckBox(
        gdpr,
        Callback<Any?, Unit> { onGdprResult(it as ValidationResult) }
    )
    val bothAccepted = CredentialsValidationUseCase.combineValidations(termsAccepted, gdprAccepted)
    disposables.add(bothAccepted.subscribe { onBothChecked(it as Boolean) })
}

/** The GDPR screen's view model under the screen's package (one class, app.gdpr.RegistrationViewModel). */
typealias GdprViewModel = app.gdpr.RegistrationViewModel
