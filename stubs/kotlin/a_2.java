// Kotlin's lazy (LazyKt.lazy) under its short name kotlin.a_2: d makes a synchronized lazy value, typed as the Lazy name (ct.SearchFilterTerm) the caller keeps it under.
package kotlin;

import kotlin.jvm.functions.Function0;

public final class a_2 {

    private a_2() {
    }

    /** lazy(initializer): the value is made on the first getValue, once, under a lock. */
    @SuppressWarnings("unchecked")
    public static <R> R d(Function0<?> initializer) {
        return (R) new LazyValue<>(LazyKt.lazy(initializer));
    }

    /** The real Lazy under the names the code casts it to. */
    static final class LazyValue<T> implements ct.SearchFilterTerm<T>, search.SearchFilterTerm<T>, searchterms.SearchFilterTerm<T> {
        private final Lazy<T> lazy;

        LazyValue(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
