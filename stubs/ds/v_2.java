// Stand-in for io.reactivex.SingleSource under its short name ds.v_2; this project's Single type (ds.r) is one.
package ds;

public interface v_2<T> extends io.reactivex.SingleSource<T> {
}
