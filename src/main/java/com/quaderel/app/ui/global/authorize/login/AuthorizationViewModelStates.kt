package com.quaderel.app.ui.global.authorize.login

import androidx.lifecycle.LiveData
import app.authorize.failure.AuthorizationUIModel
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel

// LoginFragment's names for AuthorizationViewModel's holders (GdprFragment and RegisterFragment use
// the view model's own names): the sign-in outcome (navigationEvents), the screen events
// (uiEvents, "magic link sent"), the errors (errorHandler) and the progress (networkErrorHandler).

@Suppress("UNCHECKED_CAST")
val AuthorizationViewModel.authorizationNavigationState: LiveData<AuthorizationUIModel>
    get() = navigationEvents as LiveData<AuthorizationUIModel>

@Suppress("UNCHECKED_CAST")
val AuthorizationViewModel.authorizationUIState: LiveData<AuthorizationUIModel>
    get() = uiEvents as LiveData<AuthorizationUIModel>

@Suppress("UNCHECKED_CAST")
val AuthorizationViewModel.networkUIState: LiveData<NetworkUIModel>
    get() = errorHandler as LiveData<NetworkUIModel>

val AuthorizationViewModel.loadingState
    get() = networkErrorHandler

/**
 * Signs in with a LinkedIn token. The LinkedIn sign-in call takes no event, so eventId is not
 * sent; GDPR consent is not given here (null), as on the first attempt of every sign-in.
 */
@Suppress("UNUSED_PARAMETER")
fun AuthorizationViewModel.loginWithLinkedIn(linkedInToken: String, eventId: Int?) =
    loginWithLinkedIn(linkedInToken, null as Boolean?)
