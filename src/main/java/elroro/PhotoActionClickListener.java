/*
 * Routes a click to a PhotoFragment action chosen by mode. Mode 0 calls updateLikeStatus(false),
 * mode 1 calls updateLikeStatus(true), and any other value finds the fragment's NavController and
 * calls q on it. One class serves several buttons, each built with its own mode.
 */
package elroro;

import android.view.View;

import com.quaderel.app.ui.event.privario.details.PhotoFragment;

import navigation.NavControllerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoFragment fragment;

    public PhotoActionClickListener(PhotoFragment photoFragment, int mode) {
        this.mode = mode;
        this.fragment = photoFragment;
    }

    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        PhotoFragment fragment = this.fragment;
        // The mode is fixed at construction, so an instance always runs the same action; for
        // example, mode 7 falls to the default branch.
        switch (mode) {
            case 0: {
                int fragmentId = PhotoFragment.fragmentId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateLikeStatus(false);
                return;
            }
            case 1: {
                int fragmentId = PhotoFragment.fragmentId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateLikeStatus(true);
                return;
            }
            default: {
                int fragmentId = PhotoFragment.fragmentId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavControllerProvider.findNavController(fragment).q();
                return;
            }
        }
    }
}
