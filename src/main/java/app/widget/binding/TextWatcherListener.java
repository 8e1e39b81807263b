/*
 * Listens to text edits on one TextView and forwards them to one observer until it is disposed.
 * The mode chooses the callback: afterTextChanged or onTextChanged. beforeTextChanged does nothing
 * in any mode.
 */
package app.widget.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

import es.a_2;

/**
 * Mode 0 emits a {@link TextChangeEvent} after each edit; any other mode emits the current text.
 */
public final class TextWatcherListener extends a_2 implements TextWatcher {
    public final int mode;
    public final TextView view;
    public final Observer observer;

    public TextWatcherListener(TextView view, Observer observer, int mode) {
        super();
        this.mode = mode;
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int count,
            int after
    ) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count
    ) {
        switch (mode) {
            case 0:
                return;
            default:
                // Emits the CharSequence passed to the callback, not a copy of it, and only while
                // the listener is not disposed.
                if(!isDisposed()) observer.onNext(s);
                return;
        }
    }

    @Override
    public void afterTextChanged(
            Editable editable
    ) {
        switch (mode) {
            case 0:
                // A new event is built for each edit, and it carries the view's Editable as it
                // stands after the change.
                TextChangeEvent event = new TextChangeEvent(view, editable);
                observer.onNext(event);
                return;
            default:
                return;
        }
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                // Both modes detach the same way, by removing this watcher from the view.
                view.removeTextChangedListener(this);
                return;
            default:
                view.removeTextChangedListener(this);
                return;
        }
    }
}
