/*
 * Opens one of an exhibitor's contact links when an icon is tapped: an external URL, the website,
 * an email, a phone number, an additional URL or a social link. Each action number maps to one
 * field of the exhibitor and one ExternalLinkUtils call, using the context of the stored
 * ImageView. Actions 1 to 5 do nothing when their field is null. Actions 0, 6 and every other
 * value require externalUrl to be present.
 */
package app.exhibitor.details;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;

import app.exhibitor.ExhibitorViewHolder;
import app.exhibitor.VipExhibitorViewHolder;
import bravano.Exhibitor;
import links.ExternalLinkUtils;
import kotlin.jvm.internal.Intrinsics;

// action selects which of the exhibitor's links is opened
public final class ExhibitorLinkClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Only this view's context is used. The view passed to onClick is ignored.
     */
    public final ImageView view;
    public final Exhibitor exhibitor;

    /**
     * This constructor and the one at the end of the class set the same three fields and differ
     * only in parameter order.
     */
    public ExhibitorLinkClickListener(ImageView imageView, Exhibitor exhibitor, int action) {
        this.action = action;
        this.view = imageView;
        this.exhibitor = exhibitor;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Exhibitor exhibitor = this.exhibitor;
        View imageView = this.view;
        switch (action) {
            case 0: {
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Context context = imageView.getContext();
                // Action 0 does nothing without a context. Otherwise externalUrl must be set, or
                // checkNotNull throws NullPointerException.
                if (context != null) {
                    String externalUrl = exhibitor.externalUrl;
                    Intrinsics.checkNotNull(externalUrl);
                    ExternalLinkUtils.openUrl(context, externalUrl);
                }
                return;
            }
            case 1: {
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                String websiteUrl = exhibitor.websiteUrl;
                // A missing website is skipped quietly. For example, action 1 with websiteUrl null
                // makes the tap a no-op.
                if (websiteUrl != null) {
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openUrl(context, websiteUrl);
                }
                return;
            }
            case 2: {
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                // Action 2 hands the address to the email opener, not the URL opener.
                String email = exhibitor.email;
                if (email != null) {
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openEmail(context, email);
                }
                return;
            }
            case 3: {
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                String phone = exhibitor.phone;
                // Action 3 uses the phone opener, and a null phone makes the tap a no-op.
                if (phone != null) {
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openPhone(context, phone);
                }
                return;
            }
            case 4: {
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                String additionalUrl = exhibitor.additionalUrl;
                // Action 4 behaves like action 1 but reads additionalUrl.
                if (additionalUrl != null) {
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openUrl(context, additionalUrl);
                }
                return;
            }
            case 5: {
                int initMarker = ExhibitorDetailsFragment.initMarker;
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                String socialLink = exhibitor.socialLink;
                // Action 5 passes the social link to its own opener instead of openUrl.
                if (socialLink != null) {
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openSocialLink(context, socialLink);
                }
                return;
            }
            case 6: {
                // Action 6 behaves exactly like action 0 and requires externalUrl.
                int viewType = ExhibitorViewHolder.viewType;
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                Context context = imageView.getContext();
                if (context != null) {
                    String externalUrl = exhibitor.externalUrl;
                    Intrinsics.checkNotNull(externalUrl);
                    ExternalLinkUtils.openUrl(context, externalUrl);
                }
                return;
            }
            default: {
                // Every other value, such as 7 or -1, also opens externalUrl under the same null
                // rules as action 0.
                int viewType = VipExhibitorViewHolder.viewType;
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                Context context = imageView.getContext();
                if (context != null) {
                    String externalUrl = exhibitor.externalUrl;
                    Intrinsics.checkNotNull(externalUrl);
                    ExternalLinkUtils.openUrl(context, externalUrl);
                }
                return;
            }
        }
    }

    /**
     * This constructor takes the exhibitor first and the view second, and sets the same fields as
     * the other constructor.
     */
    public ExhibitorLinkClickListener(Exhibitor exhibitor, ImageView imageView, int action) {
        this.action = action;
        this.exhibitor = exhibitor;
        this.view = imageView;
    }
}
