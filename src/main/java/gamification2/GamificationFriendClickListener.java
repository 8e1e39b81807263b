/*
 * Click listener for the gamification friend dialog that either opens the shown friend's profile
 * or dismisses the dialog, depending on the code it was built with.
 */
package gamification2;

import android.view.View;

import com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment;
import com.quaderel.app.ui.main.MainViewModel;

import qr.b_2;

public final class GamificationFriendClickListener implements View.OnClickListener {

    // 0 opens the friend's profile, anything else closes the dialog
    public final int type;
    /**
     * The dialog whose methods the click calls; the listener keeps this reference for as long as
     * the view holds the listener.
     */
    public final GamificationFriendDialogFragment fragment;

    public GamificationFriendClickListener(GamificationFriendDialogFragment gamificationFriendDialogFragment, int i) {
        this.type = i;
        this.fragment = gamificationFriendDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        GamificationFriendDialogFragment gamificationFriendDialogFragment;
        switch (this.type) {
            case 0:
                gamificationFriendDialogFragment = this.fragment;
                b_2.i(gamificationFriendDialogFragment, "this$0");
                // The return right after this skips the dismiss below, so opening the profile does
                // not close the dialog here.
                gamificationFriendDialogFragment.openFriendProfile();
                return;
            default:
                break;
        }
        // Reached by every code other than 0, including negative values.
        gamificationFriendDialogFragment = this.fragment;
        b_2.i(gamificationFriendDialogFragment, "this$0");
        gamificationFriendDialogFragment.dismiss();
    }
}
