/*
 * Adapts one callback for RxJava as both a mapper (apply) and a consumer (accept). The kind fixed
 * at construction only decides which type apply casts the callback's result to, while accept
 * ignores kind and drops the result. Both paths pass the incoming value straight to the callback's
 * invoke and keep nothing between calls.
 */
package app.search;

import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import mt.l_2;
import qr.b_2;

/** Wraps a single function for use as both a mapper and a consumer; kind tells the call sites apart. */
public final class FunctionWrapper implements Function, Consumer {
    /**
     * In apply, kinds 0 to 9 cast to List and 15 to SearchEventsUiModel. Every other value casts
     * to String, including the kinds accept lists (10 to 14, 16 to 21, 24, 25).
     */
    public final int kind;
    /**
     * Invoked once per apply or accept call, with the value RxJava hands in.
     */
    public final l_2 callback;

    public FunctionWrapper(int i, l_2 callback) {
        super();
        this.kind = i;
        this.callback = callback;
    }

    /**
     * The cast never changes the value. A result of another type throws ClassCastException, for
     * example kind 3 with a callback that returns a String, while a null result passes any of the
     * casts.
     */
    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        l_2 callback = this.callback;
        switch (kind) {
            case 0:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 1:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 2:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 3:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 4:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 5:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 6:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 7:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 8:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 9:
                b_2.i(callback, "$tmp0");
                return (List) callback.invoke(obj);
            // Kind 15 is the only one whose result must be a SearchEventsUiModel.
            case 15:
                b_2.i(callback, "$tmp0");
                return (SearchEventsUiModel) callback.invoke(obj);
            // Kinds 22, 23, 26 and 27 give the same String cast as the default branch.
            case 22: {
                int initialState = ChangeEmailFragment.INITIAL_STATE;
                b_2.i(callback, "$tmp0");
                return (String) callback.invoke(obj);
            }
            case 23: {
                int initialState = ChangeEmailFragment.INITIAL_STATE;
                b_2.i(callback, "$tmp0");
                return (String) callback.invoke(obj);
            }
            case 26: {
                int defaultValue = ChangePasswordFragment.defaultValue;
                b_2.i(callback, "$tmp0");
                return (String) callback.invoke(obj);
            }
            case 27: {
                int defaultValue = ChangePasswordFragment.defaultValue;
                b_2.i(callback, "$tmp0");
                return (String) callback.invoke(obj);
            }
            // Reached by any kind not listed above. So a kind used with accept, such as 10, also
            // works here as long as the callback returns a String or null.
            default: {
                int defaultValue = ChangePasswordFragment.defaultValue;
                b_2.i(callback, "$tmp0");
                return (String) callback.invoke(obj);
            }
        }
    }

    /**
     * Every branch acts the same, so any kind works here: the callback runs for its side effects
     * and its return value is discarded. For example, kind 0 used as a consumer still ignores the
     * List it returns.
     */
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        l_2 callback = this.callback;
        switch (kind) {
            case 10:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 11:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 12:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 18:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 19:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 20:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 21:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 24:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 25:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            // Covers kinds 0 to 9, 15, 22, 23, 26, 27 and any other value not listed above.
            default:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
