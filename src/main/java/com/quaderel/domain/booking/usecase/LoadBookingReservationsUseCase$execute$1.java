package com.quaderel.domain.booking.usecase;

import com.quaderel.data.database.model.booking.BookingReservation;
import com.quaderel.data.database.model.booking.ReservationDay;
import com.quaderel.data.database.model.booking.ReservationFilter;
import com.quaderel.data.database.model.booking.ReservationPlace;
import com.quaderel.domain.booking.model.BookingReservationDomainModel;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventDomainModel;

import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.c_2;

import java.util.List;

import mt.l_2;

import reminderupdates.ReservationIdModel;
import reminderupdates.ReservationModel;

/**
 * After the reservations are loaded and stored: the reminder updates that the sync collected are
 * applied for the current event (a reservation that is gone or cancelled loses its reminder, an
 * accepted one gets one); answers true.
 */
final class LoadBookingReservationsUseCase$execute$1 implements l_2 {
    private final LoadBookingReservationsUseCase useCase;

    LoadBookingReservationsUseCase$execute$1(LoadBookingReservationsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object loaded) {
        List<?> updates = (List<?>) loaded;
        return new c_2<Object, Boolean>((SingleSource<?>) useCase.getCurrentEventUseCase.execute(), current -> {
            EventDomainModel event = (EventDomainModel) ((Optional<?>) current).value;
            for (Object update : updates) {
                if (update instanceof ReservationIdModel) {
                    useCase.bookingReminderRepository.cancelBookingReminder(((ReservationIdModel) update).id);
                } else if (update instanceof ReservationModel && event != null) {
                    useCase.bookingReminderRepository.scheduleBookingReminder(event, toStored(((ReservationModel) update).reservation));
                }
            }
            return Boolean.TRUE;
        }, 2);
    }

    /** The reservation as stored, which the reminder reads (DataModelMapper's mapping the other way). */
    private static BookingReservation toStored(BookingReservationDomainModel reservation) {
        return new BookingReservation(reservation.id, reservation.componentId, reservation.bookingSessionId,
                reservation.status, reservation.startTime, reservation.endTime,
                new ReservationDay(reservation.day.id, reservation.day.date),
                new ReservationFilter(reservation.discipline.id, reservation.discipline.name),
                new ReservationPlace(reservation.place.id, reservation.place.name, reservation.place.city));
    }
}
