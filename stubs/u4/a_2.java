// Stand-in under the short name u4.a_2 for helpers the shrinker merged into one class: Dagger's Preconditions (c, d), Kotlin's MapsKt.mapCapacity (B) and MathKt.roundToInt (J, K), and ViewModelProvider construction (E, F).
package u4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import kotlin.math.MathKt;

public final class a_2 {

    private a_2() {
    }

    /** Preconditions.checkBuilderRequirement: IllegalStateException "X must be set" when the instance is null. */
    public static <T> void c(T instance, Class<T> type) {
        Preconditions.checkBuilderRequirement(instance, type);
    }

    /** Preconditions.checkNotNullFromProvides: a @Provides method must not return null. */
    public static <T> T d(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /** MapsKt.mapCapacity: the HashMap capacity that holds expectedSize entries without rehashing. */
    public static int B(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** MathKt.roundToInt(Double). */
    public static int J(double value) {
        return MathKt.roundToInt(value);
    }

    /** MathKt.roundToInt(Float). */
    public static int K(float value) {
        return MathKt.roundToInt(value);
    }

    /** ViewModelProvider(fragment, factory): view models scoped to the fragment. */
    public static ViewModelProvider E(Fragment fragment, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(fragment, factory);
    }

    /** ViewModelProvider(activity, factory): view models shared by the activity's fragments. */
    public static ViewModelProvider F(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(activity, factory);
    }
}
