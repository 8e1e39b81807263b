/*
 * Acts as an image-load callback for a VenueDetailsDialogFragment, keeping the fragment and an
 * index given at construction. onSuccess and a() both end in the fragment's setupScrollView on
 * either switch branch.
 */
package venues3;

import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;

// Both outcomes of an image load set the scroll view up again.
public final class VenueDetailsImageCallback implements com.squareup.picasso.f_2 {
    public final int index;
    public final VenueDetailsDialogFragment fragment;

    /**
     * The fragment passed here is the one whose setupScrollView each callback method calls.
     */
    public VenueDetailsImageCallback(VenueDetailsDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        switch (this.index) {
            case 0: {
                int marker = VenueDetailsDialogFragment.MARKER;
                this.fragment.setupScrollView();
                return;
            }
            default: {
                int marker = VenueDetailsDialogFragment.MARKER;
                this.fragment.setupScrollView();
                return;
            }
        }
    }

    @Override
    public final void a() {
        switch (this.index) {
            case 0: {
                int marker = VenueDetailsDialogFragment.MARKER;
                this.fragment.setupScrollView();
                return;
            }
            default: {
                int marker = VenueDetailsDialogFragment.MARKER;
                this.fragment.setupScrollView();
                return;
            }
        }
    }
}
