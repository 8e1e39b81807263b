// Stand-in for io.reactivex.functions.Function3 under the name is.MappingFunction (apply of three values); it extends the real interface.
package is;

public interface MappingFunction<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
}
