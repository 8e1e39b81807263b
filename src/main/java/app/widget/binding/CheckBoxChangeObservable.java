/*
 * Emits a stream of changes from a TextView to each observer that subscribes. Depending on the
 * mode, the changes are text edits or checked-state changes. Each subscription creates its own
 * listener. That listener is handed to the observer as its disposable before it is attached, and
 * disposing it detaches it again.
 */
package app.widget.binding;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.binding.b_2;

import io.reactivex.Observer;

import helpers.ClickableSpanHelper;

public final class CheckBoxChangeObservable extends b_2 {
    public final int mode;
    public final TextView view;

    public CheckBoxChangeObservable(TextView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    /**
     * Modes 0 and 1 watch the text of the view, any other mode treats it as a compound button
     * and listens to its checked state.
     */
    @Override
    public final void B(Observer observer) {
        switch (mode) {
            case 0:
                TextWatcherListener listener = new TextWatcherListener(view, observer, 0);
                // onSubscribe comes before the listener is attached, so the observer holds the
                // disposable before any edit can reach it.
                observer.onSubscribe(listener);
                view.addTextChangedListener(listener);
                return;
            case 1:
                TextWatcherListener listener1 = new TextWatcherListener(view, observer, 1);
                observer.onSubscribe(listener1);
                view.addTextChangedListener(listener1);
                return;
            default:
                // The subscription is set up only when the helper reports a main-thread call;
                // otherwise no listener is attached.
                if (ClickableSpanHelper.ensureMainThread(observer)) {
                    // In this mode the view must be a CompoundButton, or this cast throws
                    // ClassCastException.
                    CompoundButton compoundButton = (CompoundButton) view;
                    CompoundButtonCheckedListener listener3 = new CompoundButtonCheckedListener(compoundButton, observer);
                    observer.onSubscribe(listener3);
                    compoundButton.setOnCheckedChangeListener(listener3);
                }
        }
    }
}
