/*
 * When run, finds the general schedule spinner in the fragment and installs a
 * NorvoBexItemSelectedListener built with the fragment and 1, so the spinner's item choices reach
 * that listener from then on.
 */
package agenda;

import android.widget.Spinner;

import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexItemSelectedListener;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSetupRunnable implements Runnable {
    public final GeneralScheduleFragment fragment;

    public SpinnerSetupRunnable(GeneralScheduleFragment generalScheduleFragment) {
        this.fragment = generalScheduleFragment;
    }

    @Override
    public final void run() {
        int defaultIndex = GeneralScheduleFragment.DEFAULT_INDEX;
        GeneralScheduleFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Spinner spinner = (Spinner) fragment.getViewById(R.id.general_schedule_spinner);
        // Throws if the fragment's view has no spinner with this id.
        Intrinsics.checkNotNullExpressionValue(spinner, "general_schedule_spinner");
        // This replaces any listener set on the spinner before.
        spinner.setOnItemSelectedListener(new NorvoBexItemSelectedListener(fragment, 1));
    }
}
