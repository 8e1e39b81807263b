/*
 * Wraps a MyScheduleReservationClickCallback, built once from the adapter and the bound
 * reservation item, as an untyped callbacks.Callback.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import agenda.ui.BookingReservationItem;

import kotlin.Unit;

/** Cancelling a my-schedule booking, under its compiled name: MyScheduleReservationClickCallback. */
public final class MyScheduleRecyclerAdapter$onBindViewHolder$4 implements callbacks.Callback {
    private final MyScheduleReservationClickCallback step;

    public MyScheduleRecyclerAdapter$onBindViewHolder$4(MyScheduleRecyclerAdapter adapter, BookingReservationItem item) {
        this.step = new MyScheduleReservationClickCallback(adapter, item);
    }

    @Override
    public Object invoke(Object reservation) {
        // The untyped argument is cast to BookingReservationDomainModel, so a value of another
        // type fails here with ClassCastException.
        step.invoke((com.quaderel.domain.booking.model.BookingReservationDomainModel) reservation);
        return Unit.INSTANCE;
    }
}
