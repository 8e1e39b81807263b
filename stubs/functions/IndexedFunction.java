// RxJava's Function over a Kotlin lambda (Function1) under the name functions.IndexedFunction, as the compiled storages wrap their steps; the index only named the compiled call site.
package functions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public class IndexedFunction implements Function<Object, Object> {
    public final int index;
    public final Function1<Object, Object> function;

    @SuppressWarnings("unchecked")
    public IndexedFunction(int index, Function1<?, ?> function) {
        this.index = index;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
