/*
 * Handles clicks on the accepted-bookings fragment, with clickType choosing the action. 0 opens
 * the booking reservation screen for the fragment's component. Any other value has the fragment's
 * BookingViewModel reload reservations with notifyUser true, so once a booking type is selected
 * the outcome comes back as BookingSuccessState or BookingErrorState.
 */
package app.booking;

import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.booking.BookingAcceptedFragment;
import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class BookingAcceptedClickListener implements View.OnClickListener  {

    public final int clickType;
    public final BookingAcceptedFragment fragment;

    public BookingAcceptedClickListener(BookingAcceptedFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (clickType) {
            case 0: {
                int n = BookingAcceptedFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The component comes from the navigation arguments and must be non-null, or the
                // check throws before any navigation.
                ComponentDomainModel component = fragment.getNavArgs().component;
                Intrinsics.checkNotNullParameter(component, "component");
                ActivityExtensionsKt.navigateSafely(fragment, new ActionBookingToBookingReservation(component, null), null, null, 6);
                break;
            }
            default: {
                int n2 = BookingAcceptedFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBookingViewModel().loadReservations(true);
                break;
            }
        }
    }
}
