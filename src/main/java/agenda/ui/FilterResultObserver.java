package agenda.ui;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

/**
 * The answer to deleting a business-matching meeting from my schedule: the loading indicator and
 * errors go to the view model's live data; on success there is nothing more to do, since the
 * schedule observed from the store drops the meeting by itself.
 */
public final class FilterResultObserver extends ErrorAwareObserver<Object> {
    public final AgendaViewModel viewModel;

    public FilterResultObserver(AgendaViewModel viewModel, NetworkErrorLiveData networkLiveData,
            NetworkErrorLiveData loadingLiveData) {
        super(networkLiveData, loadingLiveData);
        this.viewModel = viewModel;
    }

    @Override
    public void onItem(Object result) {
    }
}
