/*
 * Cancels a booking reservation when invoked. It builds a request from the stored current event
 * and the reservation item captured at construction. It then runs the cancel use case on the
 * schedule fragment's view model and subscribes an observer that reports to that view model's
 * network and loading live data.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment
import agenda.ui.BookingReservationItem
import agenda.ui.CancelReservationObserver
import xl.BookingReservationRequest
import yl.BookingReservation

internal class MyScheduleReservationClickCallback(
    private val adapter: MyScheduleRecyclerAdapter,
    private val reservationItem: BookingReservationItem
) : (BookingReservation) -> Unit {

    override fun invoke(reservation: BookingReservation) {
        val reservationId = reservationItem.bookingReservation
        (adapter.hostCallbacks as MyScheduleFragment).getMyScheduleViewModel()
            .run {
                // With no current event stored, nothing else runs and no cancel request is made.
                val eventId = storageRepository.getCurrentEvent()?.toInt()
                if (eventId != null) {
                    val request = BookingReservationRequest(
                        eventId,
                        reservationId.bookingPageId,
                        reservationId.sessionId,
                        reservationId.slotId
                    )
                    val cancellation = cancelBookingReservationUseCase.execute(request)
                    val observer = CancelReservationObserver(this, networkLiveData, loadingLiveData, NetworkObserverMode.ALL)
                    cancellation.subscribe(observer)
                    // Registered in the composite disposable so the subscription is cleared along
                    // with the view model's other subscriptions.
                    compositeDisposable.add(observer)
                }
            }
    }
}
