/*
 * Lets the keyboard's send action on a booking field jump to the next dropdown, but only once that
 * field has a selection. Each branch reads one selection from the fragment's view model. When that
 * selection holds a value, it focuses the following field through fragment.focusDropdown: branch 0
 * checks selectedBuildingRooms and goes to time, branch 1 checks the slot and goes to building,
 * and the default checks the building and goes to room. These targets match the ones
 * DropdownItemClickListener uses after a pick, so typing and picking lead through the fields in
 * the same order.
 */
package app.booking3;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;
import com.quaderel.domain.common.rx.Optional;

public final class ReservationEditorActionListener implements TextView.OnEditorActionListener {
    public final int branch;
    public final BookingReservationFragment fragment;

    public ReservationEditorActionListener(BookingReservationFragment bookingReservationFragment, int branch) {
        this.branch = branch;
        this.fragment = bookingReservationFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.branch) {
            case 0: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Optional optional = (Optional) fragment.getViewModel().selectedBuildingRooms.d();
                // only the send action (4) with a selected value moves on
                if (actionId != 4 || optional == null || optional.value == null) {
                    // Returning false leaves the action unconsumed, so the text view's default
                    // editor handling still runs, for example for a different action id or an
                    // empty Optional.
                    return false;
                }
                fragment.focusDropdown((MaterialAutoCompleteTextView) fragment.findCachedView(R.id.booking_reservation_time_autocomplete));
                // Returning true consumes the send action so no default handling follows the focus
                // move.
                return true;
            }
            case 1: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Optional optional = (Optional) fragment.getViewModel().selectedSlot.d();
                if (actionId != 4 || optional == null || optional.value == null) {
                    return false;
                }
                fragment.focusDropdown((MaterialAutoCompleteTextView) fragment.findCachedView(R.id.booking_reservation_building_autocomplete));
                return true;
            }
            default: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Optional optional = (Optional) fragment.getViewModel().selectedBuilding.d();
                if (actionId != 4 || optional == null || optional.value == null) {
                    return false;
                }
                fragment.focusDropdown((MaterialAutoCompleteTextView) fragment.findCachedView(R.id.booking_reservation_room_autocomplete));
                return true;
            }
        }
    }
}
