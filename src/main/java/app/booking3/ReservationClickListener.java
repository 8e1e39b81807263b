/*
 * Routes button taps from the booking reservation screen into the fragment or its view model.
 * Branch 0 starts a reservation directly through the view model's createReservation. Any other
 * branch value goes through fragment.onSubmitClicked, so the branch picked at construction decides
 * which path a tap takes.
 */
package app.booking3;

import android.view.View;

import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationClickListener implements View.OnClickListener {
    public final int branch;
    public final BookingReservationFragment fragment;

    public ReservationClickListener(BookingReservationFragment bookingReservationFragment, int branch) {
        this.branch = branch;
        this.fragment = bookingReservationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing here checks what has been selected; any precondition for a valid
                // reservation lies with createReservation.
                fragment.getViewModel().createReservation();
                break;
            }
            default: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onSubmitClicked();
                break;
            }
        }
    }
}
