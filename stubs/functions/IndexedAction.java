// RxJava's Function over a Kotlin lambda (Function1) under the name functions.IndexedAction, as the unavailability storage wraps its steps: functions.IndexedFunction under this name.
package functions;

import kotlin.jvm.functions.Function1;

public final class IndexedAction extends IndexedFunction {

    public IndexedAction(int index, Function1<?, ?> function) {
        super(index, function);
    }
}
