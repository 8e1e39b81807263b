/*
 * Click listener that has the fragment's venues view model load venue categories for the component
 * in the fragment's navigation arguments.
 */
package venues2;

import android.view.View;

import com.quaderel.app.ui.event.venues.VenuesCategoriesFragment;
import com.quaderel.app.ui.event.venues.VenuesViewModel;

import qr.b_2;

public final class VenuesCategoriesClickListener implements View.OnClickListener {

    public final VenuesCategoriesFragment fragment;

    public VenuesCategoriesClickListener(
            VenuesCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = VenuesCategoriesFragment.defaultRequestCode;
        // Each click triggers a fresh load, and the component is read from the arguments at click
        // time rather than stored here.
        VenuesCategoriesFragment venuesFragment = fragment;
        b_2.i(venuesFragment, "this$0");
        ((VenuesViewModel) venuesFragment.venuesViewModel.getValue()).loadVenuesCategories(
                venuesFragment.getArgs().component);
    }
}
