/*
 * Handles clicks on the pending-bookings fragment, with clickType choosing the action. 0 navigates
 * to the booking reservation screen for the component in the fragment's BookingFragmentArgs. Any
 * other value reloads reservations through the fragment's BookingViewModel with notifyUser true.
 */
package app.booking;

import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.booking.BookingPendingFragment;
import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class BookingPendingClickListener implements View.OnClickListener  {

    public final int clickType;
    public final BookingPendingFragment fragment;

    public BookingPendingClickListener(BookingPendingFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                int n = BookingPendingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The args value is cast to BookingFragmentArgs, and its component must be
                // non-null or the check throws before navigating.
                ComponentDomainModel component = ((BookingFragmentArgs) fragment.args.getValue()).component;
                Intrinsics.checkNotNullParameter(component, "component");
                ActivityExtensionsKt.navigateSafely(fragment, new ActionBookingToBookingReservation(component, null), null, null, 6);
                break;
            default: {
                int n2 = BookingPendingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((BookingViewModel) fragment.bookingViewModel.getValue()).loadReservations(true);
                break;
            }
        }
    }
}
