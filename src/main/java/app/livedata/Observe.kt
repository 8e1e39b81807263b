package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import livedata.observe as observeLiveData

/** Observes [liveData] for this owner's lifecycle (livedata.observe under the name the gamification screen imports). */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) = observeLiveData(liveData, body)
