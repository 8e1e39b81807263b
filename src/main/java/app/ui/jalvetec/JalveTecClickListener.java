/*
 * On each click, asks the fragment's view model to load data for the component taken from the
 * fragment's navigation arguments, which are read fresh every time.
 */
package app.ui.jalvetec;

import android.view.View;

import com.quaderel.app.ui.event.jalvetec.JalveTecFragment;

public final class JalveTecClickListener implements View.OnClickListener {
    public final JalveTecFragment fragment;

    public JalveTecClickListener(JalveTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.getJalveTecViewModel().loadJalveTec(fragment.getArgs().component);
    }
}
