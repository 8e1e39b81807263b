// Stand-in for kotlin.Lazy under the name ct.SearchFilterTerm (a lazily made value read by getValue); it is a ct.c_2, so it extends the real kotlin.Lazy.
package ct;

public interface SearchFilterTerm<T> extends c_2<T> {
}
