/*
 * Binds session ticket reservations into vertical ticket cards. Each card shows the event name,
 * session title, formatted start time, session tag, event thumbnail and uppercased labels, is
 * tinted with the adapter's event colors, and is dimmed once the session has ended. Rows come from
 * the BaseListAdapter superclass through getItem, with DIFF_CALLBACK handed to it at construction.
 * Clicks go to ticketClickListener through a TicketClickHandler that also carries the row's item.
 * Every view type is inflated into the same AgendaTicketReservationViewHolder, and both bind entry
 * points run the full bindItem.
 */
package app.daltedex;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.dates.EventDateUtilsKt;

import inflation.ViewInflater;

import java.util.List;

import kotlin.jvm.functions.Function1;

import listadapter.BaseListAdapter;

import org.joda.time.DateTime;

import app.agenda.tickets.TicketClickHandler;

public final class AgendaTicketReservationAdapter extends BaseListAdapter {

    /**
     * May be null, in which case the header keeps the tint and text color from the layout. It is
     * fixed for the adapter's lifetime, so every row gets the same colors.
     */
    public final EventColorsDomainModel eventColors;
    public final Function1 ticketClickListener;

    public AgendaTicketReservationAdapter(
        EventColorsDomainModel eventColors,
        Function1 ticketClickListener
    ) {
        super(DIFF_CALLBACK, 1);
        this.eventColors = eventColors;
        this.ticketClickListener = ticketClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
        int position) {
        bindItem((AgendaTicketReservationViewHolder) holder, position);
    }

    /**
     * Payloads are ignored, so even a partial change rebinds every view in the row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
        int position, List payloads) {
        bindItem((AgendaTicketReservationViewHolder) holder, position);
    }

    public final void bindItem(AgendaTicketReservationViewHolder holder, int position) {
        DalteDexReservationDomainModel item = (DalteDexReservationDomainModel) getItem(position);

        EventColorsDomainModel eventColorsDomainModel = eventColors;
        Function1 callback = ticketClickListener;

        View view = holder.itemView;
        // Clips the card, the event image and the QR button so that content drawn inside each is
        // cut to its background outline.
        view.setClipToOutline(true);
        ((ImageView)view.findViewById(R.id.item_astr_vertical_event_image_view)).setClipToOutline(true);
        ((ImageView)view.findViewById(R.id.item_astr_qr_button)).setClipToOutline(true);

        TextView headerTextView = view.findViewById(R.id.item_astr_vertical_header_text_view);
        headerTextView.setText(item.getEventDisplayData().getName());

        TextView titleTextView = view.findViewById(R.id.item_astr_vertical_title_text_view);

        String name = item.getAgendaSessionDisplayData().getTitle();
        titleTextView.setText(name);

        TextView reservationStartTextView = view.findViewById(R.id.item_astr_date_text_view);
        // Passes the event's time zone and the device's 24-hour setting to the formatter along
        // with the session start time.
        String startTime = EventDateUtilsKt.formatDateAndTime(item.getAgendaSessionDisplayData().getStartTime(),
            android.text.format.DateFormat.is24HourFormat(
                view.getContext()),
            item.getEventDisplayData().getTimeZone());

        reservationStartTextView.setText(startTime);

        // Despite its id, this view shows the session's tag name. A session without a tag sets
        // null, which clears any text left over from a recycled row.
        TextView reservationEndTextView = view.findViewById(R.id.item_astr_place_text_view);
        AgendaTagDomainModel tag = item.getAgendaSessionDisplayData().getTag();
        reservationEndTextView.setText(tag != null ? tag.getName() : null);

        TextView dateTextView = view.findViewById(R.id.item_astr_vertical_ticket_date_title_text_view);
        // The label is uppercased with the default locale, so the result follows the device
        // language.
        String toUpperCase = view.getContext().getString(R.string.date).toUpperCase();
        dateTextView.setText(toUpperCase);

        TextView placeTextView = view.findViewById(R.id.item_astr_vertical_ticket_place_title_text_view);
        String toUpperCase2 = view.getContext().getString(R.string.place).toUpperCase();
        placeTextView.setText(toUpperCase2);

        // Loads the event image's thumbnail200Url, or null when the event has no image. The same
        // drawable serves as both placeholder and error image.
        RequestCreator load = Picasso.get().load(item.getEventDisplayData().getImage() != null ? item.getEventDisplayData().getImage().thumbnail200Url : null);
        load.placeholder(2131165431);
        load.error(2131165431);
        load.into((ImageView) view.findViewById(R.id.item_astr_vertical_event_image_view), null);

        if (eventColorsDomainModel != null) {

            View headerBackground = view.findViewById(R.id.item_astr_vertical_header_background_view);

            // Color.parseColor throws IllegalArgumentException on a string it can't parse, so both
            // the primary and primary-text colors must be valid color strings such as "#FF0000".
            headerBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.getPrimaryColor())));

            TextView textView = view.findViewById(R.id.item_astr_vertical_header_text_view);

            textView.setTextColor(Color.parseColor(eventColorsDomainModel.getPrimaryTextColor()));
        }

        // Takes the current time in epoch milliseconds to compare against the session's end time.
        // For example, an end time one minute earlier dims the row to 0.5, while an end time equal
        // to now does not, because the check is strict.
        long mills = new DateTime().getMillis();

        // Sessions that have already ended are shown dimmed
        if (item.getAgendaSessionDisplayData().getEndTime() < mills) {
            ConstraintLayout constraintLayout = view.findViewById(R.id.item_astr_root_constraint_layout);

            constraintLayout.setAlpha(0.5f);
        } else {
            // Alpha is set back to full for sessions still running, because a recycled row may
            // still carry 0.5 from an ended session.
            ConstraintLayout constraintLayout = view.findViewById(R.id.item_astr_root_constraint_layout);

            constraintLayout.setAlpha(1.0f);
        }

        // The handler receives the listener and the item bound at this moment, so each rebind
        // replaces it with the current row's item.
        view.setOnClickListener(new TicketClickHandler(callback::invoke, item, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType: every row uses the vertical ticket reservation layout, inflated
        // without attaching to parent.
        return new AgendaTicketReservationViewHolder(ViewInflater.inflate(parent, R.layout.item_agenda_session_ticket_reservation_vertical, parent, false,
                "from(parent.context)\n   \u2026_vertical, parent, false)"));
    }

    /**
     * Being static, it exists before any constructor runs, which is why it can be passed to the
     * superclass in super(...).
     */
    public static final DalteDexDiffCallback DIFF_CALLBACK = new DalteDexDiffCallback(0);

}
