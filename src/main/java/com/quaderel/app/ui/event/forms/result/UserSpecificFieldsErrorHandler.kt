/*
 * Error handler that posts any fetch failure to the view model's signal in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.forms.result

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import formresult.FormResultViewModel

class UserSpecificFieldsErrorHandler(private val vm: FormResultViewModel) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        vm.signal.postError(error, NetworkObserverMode.WITHOUT_OFFLINE)
    }

}
