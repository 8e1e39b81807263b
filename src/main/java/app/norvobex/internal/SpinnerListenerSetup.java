/*
 * When run, hooks the fragment's agenda check-in spinner up to a NorvoBexItemSelectedListener of
 * kind 0, which receives the fragment.
 */
package app.norvobex.internal;

import android.widget.AdapterView;
import android.widget.Spinner;

import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexFragment;
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexItemSelectedListener;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerListenerSetup implements Runnable {
    public final NorvoBexFragment fragment;

    public SpinnerListenerSetup(NorvoBexFragment fragmentCheckInFragment) {
        this.fragment = fragmentCheckInFragment;
    }

    @Override
    public final void run() {
        int stability = NorvoBexFragment.STABILITY;
        NorvoBexFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Looks up the spinner by id and throws if it is absent, so this must run after the
        // fragment's views exist.
        AdapterView view = (Spinner) fragment.findCachedViewById(R.id.agenda_check_in_spinner);
        Intrinsics.checkNotNullExpressionValue(view, "agenda_check_in_spinner");
        view.setOnItemSelectedListener(new NorvoBexItemSelectedListener(fragment, 0));
    }
}
