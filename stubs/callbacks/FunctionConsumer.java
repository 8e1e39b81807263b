// A Kotlin step (Function1) as an RxJava Consumer or Function under the name callbacks.FunctionConsumer, with the app's kind number (which only labels the call site).
package callbacks;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer<Object>, Function<Object, Object> {
    public final int kind;
    public final Function1<Object, Object> step;

    @SuppressWarnings("unchecked")
    public FunctionConsumer(int kind, Function1<?, ?> step) {
        this.kind = kind;
        this.step = (Function1<Object, Object>) step;
    }

    @Override
    public void accept(Object value) {
        step.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return step.invoke(value);
    }
}
