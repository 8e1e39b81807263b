package app.di.factory;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import gc.EmptyFormResponse;
import gc.FormResponseViewModel;

/**
 * Observer of the requests that the screens' click dispatcher starts; kind picks the owner: 0 a
 * session rating (AgendaSessionRatingViewModel: once the platform took the answers
 * messageLiveData gets true, the screen thanks and closes), 2 a form's answers
 * (FormResponseViewModel: formIdTrigger gets EmptyFormResponse; a failure lets the user submit
 * again). Errors go to the first live data, the loading state to the second.
 */
public final class RequestObserver extends ErrorAwareObserver<Object> {

    public final Object owner;
    public final int kind;

    public RequestObserver(Object owner, NetworkErrorLiveData errorLiveData, NetworkErrorLiveData loadingLiveData, int kind) {
        super(errorLiveData, loadingLiveData);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItem(Object item) {
        switch (kind) {
            case 0:
                ((AgendaSessionRatingViewModel) owner).messageLiveData.setValue(Boolean.TRUE);
                return;
            case 2:
                ((FormResponseViewModel) owner).formIdTrigger.setValue(EmptyFormResponse.INSTANCE);
                return;
            default:
        }
    }

    @Override
    public void afterError(Throwable error) {
        if (kind == 2) {
            ((FormResponseViewModel) owner).canSubmit.setValue(Boolean.TRUE);
        }
    }
}
