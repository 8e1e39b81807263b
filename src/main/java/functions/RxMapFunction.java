package functions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * One step of a storage's Rx chain (the friends, interactive map, moderator and partners storages):
 * hands each value to the Kotlin lambda it wraps, as a map, flat-map, side-effect or filter step.
 * The kind only tells apart the step that the call site builds (0-9 friends, 10-17 maps, 18-21
 * moderators, 22-29 partners); every kind calls its lambda the same way.
 */
public class RxMapFunction implements Function<Object, Object>, Consumer<Object>, Predicate<Object> {

    public final int kind;

    public final Function1 function;

    public RxMapFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
