package rxwrappers;

import app.base.networkobserver.ErrorAwareObserver;
import app.emailconfirmation.DismissNavEvent;
import app.emailconfirmation.EmailConfirmationViewModel;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;

/**
 * The network-state observer of a view model's one-shot request (kind 2: deleting a meeting):
 * loading is shown and hidden through the second live data and an error is posted to the first
 * one (ErrorAwareObserver). Kind 12 (resending the confirmation email) posts the sent state to its screen.
 */
public final class ResultObserver extends ErrorAwareObserver<Object> {
    public final Object owner;
    public final int kind;

    public ResultObserver(Object owner, NetworkErrorLiveData networkLiveData, NetworkErrorLiveData loadingLiveData, int kind) {
        super(networkLiveData, loadingLiveData, NetworkObserverMode.ALL);
        this.owner = owner;
        this.kind = kind;
    }

    /** A deleted meeting is told to its list's screen (MeetingDeleted); the stored meetings' observers see the change. */
    @Override
    public void onItem(Object item) {
        if (kind == 2 && owner instanceof com.quaderel.app.ui.event.pelravan.PelraVanViewModel) {
            ((com.quaderel.app.ui.event.pelravan.PelraVanViewModel) owner).mediatorLiveData
                    .setValue(com.quaderel.app.ui.event.pelravan.PelraVanUIModel.MeetingDeleted.INSTANCE);
        }
        // Kind 12: the confirmation email was sent again; its screen says so.
        if (kind == 12) {
            ((EmailConfirmationViewModel) owner).resendState.setValue(DismissNavEvent.INSTANCE);
        }
    }
}
