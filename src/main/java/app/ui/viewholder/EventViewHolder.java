package app.ui.viewholder;

import androidx.core.content.ContextCompat;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchClickListener;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.y_2;

import mt.l_2;

/**
 * Displays a given event.
 */
public final class EventViewHolder extends RecyclerView.ViewHolder
{

    public static final int VIEW_TYPE = 0;

    protected EventViewHolder() {
        super(null);
    }

    /** The row's view, as the adapters create the holder. */
    public EventViewHolder(android.view.View itemView) {
        super(itemView);
    }

    /**
     * Binds given objects and a callback to react to all clicks on the item.
     *
     * @param event What to bind.
     * @param clickCallback When user clicks on this item, invokes callback.
     */
    public void bind(
        EventDomainModel event,
        final l_2 clickCallback
    ) {
        // The event is read without a null check, so a null event throws here.
        AttachmentDomainModel logo = event.logo;
        if (logo != null) {
            ImageView logoImageView = itemView.findViewById(R.id.logo_image_view);
            y_2.d().f(logo.thumbnail200Url).e(logoImageView, null);
        } else {
            // Without a logo the placeholder is set explicitly, so a recycled row does not keep
            // the previous event's image.
            ImageView logoImageView = itemView.findViewById(R.id.logo_image_view);
            logoImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.event_logo_placeholder));
        }

        TextView textView = itemView.findViewById(R.id.event_title_text_view);
        textView.setText(event.title);

        TextView textViewDate = itemView.findViewById(R.id.event_date_text_view);
        textViewDate.setText(event.formattedDate);

        // The listener is replaced on every bind, so a click always carries the event bound last.
        itemView.setOnClickListener(new DispatchClickListener(7,clickCallback, event));
    }
}
