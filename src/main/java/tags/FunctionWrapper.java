package tags;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands an edit-profile check (a Kotlin step) to an Rx operator: each value goes to the step and
 * its result on. The kind only names the step (country or tag check, result callback).
 */
public final class FunctionWrapper implements Function<Object, Object> {

    public final int kind;
    public final Function1<Object, Object> function;

    @SuppressWarnings("unchecked")
    public FunctionWrapper(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
