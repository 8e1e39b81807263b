// Stand-in for androidx.lifecycle.Transformations.switchMap under the short name mr.a_2.b0.
package mr;

public final class a_2 {
    private a_2() {
    }

    /** Transformations.switchMap, as the mutable live data h0_2 that the view models keep. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.h0_2 b0(androidx.lifecycle.LiveData source, androidx.arch.core.util.Function switchMapFunction) {
        return androidx.lifecycle.h0_2.from(androidx.lifecycle.Transformations.switchMap(source, switchMapFunction));
    }
}
