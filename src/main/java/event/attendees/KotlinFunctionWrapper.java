package event.attendees;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to both RxJava Consumer and Function, so one object can serve either
 * role; accept discards the result.
 */
public final class KotlinFunctionWrapper implements Consumer, Function {

    // identifies the call site this wrapper was created for; every call site invokes the function alike
    public final int callSite;
    public final Function1 function;

    public KotlinFunctionWrapper(int callSite, Function1 function) {
        this.callSite = callSite;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        this.function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return this.function.invoke(value);
    }
}
