// Stand-in under the name c5.ClickableSpanHelper for library helpers the code reaches through one name: DiffUtil.Callback (as a base class), Observable.toFlowable with LiveDataReactiveStreams.fromPublisher (lifecycle-reactivestreams, not on the class path: done here), and the Maps SDK's saved map-state bundle copy.
package c5;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public abstract class ClickableSpanHelper extends DiffUtil.Callback {

    /** The saved-state keys the map view and its options live under. */
    private static final String MAP_STATE = "map_state";
    private static final String[] MAP_KEYS = {"MapOptions", "StreetViewPanoramaOptions", "camera", "position",
            "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT"};

    /** Observable.toFlowable(strategy). */
    public static <T> Flowable<T> toFlowable(Observable<T> source, BackpressureStrategy strategy) {
        return source.toFlowable(strategy);
    }

    /**
     * LiveDataReactiveStreams.fromPublisher(source.toFlowable(strategy)): subscribes while the
     * LiveData has active observers and posts each value; an error is rethrown on the main thread.
     */
    public static <T> LiveData<T> toLiveData(Observable<T> source, BackpressureStrategy strategy) {
        return new PublisherLiveData<>(source.toFlowable(strategy));
    }

    /** The same under its short name: a live data of the subject's values, kept as the strategy says. */
    public static <T> f0_2<T> s(Observable<T> source, BackpressureStrategy strategy) {
        return new f0_2<>(source.toFlowable(strategy));
    }

    public static <T> LiveData<T> toLiveData(Flowable<T> source) {
        return new PublisherLiveData<>(source);
    }

    /** Copies the map's saved state (the known keys of the map-state bundle) from one bundle to another. */
    public static void copyBundle(Bundle from, Bundle to) {
        if (from == null || to == null) {
            return;
        }
        for (String key : MAP_KEYS) {
            Parcelable value = getParcelable(from, key);
            if (value != null) {
                putParcelable(to, key, value);
            }
        }
    }

    /** Puts a value into the bundle's map-state bundle. */
    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        Bundle state = bundle.getBundle(MAP_STATE);
        if (state == null) {
            state = new Bundle();
        }
        state.setClassLoader(ClickableSpanHelper.class.getClassLoader());
        state.putParcelable(key, value);
        bundle.putBundle(MAP_STATE, state);
    }

    /** Reads a value from the bundle's map-state bundle. */
    public static Parcelable getParcelable(Bundle bundle, String key) {
        ClassLoader loader = ClickableSpanHelper.class.getClassLoader();
        bundle.setClassLoader(loader);
        Bundle state = bundle.getBundle(MAP_STATE);
        if (state == null) {
            return null;
        }
        state.setClassLoader(loader);
        return state.getParcelable(key);
    }

    static final class PublisherLiveData<T> extends LiveData<T> {
        private final Flowable<T> publisher;
        private Disposable subscription;

        PublisherLiveData(Flowable<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            subscription = publisher.subscribe(this::postValue, error -> new Handler(Looper.getMainLooper()).post(() -> {
                throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled "
                        + "upstream and propagated as state", error);
            }));
        }

        @Override
        protected void onInactive() {
            if (subscription != null) {
                subscription.dispose();
                subscription = null;
            }
        }
    }
}
