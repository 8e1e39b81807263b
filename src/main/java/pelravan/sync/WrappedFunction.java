/*
 * Adapts one Callback into both an RxJava Function and a Consumer, so it can be passed as either
 * kind of step. As a Consumer, every branch just invokes the callback and drops its result. As a
 * Function, the kind chosen at construction only decides which type the callback's result is cast
 * to before it is returned. The second constructor turns a Kotlin Function1 into the Callback
 * through a method reference.
 */
package pelravan.sync;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import java.util.List;

import callbacks.Callback;
import filters.FilterModel;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.checkin.model.UserEventTicketReservation;

public final class WrappedFunction implements Function, Consumer {
    public final int kind;
    /**
     * The one callback every branch calls; being final, it is never replaced after construction.
     */
    public final Callback function;

    /**
     * kind is not checked here; any int is accepted, and unlisted values fall to each switch's
     * default.
     */
    public WrappedFunction(int i, Callback callback) {
        this.kind = i;
        this.function = callback;
    }

    /** A Kotlin function type (the storage's Kotlin steps) handed on as the callback. */
    public WrappedFunction(int i, kotlin.jvm.functions.Function1 function) {
        // The method reference is evaluated at once, so a null function throws a
        // NullPointerException here rather than on first use.
        this(i, (Callback) function::invoke);
    }

    @Override
    public final void accept(Object obj) {
        // All cases, including default, do the same thing, so accept behaves alike for every kind
        // value.
        switch (this.kind) {
            case 3:
                // checkNotNullParameter throws if the callback field is null, naming it $tmp0.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // A result of another type makes the cast throw ClassCastException, while a null result
        // passes any cast and is returned as null.
        switch (this.kind) {
            // Example: kind 0 returns the result as a Boolean and kind 10 as a
            // ComponentDomainModel; a kind such as 3, which only accept lists, falls to default
            // here and is cast to UserDomainModel.
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // A cast to the raw List type checks only that the result is a List, not the type
                // of its elements.
                return (List) this.function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            // Branch 4 expects a PelraVanMeetingDomainModel.
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (PelraVanMeetingDomainModel) this.function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ComponentDomainModel) this.function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kinds 15 and 25 both cast to UserEventTicketReservation.
                return (UserEventTicketReservation) this.function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kinds 17, 19 and 27, along with the default, all cast to UserDomainModel.
                return (UserDomainModel) this.function.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (UserDomainModel) this.function.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kind 23 is the only one that casts to FilterModel.
                return (FilterModel) this.function.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (UserEventTicketReservation) this.function.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (UserDomainModel) this.function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (UserDomainModel) this.function.invoke(obj);
        }
    }
}
