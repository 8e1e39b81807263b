/*
 * Adapts one wrapped function to three callback interfaces at once: RxJava's Consumer and Function
 * and the Play services OnSuccessListener, so a single instance can be handed to whichever API a
 * caller uses. Each callback reads the index, runs the matching switch branch and passes its
 * argument to the function's invoke. accept and onSuccess drop the returned value, while apply
 * returns it after a cast whose target type depends on the index. The two fields are fixed at
 * construction and nothing else is shared, so the callbacks can be called in any order and any
 * number of times.
 */
package app.observers;

import com.quaderel.app.ui.main.MainActivity;
import ds.v_2;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import mt.l_2;
import qr.b_2;
import com.google.android.gms.tasks.OnSuccessListener;

// One class serves several call sites, told apart by index; every branch forwards to the wrapped function.
public final class CallbackAdapter implements Function, Consumer, OnSuccessListener {
    /**
     * Branch selector; an index absent from a switch, such as 12 in accept, goes to that switch's
     * default.
     */
    public final int index;
    /**
     * Target of every callback; the same function receives the values from accept, apply and
     * onSuccess.
     */
    public final l_2 function;

    public CallbackAdapter(int index, l_2 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Both fields are copied to locals before branching; the cases listed here are 2, 3, 13 to
        // 21 and 24 to 28, and any other index runs the default.
        int index2 = this.index;
        l_2 function2 = this.function;
        switch (index2) {
            case 2:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 3:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 13:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 14:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 15:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 16:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 17:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 18:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 19:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 20:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 21:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 24:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 25:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 26:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 27:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 28:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            default:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int index2 = this.index;
        l_2 function2 = this.function;
        // The casts fix the result type per index: 6 expects a Boolean, 10 an
        // EventWithComponentsDomainModel and every other index a v_2; a result of another type
        // throws ClassCastException here, while a null result passes through unchanged.
        switch (index2) {
            case 0:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 1:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 4:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 5:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 6:
                b_2.i(function2, "$tmp0");
                // With index 6, a function returning Boolean.TRUE gives Boolean.TRUE back to the
                // caller; returning a v_2 instead would throw.
                return (Boolean) function2.invoke(obj);
            case 7:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 8:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 9:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 10:
                b_2.i(function2, "$tmp0");
                return (EventWithComponentsDomainModel) function2.invoke(obj);
            case 22:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            default:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int index2 = this.index;
        l_2 function2 = this.function;
        // Only index 11 has its own case; every other index reaches the default, and the
        // function's return value is discarded in both.
        switch (index2) {
            case 11:
                // Both branches read the static field without using it, before the null check; the
                // index does not change what onSuccess does.
                MainActivity.Callbacks companion = MainActivity.Callbacks;
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            default:
                MainActivity.Callbacks companion2 = MainActivity.Callbacks;
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
        }
    }
}
