/*
 * Runs once the cancellation succeeds and finds the reminder by the reservation id in the body
 * captured at construction, not by the incoming value.
 */
package com.quaderel.domain.booking.usecase;

import booking.CancelBookingReservationDomainBody;

import mt.l_2;

/**
 * After a reservation is cancelled: its reminder is dropped; answers true.
 */
final class CancelBookingReservationUseCase$execute$1 implements l_2 {
    private final CancelBookingReservationUseCase useCase;
    private final CancelBookingReservationDomainBody domainBody;

    CancelBookingReservationUseCase$execute$1(CancelBookingReservationUseCase useCase, CancelBookingReservationDomainBody domainBody) {
        this.useCase = useCase;
        this.domainBody = domainBody;
    }

    @Override
    public Object invoke(Object cancelled) {
        useCase.bookingReminderRepository.cancelBookingReminder(domainBody.reservationId);
        // The cancelled value is never read, so the answer is true whatever it holds.
        return Boolean.TRUE;
    }
}
