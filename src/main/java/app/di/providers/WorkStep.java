package app.di.providers;

import io.reactivex.functions.Function;

import mt.l_2;

/**
 * Adapts function to Function: apply hands over its argument and returns the result unchanged.
 */
public final class WorkStep implements Function {

    public final int kind;
    public final l_2 function;

    public WorkStep(int kind, l_2 function) {
        super();
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
