/*
 * Holds the state for requesting access to an event's white list: the use case that sends the
 * request, a MutableLiveData, two NetworkErrorLiveData streams for navigation and errors, and a
 * DisposableBag. LanmeLinClickListener starts the request and adds its observer to
 * compositeDisposable. onCleared clears that bag when the view model is discarded.
 */
package lanmelin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import usecases.SendRequestForWhiteListUseCase;

public final class JoinEventWhiteListViewModel extends androidx.lifecycle.a1_2 {
    public final SendRequestForWhiteListUseCase sendRequestForWhiteListUseCase;
    public final MutableLiveData eventsLiveData;
    public final NetworkErrorLiveData navigationEvents;
    public final NetworkErrorLiveData errorEvents;
    public final DisposableBag compositeDisposable;

    public JoinEventWhiteListViewModel(SendRequestForWhiteListUseCase _sendRequestForWhiteListUseCase) {
        this.sendRequestForWhiteListUseCase = _sendRequestForWhiteListUseCase;
        this.eventsLiveData = new MutableLiveData(1);
        this.navigationEvents = new NetworkErrorLiveData();
        this.errorEvents = new NetworkErrorLiveData();
        this.compositeDisposable = new DisposableBag(0);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.compositeDisposable.clear();
    }
}
