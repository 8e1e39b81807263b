// Stand-in for androidx.lifecycle.Transformations under the name livedatautil.LiveDataTransformations: the results are h0_2 live data.
package livedatautil;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.h0_2;

public final class LiveDataTransformations {
    private LiveDataTransformations() {
    }

    /** Transformations.map */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static h0_2 map(LiveData source, Function mapFunction) {
        return h0_2.from(Transformations.map(source, mapFunction));
    }

    /** Transformations.switchMap */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static h0_2 switchMap(LiveData source, Function switchMapFunction) {
        return h0_2.from(Transformations.switchMap(source, switchMapFunction));
    }
}
