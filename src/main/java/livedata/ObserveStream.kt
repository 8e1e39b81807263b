package livedata

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Observes an Rx stream that a view model holds (a subject such as the QR reader's scanner
 * status) for as long as [this] owner lives: each item goes to [body] on the main thread, and the
 * subscription ends when the owner is destroyed.
 */
@JvmName("observeStream")
fun LifecycleOwner.observe(stream: Observable<*>, body: (Any?) -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    val subscription = stream.observeOn(AndroidSchedulers.mainThread()).subscribe({ body(it) }, { })
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            subscription.dispose()
            owner.lifecycle.removeObserver(this)
        }
    })
}
