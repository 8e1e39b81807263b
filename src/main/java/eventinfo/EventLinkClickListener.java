/*
 * Opens one of an event's five icon links on click, using the image view's context for the launch.
 * The variant is fixed per instance and selects which link field is read and which
 * ExternalLinkUtils method opens it. Every variant except 4 ignores the click when its link is
 * null.
 */
package eventinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quaderel.domain.event.model.EventDomainModel;

import links.ExternalLinkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventLinkClickListener implements View.OnClickListener {
    public final int variant;
    public final EventDomainModel event;
    public final ImageView imageView;

    public EventLinkClickListener(ImageView imageView, EventDomainModel eventDomainModel) {
        // This constructor always yields variant 4, the only case that requires a non-null link.
        this.variant = 4;
        this.imageView = imageView;
        this.event = eventDomainModel;
    }

    public EventLinkClickListener(EventDomainModel eventDomainModel, ImageView imageView, int variant) {
        this.variant = variant;
        this.event = eventDomainModel;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            // Variants 0 to 3 and 5 to 8 form pairs that behave identically. 0 and 5 open
            // firstIconLink, 1 and 6 secondIconLink, 2 and 7 thirdIconLink, and 3 and 8
            // fourthIconLink, each through its own opener.
            case 0: {
                String link = this.event.firstIconLink;
                // A null link makes the click do nothing, and the context is fetched only once a
                // link exists.
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openLink(context, link);
                }
                return;
            }
            case 1: {
                String link = this.event.secondIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openSecondIconLink(context, link);
                }
                return;
            }
            case 2: {
                String link = this.event.thirdIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openThirdIconLink(context, link);
                }
                return;
            }
            case 3: {
                String link = this.event.fourthIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openFourthIconLink(context, link);
                }
                return;
            }
            case 4: {
                Context context = this.imageView.getContext();
                String link = this.event.fifthIconLink;
                // Unlike every other case, a null fifthIconLink here throws NullPointerException
                // from checkNotNull instead of ignoring the click.
                Intrinsics.checkNotNull(link);
                ExternalLinkUtils.openFifthIconLink(context, link);
                return;
            }
            case 5: {
                String link = this.event.firstIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openLink(context, link);
                }
                return;
            }
            case 6: {
                String link = this.event.secondIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openSecondIconLink(context, link);
                }
                return;
            }
            case 7: {
                String link = this.event.thirdIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openThirdIconLink(context, link);
                }
                return;
            }
            case 8: {
                String link = this.event.fourthIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openFourthIconLink(context, link);
                }
                return;
            }
            default: {
                // Any variant outside 0 to 8 also reads fifthIconLink, but it opens the link with
                // the generic openLink rather than openFifthIconLink and skips a null link. For
                // example, variant 9 with a non-null fifth link calls openLink.
                String link = this.event.fifthIconLink;
                if (link != null) {
                    Context context = this.imageView.getContext();
                    ExternalLinkUtils.openLink(context, link);
                }
                return;
            }
        }
    }
}
