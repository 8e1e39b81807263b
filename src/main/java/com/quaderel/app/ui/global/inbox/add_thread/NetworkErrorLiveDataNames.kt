package com.quaderel.app.ui.global.inbox.add_thread

import app.base.networkobserver.NetworkErrorLiveData
import com.quaderel.app.base.networkobserver.NetworkObserverMode

/** NetworkErrorLiveData.postError with the parameter names that this screen's callbacks pass by name. */
internal fun NetworkErrorLiveData.postError(error: Throwable, observerModeToNotify: NetworkObserverMode) =
    postError(error, observerModeToNotify)
