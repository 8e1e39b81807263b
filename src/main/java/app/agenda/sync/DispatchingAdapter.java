/*
 * Lets one object serve as an RxJava Consumer or Function that forwards to a Callback, with kind
 * choosing only the type apply casts the result to. apply checks that action is non-null, invokes
 * it with the input, and returns the result cast to Boolean, List, SingleSource or
 * AverageRatingAgenda. accept makes the same call and drops the result. A result of the wrong type
 * for the kind throws ClassCastException, while a null result passes every cast.
 */
package app.agenda.sync;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import lambdas.Callback;

import io.reactivex.SingleSource;

import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda;

/**
 * Unified adapter for both {@link Consumer} and
 * {@link Function} directions. Input is
 * always {@link java.lang.Object}; the {@link Callback} body
 * runs for all {@code apply} and {@code accept} call-sites.
 */
public final class DispatchingAdapter implements Consumer, Function {
    /**
     * Not checked in the constructor, so a null action fails on the first apply or accept.
     */
    public final Callback action;
    /**
     * Read only by apply; accept behaves the same whatever kind is.
     */
    public final int kind;

    public DispatchingAdapter(final int kind, final Callback action) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object apply(final Object t) {
        // Kinds 2, 4, 7, 9, 15, 16, 18, 19 and 26 expect a List; 3, 8, 17 and 23 a SingleSource;
        // 10 an AverageRatingAgenda. Every other kind, including unlisted ones, expects a Boolean.
        return switch (kind) {
            case 1  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
            case 2  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            case 3  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (SingleSource) action.invoke(t);}
            case 4  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            case 6  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
            case 7  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            case 8  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (SingleSource) action.invoke(t);}
            case 9  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            // Example: for kind 10, a callback returning an AverageRatingAgenda has it returned
            // unchanged, but a callback returning a List makes this cast throw.
            case 10 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (AverageRatingAgenda) action.invoke(t);}
            case 12 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
            case 14 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
            case 15 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            case 16 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            case 17 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (SingleSource) action.invoke(t);}
            case 18 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            case 19 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            case 20 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
            case 22 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
            case 23 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (SingleSource) action.invoke(t);}
            case 25 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
            case 26 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (List<?>) action.invoke(t);}
            // Also reached by the accept-side kinds, so apply on kind 5 casts to Boolean.
            default -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); yield (Boolean) action.invoke(t);}
        };
    }

    @Override
    public void accept(final Object t) {
        // Kinds 0, 5, 11, 13, 21, 24 and 27 run exactly the default code, and any value the
        // callback returns is ignored.
        switch (kind) {
            case 0  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
            case 5  -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
            case 11 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
            case 13 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
            case 21 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
            case 24 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
            case 27 -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
            default -> {Intrinsics.checkNotNullParameter(action, "$tmp0"); action.invoke(t);}
        }
    }
}
