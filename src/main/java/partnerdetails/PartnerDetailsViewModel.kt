/*
 * Holds the partner details screen's data. Each getter subscribes to a repository read on the I/O
 * scheduler and hands the result, on the main thread, to a callback object built with this view
 * model. Every subscription goes into one CompositeDisposable, which onCleared empties so no
 * result arrives after the view model is gone. A failed partner read is reported straight to
 * networkError, while a failed contact-person read goes to its own callback.
 */
package partnerdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.base.networkobserver.NetworkErrorLiveData
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.partners.details.PartnerDetailsViewModelGetContactPersons1
import com.quaderel.app.ui.event.partners.details.PartnerDetailsViewModelGetContactPersons2
import com.quaderel.app.ui.event.partners.details.PartnerDetailsViewModelGetPartnerDetails1
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.partners.model.PartnerDomainModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import repository.PartnersRepository

/**
 * The partner details screen: the stored partner and its contact persons, read by the partner's
 * id. Failures go to [networkError] (the screen shows them as [networkState]).
 */
class PartnerDetailsViewModel(private val partnersRepository: PartnersRepository) : ViewModel() {

    @JvmField
    val networkError = NetworkErrorLiveData()

    @JvmField
    val partnerDetails = j0_2<PartnerDomainModel>()

    @JvmField
    val contactPersons = j0_2<List<IPerson>>()

    /**
     * The same object as networkError, exposed as read-only LiveData, so each error reported to
     * networkError is what observers of networkState receive.
     */
    val networkState: LiveData<NetworkUIModel> get() = networkError

    private val disposables = CompositeDisposable()

    /** Reads the stored partner [partnerId] into [partnerDetails]. */
    fun getPartnerDetails(partnerId: Int) {
        val onPartner = PartnerDetailsViewModelGetPartnerDetails1(this)
        // Every call adds a new subscription and none is cancelled first, so calling twice for the
        // same id delivers two results to the callback.
        disposables.add(
            partnersRepository.getPartnerFromDatabase(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPartner(it as PartnerDomainModel?) }, { networkError.reportError(it as Throwable) })
        )
    }

    /** Reads the stored contact persons of partner [partnerId], in their order, into [contactPersons]. */
    fun getContactPersons(partnerId: Int) {
        val onPersons = PartnerDetailsViewModelGetContactPersons1(this)
        val onError = PartnerDetailsViewModelGetContactPersons2(this)
        // The success and error callbacks are built once per call, before subscribing, and both
        // keep a reference to this view model until the subscription ends or is cleared.
        disposables.add(
            partnersRepository.getContactPersonsForPartner(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPersons(it as List<*>) }, { onError(it as Throwable) })
        )
    }

    override fun onCleared() {
        // clear disposes every subscription added so far but leaves the container usable, unlike
        // dispose.
        disposables.clear()
    }
}
