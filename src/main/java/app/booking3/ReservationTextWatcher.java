/*
 * Clears booking choices that depend on a field when text is being removed from that field. The
 * four branches form a cascade in the order slot, building, selectedBuildingRooms, reservation
 * result. Branch 0 clears all four, branch 1 the last three, branch 2 the last two and the default
 * only the result, so shortening an earlier field never leaves a later choice made against the old
 * text. Only beforeTextChanged does work; the other two callbacks are empty.
 */
package app.booking3;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;

import helpers.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationTextWatcher implements TextWatcher {
    public final int branch;
    public final BookingReservationFragment fragment;

    public ReservationTextWatcher(BookingReservationFragment bookingReservationFragment, int branch) {
        this.branch = branch;
        this.fragment = bookingReservationFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.branch) {
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // count is how many characters are about to be replaced and after is the length of
                // the new text, so only shrinking edits pass. Deleting one character gives count 1
                // and after 0, and clears; typing one gives count 0 and after 1, and returns.
                if (count <= after) {
                    return;
                }
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                BookingReservationViewModel viewModel = fragment.getViewModel();
                ViewInflater.clearValue(null, viewModel.selectedSlot);
                ViewInflater.clearValue(null, viewModel.selectedBuilding);
                ViewInflater.clearValue(null, viewModel.selectedBuildingRooms);
                ViewInflater.clearValue(null, viewModel.reservationResult);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                if (count <= after) {
                    return;
                }
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                BookingReservationViewModel viewModel = fragment.getViewModel();
                ViewInflater.clearValue(null, viewModel.selectedBuilding);
                ViewInflater.clearValue(null, viewModel.selectedBuildingRooms);
                ViewInflater.clearValue(null, viewModel.reservationResult);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // Replacing two characters with two others (count 2, after 2) also returns, so a
                // same-length replacement keeps the choices.
                if (count <= after) {
                    return;
                }
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                BookingReservationViewModel viewModel = fragment.getViewModel();
                ViewInflater.clearValue(null, viewModel.selectedBuildingRooms);
                ViewInflater.clearValue(null, viewModel.reservationResult);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                if (count <= after) {
                    return;
                }
                BookingReservationFragment fragment = this.fragment;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                // Any branch value other than 0 to 2 lands here, so an unexpected number clears
                // the least state.
                ViewInflater.clearValue(null, fragment.getViewModel().reservationResult);
                return;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
