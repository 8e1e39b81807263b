// Stand-in for RxJava's io.reactivex.functions.Action under the name functions.Action (run); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface Action extends io.reactivex.functions.Action {
}
