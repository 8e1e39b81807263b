package agenda.ui;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleUIModel;

/**
 * The answer to cancelling a booking reservation from my schedule: errors and the loading
 * indicator go to the view model's live data; a success tells the screen, which confirms it.
 */
public final class CancelReservationObserver extends ErrorAwareObserver<Object> {
    public final AgendaViewModel viewModel;

    public CancelReservationObserver(AgendaViewModel viewModel, NetworkErrorLiveData networkLiveData,
            NetworkErrorLiveData loadingLiveData, NetworkObserverMode mode) {
        super(networkLiveData, loadingLiveData, mode);
        this.viewModel = viewModel;
    }

    @Override
    public void onItem(Object result) {
        viewModel.navigationEvents.setValue(MyScheduleUIModel.CancelBookingReservation.INSTANCE);
    }
}
