/*
 * Handles a pick from one of the three booking dropdowns. It stores the chosen entry in the
 * fragment's view model, calls ViewInflater.clearValue with null on the fields that depend on it,
 * then moves focus to the next dropdown through fragment.focusDropdown. Branch 1 takes a time slot
 * and moves on to the building field; the default branch takes a building and moves on to the room
 * field; branch 0 takes an entry from buildingOptions into selectedBuildingRooms and moves on to
 * the time field. The clicked position indexes straight into the list read at click time, so that
 * list must be the one the adapter showed.
 */
package app.booking3;

import android.view.View;
import android.widget.AdapterView;

import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import booking.BookingPlace;
import booking.SlotTime;
import helpers.ViewInflater;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.quaderel.domain.common.rx.Optional;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int branch;
    public final BookingReservationFragment fragment;

    public DropdownItemClickListener(BookingReservationFragment bookingReservationFragment, int branch) {
        this.branch = branch;
        this.fragment = bookingReservationFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.branch) {
            case 0: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BookingReservationViewModel viewModel = fragment.getViewModel();
                List<BookingPlace> options = (List<BookingPlace>) viewModel.buildingOptions.d();
                BookingPlace bookingPlace;
                // The position is used only when the list exists, is long enough and holds a
                // non-null entry. For example, with 3 options a position of 3 fails the size
                // check, so nothing is stored or cleared, but focus still moves on below.
                if (!(options == null || options.size() <= position || (bookingPlace = options.get(position)) == null)) {
                    viewModel.selectedBuildingRooms.l(new Optional(bookingPlace));
                    ViewInflater.clearValue(null, viewModel.reservationResult);
                }
                // Focus moves whether or not a value was stored, so even an out-of-range click
                // advances the user to the time field.
                fragment.focusDropdown((MaterialAutoCompleteTextView) fragment.findCachedView(R.id.booking_reservation_time_autocomplete));
                break;
            }
            case 1: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BookingReservationViewModel viewModel = fragment.getViewModel();
                List<SlotTime> slots = (List<SlotTime>) viewModel.selectedDaySlots.d();
                SlotTime slotTime;
                if (!(slots == null || slots.size() <= position || (slotTime = slots.get(position)) == null)) {
                    viewModel.selectedSlot.l(new Optional(slotTime));
                    // A new slot makes every later choice stale, so the building, the
                    // selectedBuildingRooms entry and the reservation result are all cleared;
                    // branch 0, by contrast, clears only the result.
                    ViewInflater.clearValue(null, viewModel.selectedBuilding);
                    ViewInflater.clearValue(null, viewModel.selectedBuildingRooms);
                    ViewInflater.clearValue(null, viewModel.reservationResult);
                }
                fragment.focusDropdown((MaterialAutoCompleteTextView) fragment.findCachedView(R.id.booking_reservation_building_autocomplete));
                break;
            }
            default: {
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BookingReservationViewModel viewModel = fragment.getViewModel();
                List<BookingPlace> buildings = (List<BookingPlace>) viewModel.distinctBuildings.d();
                BookingPlace building;
                if (!(buildings == null || buildings.size() <= position || (building = buildings.get(position)) == null)) {
                    viewModel.selectedBuilding.l(new Optional(building));
                    ViewInflater.clearValue(null, viewModel.selectedBuildingRooms);
                    ViewInflater.clearValue(null, viewModel.reservationResult);
                }
                fragment.focusDropdown((MaterialAutoCompleteTextView) fragment.findCachedView(R.id.booking_reservation_room_autocomplete));
                break;
            }
        }
    }
}
