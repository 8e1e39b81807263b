// A list's load-more callback under its short name o1.i_2 (c: the next page is about to load); no served library holds this name.
package o1;

public interface i_2 {
    void c();
}
