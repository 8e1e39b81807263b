// Stand-in for io.reactivex.functions.Consumer under the short name rf.e_2 (the type the code gives RxJava's shared error consumer io.reactivex.internal.functions.a_2.e); used raw, so typed on Object.
package rf;

public interface e_2 extends io.reactivex.functions.Consumer<Object> {
}
