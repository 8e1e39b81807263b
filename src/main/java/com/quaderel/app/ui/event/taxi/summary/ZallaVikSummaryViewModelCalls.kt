package com.quaderel.app.ui.event.taxi.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.h0_2
import androidx.lifecycle.j0_2
import app.base.networkobserver.ErrorAwareObserver
import app.base.networkobserver.NetworkErrorLiveData
import app.taxi.order.ZallaVikSummaryBackAction
import app.taxi.order.ZallaVikSummaryViewModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.validation.PhoneNumberValidationResult
import com.quaderel.domain.validation.ValidationFailure
import com.quaderel.domain.validation.ValidationResultDomainModel
import com.quaderel.domain.validation.ValidationSuccess
import functions.Callback
import io.reactivex.Observable
import io.reactivex.Single
import profile.UpdateUserDomainBody
import resources.ResourceProvider
import streams.ValidationStream
import taxi.OrderTaxiDomainBody

// The taxi order summary's view model as its screen uses it: the live data under the screen's
// names and the three things it asks for (the profile, the phone field's checks, the order).

/** The signed-in user's profile, once loaded (stateLiveData). */
@Suppress("UNCHECKED_CAST")
val ZallaVikSummaryViewModel.myProfileLiveData: j0_2<UserDomainModel>
    get() = stateLiveData as j0_2<UserDomainModel>

/** Each check of the phone field (errorEvent). */
@Suppress("UNCHECKED_CAST")
val ZallaVikSummaryViewModel.phoneNumberValidationLiveData: LiveData<PhoneNumberValidationResult>
    get() = errorEvent as LiveData<PhoneNumberValidationResult>

/** Whether the whole form passed (successEvent): ValidationSuccess or ValidationFailure. */
@Suppress("UNCHECKED_CAST")
val ZallaVikSummaryViewModel.validationLiveData: LiveData<ValidationResultDomainModel>
    get() = successEvent as LiveData<ValidationResultDomainModel>

/** The screen's one-off actions (navigationEvent): ZallaVikSummaryBackAction once the order is placed. */
@Suppress("UNCHECKED_CAST")
val ZallaVikSummaryViewModel.fragmentStateLiveData: LiveData<ZallaVikSummaryUIModel>
    get() = navigationEvent as LiveData<ZallaVikSummaryUIModel>

/** The order's network errors. */
val ZallaVikSummaryViewModel.networkLiveData: NetworkErrorLiveData
    get() = orderTaxiErrorLiveData

/** The order's loading state. */
val ZallaVikSummaryViewModel.loadingLiveData: NetworkErrorLiveData
    get() = updateProfileErrorLiveData

/** Whether the device is online. */
val ZallaVikSummaryViewModel.connectionStatusLiveData: ResourceProvider
    get() = resourceProvider

/** Loads the signed-in user's profile into myProfileLiveData; without one, or on an error, nothing changes. */
fun ZallaVikSummaryViewModel.getMyProfile() {
    val observer = getLocalCurrentUserUseCase.execute().subscribe(
        { optional -> optional.value?.let { myProfileLiveData.postValue(it) } },
        { /* the fields stay as they are */ }
    )
    disposables.add(observer)
}

/**
 * Checks each phone number the field sends: every result goes to phoneNumberValidationLiveData,
 * and whether the form as a whole passes to validationLiveData.
 */
fun ZallaVikSummaryViewModel.observeFormFields(phoneNumber: Observable<String>) {
    val phoneValid = phoneNumberValidationUseCase.verifyPhoneNumber(
        ValidationStream(phoneNumber),
        Callback<Any?, Unit> { (errorEvent as h0_2).postValue(it) }
    )
    val formValid = credentialsValidationUseCase.combine(phoneValid)
    disposables.add(formValid.subscribe { valid ->
        (successEvent as h0_2).postValue(if (valid) ValidationSuccess else ValidationFailure)
    })
}

/**
 * Orders the taxi: the phone number is first saved to the signed-in user's profile (when there is
 * one), then the order goes out from [startPointAddress] to the destination [endPointId]. Once it
 * is placed the screen is sent back (ZallaVikSummaryBackAction); errors go to networkLiveData.
 */
fun ZallaVikSummaryViewModel.orderTaxi(
    component: ComponentDomainModel,
    phoneNumber: String,
    startPointAddress: String,
    endPointId: Int
) {
    val order: Single<Any> = getLocalCurrentUserUseCase.execute()
        .flatMap { optional ->
            val user = optional.value
            if (user != null) {
                updateMyProfileUseCase.execute(UpdateUserDomainBody(user.copy(phoneNumber = phoneNumber), null))
                    .map { Unit as Any }
            } else {
                Single.just(Unit as Any)
            }
        }
        .flatMap {
            orderTaxiUseCase.applySchedulers<Single<Any>>(
                orderTaxiUseCase.repository.orderTaxi(
                    OrderTaxiDomainBody(component.eventId, component.id, startPointAddress, endPointId)
                )
            )
        }
    val observer = object : ErrorAwareObserver<Any>(networkLiveData, loadingLiveData, NetworkObserverMode.ALL) {
        override fun onItem(item: Any) {
            (navigationEvent as h0_2).postValue(ZallaVikSummaryBackAction.INSTANCE)
        }
    }
    order.subscribe(observer)
    disposables.add(observer)
}

/** myProfileLiveData under the name the profile callback posts to. */
val ZallaVikSummaryViewModel.loadingState: j0_2<UserDomainModel>
    get() = myProfileLiveData

/** Each check of the phone field (errorEvent) under the name the form callback posts to. */
val ZallaVikSummaryViewModel.navigationState: h0_2
    get() = errorEvent

/** Whether the whole form passed (successEvent) under the name the form callback posts to. */
val ZallaVikSummaryViewModel.successState: h0_2
    get() = successEvent
