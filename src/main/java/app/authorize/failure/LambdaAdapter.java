/*
 * Adapts a Kotlin Function1 to both RxJava Consumer and Function, so one object can be passed to
 * either. apply returns the handler's result, while accept discards it.
 */
package app.authorize.failure;

import com.quaderel.app.ui.global.authorize.LinkedInActivity;

import lambdas.Callback;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class LambdaAdapter

        implements Consumer, Function {

    public final int kind;
    public final kotlin.jvm.functions.Function1 handler;

    public LambdaAdapter(int kind, kotlin.jvm.functions.Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object p) {
        return handler.invoke(p);
    }

    @Override
    public final void accept(Object p) {
        // Kind 11 or 12 goes straight to the handler; any other kind, such as 3, reads the field
        // first.
        switch (kind) {
            case 11:
            case 12:
                break;
            default:
                {
                    // reading the static field forces LinkedInActivity's class initialization
                    int value = LinkedInActivity.initTrigger;
                    break;
                }
        }
        handler.invoke(p);
    }

}
