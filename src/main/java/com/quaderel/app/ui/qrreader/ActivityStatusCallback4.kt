/*
 * Wraps onActivityStatusUpdated on the bound QrReaderActivity as a one-argument function, so a
 * status source can deliver each QrReaderUIModel to it.
 */
package com.quaderel.app.ui.qrreader

import kotlin.jvm.internal.FunctionReferenceImpl

import app.qrreader.QrReaderUIModel

internal class ActivityStatusCallback4(activity: QrReaderActivity) :
    FunctionReferenceImpl(1, activity, QrReaderActivity::class.java,
        "onActivityStatusUpdated",
        "onActivityStatusUpdated(Lcom/quaderel/app/ui/qrreader/QrReaderUIModel;)V",
        0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This is a non-null cast: a null argument or one of another type throws, and the handler
        // never runs.
        val p11 = p1 as QrReaderUIModel
        QrReaderActivity.onActivityStatusUpdated(this.receiver as QrReaderActivity, p11)
        return Unit
    }
}
