/*
 * Adapts one ClickCallback to RxJava's Consumer and Function interfaces. The integer type, fixed
 * in the constructor, chooses which cast is applied to the callback's result. apply calls the
 * callback on its argument and casts the result to SpeakerDomainModel, Boolean, List or NavAction,
 * depending on type. accept calls the callback and drops its result.
 */
package speakers;

import com.quaderel.domain.speakers.SpeakerDomainModel;


import java.util.List;

import navigation.NavAction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaAdapter implements Consumer, Function {
    /**
     * Selects the branch in apply; accept runs the same code whatever the value is.
     */
    public final int type;
    public final ClickCallback callback;

    public LambdaAdapter(int type, ClickCallback clickCallback) {
        this.type = type;
        this.callback = clickCallback;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        ClickCallback clickCallback = this.callback;
        switch (this.type) {
            case 1:
                // Each branch rejects a null callback with Kotlin's parameter check before calling
                // it.
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                // The cast checks only the runtime type, so a callback that returns any other type
                // fails here with ClassCastException.
                return (SpeakerDomainModel)clickCallback.invoke(p0);
            case 2:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (Boolean)clickCallback.invoke(p0);
            case 3:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (List)clickCallback.invoke(p0);
            case 4:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (List)clickCallback.invoke(p0);
            case 5:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (List)clickCallback.invoke(p0);
            case 6:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (NavAction)clickCallback.invoke(p0);
            case 7:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (Boolean)clickCallback.invoke(p0);
            case 8:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (List)clickCallback.invoke(p0);
            // Any type outside 1 to 8, including 0, lands here, so apply on such an adapter
            // expects a Boolean result.
            default:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                return (Boolean)clickCallback.invoke(p0);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        // Case 0 and the default branch are the same: the callback runs for its effect and its
        // return value is dropped.
        switch (this.type) {
            case 0:
                ClickCallback clickCallback = this.callback;
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                clickCallback.invoke(p0);
                return;
            default:
                ClickCallback clickCallback2 = this.callback;
                Intrinsics.checkNotNullParameter(clickCallback2, "$tmp0");
                clickCallback2.invoke(p0);
        }
    }
}
