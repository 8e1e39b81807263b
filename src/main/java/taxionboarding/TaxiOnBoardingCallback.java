package taxionboarding;

import com.squareup.picasso.f_2;

import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;

/**
 * Image callback of the taxi onboarding popup's logo: once the logo is loaded, or could not be, the popup's scroll view is fitted to its content after layout.
 */
public final class TaxiOnBoardingCallback implements f_2 {

    public final TaxiOnBoardingDialogFragment fragment;
    public final int type;

    public TaxiOnBoardingCallback(TaxiOnBoardingDialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    /** The picture is in place: the popup is fitted to its content. */
    @Override
    public final void onSuccess() {
        TaxiOnBoardingDialogFragment.scrollOnLayout(fragment);
    }

    /** The picture could not be loaded: the popup is fitted without it. */
    @Override
    public final void a() {
        TaxiOnBoardingDialogFragment.scrollOnLayout(fragment);
    }
}
