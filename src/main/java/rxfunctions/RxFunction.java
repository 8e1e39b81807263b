package rxfunctions;

import kotlin.jvm.functions.Function1;

/**
 * One step of a storage's Rx chain under the name the friends storage gives it (kinds 25-29: the
 * invitations' mapping and the contact delete's steps): hands each value to the Kotlin lambda it
 * wraps, as functions.RxMapFunction does.
 */
public class RxFunction extends functions.RxMapFunction {

    public RxFunction(int kind, Function1 function) {
        super(kind, function);
    }
}
