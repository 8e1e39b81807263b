package eventinfo;

import android.view.View;

import com.quaderel.app.ui.event.info.EventInfoFragment;
import com.quaderel.app.ui.main.MainViewModel;

/**
 * Variant 0 (the leave-event button) leaves the current event; every other value (the back button)
 * goes back to the dashboard.
 */
public final class EventInfoClickListener implements View.OnClickListener {
    public final int variant;
    public final EventInfoFragment fragment;

    public EventInfoClickListener(EventInfoFragment eventInfoFragment, int variant) {
        this.variant = variant;
        this.fragment = eventInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((MainViewModel) this.fragment.mainViewModel.getValue()).leaveCurrentEvent();
                return;
            default:
                ((MainViewModel) this.fragment.mainViewModel.getValue()).backToDashboard();
                return;
        }
    }
}
