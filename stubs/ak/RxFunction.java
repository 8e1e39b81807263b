// RxJava's Function over a Kotlin lambda (Function1) under the name ak.RxFunction, as the unavailability storage wraps its steps; the index only named the compiled call site.
package ak;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RxFunction<R> implements Function<Object, R> {
    public final int index;
    public final Function1<Object, R> function;

    @SuppressWarnings("unchecked")
    public RxFunction(int index, Function1<?, ? extends R> function) {
        this.index = index;
        this.function = (Function1<Object, R>) function;
    }

    @Override
    public R apply(Object value) {
        return function.invoke(value);
    }
}
