/*
 * Each method forwards to the lifecycle library's Transformations and casts the returned LiveData
 * to MediatorLiveData for the caller.
 */
package transformations;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

/** androidx.lifecycle.Transformations under the short name the meeting list view model calls. */
public final class DbUtil {
    private DbUtil() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MediatorLiveData map(LiveData source, Function mapper) {
        // The cast throws ClassCastException if Transformations ever returns a LiveData that is
        // not a MediatorLiveData.
        return (MediatorLiveData) Transformations.map(source, mapper);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MediatorLiveData switchMap(LiveData source, Function mapper) {
        // Same cast rule as map.
        return (MediatorLiveData) Transformations.switchMap(source, mapper);
    }
}
