package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import livedata.observe as observeLiveData

/**
 * Hands on to [livedata.observe] for a live data of any value type (the view models written in Java
 * hold untyped ones); each value reaches [body] as the type that it takes.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<*>, body: (T) -> Unit) = observeLiveData(liveData, body)
