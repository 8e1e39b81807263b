/*
 * Base for view-backed streams. Subclasses attach their listener in subscribeActual, and
 * subscribeObserver then pushes the view's present value, so a new observer starts from the
 * current state.
 */
package app.binding;

import android.text.Editable;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.widget.binding.CheckBoxChangeObservable;
import app.widget.binding.TextChangeEvent;

import reactive.AttendeesFragmentModule;
import reactive.EventStream;

public abstract class ViewValueObservable extends EventStream implements AttendeesFragmentModule {

    @Override
    public void subscribeObserver(AttendeesFragmentModule observer) {
        // Runs first so the listener is in place before the initial value is sent.
        subscribeActual(observer);
        // Emit the view's current value right after subscribing.
        CheckBoxChangeObservable observable = (CheckBoxChangeObservable) this;
        final int mode = observable.mode;
        final TextView view = observable.view;
        Object value;
        switch (mode) {
            case 0:
                Editable editableText = view.getEditableText();
                value = new TextChangeEvent(view, editableText);
                break;
            case 1:
                value = view.getText();
                break;
            default:
                // Any mode other than 0 or 1 casts the view to CompoundButton, so those modes only
                // work for checkable views.
                value = Boolean.valueOf(((CompoundButton) view).isChecked());
                break;
        }
        observer.onNext(value);
    }

    public abstract void subscribeActual(AttendeesFragmentModule observer);
}
