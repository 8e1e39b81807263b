/*
 * Adapts one two-argument callback to both the RxJava BiPredicate and BiFunction interfaces, so
 * one class can serve different stream operators. The variant is fixed at construction and only
 * decides how the callback's result is cast. Both arguments always pass straight through to the
 * callback.
 */
package eventinfo;

import java.util.List;

import agenda.domain.AgendaSessionDomainModel;
import functions.SessionSelectionChangeCallback;
import moderation.ModeratorAccesses;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;

public final class BiFunctionAdapter implements BiPredicate, BiFunction {
    public final int variant;
    public final SessionSelectionChangeCallback function;

    public BiFunctionAdapter(SessionSelectionChangeCallback sessionSelectionChangeCallback, int variant) {
        this.variant = variant;
        this.function = sessionSelectionChangeCallback;
    }

    @Override // io.reactivex.functions.BiPredicate
    public final boolean test(Object first, Object second) {
        // Every branch unboxes the result as a Boolean, so the variant never changes the outcome
        // here. A non-Boolean result throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return ((Boolean) this.function.invoke(first, second)).booleanValue();
            case 2:
                return ((Boolean) this.function.invoke(first, second)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(first, second)).booleanValue();
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        // The variant picks the cast its caller expects: 1 Boolean, 4 ModeratorAccesses, 6
        // AgendaSessionDomainModel, and 5 or any other value List. A mismatched result throws
        // ClassCastException here.
        switch (this.variant) {
            case 1:
                return (Boolean) this.function.invoke(first, second);
            case 4:
                return (ModeratorAccesses) this.function.invoke(first, second);
            case 5:
                return (List) this.function.invoke(first, second);
            case 6:
                return (AgendaSessionDomainModel) this.function.invoke(first, second);
            default:
                return (List) this.function.invoke(first, second);
        }
    }
}
