package async

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

/**
 * A value that arrives later, as the check-in screen's print steps name it: a Single (of the
 * print's outcome, or a value known at once).
 */
abstract class AsyncValue<T : Any> : Single<T>() {

    companion object {
        /** The value, at once. */
        @JvmStatic
        fun <T : Any> of(value: T): AsyncValue<T> = from(Single.just(value))

        /** The value that [source] gives. */
        @JvmStatic
        fun <T : Any> from(source: SingleSource<T>): AsyncValue<T> = object : AsyncValue<T>() {
            override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)
        }
    }
}
