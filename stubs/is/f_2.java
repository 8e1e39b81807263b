// Stand-in for io.reactivex.functions.Function under its short name is.f_2 (apply); used raw (also from Kotlin), so it is typed on Object; it extends the real interface, so instances go straight to RxJava.
package is;

public interface f_2 extends io.reactivex.functions.Function<Object, Object> {
}
