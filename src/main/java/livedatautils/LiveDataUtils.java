package livedatautils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.h0_2;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/** LiveData helpers of the screens' view models. */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /**
     * Transformations.switchMap over a step that gives a stream (a Publisher, e.g. a Flowable of the
     * stored rows) or LiveData for each source value: the result follows the stream of the latest
     * source value only.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static h0_2 transform(LiveData source, Function step) {
        return h0_2.from(Transformations.switchMap(source, value -> {
            Object next = step.apply(value);
            if (next instanceof LiveData) {
                return (LiveData) next;
            }
            return c5.ClickableSpanHelper.toLiveData(Flowable.fromPublisher((Publisher) next));
        }));
    }
}
