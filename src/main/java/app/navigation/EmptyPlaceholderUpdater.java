/*
 * A Runnable that matches the photo booth's empty-state placeholder to the fragment's recycler
 * adapter: the placeholder is shown when the adapter has no items and hidden otherwise. The
 * adapter's item count is read at each run, so every run reflects the list as it stands at that
 * moment.
 */
package app.navigation;

import app.ui.ViewUtils;

import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.widget.EmptyStatePlaceholder;
import com.quaderel.kongresmeblarstwa.R;

public final class EmptyPlaceholderUpdater implements Runnable {
    public final PrivaRioFragment fragment;

    public EmptyPlaceholderUpdater(PrivaRioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EmptyStatePlaceholder emptyStatePlaceholder;
        // Touches the fragment class first; the value is not used.
        int initMarker = PrivaRioFragment.INIT_MARKER;
        PrivaRioFragment fragment = this.fragment;
        qr.b_2.i(fragment, "this$0");
        app.privario.PrivaRioAdapter recyclerAdapter = fragment._recyclerAdapter;
        // When the adapter has not been set yet, the run ends in an exception and the placeholder
        // is left as it was.
        if (recyclerAdapter == null) {
            qr.b_2.P("_recyclerAdapter");
            throw null;
        }
        // Example: zero items shows the placeholder, while one or more items hides it.
        if (recyclerAdapter.getItemCount() == 0) {
            emptyStatePlaceholder = (EmptyStatePlaceholder) fragment.findCachedViewById(R.id.photo_booth_empty_placeholder);
            qr.b_2.h(emptyStatePlaceholder, "photo_booth_empty_placeholder");
            ViewUtils.show(emptyStatePlaceholder);
        } else {
            emptyStatePlaceholder = (EmptyStatePlaceholder) fragment.findCachedViewById(R.id.photo_booth_empty_placeholder);
            qr.b_2.h(emptyStatePlaceholder, "photo_booth_empty_placeholder");
            ViewUtils.hide(emptyStatePlaceholder);
        }
    }
}
