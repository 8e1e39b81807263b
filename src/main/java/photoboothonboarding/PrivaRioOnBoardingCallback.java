package photoboothonboarding;

import com.squareup.picasso.f_2;

import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;

/**
 * Image callback of the photo booth onboarding popup's picture: once it is loaded, or could not be, the popup's scroll view is fitted to its content.
 */
public final class PrivaRioOnBoardingCallback implements f_2 {

    public final PrivaRioOnBoardingDialogFragment fragment;
    public final int type;

    public PrivaRioOnBoardingCallback(PrivaRioOnBoardingDialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    /** The picture is in place: the popup is fitted to its content. */
    @Override
    public final void onSuccess() {
        fragment.setupScrollListener();
    }

    /** The picture could not be loaded: the popup is fitted without it. */
    @Override
    public final void a() {
        fragment.setupScrollListener();
    }
}
