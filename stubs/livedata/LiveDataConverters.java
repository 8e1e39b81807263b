// LiveDataReactiveStreams.fromPublisher (androidx lifecycle-reactivestreams) for an RxJava Single or Observable, under the name livedata.LiveDataConverters, as the live data type f0_2.
package livedata;

import androidx.lifecycle.f0_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class LiveDataConverters {
    private LiveDataConverters() {
    }

    /** LiveDataReactiveStreams.fromPublisher(source.toFlowable()): the Single's value once it comes. */
    public static <T> f0_2<T> fromSingle(Single<T> source) {
        return new f0_2<>(source.toFlowable());
    }

    /** LiveDataReactiveStreams.fromPublisher(source.toFlowable(strategy)). */
    public static <T> f0_2<T> fromObservable(Observable<T> source, BackpressureStrategy strategy) {
        return c5.ClickableSpanHelper.s(source, strategy);
    }
}
