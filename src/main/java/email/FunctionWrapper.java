package email;

import kotlin.jvm.functions.Function1;

/**
 * Hands a step of the change-email chain (a Kotlin lambda) to an Rx operator, as tags.FunctionWrapper
 * does: kind 1 re-authenticates and updates the profile, kind 2 gives the result.
 */
public final class FunctionWrapper extends functions.RxMapFunction {

    public FunctionWrapper(int kind, Function1 function) {
        super(kind, function);
    }
}
