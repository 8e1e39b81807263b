// Stand-in for io.reactivex.ObservableSource under its short name ds.l_2; this project's Observable type (ds.i_2) is one.
package ds;

public interface l_2<T> extends io.reactivex.ObservableSource<T> {
}
