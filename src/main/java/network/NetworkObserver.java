package network;

import androidx.lifecycle.a1_2;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.taxi.TaxiViewModel;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import java.util.List;

/**
 * The network observer of a view model's request, as app.di.factory.ResponseHandler's kinds under
 * the name the taxi screen uses: errors go to the first live data in the given mode and the loading
 * live data is hidden; kind 8 puts the user's taxi orders into TaxiViewModel.taxiOrders (as
 * ResponseHandler's kind 8 does); kind 4 puts a scanned QR code component's code into
 * QrCodeViewModel.qrCodeState (QrCodeValid, or QrCodeError when the scan failed), as
 * ResponseHandler's kind 4 does.
 */
public final class NetworkObserver extends ErrorAwareObserver<Object> {

    public final a1_2 target;
    public final int type;

    public NetworkObserver(a1_2 target, NetworkErrorLiveData primaryLiveData, NetworkErrorLiveData secondaryLiveData,
                           NetworkObserverMode mode, int type) {
        super(primaryLiveData, secondaryLiveData, mode);
        this.target = target;
        this.type = type;
    }

    @Override
    public void onItem(Object item) {
        switch (type) {
            case 4: {
                qrdata.QrCode qrCode = (qrdata.QrCode) item;
                qr.b_2.i(qrCode, "response");
                ((app.nav.qrcode.QrCodeViewModel) target).qrCodeState.i(new app.nav.qrcode.QrCodeValid(qrCode));
                return;
            }
            case 8: {
                List<?> orders = (List<?>) item;
                qr.b_2.i(orders, "response");
                ((TaxiViewModel) target).taxiOrders.i(orders);
                return;
            }
            default:
                throw new IllegalStateException("No result step of kind " + type);
        }
    }

    @Override
    public void afterError(Throwable error) {
        if (type == 4) {
            qr.b_2.i(error, "error");
            ((app.nav.qrcode.QrCodeViewModel) target).qrCodeState.i(new app.nav.qrcode.QrCodeError(error));
        }
    }
}
