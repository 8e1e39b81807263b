package com.quaderel.app.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import livedata.observe as observeLiveData

/** Hands on to [livedata.observe]. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) = observeLiveData(liveData, body)
