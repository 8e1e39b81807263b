/*
 * Lets one l_2 serve as an RxJava Function or Consumer or as a Play Services OnSuccessListener.
 * kind and function are fixed at construction, so one instance behaves the same on every call.
 * accept and onSuccess drop whatever invoke returns, while apply returns it after a cast.
 */
package app.notify;

import ds.v_2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import mt.l_2;

import com.google.android.gms.tasks.OnSuccessListener;

// Forwards every interface call to the wrapped function; kind selects the result cast in apply.
public final class FunctionAdapter implements Function, OnSuccessListener, Consumer {
    /**
     * Read only by apply: 0 yields Boolean, 4 yields v_2, and 5 or any other value yields List.
     * accept lists many values but treats them all alike.
     */
    public final int kind;
    public final l_2 function;

    /**
     * Stores both arguments as given; no value of kind is rejected, and unlisted values fall to
     * the default branches.
     */
    public FunctionAdapter(int i, l_2 callback) {
        this.kind = i;
        this.function = callback;
    }

    /**
     * Every case, default included, runs the same two calls, so any kind value works here and the
     * value returned by invoke is ignored.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 2:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 17:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 22:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 25:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 26:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                qr.b_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * A result of another type makes the cast throw ClassCastException, while a null result passes
     * any of the casts unchanged.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                qr.b_2.i(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            case 4:
                qr.b_2.i(this.function, "$tmp0");
                return (v_2) this.function.invoke(obj);
            case 5:
                qr.b_2.i(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            // Values other than 0, 4 and 5, including those that accept names such as 2 or 28,
            // land here and cast to List just like case 5.
            default:
                qr.b_2.i(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
        }
    }

    /**
     * Ignores kind entirely, so an adapter built with any kind can be registered as a success
     * listener.
     */
    @Override
    public void onSuccess(Object obj) {
        qr.b_2.i(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
