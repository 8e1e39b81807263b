/*
 * Adapts one stored target to three RxJava callback interfaces, so a single object can be passed
 * where a Consumer, Function or Action is expected. The caller must store the kind of target that
 * matches the interface it uses. accept and apply cast the target to Callback. run casts it to
 * SocialMediaFragment and asks it to refresh its news. A mismatched target fails with
 * ClassCastException when the callback fires, not when the wrapper is built.
 */
package socialmedia.ui;

import com.quaderel.app.ui.event.socialmedia.SocialMediaFragment;

import actions.NavAction;

import io.reactivex.functions.Consumer;

import functions.Callback;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaCallbackWrapper implements io.reactivex.functions.Function, Consumer, Action {
    /**
     * Selects a case in accept, but every case, including the default, casts the target to
     * Callback and forwards the value, so any number behaves the same.
     */
    public final int kind;
    public final Object target;

    public LambdaCallbackWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override 
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj1 = this.target;
        switch (i) {
            case 1: {
                Callback callback = (Callback) obj1;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Callback callback = (Callback) obj1;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Callback callback = (Callback) obj1;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Callback callback = (Callback) obj1;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Callback callback = (Callback) obj1;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Callback callback = (Callback) obj1;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }

    @Override 
    public final Object apply(Object obj) {
    // Forwards the emitted value to the Callback and casts its result to NavAction, so the
    // callback must return a NavAction or null.
    Callback  callback = (Callback) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        return (NavAction) callback.invoke(obj);
    }

    @Override 
    public final void run() {
        SocialMediaFragment socialMediaFragment = (SocialMediaFragment) this.target;
            int defaultStateIndex = SocialMediaFragment.$stable;
            // Throws here if the stored fragment is null, before refreshNews is reached.
            Intrinsics.checkNotNullParameter(socialMediaFragment, "this$0");
            socialMediaFragment.refreshNews();
    }
}
