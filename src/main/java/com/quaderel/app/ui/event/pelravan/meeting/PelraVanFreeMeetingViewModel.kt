package com.quaderel.app.ui.event.pelravan.meeting

import agenda.domain.AgendaDay
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.base.networkobserver.LoadingHidden
import app.base.networkobserver.LoadingShown
import app.base.networkobserver.NetworkErrorLiveData
import app.dates.EventDateUtilsKt
import app.pelravan.usecase.CreatePelraVanMeetingUseCase
import app.pelravan.usecase.ReschedulePelraVanMeetingUseCase
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase
import app.pelravan.request.GetPelraVanFreeRideSuggestionsDomainBody
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody
import app.pelravan.request.ObserveEventDaysWithBMSessionsDomainBody
import app.schedulers.SchedulerProvider
import app.storage2.PreferencesStorage
import app.wrappers.ApiService
import com.quaderel.data.storage.pelravan.PelraVanStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import com.quaderel.kongresmeblarstwa.R
import disposables.DisposableBag
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import meeting.FreeTimeErrorUpdate
import meetingusecases.LoadPelraVanMeetingSessionsUseCase
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import pelravan.meeting.BaseState
import pelravan.meeting.CustomPlaceEditTextVisibilityUpdate
import pelravan.meeting.PlaceValidationErrorUpdate
import slots.DaySchedule
import slots.PelraVanItem
import slots.PlaceSlotSelectedItem
import slots.PlaceSlotUnselectedItem
import slots.SelectedTimeSlot
import slots.SessionListItem
import slots.TimeSlotItem
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The meeting request of a free-type business matching: the user picks a day of the component's
 * meeting sessions, a start time (by default the first session's start) and a length; the server
 * answers with the slots around that time when both people are free and the places free then
 * (GET …/business_matching/free_places). The first common slot is the asked time itself; the
 * others are offered beside it. A place can also be typed in (the "custom place", id -1).
 */
class PelraVanFreeMeetingViewModel(
    @JvmField val context: Context,
    private val restApi: ApiService,
    private val loadSessionsUseCase: LoadPelraVanMeetingSessionsUseCase,
    @JvmField val storageRepository: PreferencesStorage,
    @JvmField val createMeetingUseCase: CreatePelraVanMeetingUseCase,
    @JvmField val acceptMeetingUseCase: AcceptPelraVanMeetingUseCase,
    @JvmField val rescheduleMeetingUseCase: ReschedulePelraVanMeetingUseCase
) : ViewModel() {

    lateinit var _component: ComponentDomainModel
    private lateinit var toUserId: String

    /** One-off updates of the form (custom place field, validation errors; NoneState once sent). */
    @JvmField
    val viewEvent = j0_2<BaseState>()

    /** The same updates under the name the send button's listener posts them by. */
    @JvmField
    val state: j0_2<BaseState> = viewEvent

    /** The day to show first, once the component's sessions are known. */
    val daySelection = MutableLiveData<AgendaDay>()
    val days = MutableLiveData<List<AgendaDay>>()
    val commonTimeSlots = MutableLiveData<List<TimeSlotItem>>()
    val otherTimeSlots = MutableLiveData<List<TimeSlotItem>>()
    val places = MutableLiveData<List<PelraVanItem>>()

    /** The day the time picker opens on. */
    @JvmField
    val selectedDay = MutableLiveData<AgendaDay>()

    @JvmField
    val loadingLiveData = NetworkErrorLiveData()

    @JvmField
    val networkErrorLiveData: NetworkErrorLiveData = loadingLiveData

    val loadingState: NetworkErrorLiveData get() = loadingLiveData

    @JvmField
    val disposables = DisposableBag(0)

    val isAvailabilityLoaded = AtomicBoolean(false)

    /** The meeting's length in milliseconds. */
    var durationInMillis: Long = DEFAULT_DURATION

    /** The places free in the chosen slot; null until a slot is known. */
    @JvmField
    var placeTags: List<PelraVanPlaceTagDomainModel>? = null

    @JvmField
    var selectedPlaceTag: PelraVanPlaceTagDomainModel? = null

    /** The chosen place; choosing one redraws the places. */
    var selectedPlace: PelraVanPlaceTagDomainModel?
        get() = selectedPlaceTag
        set(value) {
            selectedPlaceTag = value
            publishPlaces()
        }

    private var selectedTimeSlot: PelraVanTimeSlotDomainModel? = null
    private var customStart: Long? = null
    private var daysWithSessions: List<DayWithSessions> = emptyList()
    private var suggestions: DaySchedule? = null

    /** The slots request in flight; a newer one replaces it, so an older answer never lands last. */
    private var slotsRequest: Disposable? = null

    fun initMeeting(component: ComponentDomainModel, toUserId: String) {
        _component = component
        this.toUserId = toUserId
    }

    /** Fetches the component's meeting sessions and then follows the event's days that hold them. */
    fun loadAvailability() {
        loadingLiveData.value = LoadingShown.INSTANCE
        val storage = loadSessionsUseCase.pelraVanRepository as PelraVanStorage
        @Suppress("UNCHECKED_CAST")
        val daysWithSessions = loadSessionsUseCase.execute(LoadPelraVanMeetingSessionsDomainBody(_component.eventId, _component.id))
            .observeOn(Schedulers.io())
            .flatMapObservable {
                storage.observeEventDaysWithSessions(
                    ObserveEventDaysWithBMSessionsDomainBody(_component.eventId, _component.id)
                ) as Observable<List<DayWithSessions>>
            }
        disposables.add(
            daysWithSessions.observeOn(SchedulerProvider.mainThread())
                .subscribe({ onDaysWithSessions(it) }, { loadingLiveData.postError(it) })
        )
    }

    private fun onDaysWithSessions(list: List<DayWithSessions>) {
        loadingLiveData.value = LoadingHidden.INSTANCE
        isAvailabilityLoaded.set(true)
        daysWithSessions = list
        days.value = list.map { it.day }
        if (list.any { it.day == selectedDay.value }) {
            refreshTimeSlots()
        } else {
            list.firstOrNull()?.let { daySelection.value = it.day }
        }
    }

    fun selectDay(day: AgendaDay) {
        if (day != selectedDay.value) {
            // A time picked on another day is dropped with it.
            customStart = null
            selectedTimeSlot = null
        }
        selectedDay.value = day
        refreshTimeSlots()
    }

    /** The start that the user picked, on the chosen day in the event's timezone. */
    fun setCustomTime(hours: Int, minutes: Int) {
        val day = selectedDay.value ?: return
        val zone = DateTimeZone.forID(storageRepository.getCurrentEventTimezone())
        val start = LocalDate.parse(day.date.take(10)).toDateTimeAtStartOfDay(zone)
            .withHourOfDay(hours).withMinuteOfHour(minutes).millis
        customStart = start
        selectedTimeSlot = null
        val end = start + durationInMillis
        if (sessionsOf(day).none { start >= it.startTime && end <= it.endTime }) {
            state.value = FreeTimeErrorUpdate
        }
    }

    fun updateTimeDuration(duration: Long) {
        durationInMillis = duration
        selectedTimeSlot = null
        refreshTimeSlots()
    }

    /** Asks the server for the slots around the chosen start and length on the chosen day. */
    fun refreshTimeSlots() {
        val day = selectedDay.value ?: return
        val start = customStart ?: sessionsOf(day).minOfOrNull { it.startTime } ?: return
        val end = start + durationInMillis
        loadingLiveData.value = LoadingShown.INSTANCE
        @Suppress("UNCHECKED_CAST")
        val request = restApi.getPelraVanFreeRideMeetingSuggestion(
            GetPelraVanFreeRideSuggestionsDomainBody(
                _component.eventId, _component.id,
                EventDateUtilsKt.formatDateTime(start), EventDateUtilsKt.formatDateTime(end), toUserId
            )
        ) as Single<List<DaySchedule>>
        slotsRequest?.dispose()
        slotsRequest = request.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread())
                .subscribe({ schedules ->
                    loadingLiveData.value = LoadingHidden.INSTANCE
                    val schedule = schedules.firstOrNull { it.day.date.take(10) == day.date.take(10) }
                        ?: schedules.firstOrNull()
                    suggestions = schedule
                    if (selectedTimeSlot == null) {
                        // The asked time itself: the first common slot, or the asked window when
                        // the server offers none (no session id then).
                        selectedTimeSlot = schedule?.slots?.firstOrNull()
                            ?: PelraVanTimeSlotDomainModel(NO_SESSION, start, end, emptyList())
                    }
                    publishSlots()
                }, { loadingLiveData.postError(it) })
        disposables.add(slotsRequest!!)
    }

    fun selectTimeSlot(timeSlot: PelraVanTimeSlotDomainModel) {
        selectedTimeSlot = timeSlot
        customStart = timeSlot.timeStart
        durationInMillis = timeSlot.timeEnd - timeSlot.timeStart
        publishSlots()
    }

    private fun sessionsOf(day: AgendaDay) =
        daysWithSessions.firstOrNull { it.day == day }?.sessions.orEmpty()

    private fun publishSlots() {
        commonTimeSlots.value = suggestions?.slots.orEmpty().map(::item)
        otherTimeSlots.value = suggestions?.sessions.orEmpty().map(::item)
        placeTags = selectedTimeSlot?.pelraVanPlacesTags
        publishPlaces()
    }

    private fun item(slot: PelraVanTimeSlotDomainModel): TimeSlotItem =
        if (slot == selectedTimeSlot) SelectedTimeSlot(slot) else SessionListItem(slot)

    /** The slot's places and, last, the custom place; with none chosen the custom place is. */
    private fun publishPlaces() {
        val tags = placeTags ?: return
        val custom = PelraVanPlaceTagDomainModel(CUSTOM_PLACE, "#000000", context.getString(R.string.business_matching_free_custom_place), 0)
        val all = tags + custom
        if (all.none { it.id == selectedPlaceTag?.id }) {
            selectedPlaceTag = custom
        }
        places.value = all.map { if (it.id == selectedPlaceTag?.id) PlaceSlotSelectedItem(it) else PlaceSlotUnselectedItem(it) }
        state.value = CustomPlaceEditTextVisibilityUpdate(selectedPlaceTag?.id == CUSTOM_PLACE)
    }

    // Read by the send button's listener.

    /** False (and the form told so) when the custom place is chosen but none is typed. */
    fun validatePlace(customPlace: String?): Boolean {
        if (selectedPlaceTag?.id == CUSTOM_PLACE && customPlace == null) {
            state.value = PlaceValidationErrorUpdate.INSTANCE
            return false
        }
        return true
    }

    fun getSelectedTimeSlotId(): Int? = selectedTimeSlot?.sessionId?.takeIf { it != NO_SESSION }

    fun getStartTime(): String? = selectedTimeSlot?.let { EventDateUtilsKt.formatDateTime(it.timeStart) }

    fun getEndTime(): String? = selectedTimeSlot?.let { EventDateUtilsKt.formatDateTime(it.timeEnd) }

    fun getPlaceTagId(): Int? = selectedPlaceTag?.id?.takeIf { it != CUSTOM_PLACE }

    override fun onCleared() {
        disposables.composite().dispose()
    }

    companion object {
        const val CUSTOM_PLACE = -1
        const val NO_SESSION = -1
        const val DEFAULT_DURATION = 30 * 60_000L
    }
}
