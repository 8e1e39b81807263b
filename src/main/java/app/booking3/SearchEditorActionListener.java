/*
 * Starts loading content for the booking screen when the user presses send in a search field while
 * a reservation result is present, then hides the keyboard. The fragment's isLoadRequested flag
 * makes repeated send actions skip loadContent while it stays true. Each accepted action still
 * hides the keyboard and is consumed.
 */
package app.booking3;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import com.quaderel.domain.common.rx.Optional;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BookingReservationFragment fragment;
    public final MaterialAutoCompleteTextView searchView;

    public SearchEditorActionListener(BookingReservationFragment bookingReservationFragment, MaterialAutoCompleteTextView materialAutoCompleteTextView) {
        this.fragment = bookingReservationFragment;
        this.searchView = materialAutoCompleteTextView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultId = BookingReservationFragment.DEFAULT_ID;
        BookingReservationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Optional optional = (Optional) fragment.getViewModel().reservationResult.d();
        // only the send action (4) with a selected value triggers the load
        if (actionId == 4 && optional != null) {
            if (!(optional.value != null)) {
                // An Optional whose value is null counts as no result, so the check below fails
                // and the action falls through to return false.
                optional = null;
            }
            if (optional != null) {
                if (!fragment.isLoadRequested) {
                    fragment.isLoadRequested = true;
                    // The flag is raised before loadContent is called, so any later send action
                    // takes the skip path while the flag remains true.
                    fragment.loadPending.set(false);
                    fragment.loadContent();
                }
                MaterialAutoCompleteTextView searchView = this.searchView;
                Intrinsics.checkNotNullExpressionValue(searchView, "setupListeners$lambda$36$lambda$35$lambda$34");
                ViewUtils.hideKeyboard(searchView);
                return true;
            }
        }
        return false;
    }
}
