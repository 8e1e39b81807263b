package fm;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands a business-matching use case's Kotlin step to an Rx operator: each value goes to the step
 * and its result on (as a map or flatMap step), or the step just runs (as a consumer). The kind
 * only names the step.
 */
public final class FunctionAdapter implements Function<Object, Object>, Consumer<Object> {

    public final int kind;
    public final Function1<Object, Object> function;

    @SuppressWarnings("unchecked")
    public FunctionAdapter(int kind, Function1<?, ?> function) {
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
