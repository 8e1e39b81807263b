package com.quaderel.app.ui.global.authorize

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

// The after-sign-in chain's names for AuthorizationViewModel's members and helpers.

/**
 * Subscribes the push topics of the events (mode 0, answers true) or fetches the push token
 * (mode 1): FcmTaskRunner, typed for the step that uses it.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun AuthorizationOnSubscribe(payload: Any, mode: Int): SingleOnSubscribe<Boolean> =
    FcmTaskRunner(payload, mode) as SingleOnSubscribe<Boolean>

/** The chain that runs after any successful sign-in or registration (AuthorizationViewModel.afterAuthorization). */
@Suppress("UNCHECKED_CAST")
fun AuthorizationViewModel.afterAuthorization(): Single<Boolean> =
    AuthorizationViewModel.afterAuthorization(this) as Single<Boolean>

/**
 * Fetches this device's push token and sends it to the backend for the signed-in user. The fetch waits for the
 * token task (Tasks.await), which Play services refuse on the main thread: it runs on I/O.
 */
fun AuthorizationViewModel.sendFCMRegistrationToken(): Single<Boolean> =
    Single.create(FcmTaskRunner(this, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap { token -> SendFcmRegistrationTokenCallback(this)(token as String) }

/** Marks the app as signed in or out in the settings store. */
fun repositories.AuthorizationRepository.saveAuthorizationStatus(authorized: Boolean): Boolean =
    (this as app.storage2.PreferencesStorage).preferences.edit()
        .putBoolean("_preferences_user_authorization", authorized)
        .commit()

/** Forgets the tokens and the signed-in user (a failed after-sign-in chain leaves nothing behind). */
fun repositories.AuthorizationRepository.clearAllTokens(): Boolean =
    (this as app.storage2.PreferencesStorage).clearTokens()
