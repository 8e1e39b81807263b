/*
 * A callback passed to the request in case 0 of OnBoardingImageCallback. Both of its methods,
 * onSuccess and a, call the fragment's setupScrollLayoutListener, so either outcome reported
 * through f_2 leads to the same setup.
 */
package app.ui.onboarding;

import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment;
import com.squareup.picasso.f_2;

public final class BookingOnBoardingCallback implements f_2 {

    public final int type;
    public final BookingOnBoardingDialogFragment fragment;

    public BookingOnBoardingCallback(BookingOnBoardingDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        fragment.setupScrollLayoutListener();
    }

    @Override
    public final void a() {
        fragment.setupScrollLayoutListener();
    }
}
