package app.di.providers;

import is.f_2;

import mt.l_2;

/**
 * Adapts function to f_2: apply hands over its argument and returns the result unchanged.
 */
public final class WorkStep implements f_2 {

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
