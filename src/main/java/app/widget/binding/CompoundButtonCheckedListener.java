/*
 * Forwards each checked-state change of a button to one observer, as a boxed Boolean, until it is
 * disposed. Disposing it clears the button's listener.
 */
package app.widget.binding;

import android.widget.CompoundButton;

import io.reactivex.Observer;

import es.a_2;

public final class CompoundButtonCheckedListener extends a_2 implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton compoundButton;
    public final Observer observer;

    public CompoundButtonCheckedListener(CompoundButton compoundButton, Observer observer) {
        this.compoundButton = compoundButton;
        this.observer = observer;
    }

    @Override
    public final void a() {
        // Clearing the listener with null stops the button from calling back after disposal.
        this.compoundButton.setOnCheckedChangeListener(null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This check drops a change that arrives after disposal but before the listener is
        // removed.
        if (!this.isDisposed()) {
            this.observer.onNext(isChecked);
        }

    }
}
