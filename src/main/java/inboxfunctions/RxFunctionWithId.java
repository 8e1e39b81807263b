package inboxfunctions;

import kotlin.jvm.functions.Function1;

/** {@link functions.RxMapFunction} (one Kotlin step of a storage's Rx chain) under the name that the inbox storage uses. */
public class RxFunctionWithId extends functions.RxMapFunction {

    public RxFunctionWithId(int kind, Function1 function) {
        super(kind, function);
    }
}
