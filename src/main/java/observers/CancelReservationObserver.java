package observers;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.booking.BookingLoadingState;
import app.booking.BookingViewModel;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;

/**
 * The answer to cancelling a booking reservation from the booking screen: errors and the loading
 * indicator go to the two live data given; a success tells the screen (BookingLoadingState, which
 * the booking lists show as "reservation canceled"). kind is the variant the booking view model
 * passes (1).
 */
public final class CancelReservationObserver extends ErrorAwareObserver<Object> {
    public final BookingViewModel viewModel;
    public final int kind;

    public CancelReservationObserver(BookingViewModel viewModel, NetworkErrorLiveData networkLiveData,
            NetworkErrorLiveData loadingLiveData, NetworkObserverMode mode, int kind) {
        super(networkLiveData, loadingLiveData, mode);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onItem(Object result) {
        viewModel.eventLiveData.i(BookingLoadingState.INSTANCE);
    }
}
