// LiveDataReactiveStreams.fromPublisher under the name livedataconvert.LiveDataConverter; hands on to livedata.LiveDataConverters.
package livedataconvert;

import androidx.lifecycle.f0_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

public final class LiveDataConverter {
    private LiveDataConverter() {
    }

    public static <T> f0_2<T> fromObservable(Observable<T> source, BackpressureStrategy strategy) {
        return livedata.LiveDataConverters.fromObservable(source, strategy);
    }
}
