package usecases;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands a use case's Kotlin step to an Rx operator: each value goes to the step and its result on.
 * The kind only names the step (which use case's map or flatMap it is).
 */
public final class FunctionAdapter implements Function<Object, Object> {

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
}
