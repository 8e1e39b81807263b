// Stand-in for io.reactivex.functions.Action under its short name is.a_2 (run); it extends the real interface, so instances go straight to RxJava.
package is;

public interface a_2 extends io.reactivex.functions.Action {
}
