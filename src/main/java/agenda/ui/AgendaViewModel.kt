package agenda.ui

import agenda.domain.AgendaSessionDomainModel
import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.base.networkobserver.NetworkErrorLiveData
import app.base.networkobserver.NetworkUIModel
import app.component.viewmodel.LoadEventUseCase
import app.schedule.request.ChangeMyScheduleDomainBody
import attendance.AgendaSessionAttendance
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleUIModel
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelCheckIfInboxThreadExists1
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelCheckIfInboxThreadExists2
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelLoadMySchedule1
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelLoadMySchedule2
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelLoadPelraVanMeetings1
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelLoadPelraVanMeetings2
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelObserveMySchedule1
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelRemoveAgendaSessionFromMySchedule1
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelRemoveAgendaSessionFromMySchedule2
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelReschedulePelraVanMeeting1
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleViewModelReschedulePelraVanMeeting2
import com.quaderel.domain.agenda.EventDayDomainModel
import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase
import com.quaderel.domain.agenda.myschedule.usecase.LoadMyScheduleUseCase
import com.quaderel.domain.agenda.myschedule.usecase.ObserveMyScheduleUseCase
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase
import com.quaderel.domain.inbox.CheckInboxThreadsUseCase
import app.pelravan.request.LoadPelraVanMeetingsFromEventDomainBody
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.pelravan.usecase.DeletePelraVanMeetingUseCase
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsFromEventUseCase
import com.quaderel.domain.user.UserDomainModel
import common.Optional
import component.domain.ComponentIdDomainBody
import dates.formatTimeOfDay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import navargs.MyScheduleFragmentArgs
import org.joda.time.DateTime
import repository.StorageRepository
import schedule.MySchedule
import schedule.MyScheduleAgendaSessionItem
import schedule.MyScheduleBookingItem
import schedule.MyScheduleBusinessMatchingMeetingItem
import javax.inject.Inject

/**
 * My schedule (MyScheduleFragment): the sessions I added, my accepted business-matching meetings
 * and my bookings, day by day, with the filters built from them. The schedule comes from the local
 * store ([observeMyScheduleUseCase]) and is refreshed from the server ([loadMyScheduleUseCase]);
 * the screen's actions leave a session, move or cancel a meeting, cancel a booking, or open a
 * conversation with the other person of a meeting.
 *
 * Errors go to [loadingSuccess] (the screen's network state, also named networkLiveData), the
 * loading indicator to [loadingError] (also named loadingLiveData and networkObserver), the
 * screen's events to [navigationEvents] (fragmentStatusLiveData).
 */
class AgendaViewModel @Inject constructor(
    @JvmField val context: Context,
    @JvmField val storageRepository: StorageRepository,
    @JvmField val observeMyScheduleUseCase: ObserveMyScheduleUseCase,
    @JvmField val loadMyScheduleUseCase: LoadMyScheduleUseCase,
    @JvmField val loadPelraVanMeetingsFromEventUseCase: LoadPelraVanMeetingsFromEventUseCase,
    @JvmField val changeMyScheduleUseCase: ChangeMyScheduleUseCase,
    @JvmField val loadEventUseCase: LoadEventUseCase,
    @JvmField val checkInboxThreadsUseCase: CheckInboxThreadsUseCase,
    @JvmField val deletePelraVanMeetingUseCase: DeletePelraVanMeetingUseCase,
    @JvmField val cancelBookingReservationUseCase: CancelBookingReservationUseCase
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    val compositeDisposable: CompositeDisposable get() = disposables

    @JvmField val loadingSuccess = NetworkErrorLiveData()
    @JvmField val loadingError = NetworkErrorLiveData()
    val networkLiveData: NetworkErrorLiveData get() = loadingSuccess
    val loadingLiveData: NetworkErrorLiveData get() = loadingError
    val networkObserver: NetworkErrorLiveData get() = loadingError

    @Suppress("UNCHECKED_CAST")
    val networkStateLiveData: LiveData<NetworkUIModel> get() = loadingSuccess as LiveData<NetworkUIModel>

    @JvmField val navigationEvents = MutableLiveData<MyScheduleUIModel>()
    val fragmentStatusLiveData: LiveData<MyScheduleUIModel> get() = navigationEvents

    val showFilterPopupLiveData = MutableLiveData<MyScheduleUIModel.ShowFilterPopup>()
    val filtersStateLiveData = MutableLiveData<MyScheduleUIModel.FiltersStateUpdate>()

    /** My schedule as the store last gave it, one entry a day. */
    val myScheduleSource = MutableLiveData<List<MySchedule>>()

    /** The day chosen in the day strip (empty until the schedule picks one). */
    val selectedAgendaSessionResult = MutableLiveData<Optional<EventDayDomainModel>>(Optional(null))

    /** The days of my schedule, for the day strip; null before the schedule is known. */
    val daysLiveData: LiveData<List<EventDayDomainModel>?> =
        Transformations.map(myScheduleSource) { schedule -> schedule?.map { it.day } }

    /** The filters the schedule offers (one a path of my sessions, plus meetings and bookings), as the user set them. */
    var filterItems: List<FilterItem> = emptyList()

    /** The rows of the chosen day that pass the filters. */
    val myScheduleItemsLiveData = MediatorLiveData<List<AgendaItem>>()

    private var started = false

    /** Starts watching and refreshing my schedule of the screen's event (once per view model). */
    fun onViewCreated(args: MyScheduleFragmentArgs) {
        createMySessionsLiveData()
        if (started) return
        started = true
        observeMySchedule()
        loadMySchedule()
        loadPelraVanMeetings(args.eventId)
    }

    /** Rebuilds the list rows whenever the schedule or the chosen day changes, and once now. */
    fun createMySessionsLiveData() {
        myScheduleItemsLiveData.removeSource(myScheduleSource)
        myScheduleItemsLiveData.removeSource(selectedAgendaSessionResult)
        myScheduleItemsLiveData.addSource(myScheduleSource) { myScheduleItemsLiveData.value = buildItems() }
        myScheduleItemsLiveData.addSource(selectedAgendaSessionResult) { myScheduleItemsLiveData.value = buildItems() }
    }

    /** Tells the toolbar whether some filter is switched off. */
    fun updateFiltersApplied() {
        filtersStateLiveData.value = MyScheduleUIModel.FiltersStateUpdate(filterItems.any { !it.isChecked })
    }

    /** Opens the filter dialog with the schedule's filters. */
    fun showFilterAgendaPopup() {
        showFilterPopupLiveData.value = MyScheduleUIModel.ShowFilterPopup(filterItems)
    }

    /** Takes [agendaSession] out of my schedule (on the server when signed in, else on this device). */
    fun removeAgendaSessionFromMySchedule(agendaSession: AgendaSessionDomainModel, args: MyScheduleFragmentArgs) {
        val body = ChangeMyScheduleDomainBody(
            storageRepository.getCurrentLoggedInUserId(),
            args.eventId,
            listOf(AgendaSessionAttendance("delete", agendaSession.id, DateTime().toString()))
        )
        keep(changeMyScheduleUseCase.execute(body).subscribe(
            Consumer<Any?> { MyScheduleViewModelRemoveAgendaSessionFromMySchedule1(agendaSession).invoke(it) },
            Consumer<Any?> { MyScheduleViewModelRemoveAgendaSessionFromMySchedule2(this).invoke(it) }
        ))
    }

    /** Opens the business-matching screen to move [meeting], once its component is read. */
    fun reschedulePelraVanMeeting(meeting: PelraVanMeetingDomainModel) {
        keep(loadEventUseCase.loadEvent(ComponentIdDomainBody(meeting.componentId)).subscribe(
            Consumer<Any?> { MyScheduleViewModelReschedulePelraVanMeeting1(meeting, this).invoke(it) },
            Consumer<Any?> { MyScheduleViewModelReschedulePelraVanMeeting2.invoke(it) }
        ))
    }

    /** Opens the conversation with [user]: the existing one, or a new one when there is none. */
    fun checkIfInboxThreadExists(user: UserDomainModel) {
        keep(checkInboxThreadsUseCase.execute(listOf(user.id)).subscribe(
            Consumer<Any?> { MyScheduleViewModelCheckIfInboxThreadExists1(this, user).invoke(it) },
            Consumer<Any?> { MyScheduleViewModelCheckIfInboxThreadExists2(this).invoke(it) }
        ))
    }

    private fun observeMySchedule() {
        keep(observeMyScheduleUseCase.execute().subscribe(
            Consumer<Any?> { MyScheduleViewModelObserveMySchedule1(this).invoke(it) },
            Consumer<Throwable> { NetworkErrorLiveData.reportError(loadingSuccess, it) }
        ))
    }

    private fun loadMySchedule() {
        keep(loadMyScheduleUseCase.execute().subscribe(
            Consumer<Any?> { MyScheduleViewModelLoadMySchedule1.invoke(it) },
            Consumer<Any?> { MyScheduleViewModelLoadMySchedule2.invoke(it) }
        ))
    }

    private fun loadPelraVanMeetings(eventId: Int) {
        keep(loadPelraVanMeetingsFromEventUseCase.execute(LoadPelraVanMeetingsFromEventDomainBody(eventId)).subscribe(
            Consumer<Any?> { MyScheduleViewModelLoadPelraVanMeetings1.invoke(it) },
            Consumer<Any?> { MyScheduleViewModelLoadPelraVanMeetings2(this).invoke(it) }
        ))
    }

    private fun keep(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The rows of the chosen day (the first day when none is chosen) whose filter is on, in start order. */
    private fun buildItems(): List<AgendaItem> {
        val schedule = myScheduleSource.value ?: return emptyList()
        val chosenId = selectedAgendaSessionResult.value?.value?.id
        val day = schedule.firstOrNull { it.day.id == chosenId } ?: schedule.firstOrNull() ?: return emptyList()
        val switchedOff = filterItems.filter { !it.isChecked }.map { it.id }.toSet()
        val userId = storageRepository.getCurrentLoggedInUserId().orEmpty()
        val timezone = storageRepository.getCurrentEventTimezone() ?: "UTC"
        val is24Hour = DateFormat.is24HourFormat(context)
        return day.items.sortedBy { it.startTimestamp }.mapNotNull { entry ->
            when (entry) {
                is MyScheduleAgendaSessionItem ->
                    if (entry.agendaSession.filterId in switchedOff) null else AgendaSessionItem(entry.agendaSession)
                is MyScheduleBusinessMatchingMeetingItem ->
                    if (BUSINESS_MATCHING_FILTER in switchedOff) null else BusinessMatchingMeetingItem(
                        entry.meeting,
                        userId,
                        entry.meeting.startTimestamp?.let { start ->
                            val end = entry.meeting.endTimestamp ?: start
                            formatTimeOfDay(start, is24Hour, timezone) + " - " + formatTimeOfDay(end, is24Hour, timezone)
                        }
                    )
                is MyScheduleBookingItem ->
                    if (BOOKING_FILTER in switchedOff) null else BookingReservationItem(entry.bookingReservation)
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        // The ids of the fixed filters that MyScheduleViewModelObserveMySchedule1 adds.
        const val BUSINESS_MATCHING_FILTER = "my_schedule_bm_filter"
        const val BOOKING_FILTER = "my_schedule_booking_filter"
    }
}
