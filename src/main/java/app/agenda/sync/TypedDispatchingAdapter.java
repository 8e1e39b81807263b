/*
 * Forwards RxJava Function and Consumer calls to a Callback in the same way as DispatchingAdapter,
 * but with its own table of kinds. apply null-checks mapper, invokes it, and casts the result to
 * the type for kind. accept invokes it and ignores the result. A wrong result type throws
 * ClassCastException, while a null result passes the cast.
 */
package app.agenda.sync;

import agenda.domain.AgendaSessionDomainModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import lambdas.Callback;

import io.reactivex.SingleSource;
import io.reactivex.MaybeSource;

/**
 * Unified adapter for both {@link Consumer} and
 * {@link Function} directions; {@code apply} casts the
 * {@link Callback} result to the type selected by {@code kind}.
 */
public final class TypedDispatchingAdapter implements Function, Consumer {
    /**
     * Not checked at construction, so a null mapper fails on first use.
     */
    public final Callback mapper;
    /**
     * Affects only apply's cast; accept runs the same code for every kind.
     */
    public final int kind;

    public TypedDispatchingAdapter(final int kind, final Callback mapper) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Object apply(final Object t) {
        // Expects a List for 0, 3, 4, 5, 9, 14 and 15; a MaybeSource for 1; an
        // AgendaSessionDomainModel for 2; a Boolean for 7 and 13. Every other kind expects a
        // SingleSource, including the accept-side kinds 6, 10 and 11.
        return switch (kind) {
            case 0  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (List<?>) mapper.invoke(t);}
            case 1  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (MaybeSource) mapper.invoke(t);}
            // Example: kind 2 returns the mapper's AgendaSessionDomainModel as is, and any other
            // non-null result type throws here.
            case 2  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (AgendaSessionDomainModel) mapper.invoke(t);}
            case 3  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (List<?>) mapper.invoke(t);}
            case 4  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (List<?>) mapper.invoke(t);}
            case 5  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (List<?>) mapper.invoke(t);}
            case 7  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (Boolean) mapper.invoke(t);}
            case 8  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (SingleSource) mapper.invoke(t);}
            case 9  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (List<?>) mapper.invoke(t);}
            case 13 -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (Boolean) mapper.invoke(t);}
            case 14 -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (List<?>) mapper.invoke(t);}
            case 15 -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (List<?>) mapper.invoke(t);}
            default -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); yield (SingleSource) mapper.invoke(t);}
        };
    }

    @Override
    public void accept(final Object t) {
        // Kinds 6, 10 and 11 are listed but run exactly the default code.
        switch (kind) {
            case 6  -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); mapper.invoke(t);}
            case 10 -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); mapper.invoke(t);}
            case 11 -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); mapper.invoke(t);}
            default -> {Intrinsics.checkNotNullParameter(mapper, "$tmp0"); mapper.invoke(t);}
        }
    }
}
