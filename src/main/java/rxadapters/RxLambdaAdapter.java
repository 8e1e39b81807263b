package rxadapters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin step as an RxJava Function (mapping or flat-mapping steps) or Consumer (success and
 * error callbacks). The kind tells the call sites apart; the step itself decides what it returns.
 */
public final class RxLambdaAdapter implements Function<Object, Object>, Consumer<Object> {

    public final int kind;
    private final Function1<Object, Object> function;

    @SuppressWarnings("unchecked")
    public RxLambdaAdapter(int kind, Function1<?, ?> function) {
        if (function == null) {
            throw new NullPointerException("function");
        }
        this.kind = kind;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
