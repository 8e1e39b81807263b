package profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.component.viewmodel.GetAttendeeComponentsFromEventUseCase
import app.domain.users.GetCurrentUserUseCase
import com.quaderel.app.ui.global.profile.myprofile.AttendeeComponentsCallback
import com.quaderel.app.ui.global.profile.myprofile.AttendeeComponentsErrorCallback
import com.quaderel.app.ui.global.profile.myprofile.AvailabilityButtonCallback
import com.quaderel.app.ui.global.profile.myprofile.AvailabilityButtonErrorCallback
import com.quaderel.app.ui.global.profile.myprofile.CurrentUserErrorCallback
import com.quaderel.app.ui.global.profile.myprofile.CurrentUserSuccessCallback
import com.quaderel.app.ui.global.profile.myprofile.MyProfileUIModel
import com.quaderel.domain.common.ITag
import com.quaderel.domain.common.rx.Optional
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase
import com.quaderel.domain.user.UserDomainModel
import disposables.DisposableBag
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import repository.StorageRepository

/**
 * The "my profile" tab: the signed-in user (the stored copy first, then the platform's), the user's
 * tags of the open event, whether the app bar offers the availability button (the event has
 * business matching), and the way to the attendee list filtered by one of the user's tags.
 */
class MyProfileViewModel @Inject constructor(
    currentEventUseCase: GetCurrentEventUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val shouldShowAvailabilityUseCase: ShouldShowAvailabilityUseCase,
    private val getAttendeeComponentsFromEventUseCase: GetAttendeeComponentsFromEventUseCase,
    private val storageRepository: StorageRepository
) : ViewModel() {

    /** GetCurrentEventUseCase with the type of what it emits: the open event, if any. */
    class CurrentEvent(private val useCase: GetCurrentEventUseCase) {
        @Suppress("UNCHECKED_CAST")
        fun execute(): Single<Optional<EventDomainModel>> = useCase.execute() as Single<Optional<EventDomainModel>>
    }

    @JvmField val getCurrentEventUseCase = CurrentEvent(currentEventUseCase)

    /** The subscriptions of this view model, disposed in onCleared. */
    @JvmField val loadingState = DisposableBag()

    /** One-off screen actions: NavigateToAttendees. */
    @JvmField val attendeesLiveData = j0_2<MyProfileUIModel>()

    /** The signed-in user. */
    @JvmField val filterLiveData = j0_2<UserDomainModel>()

    /** The user's tags that belong to the open event. */
    @JvmField val userTagsLiveData = j0_2<List<ITag>>()

    /** Whether the app bar shows the availability button. */
    @JvmField val eventsLiveData = j0_2<Boolean>()

    /** The event's tags of the user under the name the screen observes them. */
    val navigationLiveData: LiveData<List<ITag>>
        get() = userTagsLiveData

    /** The last failure to load the signed-in user (none while signed out: the guest profile stays). */
    @JvmField val userErrorLiveData = j0_2<Throwable>()

    fun getCurrentlyLoggedInUser() {
        val success = CurrentUserSuccessCallback(this)
        val error = CurrentUserErrorCallback(this)
        @Suppress("UNCHECKED_CAST")
        val user = getCurrentUserUseCase.loadCurrentUser() as Observable<UserDomainModel>
        loadingState.a(user.subscribe({ success(it) }, { error(it) }))
    }

    fun onGetUserError(throwable: Throwable) {
        userErrorLiveData.i(throwable)
    }

    fun shouldShowAvailabilityButton() {
        val show = AvailabilityButtonCallback(this)
        @Suppress("UNCHECKED_CAST")
        val single = shouldShowAvailabilityUseCase.execute() as Single<Boolean>
        loadingState.a(single.subscribe({ show(it) }, { AvailabilityButtonErrorCallback(it) }))
    }

    /** Opens the open event's attendee list filtered by the tag, when the event has one. */
    fun findAttendeeComponentAndNavigate(tagId: Int) {
        val eventId = storageRepository.currentEventId ?: return
        val found = AttendeeComponentsCallback(this, eventId, tagId)
        val components: Single<List<ComponentDomainModel>> = getAttendeeComponentsFromEventUseCase.execute(eventId)
        loadingState.a(components.subscribe({ found(it) }, { AttendeeComponentsErrorCallback(it) }))
    }

    override fun onCleared() {
        loadingState.c()
    }
}
