package ticketholder

/**
 * The host of the event ticket list (EventTicketAdapter): the tickets screen. The list's clicks go
 * to the host's openEventTicketReservation / openDalteDexReservation.
 */
interface EventTicketHostCallbacks
