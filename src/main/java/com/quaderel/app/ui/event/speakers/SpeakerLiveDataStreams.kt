package com.quaderel.app.ui.event.speakers

import androidx.lifecycle.LiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

/** The stream as a live data that follows it while observed ([strategy] for a slow observer). */
internal fun <T> Observable<T>.toLiveData(strategy: BackpressureStrategy): LiveData<T> =
    c5.ClickableSpanHelper.toLiveData(this, strategy)
