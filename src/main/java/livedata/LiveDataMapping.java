package livedata;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;

/**
 * Transformations.switchMap under the name the moderator screen uses: a live data that follows the
 * live data that the mapper makes from the source's latest value (the earlier one is let go).
 */
public final class LiveDataMapping {

    private LiveDataMapping() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static h0_2 map(LiveData source, Function mapper) {
        h0_2 result = new h0_2(1);
        result.addSource(source, new Observer() {
            LiveData current;

            @Override
            public void onChanged(Object value) {
                LiveData next = (LiveData) mapper.apply(value);
                if (current == next) {
                    return;
                }
                if (current != null) {
                    result.removeSource(current);
                }
                current = next;
                if (current != null) {
                    result.addSource(current, (Observer) result::setValue);
                }
            }
        });
        return result;
    }
}
