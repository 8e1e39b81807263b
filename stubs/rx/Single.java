// Stand-in for io.reactivex.Single under the name rx.Single: this project's Single type (rx.SingleResult) with the static zip that the code calls, returning single.b_2.
package rx;

import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;

public abstract class Single<T> extends SingleResult<T> {

    /** zip(first, second, zipper). */
    public static <T1, T2, R> io.reactivex.internal.operators.single.b_2<R> zip(SingleSource<? extends T1> first,
            SingleSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new io.reactivex.internal.operators.single.b_2<>(io.reactivex.Single.<T1, T2, R>zip(first, second, zipper));
    }
}
