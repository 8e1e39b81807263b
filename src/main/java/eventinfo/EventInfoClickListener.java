package eventinfo;

import android.view.View;

import com.quaderel.app.ui.event.info.EventInfoFragment;
import com.quaderel.app.ui.main.MainViewModel;

/**
 * Variant 0 opens the public profile card; every other value closes the screen.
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
                ((MainViewModel) this.fragment.mainViewModel.getValue()).onPublicProfileCardClicked();
                return;
            default:
                ((MainViewModel) this.fragment.mainViewModel.getValue()).onCloseClicked();
                return;
        }
    }
}
