package pelravan.meeting;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiMeetingViewModel;

/**
 * Observes the semi type's meeting request (kind 1 create, 0 accept, 3 and 4 reschedule): once
 * the server took it, the form is done (NoneState closes the screen); a failure shows through the
 * network live data.
 */
public final class SemiMeetingRequestObserver extends ErrorAwareObserver<Object> {
    public final PelraVanSemiMeetingViewModel viewModel;
    public final int kind;

    public SemiMeetingRequestObserver(PelraVanSemiMeetingViewModel viewModel, NetworkErrorLiveData loadingLiveData,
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
