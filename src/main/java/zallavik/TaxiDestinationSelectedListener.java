/*
 * Observer for the address lookup that ZallaVikViewModel.selectPickUpPoint starts. It keeps the
 * queried coordinates. When an address string arrives, it combines them into a ZallaVikStartPoint
 * and posts that to the view model's currentAddress. The two network live-data objects and the
 * mode go to ErrorAwareObserver.
 */
package zallavik;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.taxi.order.ZallaVikUIModel;

public final class TaxiDestinationSelectedListener extends ErrorAwareObserver<String> {

    public final double latitude;
    public final double longitude;
    public final ZallaVikViewModel viewModel;

    public TaxiDestinationSelectedListener(ZallaVikViewModel viewModel, double latitude, double longitude, NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData networkErrorLiveData2, NetworkObserverMode networkObserverMode) {
        super(networkErrorLiveData, networkErrorLiveData2, networkObserverMode);
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onItem(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "response");
        // An empty address is dropped, so currentAddress keeps its earlier value instead of
        // receiving a point with no text.
        if (str.length() > 0) {
            // The coordinates come from the request, not the response, so the point matches where
            // the lookup was made.
            ZallaVikUIModel.ZallaVikStartPoint startPoint = new ZallaVikUIModel.ZallaVikStartPoint(this.latitude, this.longitude, str);
            ZallaVikViewModel zallaVikViewModel = this.viewModel;
            zallaVikViewModel.currentAddress.i(startPoint);
        }
    }
}
