// Kotlin runtime helper under the name lists.ListUtils: the parameter null check (Intrinsics.checkNotNullParameter) followed by a new empty ArrayList, as the compiled mappers start their result lists.
package lists;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ListUtils {

    private ListUtils() {
    }

    /** Checks that the named parameter is not null and returns a new empty list. */
    public static <T> ArrayList<T> createArrayList(Object parameter, String name) {
        Intrinsics.checkNotNullParameter(parameter, name);
        return new ArrayList<>();
    }
}
