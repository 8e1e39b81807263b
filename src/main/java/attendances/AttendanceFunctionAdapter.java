package attendances;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * An attendance use case's Kotlin step as an Rx function: hands the value on to the step and
 * answers what it answers. [kind] tells the use case's steps apart (2: after the unassigned
 * attendances were assigned, 3: after the stored attendances of an event were read).
 */
public final class AttendanceFunctionAdapter implements Function<Object, Object> {
    public final int kind;
    private final Function1<Object, Object> step;

    @SuppressWarnings("unchecked")
    public AttendanceFunctionAdapter(int kind, Object step) {
        this.kind = kind;
        this.step = (Function1<Object, Object>) step;
    }

    @Override
    public Object apply(Object value) {
        return step.invoke(value);
    }
}
