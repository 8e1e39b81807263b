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
