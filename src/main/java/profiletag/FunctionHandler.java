/*
 * Adapts one l_2 callback to three callback interfaces: RxJava Consumer and Function, and Play
 * services OnSuccessListener. The kind set at construction picks a switch branch, but every branch
 * passes the input to the same function. In apply, kinds differ only in the cast applied to the
 * result; in accept and onSuccess they change nothing. A result of the wrong type fails at the
 * cast with ClassCastException.
 */
package profiletag;

import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.event.taxi.summary.ZallaVikSummaryFragment;
import com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;

import ds.NavAction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import mt.l_2;

import qr.b_2;

import app.dashboard.EventListLoaded;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FunctionHandler implements Consumer, OnSuccessListener, Function {
    public final int kind;
    /**
     * Invoked on every path, each time after being passed to b_2.i under the name "$tmp0".
     */
    public final l_2 function;

    public FunctionHandler(int i, l_2 callback) {
        this.kind = i;
        this.function = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int noArg = ZallaVikFragment.NO_ARG;
        l_2 function = this.function;
        b_2.i(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        // The result is cast to String for kinds 2, 14, 16, 17 and 19 to 23, and to NavAction for
        // kinds 5 and 6. Every other kind, for example 3, falls to default and is cast to
        // EventListLoaded.
        switch (this.kind) {
            case 2:
                int defaultIndex = ZallaVikSummaryFragment.DEFAULT_INDEX;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 5:
                b_2.i(this.function, "$tmp0");
                // Kinds 5 and 6 share this NavAction cast, so their results must be NavAction
                // instances.
                return (NavAction) this.function.invoke(obj);
            case 6:
                b_2.i(this.function, "$tmp0");
                return (NavAction) this.function.invoke(obj);
            case 14:
                int noValue = ForgotPasswordFragment.NO_VALUE;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 16:
                int defaultValue = LoginFragment.defaultValue;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 17:
                int defaultValue2 = LoginFragment.defaultValue;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 19:
                int initMarker = RegisterFragment.INIT_MARKER;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 20:
                int initMarker2 = RegisterFragment.INIT_MARKER;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 21:
                int initMarker3 = RegisterFragment.INIT_MARKER;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 22:
                int initMarker4 = RegisterFragment.INIT_MARKER;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 23:
                int initMarker5 = RegisterFragment.INIT_MARKER;
                b_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            default:
                b_2.i(this.function, "$tmp0");
                // Includes kinds that accept lists explicitly, such as 0 or 7, so using them here
                // requires the function to return an EventListLoaded.
                return (EventListLoaded) this.function.invoke(obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // All labels, including default, run the same call and drop the result, so kind 3 and kind
        // 99 behave identically here.
        switch (this.kind) {
            case 0:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 1:
            case 2:
            case 5:
            case 6:
            default:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 3:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 4:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 7:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 8:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 9:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 10:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 11:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 12:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 13:
                b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
        }
    }
}
