// Kotlin's Lazy under the names the code casts kotlin.a_2.d's lazy value to (ct, search and searchterms SearchFilterTerm).
package searchterms;

import kotlin.Lazy;

public final class LazyValue<T> implements ct.SearchFilterTerm<T>, search.SearchFilterTerm<T>, SearchFilterTerm<T> {
    private final Lazy<T> lazy;

    public LazyValue(Lazy<T> lazy) {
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
