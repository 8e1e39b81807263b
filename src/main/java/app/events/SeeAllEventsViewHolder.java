/*
 * Fills one see-all row from an event. It hides the section title, shows the event card and wires
 * a row click through EventRowClickListener index 6 with the given TripleFunction. It then sets
 * title and date, loads the logo and sets the card's transition name. Unlike the other holders,
 * the logo is requested directly with a placeholder, with no offline-first step and no retry
 * callback.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import views.ViewUtils;
import functions.TripleFunction;
import kotlin.jvm.internal.Intrinsics;

public final class SeeAllEventsViewHolder extends d2_2 {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    protected SeeAllEventsViewHolder() {
        super((View) null);
    }

    public SeeAllEventsViewHolder(View view) {
        super(view);
    }

    public final void bind(EventDomainModel eventDomainModel, TripleFunction tripleFunction) {
        View view = this.itemView;
        TextView textView = (TextView) view.findViewById(R.id.section_title_text_view);
        Intrinsics.checkNotNullExpressionValue(textView, "section_title_text_view");
        // The layout holds both a section header and an event card. Event rows always hide the
        // header and show the card, so a recycled view cannot keep the opposite state.
        ViewUtils.hide(textView);
        CardView cardView = (CardView) view.findViewById(R.id.event_view_holder_container);
        Intrinsics.checkNotNullExpressionValue(cardView, "event_view_holder_container");
        ViewUtils.show(cardView);
        view.setOnClickListener(new EventRowClickListener(tripleFunction, eventDomainModel, view, 6));
        ((TextView) view.findViewById(R.id.event_title_text_view)).setText(eventDomainModel.title);
        ((TextView) view.findViewById(R.id.event_date_text_view)).setText(eventDomainModel.formattedDate);
        Picasso picasso = Picasso.get();
        AttachmentDomainModel attachmentDomainModel = eventDomainModel.logo;
        // When there is no logo the path is null. Picasso then makes no request and shows the
        // placeholder.
        RequestCreator load = picasso.load(attachmentDomainModel != null ? attachmentDomainModel.thumbnail200Url : null);
        load.placeholder(2131165431);
        load.into((ImageView) view.findViewById(R.id.event_logo_image_view), null);
        ((CardView) view.findViewById(R.id.event_view_holder_container)).setTransitionName("join_activity_transition_" + eventDomainModel.id);
    }
}
