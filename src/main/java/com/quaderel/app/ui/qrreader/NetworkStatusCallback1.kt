/*
 * Forwards each NetworkUIModel from the onNetworkStatusUpdate reference to handleNetworkError on
 * the bound QrReaderActivity.
 */
package com.quaderel.app.ui.qrreader

import kotlin.jvm.internal.FunctionReferenceImpl

import app.base.networkobserver.NetworkUIModel

private class NetworkStatusCallback1(activity: QrReaderActivity) :
    FunctionReferenceImpl(1, activity, QrReaderActivity::class.java,
        "onNetworkStatusUpdate",
        "onNetworkStatusUpdate(Lcom/quaderel/app/base/networkobserver/NetworkUIModel;)V",
        0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This is a non-null cast, so a null or differently typed argument throws before
        // handleNetworkError runs.
        val p11 = p1 as NetworkUIModel
        (this.receiver as QrReaderActivity).handleNetworkError(p11)
        return Unit
    }
}
