// Stand-in for androidx.lifecycle.Transformations under the name util.DbUtil.
package util;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

public final class DbUtil {
    private DbUtil() {
    }

    /** Transformations.map */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.h0_2 map(LiveData source, Function mapFunction) {
        return livedatautil.LiveDataTransformations.map(source, mapFunction);
    }

    /** Transformations.switchMap */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.h0_2 switchMap(LiveData source, Function switchMapFunction) {
        return livedatautil.LiveDataTransformations.switchMap(source, switchMapFunction);
    }
}
