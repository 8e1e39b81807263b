// Stand-in under the short name nr.a_2 for Kotlin stdlib helpers the shrinker merged: listOf (C, D), Random.nextInt(range) (J), and RxJava's Exceptions.throwIfFatal (N).
package nr;

import java.util.Collections;
import java.util.List;

import io.reactivex.exceptions.Exceptions;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;

public final class a_2 {

    private a_2() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static <T> List<T> C(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg elements): a fixed-size list view of the array, or the empty list. */
    public static <T> List<T> D(T[] elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.<T>emptyList();
    }

    /** Random.nextInt(range): a random int inside the range, both ends included. */
    public static int J(pt.c_2 random, rt.g_2 range) {
        return RandomKt.nextInt(random.random, range.range);
    }

    /** Exceptions.throwIfFatal: rethrows VirtualMachineError, ThreadDeath and LinkageError, ignores any other. */
    public static void N(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
