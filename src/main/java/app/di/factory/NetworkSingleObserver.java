package app.di.factory;

import androidx.lifecycle.a1_2;
import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.notifications2.PagedNotificationsDomainModel;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.notifications.NotificationsViewModel;
import com.quaderel.domain.notifications.NotificationDomainModel;
import notifications.paging.NotificationPageLoaded;

/**
 * The network observer of a view model's first-page request, as ResponseHandler's kinds under the
 * name the notifications screen uses: errors go to the view model's error live data in the given
 * mode; kind 17 posts a notifications page's newest id and whether it was the last page (as
 * ResponseHandler's kind 17 does).
 */
public final class NetworkSingleObserver extends ErrorAwareObserver<Object> {

    public final a1_2 target;
    public final int type;

    public NetworkSingleObserver(a1_2 target, NetworkErrorLiveData primaryLiveData, NetworkErrorLiveData secondaryLiveData,
                                 NetworkObserverMode mode, int type) {
        super(primaryLiveData, secondaryLiveData, mode);
        this.target = target;
        this.type = type;
    }

    @Override
    public void onItem(Object item) {
        switch (type) {
            case 17: {
                PagedNotificationsDomainModel response = (PagedNotificationsDomainModel) item;
                NotificationDomainModel newest = response.notifications.isEmpty() ? null : response.notifications.get(0);
                // postValue: the first page arrives after a delay, off the main thread.
                ((NotificationsViewModel) target).loadingState.i(
                        new NotificationPageLoaded(newest != null ? newest.id : null, !response.hasMoreItems));
                return;
            }
            default:
                throw new IllegalStateException("No first-page step of kind " + type);
        }
    }
}
