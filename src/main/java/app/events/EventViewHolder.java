/*
 * Fills one regular event row from an EventDomainModel: click handlers, title, date, logo image
 * and shared-element transition names. The options button is shown only for the MY_EVENTS list
 * type. The logo is first requested cache-only. EventImageLoadCallback with index 1 then repeats
 * the request for the same thumbnail200Url against this same row view.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.widget.eventlist.EventListType;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    protected EventViewHolder() {
        super((View) null);
    }

    public EventViewHolder(View view) {
        super(view);
    }

    /**
     * Runs on every rebind of a recycled view, so each field is set again from the given event.
     */
    public final void bind(EventDomainModel eventDomainModel, EventListType eventListType, EventHostCallbacks eventHostCallbacks) {
        Intrinsics.checkNotNullParameter(eventListType, "type");
        Intrinsics.checkNotNullParameter(eventHostCallbacks, "hostCallbacks");
        View view = this.itemView;
        // Visibility is set in both branches, so a reused row never keeps the previous event's
        // button state.
        if (eventListType == EventListType.MY_EVENTS) {
            ImageView imageView = (ImageView) view.findViewById(R.id.event_item_options_button);
            Intrinsics.checkNotNullExpressionValue(imageView, "event_item_options_button");
            ViewUtils.show(imageView);
            ((ImageView) view.findViewById(R.id.event_item_options_button)).setOnClickListener(new EventRowClickListener(eventHostCallbacks, eventDomainModel, view, 4));
        } else {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.event_item_options_button);
            Intrinsics.checkNotNullExpressionValue(imageView2, "event_item_options_button");
            ViewUtils.hide(imageView2);
        }
        // The row and the options button each get their own EventRowClickListener, told apart by
        // the last argument: 5 for the row, 4 for the options button.
        view.setOnClickListener(new EventRowClickListener(eventHostCallbacks, eventDomainModel, view, 5));
        ((ImageView) view.findViewById(R.id.event_item_logo_image_view)).setClipToOutline(true);
        ((TextView) view.findViewById(R.id.event_item_title_text_view)).setText(eventDomainModel.title);
        ((TextView) view.findViewById(R.id.event_item_date_text_view)).setText(eventDomainModel.formattedDate);
        AttachmentDomainModel attachmentDomainModel = eventDomainModel.logo;
        // When there is no logo, a local resource image is loaded with no callback, so no second
        // attempt follows.
        if (attachmentDomainModel == null) {
            Picasso picasso = Picasso.get();
            picasso.getClass();
            picasso.load(2131165431).into((ImageView) view.findViewById(R.id.event_item_logo_image_view), null);
        } else {
            // Try the cached image first; the callback falls back to a network load.
            RequestCreator load = Picasso.get().load(attachmentDomainModel.thumbnail200Url);
            load.noFade();
            load.networkPolicy(NetworkPolicy.OFFLINE);
            // Index 1 keeps the retry pointed at event_item_logo_image_view and thumbnail200Url,
            // the same view and URL as this request.
            load.into((ImageView) view.findViewById(R.id.event_item_logo_image_view), new EventImageLoadCallback(view, attachmentDomainModel, 1));
        }
        ((CardView) view.findViewById(R.id.event_view_holder_container)).setTransitionName("join_activity_transition_" + eventDomainModel.id);
        ((ImageView) view.findViewById(R.id.event_item_logo_image_view)).setTransitionName("join_activity_transition_" + eventDomainModel.id + "_logo");
    }
}
