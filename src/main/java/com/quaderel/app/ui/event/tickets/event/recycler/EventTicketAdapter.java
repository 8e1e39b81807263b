/*
 * Turns each EventWithAllTickets into a ticket card in a RecyclerView list. bind fills the logo
 * and title, a nested list of the reservation's addons and a nested horizontal list of session
 * tickets, then scrolls that list to the first session still to start. It chooses the card's
 * click, QR button and subtitle from whether there is an event ticket and whether the event needs
 * one. Addon visibility, QR visibility, click listener, subtitle and alpha are set in every
 * branch, so a recycled card shows none of them from its previous item. Taps on a card with a
 * ticket, and on session tickets, go to hostCallbacks.
 */
package com.quaderel.app.ui.event.tickets.event.recycler;

import ui.addon.EventAddonAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import clicks.CallbackClickListener;

import com.quaderel.app.ui.widget.UntouchableRecyclerView;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import app.dates.EventDateUtilsKt;

import app.ui.common.SpacingItemDecoration;

import app.diff.ItemDiffCallback;

import inflation.ViewInflater;

import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

import recycler.BaseListAdapter;

import app.daltedex.DalteDexAdapter;

import ticketholder.EventTicketHostCallbacks;
import ticketholder.EventTicketViewHolder;

import app.checkin.model.EventWithAllTickets;

import views.ViewUtils;

public final class EventTicketAdapter extends BaseListAdapter {
    /**
     * One diff callback is shared by every instance and passed to the base adapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(27);

    public final EventTicketHostCallbacks hostCallbacks;

    public EventTicketAdapter(EventTicketHostCallbacks _hostCallbacks) {
        super(diffCallback, 1);
        this.hostCallbacks = _hostCallbacks;
    }

    @Override
    public final void i(d2_2 holder, int position) {
        bind((EventTicketViewHolder) holder, position);
    }

    @Override
    public final void j(d2_2 holder, int i2, List payloads) {
        bind((EventTicketViewHolder) holder, i2);
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        EventTicketViewHolder vhResult = new EventTicketViewHolder(ViewInflater.inflate(parent, R.layout.item_event_ticket, parent, false, "from(parent.context)\n   \u2026nt_ticket, parent, false)"));

        return vhResult;
    }

    public final void bind(EventTicketViewHolder holder, int id) {
        // The item at the position must not be null, since its event is read right away.
        EventWithAllTickets item = (EventWithAllTickets) this.l(id);
        EventTicketHostCallbacks hostCallbacks = this.hostCallbacks;
        // The logo and QR images below are clipped to their outline, so they follow the shape of
        // their views' outline.
        View itemView = holder.a;
        ((ImageView) itemView.findViewById(R.id.item_ticket_logo_image_view)).setClipToOutline(true);
        ((ImageView) itemView.findViewById(R.id.item_ticket_qr_button)).setClipToOutline(true);
        y_2 picasso = y_2.d();
        AttachmentDomainModel logo = item.event.logo;
        // With no logo attachment, the request gets a null URL instead of failing here.
        e0_2 request = picasso.f(logo != null ? logo.url : null);
        request.g(2131165431);
        request.b(2131165431);
        request.e((ImageView) itemView.findViewById(R.id.item_ticket_logo_image_view), null);
        ((TextView) itemView.findViewById(R.id.item_ticket_title_text_view)).setText(item.event.name);
        // Both nested adapters are created anew on each bind, so a recycled card never keeps the
        // lists of its previous item; session ticket taps go through hostCallbacks.
        holder._sessionTicketsRecyclerAdapter = new DalteDexAdapter(new EventTicketViewHolder$bind$1$1(hostCallbacks));
        holder._eventAddonsRecyclerAdapter = new EventAddonAdapter();
        RecyclerView addonsRecyclerView = (UntouchableRecyclerView) itemView.findViewById(R.id.item_ticket_addons_recycler_view);
        addonsRecyclerView.setAdapter(holder._eventAddonsRecyclerAdapter);

        // The addons list is shown only when the reservation has at least one addon.
        EventTicketReservationDomainModel reservation = item.eventTicket;
        List addons = reservation != null ? reservation.getAddons() : null;
        // An empty addon list is treated like a missing one, so having no reservation or having
        // zero addons both hide the list.
        if (addons != null && addons.isEmpty()) {
            addons = null;
        }
        UntouchableRecyclerView addonsView = (UntouchableRecyclerView) itemView.findViewById(R.id.item_ticket_addons_recycler_view);
        if (addons != null) {
            ViewUtils.show(addonsView);
            holder._eventAddonsRecyclerAdapter.o(addons);
        } else {
            ViewUtils.hide(addonsView);
        }

        holder._sessionTicketsRecyclerAdapter.o(item.sessionTickets);
        RecyclerView sessionsRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_ticket_session_tickets_recycler_view);
        sessionsRecyclerView.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so session tickets scroll
        // sideways.
        sessionsRecyclerView.setLayoutManager(new LinearLayoutManager(sessionsRecyclerView.getContext(), 0, false));
        int spacing = ViewUtils.dpToPx(8);
        int spacing2 = ViewUtils.dpToPx(8);
        // Spacings of 8, 8 and 16 dp are converted to pixels for the decoration.
        int edgeSpacing = ViewUtils.dpToPx(16);
        // The item decoration is added only once, so a recycled row keeps a single decoration.
        if (sessionsRecyclerView.getItemDecorationCount() == 0) {
            sessionsRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing, spacing2, edgeSpacing));
        }
        sessionsRecyclerView.setAdapter(holder._sessionTicketsRecyclerAdapter);

        // Scroll to the first session ticket that is still ahead.
        long now = new DateTime().getMillis();
        DalteDexReservationDomainModel upcoming = null;
        Iterator iterator = item.sessionTickets.iterator();
        while (iterator.hasNext()) {
            DalteDexReservationDomainModel sessionTicket = (DalteDexReservationDomainModel) iterator.next();
            // A session must start strictly after now, and the first match in list order wins:
            // start times 100, 200 and 300 with now at 150 pick the second ticket, index 1.
            if (sessionTicket.getAgendaSessionDisplayData().startTimestamp > now) {
                upcoming = sessionTicket;
                break;
            }
        }
        // With no session still to start, no scroll is made.
        if (upcoming != null) {
            int index = item.sessionTickets.indexOf(upcoming);
            ((RecyclerView) itemView.findViewById(R.id.item_ticket_session_tickets_recycler_view)).scrollToPosition(index);
        }

        // Three cases: with an event ticket the card is clickable and shows the QR button and the
        // ticket name. Without one, the subtitle says a ticket is still missing when the event
        // requires one, and that none is needed otherwise.
        if (item.eventTicket != null) {
            ImageView qrButton = (ImageView) itemView.findViewById(R.id.item_ticket_qr_button);
            ViewUtils.show(qrButton);
            holder.a.setOnClickListener(new CallbackClickListener(23, hostCallbacks, item));
            TextView subnameView = (TextView) itemView.findViewById(R.id.item_ticket_subname_text_view);
            EventTicketReservationDomainModel eventTicket = item.eventTicket;
            subnameView.setText(eventTicket.name);
        } else if (item.event.ticketRequired) {
            // The click listener is cleared so a recycled card does not keep the listener of a
            // ticket it no longer shows.
            holder.a.setOnClickListener(null);
            ((TextView) itemView.findViewById(R.id.item_ticket_subname_text_view))
                    .setText(itemView.getContext().getString(R.string.tickets_dont_have_ticket_yet));
            ImageView qrButton = (ImageView) itemView.findViewById(R.id.item_ticket_qr_button);
            ViewUtils.hide(qrButton);
        } else {
            holder.a.setOnClickListener(null);
            ((TextView) itemView.findViewById(R.id.item_ticket_subname_text_view))
                    .setText(itemView.getContext().getString(R.string.tickets_event_not_required));
            ImageView qrButton = (ImageView) itemView.findViewById(R.id.item_ticket_qr_button);
            ViewUtils.hide(qrButton);
        }

        // Past events are faded out.
        org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateFormatter;
        // An event whose end date lies before now is shown at half opacity; the else branch
        // restores full opacity for recycled cards.
        if (EventDateUtilsKt.parseToMillis(item.event.endDate) < now) {
            ((ConstraintLayout) itemView.findViewById(R.id.item_ticket_root_constraint_layout)).setAlpha(0.5F);
        } else {
            ((ConstraintLayout) itemView.findViewById(R.id.item_ticket_root_constraint_layout)).setAlpha(1.0F);
        }
    }
}
