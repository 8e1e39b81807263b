package observers;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.common.rx.Optional;
import friends.AddInboxThreadViewModel;
import friends.FriendsEmpty;
import friends.ThreadAlreadyExists;
import inbox.InboxThread;

/**
 * The lookup of the inbox thread with the recipient picked on the "new message" screen: an existing
 * thread is opened (ThreadAlreadyExists), none starts a new one (FriendsEmpty); failures go to the
 * network live data.
 */
public final class ThreadLookupObserver extends ErrorAwareObserver<Object> {
    public final AddInboxThreadViewModel viewModel;
    public final int kind;

    public ThreadLookupObserver(AddInboxThreadViewModel viewModel, NetworkErrorLiveData network,
                                NetworkErrorLiveData progress, NetworkObserverMode mode, int kind) {
        super(network, progress, mode);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onItem(Object item) {
        Object thread = item instanceof Optional ? ((Optional<?>) item).value : item;
        if (thread instanceof InboxThread) {
            viewModel.refreshResult.i(new ThreadAlreadyExists((InboxThread) thread));
        } else {
            viewModel.refreshResult.i(FriendsEmpty.INSTANCE);
        }
    }
}
