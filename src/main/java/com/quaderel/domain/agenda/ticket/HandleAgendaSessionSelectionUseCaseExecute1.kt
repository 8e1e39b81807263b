/*
 * Turns a selection change on an agenda session into one of four actions, chosen by whether the
 * session has tickets and whether it was selected: a schedule insert, a schedule delete, a ticket
 * purchase or a ticket deletion. The ticket actions first require an authorized user and throw
 * IllegalStateException otherwise. When no suitable ticket is found, r.c(false) is returned and
 * nothing else is called.
 */
package com.quaderel.domain.agenda.ticket

import agenda.domain.AgendaSessionDomainModel
import attendance.AgendaSessionAttendance
import ds.r
import org.joda.time.DateTime
import app.schedule.request.ChangeMyScheduleDomainBody
import sessionticket.BuyAgendaSessionTicketDomainBody
import sessionticket.DeleteAgendaSessionTicketDomainBody
import sessionticket.HandleAgendaSessionSelectionDomainBody
import sessionticket.SessionTicket

internal class HandleAgendaSessionSelectionUseCaseExecute1(private val useCase: HandleAgendaSessionSelectionUseCase) : (HandleAgendaSessionSelectionDomainBody) -> r<Boolean> {
    override fun invoke(domainBody: HandleAgendaSessionSelectionDomainBody): r<Boolean> {
        val session: AgendaSessionDomainModel = domainBody.agendaSession
        val sessionId: Int = session.id
        val eventId: Int = domainBody.eventId
        val registrationId: Int = domainBody.registrationId
        val selected: Boolean = domainBody.isSelected
        // Sessions without tickets are only added to or removed from the user's schedule
        if (session.tickets.isEmpty() && selected) {
            // Both schedule branches build the same body and differ only in the action string; the
            // timestamp is DateTime().toString(), taken at call time.
            val userId: String = useCase.storageRepository.currentLoggedInUserId
            val currentDate: String = DateTime().toString()
            return useCase.changeMyScheduleUseCase.execute(ChangeMyScheduleDomainBody(userId, eventId, listOf(AgendaSessionAttendance("insert", sessionId, currentDate)))) as r<Boolean>
        }
        if (session.tickets.isEmpty() && !selected) {
            val userId: String = useCase.storageRepository.currentLoggedInUserId
            val currentDate: String = DateTime().toString()
            return useCase.changeMyScheduleUseCase.execute(ChangeMyScheduleDomainBody(userId, eventId, listOf(AgendaSessionAttendance("delete", sessionId, currentDate)))) as r<Boolean>
        }
        // Sessions with tickets: buy the first ticket that has no purchases, or return the first one bought
        if (!session.tickets.isEmpty() && selected) {
            // Authorization is checked before any ticket is looked at, so an unauthorized user
            // gets the exception even when no ticket would qualify.
            if (!useCase.authorizationRepository.isUserAuthorized()) {
                throw IllegalStateException("User is not authorized")
            }
            // Only the first unpurchased ticket counts: with purchase counts [2, 0, 0] the second
            // ticket is taken, and if its availableCount is 0 the method returns r.c(false)
            // without trying the third.
            val ticket: SessionTicket? = session.tickets.firstOrNull { it.purchaseCount == 0 }
            if (ticket != null && ticket.availableCount != 0) {
                val ticketId: Int = ticket.id
                val buyUseCase = useCase.buyDalteDexUseCase
                // The purchase goes straight to agendaStorage.buySessionTicket, and its result
                // passes through the same use case's wrapResult.
                return buyUseCase.wrapResult(buyUseCase.agendaStorage.buySessionTicket(BuyAgendaSessionTicketDomainBody(eventId, registrationId, sessionId, ticketId)))
            }
            return r.c(false)
        } else if (!session.tickets.isEmpty() && !selected) {
            if (!useCase.authorizationRepository.isUserAuthorized()) {
                throw IllegalStateException("User is not authorized")
            }
            // Returning picks the first ticket bought; availability is not checked here.
            val ticket: SessionTicket? = session.tickets.firstOrNull { it.purchaseCount > 0 }
            if (ticket != null) {
                val ticketId: Int = ticket.id
                val deleteUseCase = useCase.deleteDalteDexUseCase
                return deleteUseCase.wrapResult(deleteUseCase.agendaStorage.deleteSessionTicket(DeleteAgendaSessionTicketDomainBody(eventId, registrationId, sessionId, ticketId)))
            }
            return r.c(false)
        }
        return r.c(false)
    }
}
