package com.quaderel.domain.validation.usecase;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * The map step of the validation streams: hands each item to the given check. The kind only
 * names the step (trim, length check, pattern check, ...).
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
