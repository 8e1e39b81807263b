package app.component.viewmodel

import app.schedulers.SchedulerProvider
import com.quaderel.domain.component.model.ComponentDomainModel
import domain.EventIdBody
import io.reactivex.Single
import javax.inject.Inject
import repository.EventsRepository

/**
 * The attendee-list components (AttendeesComponent) of a stored event, in the event's menu order;
 * none when the event is not stored or has no attendee list. Read on the IO scheduler, delivered on
 * the main thread.
 */
open class GetAttendeeComponentsFromEventUseCase @Inject constructor(
    private val eventsRepository: EventsRepository,
    @Suppress("unused") private val schedulers: SchedulerProvider
) {
    @Suppress("UNCHECKED_CAST")
    fun execute(eventId: Int): Single<List<ComponentDomainModel>> =
        (eventsRepository.getLocalAttendeeComponents(EventIdBody(eventId)) as Single<List<ComponentDomainModel>>)
            .subscribeOn(SchedulerProvider.getIoScheduler())
            .observeOn(SchedulerProvider.mainThread())
}
