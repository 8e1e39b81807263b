// LiveDataReactiveStreams.fromPublisher (androidx lifecycle-reactivestreams) for an RxJava Observable under the name reactivelivedata.ReactiveLiveData, handing on to livedata.LiveDataConverters.
package reactivelivedata;

import androidx.lifecycle.f0_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

public final class ReactiveLiveData {
    private ReactiveLiveData() {
    }

    /** LiveDataReactiveStreams.fromPublisher(source.toFlowable(strategy)). */
    public static <T> f0_2<T> fromObservable(Observable<T> source, BackpressureStrategy strategy) {
        return livedata.LiveDataConverters.fromObservable(source, strategy);
    }
}
