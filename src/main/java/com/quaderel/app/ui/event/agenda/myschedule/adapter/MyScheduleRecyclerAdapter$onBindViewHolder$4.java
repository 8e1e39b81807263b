package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import agenda.ui.BookingReservationItem;

import kotlin.Unit;

/** Cancelling a my-schedule booking, under its compiled name: MyScheduleReservationClickCallback. */
public final class MyScheduleRecyclerAdapter$onBindViewHolder$4 implements callbacks.Callback {
    private final MyScheduleReservationClickCallback step;
    private final BookingReservationItem item;

    public MyScheduleRecyclerAdapter$onBindViewHolder$4(MyScheduleRecyclerAdapter adapter, BookingReservationItem item) {
        this.step = new MyScheduleReservationClickCallback(adapter, item);
        this.item = item;
    }

    @Override
    public Object invoke(Object reservation) {
        // The row binds the reservation as the screens show it; the callback cancels the bound item's.
        step.invoke(item.bookingReservation);
        return Unit.INSTANCE;
    }
}
