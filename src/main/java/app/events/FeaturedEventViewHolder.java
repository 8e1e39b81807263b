/*
 * Fills one featured event card: the row click handler, the banner image and the transition names.
 * It follows EventViewHolder but uses the event's banner, the featured logo view and
 * thumbnail750Url. Its logo transition name ends in "_banner" instead of "_logo". The cache-only
 * first load retries through EventImageLoadCallback index 0, which targets the same view and URL.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedEventViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    protected FeaturedEventViewHolder() {
        super((View) null);
    }

    public FeaturedEventViewHolder(View view) {
        super(view);
    }

    public final void bind(EventDomainModel eventDomainModel, EventHostCallbacks eventHostCallbacks) {
        Intrinsics.checkNotNullParameter(eventHostCallbacks, "hostCallbacks");
        View view = this.itemView;
        // Index 3 marks this as the featured-card click, apart from the 5 and 4 used by regular
        // rows.
        view.setOnClickListener(new EventRowClickListener(eventHostCallbacks, eventDomainModel, view, 3));
        ((ImageView) view.findViewById(R.id.featured_event_item_logo_image_view)).setClipToOutline(true);
        AttachmentDomainModel attachmentDomainModel = eventDomainModel.banner;
        // A missing banner loads a local resource with no callback, so no retry follows.
        if (attachmentDomainModel == null) {
            Picasso picasso = Picasso.get();
            picasso.getClass();
            picasso.load(2131165431).into((ImageView) view.findViewById(R.id.featured_event_item_logo_image_view), null);
        } else {
            // Try the cached image first; the callback falls back to a network load.
            RequestCreator load = Picasso.get().load(attachmentDomainModel.thumbnail750Url);
            load.noFade();
            load.networkPolicy(NetworkPolicy.OFFLINE);
            // Index 0 must stay paired with this view and URL. Any other index would make the
            // retry look up a different view and load the 200 thumbnail instead.
            load.into((ImageView) view.findViewById(R.id.featured_event_item_logo_image_view), new EventImageLoadCallback(view, attachmentDomainModel, 0));
        }
        ((CardView) view.findViewById(R.id.event_view_holder_container)).setTransitionName("join_activity_transition_" + eventDomainModel.id);
        ((ImageView) view.findViewById(R.id.featured_event_item_logo_image_view)).setTransitionName("join_activity_transition_" + eventDomainModel.id + "_banner");
    }
}
