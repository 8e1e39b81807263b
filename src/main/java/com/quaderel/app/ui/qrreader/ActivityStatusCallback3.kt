/*
 * Wraps the activity's onActivityStatusUpdated handler as a one-argument function, so a status
 * source can hand each QrReaderUIModel to the bound QrReaderActivity.
 */
package com.quaderel.app.ui.qrreader

import kotlin.jvm.internal.FunctionReferenceImpl

import app.qrreader.QrReaderUIModel

internal class ActivityStatusCallback3(activity: QrReaderActivity) :
    FunctionReferenceImpl(1, activity, QrReaderActivity::class.java,
        "onActivityStatusUpdated",
        "onActivityStatusUpdated(Lcom/quaderel/app/ui/qrreader/QrReaderUIModel;)V",
        0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This is a non-null cast, so a null or differently typed argument throws before the
        // activity is called.
        val p11 = p1 as QrReaderUIModel
        QrReaderActivity.onActivityStatusUpdated(this.receiver as QrReaderActivity, p11)
        return Unit
    }
}
