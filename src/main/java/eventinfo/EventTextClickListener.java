/*
 * Opens an event's primaryLink on click, using the text view's context.
 */
package eventinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaderel.domain.event.model.EventDomainModel;

import links.ExternalLinkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventTextClickListener implements View.OnClickListener {
    public final int variant;
    public final EventDomainModel event;
    public final TextView textView;

    /**
     * The constructor's parameter order picks the variant: text view first gives 0, event first
     * gives 1.
     */
    public EventTextClickListener(TextView textView, EventDomainModel eventDomainModel) {
        this.variant = 0;
        this.textView = textView;
        this.event = eventDomainModel;
    }

    public EventTextClickListener(EventDomainModel eventDomainModel, TextView textView) {
        this.variant = 1;
        this.event = eventDomainModel;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Context context = this.textView.getContext();
                String link = this.event.primaryLink;
                // Variant 0 throws NullPointerException when primaryLink is null, whereas variant
                // 1 below ignores the click in that case.
                Intrinsics.checkNotNull(link);
                ExternalLinkUtils.openLink(context, link);
                return;
            }
            default: {
                String link = this.event.primaryLink;
                // The context is fetched only after a link is known to exist, so a null link
                // leaves the click with no effect.
                if (link != null) {
                    Context context = this.textView.getContext();
                    ExternalLinkUtils.openLink(context, link);
                }
                return;
            }
        }
    }
}
