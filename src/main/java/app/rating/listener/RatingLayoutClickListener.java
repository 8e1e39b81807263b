/*
 * Click listener that runs the rating layout's rate-session callback when the view is clicked.
 */
package app.rating.listener;

import android.view.View;

import com.quaderel.app.ui.widget.rating.ratinglayout.RatingLayout;

public final class RatingLayoutClickListener implements View.OnClickListener {

    /** @noinspection unused*/
    public final int variant;

    public final RatingLayout layout;

    public RatingLayoutClickListener(RatingLayout layout, int variant) {
        this.variant = variant;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Every variant forwards the click to the layout's callback.
        RatingLayout ratingLayout = this.layout;
        kotlin.jvm.functions.Function0 onRateSessionClicked = ratingLayout.getOnRateSessionClicked();
        // The callback is optional: when the layout has none set, the click does nothing. variant
        // plays no part in either case.
        if (onRateSessionClicked != null) {
            onRateSessionClicked.invoke();
        }
    }
}
