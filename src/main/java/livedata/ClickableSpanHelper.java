package livedata;

import androidx.lifecycle.LiveData;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import rxlivedata.RxLiveDataKt;

/** The observable-to-live-data bridge under the short name the meeting list screen calls (rxlivedata.toLiveData). */
public final class ClickableSpanHelper {
    private ClickableSpanHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LiveData fromObservable(Observable source, BackpressureStrategy strategy) {
        return RxLiveDataKt.toLiveData(source, strategy);
    }

    /** The single's value as live data (LiveDataReactiveStreams.fromPublisher), as the availability screen's days mapper calls it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LiveData fromSingle(io.reactivex.Single source) {
        return LiveDataConverters.fromSingle(source);
    }
}
