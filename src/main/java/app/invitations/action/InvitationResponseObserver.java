package app.invitations.action;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;

/**
 * Turns a successful network result into an invitation action; kind 0 posts accepted, any other
 * value posts declined.
 */
public final class InvitationResponseObserver extends ErrorAwareObserver {

    /**
     * Selects which action is posted.
     */
    public final int kind;

    /**
     * The view model to use.
     */
    public final InvitationsViewModel viewModel;

    /**
     * Creates a new instance of {@link InvitationResponseObserver}.
     *
     * @param viewModel the view model to use.
     * @param errorLiveData the error live data to use.
     * @param operationErrorLiveData the operation error live data to use.
     * @param mode the network observer mode to use.
     * @param kind selects which action is posted.
     */
    public InvitationResponseObserver(
            InvitationsViewModel viewModel,
            NetworkErrorLiveData errorLiveData,
            NetworkErrorLiveData operationErrorLiveData,
            NetworkObserverMode mode,
            int kind
    ) {
        super(errorLiveData, operationErrorLiveData, mode);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItem(Object result) {
        // Both branches do the same unboxing cast, so a null or non-Boolean result fails here for
        // every kind.
        switch (kind) {
            case 0:
                onSuccessItem((Boolean) result);
                return;
            default:
                onSuccessItem((Boolean) result);
                return;
        }
    }

    /**
     * Posts the action that belongs to this observer's kind; the result value itself is not used.
     */
    public final void onSuccessItem(boolean isSuccess) {
        // The flag is ignored: a false result still posts the action, so success alone decides
        // what is posted.
        switch (kind) {
            case 0:
                // setValue must run on the main thread, so this observer has to be notified there.
                viewModel.onInvitationActionLiveData.setValue(InvitationAccepted.INSTANCE);
                return;
            default:
                viewModel.onInvitationActionLiveData.setValue(InvitationDeclined.INSTANCE);
                return;
        }
    }

}
