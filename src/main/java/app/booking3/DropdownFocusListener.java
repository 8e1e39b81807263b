/*
 * Keeps an autocomplete field's suggestion list in step with its focus: gaining focus opens the
 * list and, for branches 0 to 3, losing focus closes it. The branch number is fixed at
 * construction. Any value outside 0 to 3 falls to the default case, which opens the list on focus
 * but leaves it alone when focus leaves.
 */
package app.booking3;

import android.view.View;

import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupView;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import kotlin.reflect.KProperty;

public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final int branch;
    public final MaterialAutoCompleteTextView dropdownView;

    public DropdownFocusListener(MaterialAutoCompleteTextView materialAutoCompleteTextView, int branch) {
        this.branch = branch;
        this.dropdownView = materialAutoCompleteTextView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Cases 0 to 3 behave identically, showing on focus and dismissing on blur; the branch
        // only matters in separating them from the default.
        switch (this.branch) {
            case 0: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                // Each path returns straight after acting, so exactly one of showDropDown or
                // dismissDropDown runs per focus change in these cases.
                if (hasFocus) {
                    dropdown.showDropDown();
                    return;
                } else {
                    dropdown.dismissDropDown();
                    return;
                }
            }
            case 1: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                if (hasFocus) {
                    dropdown.showDropDown();
                    return;
                } else {
                    dropdown.dismissDropDown();
                    return;
                }
            }
            case 2: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                if (hasFocus) {
                    dropdown.showDropDown();
                    return;
                } else {
                    dropdown.dismissDropDown();
                    return;
                }
            }
            case 3: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                int defaultId = BookingReservationFragment.DEFAULT_ID;
                if (hasFocus) {
                    dropdown.showDropDown();
                    return;
                } else {
                    dropdown.dismissDropDown();
                    return;
                }
            }
            // For any branch other than 0 to 3, such as 4 or -1, a focus loss returns without
            // calling dismissDropDown, so a list that is open stays visible after the field loses
            // focus.
            default: {
                MaterialAutoCompleteTextView dropdown = this.dropdownView;
                KProperty[] properties = ChooseFilterGroupView.delegatedProperties;
                if (hasFocus) {
                    dropdown.showDropDown();
                    return;
                }
                return;
            }
        }
    }
}
