package dc;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin step of the forms screen as RxJava takes it: as a Consumer (the value goes to the step,
 * its result is dropped) or as a Function (the step's result is the mapped value). kind tells which
 * step of the view model it stands for; every kind behaves the same.
 */
public final class LambdaAdapter implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object> {

    public final Function1 function;
    public final int kind;

    public LambdaAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
