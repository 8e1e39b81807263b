/*
 * Wraps either a checkbox change observable or a material button, and each constructor fixes kind
 * (0 for the checkbox, 1 for the button), which picks the subscription path in subscribeObserver.
 */
package app.binding;

import android.view.View;

import app.widget.binding.CheckBoxChangeObservable;

import com.google.android.material.button.MaterialButton;

import reactive.AttendeesFragmentModule;
import reactive.EventStream;

import helpers.ClickableSpanHelper;

import ui.click.ViewClickDisposable;

public final class CheckBoxValidationInput extends EventStream {

    public final int kind;
    public final Object source;

    public CheckBoxValidationInput(CheckBoxChangeObservable source) {
        this.kind = 0;
        this.source = source;
    }

    public CheckBoxValidationInput(MaterialButton source) {
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final void subscribeObserver(AttendeesFragmentModule observer) {
        switch (this.kind) {
            // Calls subscribeActual directly instead of subscribeObserver, so no current value is
            // sent first and the observer sees only later changes.
            case 0:
                ((ViewValueObservable) this.source).subscribeActual(observer);
                return;
            default:
                if (ClickableSpanHelper.ensureMainThread(observer)) {
                    final View v = (View) this.source;
                    final ViewClickDisposable l = new ViewClickDisposable(v, observer);
                    // The observer gets the disposable before the click listener is set, so it can
                    // cancel before any click arrives.
                    observer.onSubscribe(l);
                    v.setOnClickListener(l);
                }
                return;
        }
    }
}
