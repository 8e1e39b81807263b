// Kotlin's lazy (LazyKt.lazy) under its short name kotlin.a_2: d makes a synchronized lazy value, typed as the Lazy name (ct.SearchFilterTerm) the caller keeps it under.
package kotlin;

import kotlin.jvm.functions.Function0;

public final class a_2 {

    private a_2() {
    }

    /**
     * lazy(initializer): the value is made on the first getValue, once, under a lock. The value's class
     * (searchterms.LazyValue) is the one of the initializer's class loader, whose SearchFilterTerm types the
     * caller casts it to: a host that loads the kotlin package apart from the app (Robolectric) has two.
     */
    @SuppressWarnings("unchecked")
    public static <R> R d(Function0<?> initializer) {
        try {
            Class<?> type = Class.forName("searchterms.LazyValue", true, initializer.getClass().getClassLoader());
            return (R) type.getConstructor(Lazy.class).newInstance(LazyKt.lazy(initializer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
