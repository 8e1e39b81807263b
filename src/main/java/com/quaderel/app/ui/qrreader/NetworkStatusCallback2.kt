/*
 * Passes each NetworkUIModel delivered through the onNetworkStatusUpdate reference to
 * handleNetworkError on the bound QrReaderActivity.
 */
package com.quaderel.app.ui.qrreader

import kotlin.jvm.internal.FunctionReferenceImpl

import app.base.networkobserver.NetworkUIModel

private class NetworkStatusCallback2(activity: QrReaderActivity) :
    FunctionReferenceImpl(1, activity, QrReaderActivity::class.java,
        "onNetworkStatusUpdate",
        "onNetworkStatusUpdate(Lcom/quaderel/app/base/networkobserver/NetworkUIModel;)V",
        0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null or wrongly typed argument makes this cast throw, so handleNetworkError only ever
        // receives a NetworkUIModel.
        val p11 = p1 as NetworkUIModel
        (this.receiver as QrReaderActivity).handleNetworkError(p11)
        return Unit
    }
}
