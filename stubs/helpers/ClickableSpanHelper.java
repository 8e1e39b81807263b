// Stand-in under the name helpers.ClickableSpanHelper for LiveDataReactiveStreams.fromPublisher of an Observable (c5.ClickableSpanHelper's), as the live data type f0_2, and RxBinding's main-thread check.
package helpers;

import androidx.lifecycle.f0_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

public abstract class ClickableSpanHelper extends c5.ClickableSpanHelper {

    /** LiveDataReactiveStreams.fromPublisher(source.toFlowable(strategy)). */
    public static <T> f0_2<T> toLiveData(Observable<T> source, BackpressureStrategy strategy) {
        return s(source, strategy);
    }

    /** RxBinding's Preconditions.checkMainThread: off the main thread the observer gets an error and false comes back. */
    public static boolean ensureMainThread(io.reactivex.Observer<?> observer) {
        return com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer);
    }
}
