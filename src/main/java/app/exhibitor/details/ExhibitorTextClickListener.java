/*
 * Opens an exhibitor's location or text link when a text view is tapped, using that view's
 * context. The action number picks which of the two the tap opens.
 */
package app.exhibitor.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;

import app.exhibitor.model.Exhibitor;
import app.links.ExternalLinkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorTextClickListener implements View.OnClickListener {

    public final int action;
    public final TextView view;
    public final Exhibitor exhibitor;

    public ExhibitorTextClickListener(TextView textView, Exhibitor exhibitor, int action) {
        this.action = action;
        this.view = textView;
        this.exhibitor = exhibitor;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Exhibitor exhibitor = this.exhibitor;
        View textView = this.view;
        switch (action) {
            case 0: {
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Action 0 passes the exhibitor's location to openLocation as it is.
                ExternalLinkUtils.openLocation(context, exhibitor.location);
                return;
            }
            default: {
                // Any action other than 0, such as 1 or 5, opens the text link.
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ExternalLinkUtils.openTextLink(context, exhibitor.textLink);
                return;
            }
        }
    }
}
