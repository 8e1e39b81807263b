package app.widget.binding;

import android.widget.CompoundButton;

import ds.n_2;

import es.a_2;

public final class CompoundButtonCheckedListener extends a_2 implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton compoundButton;
    public final n_2 observer;

    public CompoundButtonCheckedListener(CompoundButton compoundButton, n_2 observer) {
        this.compoundButton = compoundButton;
        this.observer = observer;
    }

    @Override
    public final void a() {
        // Clearing the button's listener detaches this instance, so it gets no more checked
        // callbacks.
        this.compoundButton.setOnCheckedChangeListener(null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked changes that arrive after disposal are dropped instead of being sent to the
        // observer.
        if (!this.isDisposed()) {
            this.observer.e(isChecked);
        }

    }
}
