/*
 * Opens the suggestion list of one autocomplete field whenever the field is tapped, so a user can
 * pick from the options without typing first. The listener holds the field it was built with and a
 * branch number chosen by whoever installs it. Every branch, including the default for any other
 * number, ends in the same showDropDown call on that field.
 */
package app.booking3;

import android.view.View;

import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupView;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import kotlin.reflect.KProperty;

public final class DropdownClickListener implements View.OnClickListener {
    public final int branch;
    public final MaterialAutoCompleteTextView dropdownView;

    public DropdownClickListener(MaterialAutoCompleteTextView materialAutoCompleteTextView, int branch) {
        this.branch = branch;
        this.dropdownView = materialAutoCompleteTextView;
    }

    @Override
    public final void onClick(View view) {
        // The branch value does not change the outcome: cases 0, 1 and 2 and the default each call
        // showDropDown on the stored field, so any int is accepted.
        switch (this.branch) {
            case 0: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                dropdown.showDropDown();
                break;
            }
            case 1: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                dropdown.showDropDown();
                break;
            }
            case 2: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                dropdown.showDropDown();
                break;
            }
            default: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                KProperty[] properties = ChooseFilterGroupView.delegatedProperties;
                dropdown.showDropDown();
                break;
            }
        }
    }
}
