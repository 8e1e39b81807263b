/*
 * Adapts a Kotlin Function1 to the RxJava Consumer and Function interfaces, so one class stands in
 * for many lambdas that are told apart by variant. As a Consumer it invokes the callback and drops
 * the result. As a Function it invokes the callback and casts the result to the type that variant
 * expects: List, NavAction or String. One instance can fill both roles, and which method runs
 * depends only on where the caller passes it.
 */
package session;

import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;

import navigation.NavAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class KotlinConsumerFunction implements Consumer, Function {
    // Selects which wrapped lambda this instance stands for
    public final int variant;
    /**
     * The wrapped lambda; it is not checked at construction, only when accept or apply runs.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public KotlinConsumerFunction(int variant, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Every branch, default included, performs the same null check and call, so variant does not
     * change what accept does, and the callback's return value is discarded.
     */
    @Override
    public final void accept(Object obj) {
        int variant = this.variant;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (variant) {
            case 0:
                // A null callback throws from this check before anything is invoked.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    /**
     * Unlike in accept, variant matters here: it fixes the cast applied to the callback's result.
     * A result of another type throws ClassCastException, while null passes every cast.
     */
    @Override
    public final Object apply(Object obj) {
        int variant = this.variant;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (variant) {
            // Variants 8 and 25 expect a List from the callback.
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Variants 9, 21 and 24 expect a NavAction, as do all unlisted values, including
                // those that accept names, such as 0.
                return (NavAction) callback.invoke(obj);
            case 20:
                {
                    int stability = AddDiscussionQuestionFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    // Variant 20 is the only one that returns a String.
                    return (String) callback.invoke(obj);
                }
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            // Unlisted variants fall back to a NavAction cast, so a lambda returning anything else
            // fails at the cast rather than at construction.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
        }
    }
}
