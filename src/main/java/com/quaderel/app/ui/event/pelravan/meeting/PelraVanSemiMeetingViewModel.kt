package com.quaderel.app.ui.event.pelravan.meeting

import agenda.domain.AgendaDay
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.base.networkobserver.LoadingHidden
import app.base.networkobserver.LoadingShown
import app.base.networkobserver.NetworkErrorLiveData
import app.pelravan.usecase.CreatePelraVanMeetingUseCase
import app.pelravan.usecase.ReschedulePelraVanMeetingUseCase
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase
import app.pelravan.request.GetPelraVanMeetingSemiRideSuggestionDomainBody
import app.schedulers.SchedulerProvider
import app.storage2.PreferencesStorage
import app.wrappers.ApiService
import disposables.DisposableBag
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pelravan.meeting.BaseState
import slots.DaySchedule
import slots.SelectedTimeSlot
import slots.SessionListItem
import slots.TimeSlotItem

/**
 * The meeting request of a semi-type business matching: the server suggests the slots of the
 * component's sessions that suit both people (GET …/business_matching/suggested_availability),
 * grouped by event day. The user picks a day, then a slot (the common slots first, the others
 * below) and one of the slot's places.
 */
class PelraVanSemiMeetingViewModel(
    private val restApi: ApiService,
    @JvmField val getCurrentEventUseCase: GetCurrentEventUseCase,
    @JvmField val storageRepository: PreferencesStorage,
    @JvmField val createMeetingUseCase: CreatePelraVanMeetingUseCase,
    @JvmField val acceptMeetingUseCase: AcceptPelraVanMeetingUseCase,
    @JvmField val rescheduleMeetingUseCase: ReschedulePelraVanMeetingUseCase
) : ViewModel() {

    lateinit var _component: ComponentDomainModel

    /** One-off updates of the form (validation errors; NoneState once the request is sent). */
    @JvmField
    val viewEvent = j0_2<BaseState>()

    /** The same updates under the name the send button's listener posts them by. */
    @JvmField
    val state: j0_2<BaseState> = viewEvent

    /** The day to show first, once the suggestions have come. */
    val daySelection = MutableLiveData<AgendaDay>()
    val days = MutableLiveData<List<AgendaDay>>()
    val commonTimeSlots = MutableLiveData<List<TimeSlotItem>>()
    val otherTimeSlots = MutableLiveData<List<TimeSlotItem>>()

    @JvmField
    val loadingLiveData = NetworkErrorLiveData()

    @JvmField
    val networkErrorLiveData: NetworkErrorLiveData = loadingLiveData

    val loadingState: NetworkErrorLiveData get() = loadingLiveData

    @JvmField
    val disposables = DisposableBag(0)

    @JvmField
    var selectedTimeSlot: PelraVanTimeSlotDomainModel? = null

    @JvmField
    var selectedPlaceTag: PelraVanPlaceTagDomainModel? = null

    /** The chosen place of the chosen slot; null when none is. */
    var selectedPlace: PelraVanPlaceTagDomainModel?
        get() = selectedPlaceTag
        set(value) {
            selectedPlaceTag = value
        }

    private var selectedDay: AgendaDay? = null
    private var schedules: List<DaySchedule> = emptyList()

    fun initMeeting(component: ComponentDomainModel) {
        _component = component
    }

    /** Asks for the slots that suit both the user and [toUserId], within the current event's days. */
    fun fetchAvailability(toUserId: String) {
        loadingLiveData.value = LoadingShown.INSTANCE
        val suggestions = getCurrentEventUseCase.execute().observeOn(Schedulers.io()).flatMap { event ->
            @Suppress("UNCHECKED_CAST")
            restApi.getPelraVanMeetingSuggestions(
                GetPelraVanMeetingSemiRideSuggestionDomainBody(_component.eventId, _component.id, toUserId, event.value!!)
            ) as Single<List<DaySchedule>>
        }
        disposables.add(
            suggestions.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread())
                .subscribe({ onSchedules(it) }, { loadingLiveData.postError(it) })
        )
    }

    private fun onSchedules(list: List<DaySchedule>) {
        loadingLiveData.value = LoadingHidden.INSTANCE
        schedules = list
        days.value = list.map { it.day }
        val kept = list.firstOrNull { it.day == selectedDay }
        if (kept != null) {
            publishSlots()
        } else {
            list.firstOrNull()?.let { daySelection.value = it.day }
        }
    }

    fun selectDay(day: AgendaDay) {
        if (day != selectedDay) {
            // A slot and place picked on another day are dropped with it.
            selectedTimeSlot = null
            selectedPlaceTag = null
        }
        selectedDay = day
        publishSlots()
    }

    fun selectTimeSlot(timeSlot: PelraVanTimeSlotDomainModel) {
        if (timeSlot != selectedTimeSlot) {
            selectedPlaceTag = null
        }
        selectedTimeSlot = timeSlot
        publishSlots()
    }

    private fun publishSlots() {
        val schedule = schedules.firstOrNull { it.day == selectedDay }
        commonTimeSlots.value = schedule?.slots.orEmpty().map(::item)
        otherTimeSlots.value = schedule?.sessions.orEmpty().map(::item)
    }

    private fun item(slot: PelraVanTimeSlotDomainModel): TimeSlotItem =
        if (slot == selectedTimeSlot) SelectedTimeSlot(slot) else SessionListItem(slot)

    override fun onCleared() {
        disposables.composite().dispose()
    }
}
