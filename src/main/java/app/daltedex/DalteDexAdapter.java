/*
 * Binds ticket reservations into horizontal rows of a RecyclerView. onCreateViewHolder inflates
 * the row layout, and both onBindViewHolder overloads hand off to bindItem. bindItem fills in the
 * title and ticket name, fades rows whose session has ended, and attaches a click handler that
 * passes the reservation to the callback given at construction. Items come from the base list
 * adapter through getItem, and every adapter instance shares one static diff callback.
 */
package app.daltedex;

import adapter.BaseListAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.Callback;

import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.diff.ItemDiffCallback;

import helpers.ViewInflater;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import app.agenda.tickets.TicketClickHandler;

public final class DalteDexAdapter extends BaseListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(29);
    /**
     * Receives ticket clicks; it is passed to a new TicketClickHandler on every bind.
     */
    public final Callback clickListener;
    public DalteDexAdapter(Callback onSessionTicketClick) {
        super(diffCallback, 1);
        this.clickListener = onSessionTicketClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position){

        DalteDexViewHolder dalteDexViewHolder = (DalteDexViewHolder) holder;
        bindItem(dalteDexViewHolder, position);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        DalteDexViewHolder dalteDexViewHolder = (DalteDexViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are checked for null but otherwise ignored, so a partial update still runs a
        // full bindItem.
        this.bindItem(dalteDexViewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; a view already
        // attached to a parent would make that add throw.
        return new DalteDexViewHolder(ViewInflater.inflate(parent, R.layout.item_agenda_session_ticket_reservation_horizontal, parent, false,
                "from(parent.context)\n   \u2026orizontal, parent, false)"));
    }

    public final void bindItem(DalteDexViewHolder holder, int position) {
        DalteDexReservationDomainModel sessionTicket = (DalteDexReservationDomainModel)this.getItem(position);
        // Throws if the list holds null at this position, so the list must contain only non-null
        // reservations.
        Intrinsics.checkNotNull(sessionTicket);
        Callback onSessionTicketClickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(onSessionTicketClickListener, "onSessionTicketClickListener");
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.item_astr_horizontal_title_text_view)).setText(sessionTicket.getAgendaSessionDisplayData().title);
        ((TextView) itemView.findViewById(R.id.item_astr_horizontal_subname_text_view)).setText(sessionTicket.getTicketName());
        // Current time in epoch milliseconds. Both branches below set alpha because a recycled row
        // keeps the alpha of its previous item; a row faded to 0.5 and reused for an upcoming
        // session would otherwise stay faded.
        long timestamp = new DateTime().getMillis();
        // sessions that have already ended are shown faded
        if (sessionTicket.getAgendaSessionDisplayData().endTimestamp < timestamp) {
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_title_text_view)).setAlpha(0.5F);
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_subname_text_view)).setAlpha(0.5F);
            ((ImageView) itemView.findViewById(R.id.item_astr_horizontal_qr_image_view)).setAlpha(0.5F);
        } else {
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_title_text_view)).setAlpha(1.0F);
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_subname_text_view)).setAlpha(1.0F);
            ((ImageView) itemView.findViewById(R.id.item_astr_horizontal_qr_image_view)).setAlpha(1.0F);
        }

        // A new listener is set on each bind, so a recycled row reports its current reservation
        // and not the one it showed before.
        itemView.setOnClickListener(new TicketClickHandler(onSessionTicketClickListener, sessionTicket, 1));
    }
}
