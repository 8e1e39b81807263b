package tickets

/** A checked-in user with the event ticket reservation, under the name the check-in steps use. */
typealias EventTicketReservationWithUserDomainModel = app.checkin.model.UserEventTicketReservation
