// Stand-in for io.reactivex.functions.Consumer under its short name is.d_2 (accept); used raw (also from Kotlin), so it is typed on Object; it extends the real interface, so instances go straight to RxJava.
package is;

public interface d_2 extends io.reactivex.functions.Consumer<Object> {
}
