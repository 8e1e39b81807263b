package bf;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A result or error step of the inbox and notifications screens' requests, as the consumer that
 * the observers take: each kind (the screen's step number) hands the value to its function.
 */
public final class InboxMessageRetryState implements Consumer<Object> {

    public final int kind;
    public final Function1 function;

    public InboxMessageRetryState(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        function.invoke(value);
    }
}
