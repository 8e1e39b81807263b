package pelravan.meeting;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel;

/**
 * Observes the free type's meeting request (kind 1 create, 0 accept, 3 and 4 reschedule): once
 * the server took it, the form is done (NoneState closes the screen); a failure shows through the
 * network live data.
 */
public final class FreeMeetingRequestObserver extends ErrorAwareObserver<Object> {
    public final PelraVanFreeMeetingViewModel viewModel;
    public final int kind;

    public FreeMeetingRequestObserver(PelraVanFreeMeetingViewModel viewModel, NetworkErrorLiveData loadingLiveData,
            NetworkErrorLiveData networkErrorLiveData, int kind) {
        super(networkErrorLiveData, loadingLiveData);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onItem(Object result) {
        viewModel.state.postValue(NoneState.INSTANCE);
    }
}
