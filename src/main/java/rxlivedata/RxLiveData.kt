package rxlivedata

import androidx.lifecycle.LiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

/** LiveDataReactiveStreams.fromPublisher over [source] turned into a Flowable with [strategy]. */
fun <T : Any> toLiveData(source: Observable<T>, strategy: BackpressureStrategy): LiveData<T> =
    c5.ClickableSpanHelper.toLiveData(source, strategy)
