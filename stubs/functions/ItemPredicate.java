// Stand-in for RxJava's io.reactivex.functions.Predicate under the name functions.ItemPredicate (test); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface ItemPredicate<T> extends io.reactivex.functions.Predicate<T> {
}
