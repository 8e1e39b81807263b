package com.quaderel.app.ui.global.authorize

import io.reactivex.Single

// The after-sign-in chain's names for AuthorizationViewModel's members and helpers.

/** Subscribes the event topics (mode 0) or fetches the push token (mode 1): FcmTaskRunner. */
typealias AuthorizationOnSubscribe = FcmTaskRunner

/** The chain that runs after any successful sign-in or registration (AuthorizationViewModel.afterAuthorization). */
@Suppress("UNCHECKED_CAST")
fun AuthorizationViewModel.afterAuthorization(): Single<Boolean> =
    AuthorizationViewModel.afterAuthorization(this) as Single<Boolean>

/** Fetches this device's push token and sends it to the backend for the signed-in user. */
fun AuthorizationViewModel.sendFCMRegistrationToken(): Single<Boolean> =
    Single.create(FcmTaskRunner(this, 1))
        .flatMap { token -> SendFcmRegistrationTokenCallback(this)(token as String) }

/**
 * Whether a user is signed in, following the stored flag (authorization.AuthorizationViewModel
 * over the settings). The sign-in screen closes when it turns true.
 */
val AuthorizationViewModel.authorized: androidx.lifecycle.LiveData<Boolean?>
    get() = authorization.AuthorizationViewModel(resourceProvider.context) as androidx.lifecycle.LiveData<Boolean?>

/** Marks the app as signed in or out in the settings store (the flag that `authorized` follows). */
fun repositories.AuthorizationRepository.saveAuthorizationStatus(authorized: Boolean): Boolean =
    (this as app.storage2.PreferencesStorage).preferences.edit()
        .putBoolean("_preferences_user_authorization", authorized)
        .commit()

/** Forgets the tokens and the signed-in user (a failed after-sign-in chain leaves nothing behind). */
fun repositories.AuthorizationRepository.clearAllTokens(): Boolean =
    (this as app.storage2.PreferencesStorage).clearTokens()
