// Stand-in for kotlin.Lazy under the name ct.SearchFilterTerm (a lazily made value read by getValue); it extends the real kotlin.Lazy.
package ct;

import kotlin.Lazy;

public interface SearchFilterTerm<T> extends Lazy<T> {
}
