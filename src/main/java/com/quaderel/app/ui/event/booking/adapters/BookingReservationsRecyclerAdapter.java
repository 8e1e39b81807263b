/*
 * Shows booking reservations in a RecyclerView list adapter. Each holder is inflated from the
 * reservation row layout. Every item is bound with the event colors and timezone given at
 * construction, together with a fresh callback object that wraps this adapter.
 */
package com.quaderel.app.ui.event.booking.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.booking.model.BookingReservationDomainModel;

import app.booking2.BookingItemViewHolder;
import app.booking2.BookingListener;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.diff.ItemDiffCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listadapter.BaseListAdapter;

import viewutils.ViewInflater;

public final class BookingReservationsRecyclerAdapter extends BaseListAdapter {
    /**
     * Static and shared by every instance, and handed to the base adapter for comparing list
     * items.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(11);
    public final EventColorsDomainModel eventColors;
    public final String eventTimezone;
    /**
     * Not read directly here; the per-bind callback receives this adapter instead.
     */
    public final BookingListener hostCallbacks;

    public BookingReservationsRecyclerAdapter(EventColorsDomainModel eventColors, String eventTimezone,
            BookingListener _hostCallbacks) {
        super(diffCallback, 1);
        this.eventColors = eventColors;
        this.eventTimezone = eventTimezone;
        hostCallbacks = _hostCallbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingItemViewHolder viewHolder = (BookingItemViewHolder) holder;
        Object item = getItem(position);
        // checkNotNull throws rather than binding a null reservation.
        Intrinsics.checkNotNull(item);
        viewHolder.bind((BookingReservationDomainModel) item, new BookingReservationsRecyclerAdapterOnBindViewHolder1(this),
                eventColors, eventTimezone);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BookingItemViewHolder viewHolder = (BookingItemViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        viewHolder.bind((BookingReservationDomainModel) item, new BookingReservationsRecyclerAdapterOnBindViewHolder1(this),
                eventColors, eventTimezone);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches holder views
        // itself.
        return new BookingItemViewHolder(ViewInflater.inflate(parent, R.layout.item_booking_reservation, parent, false,
                "from(parent.context)\n   \u2026servation, parent, false)"));
    }
}
