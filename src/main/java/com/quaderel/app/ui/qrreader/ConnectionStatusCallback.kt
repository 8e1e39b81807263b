/*
 * Connects a nullable Boolean connection signal to the activity's permanent offline snackbar. True
 * dismisses the snackbar, false shows it, and null leaves it as it is.
 */
package com.quaderel.app.ui.qrreader

import com.quaderel.app.extension.dismissPermanentOfflineSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbar

import kotlin.jvm.internal.FunctionReferenceImpl

private class ConnectionStatusCallback(activity: QrReaderActivity) : FunctionReferenceImpl(
    1, activity, QrReaderActivity::class.java,
    "onConnectionStatusChanged",
    "onConnectionStatusChanged(Ljava/lang/Boolean;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p12: Any?): Any? {
        val p1: Boolean? = p12 as Boolean?
        val `$receiver`: QrReaderActivity = this.receiver as QrReaderActivity
        var p11 = p1
        // The do-while(false) loop only gives the null check a break target, and its body runs
        // once. For example, null exits without touching the snackbar.
        do {
            if (p11 == null) break
            if (p11) {
                `$receiver`.dismissPermanentOfflineSnackbar()
            } else {
                `$receiver`.showPermanentOfflineSnackbar()
            }
        } while (false)
        return Unit
    }
}
