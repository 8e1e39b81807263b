package businessmatchingonboarding;

import com.squareup.picasso.f_2;

import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment;

/**
 * Image callback of the business-matching onboarding popup's logo: once the logo is loaded, or could not be, the popup is fitted to its content (while its view exists).
 */
public final class PelraVanOnBoardingCallback implements f_2 {

    public final PelraVanOnBoardingDialogFragment fragment;
    public final int type;

    public PelraVanOnBoardingCallback(PelraVanOnBoardingDialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    /** The picture is in place: the popup is fitted to its content. */
    @Override
    public final void onSuccess() {
        if (fragment.getView() != null) fragment.setupLayoutListener();
    }

    /** The picture could not be loaded: the popup is fitted without it. */
    @Override
    public final void a() {
        if (fragment.getView() != null) fragment.setupLayoutListener();
    }
}
