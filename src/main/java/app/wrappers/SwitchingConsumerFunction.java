/*
 * Wraps an l_2 behind both the RxJava Function and Consumer interfaces, with kind choosing how
 * apply treats the result. accept invokes the wrapped object and discards its result, whatever the
 * kind. For most kinds apply casts the result to the type that kind expects; for 12, 17 and 19 it
 * passes the input through, and for 26 it returns the raw result. A second constructor lets a
 * Kotlin Function1 be wrapped the same way.
 */
package app.wrappers;

import com.quaderel.data.database.model.speakers.SpeakerWithDetails;

import app.partner.model.PartnersCategoriesWithPartnersAndContactPersonsDB;

import app.data.model.AgendaSessionInsertModel;

import app.quiz.store.QuizResultDB;

import app.users.model.PagedUsersDomainModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import mt.l_2;

import qr.b_2;

public final class SwitchingConsumerFunction implements Function, Consumer {
    /**
     * Set once by the constructor; accept ignores it and apply switches on it.
     */
    public final int kind;
    public final l_2 function;

    public SwitchingConsumerFunction(int i, l_2 function) {
        this.kind = i;
        this.function = function;
    }

    /** The same for a step that is a plain Kotlin function (mt.Function1) rather than an l_2. */
    @SuppressWarnings("unchecked")
    public SwitchingConsumerFunction(int i, kotlin.jvm.functions.Function1<?, ?> function) {
        // The lambda forwards each value to the Function1 through an unchecked cast, so a value of
        // the wrong argument type fails only when the lambda is invoked, not when the wrapper is
        // built.
        this(i, (l_2) value -> ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value));
    }

    @Override
    public final void accept(final Object it) {
        // All four branches make the same call.
        switch (this.kind) {
            case 12:
                l_2 function = this.function;
                b_2.i(function, "$tmp0");
                function.invoke(it);
                return;
            case 17:
                l_2 function2 = this.function;
                b_2.i(function2, "$tmp0");
                function2.invoke(it);
                return;
            case 19:
                l_2 function3 = this.function;
                b_2.i(function3, "$tmp0");
                function3.invoke(it);
                return;
            default:
                l_2 function4 = this.function;
                b_2.i(function4, "$tmp0");
                function4.invoke(it);
                return;
        }
    }

    @Override
    public final Object apply(final Object it) {
        switch (this.kind) {
            // Each case casts invoke's result to the type its kind expects. For example, kind 1
            // needs a SpeakerWithDetails and kind 13 a PagedUsersDomainModel, and any other
            // non-null type throws ClassCastException.
            case 0:
                l_2 function = this.function;
                b_2.i(function, "$tmp0");
                return (Integer) function.invoke(it);
            case 1:
                l_2 function2 = this.function;
                b_2.i(function2, "$tmp0");
                return (SpeakerWithDetails) function2.invoke(it);
            case 2:
                l_2 function3 = this.function;
                b_2.i(function3, "$tmp0");
                return (Boolean) function3.invoke(it);
            case 3:
                l_2 function4 = this.function;
                b_2.i(function4, "$tmp0");
                return (PartnersCategoriesWithPartnersAndContactPersonsDB) function4.invoke(it);
            case 4:
                l_2 function5 = this.function;
                b_2.i(function5, "$tmp0");
                return (AgendaSessionInsertModel) function5.invoke(it);
            case 5:
                l_2 function6 = this.function;
                b_2.i(function6, "$tmp0");
                return (AgendaSessionInsertModel) function6.invoke(it);
            case 6:
                l_2 function7 = this.function;
                b_2.i(function7, "$tmp0");
                return (QuizResultDB) function7.invoke(it);
            case 7:
                l_2 function8 = this.function;
                b_2.i(function8, "$tmp0");
                return (Boolean) function8.invoke(it);
            case 8:
                l_2 function9 = this.function;
                b_2.i(function9, "$tmp0");
                return (Boolean) function9.invoke(it);
            case 9:
                l_2 function10 = this.function;
                b_2.i(function10, "$tmp0");
                return (List) function10.invoke(it);
            case 10:
                l_2 function11 = this.function;
                b_2.i(function11, "$tmp0");
                return (List) function11.invoke(it);
            case 11:
                l_2 function12 = this.function;
                b_2.i(function12, "$tmp0");
                return (List) function12.invoke(it);
            case 13:
                l_2 function14 = this.function;
                b_2.i(function14, "$tmp0");
                return (PagedUsersDomainModel) function14.invoke(it);
            case 14:
                l_2 function15 = this.function;
                b_2.i(function15, "$tmp0");
                return (List) function15.invoke(it);
            case 15:
                l_2 function16 = this.function;
                b_2.i(function16, "$tmp0");
                return (List) function16.invoke(it);
            case 16:
                l_2 function17 = this.function;
                b_2.i(function17, "$tmp0");
                return (List) function17.invoke(it);
            case 18:
                l_2 function19 = this.function;
                b_2.i(function19, "$tmp0");
                return (PagedUsersDomainModel) function19.invoke(it);
            case 20:
                l_2 function21 = this.function;
                b_2.i(function21, "$tmp0");
                return (PagedUsersDomainModel) function21.invoke(it);
            case 21:
                l_2 function22 = this.function;
                b_2.i(function22, "$tmp0");
                return (List) function22.invoke(it);
            case 22:
                l_2 function23 = this.function;
                b_2.i(function23, "$tmp0");
                return (List) function23.invoke(it);
            case 23:
                l_2 function24 = this.function;
                b_2.i(function24, "$tmp0");
                return (List) function24.invoke(it);
            case 24:
                l_2 function25 = this.function;
                b_2.i(function25, "$tmp0");
                return (Boolean) function25.invoke(it);
            case 25:
                l_2 function26 = this.function;
                b_2.i(function26, "$tmp0");
                return (List) function26.invoke(it);
            case 27:
                l_2 function28 = this.function;
                b_2.i(function28, "$tmp0");
                return (Boolean) function28.invoke(it);
            case 28:
                l_2 function29 = this.function;
                b_2.i(function29, "$tmp0");
                return (List) function29.invoke(it);
            // The attendees storage's save steps (consumers): as a flat-map step each stores the
            // page it gets and hands that page on.
            case 12:
            case 17:
            case 19:
                // invoke's result is discarded, and returning the argument unchanged means the
                // next step receives the very object that came in.
                b_2.i(this.function, "$tmp0");
                this.function.invoke(it);
                return it;
            // The audio-visual storage's save step: it stores the response and answers Unit, which
            // the flat-map that follows hands on.
            case 26:
                // No cast is applied here, so whatever invoke returns, null included, goes out as
                // is.
                b_2.i(this.function, "$tmp0");
                return this.function.invoke(it);
            // Covers every kind not listed above, including the consumer kinds 12, 17 and 19, so
            // all of them are treated as List-returning.
            default:
                // Reached only by kinds that have no case of their own, such as 29 or a negative
                // kind; the result must be a List or null.
                l_2 function30 = this.function;
                b_2.i(function30, "$tmp0");
                return (List) function30.invoke(it);
        }
    }
}
