// Stand-in for kotlin.Lazy under the name searchterms.SearchFilterTerm (a lazily made value read by getValue); it is a ct.SearchFilterTerm, so it extends the real kotlin.Lazy.
package searchterms;

public interface SearchFilterTerm<T> extends ct.SearchFilterTerm<T> {
}
