/*
 * Receives the results of thread-screen requests and turns them into events on the view model's
 * threadLoadState. The two NetworkErrorLiveData objects go to ErrorAwareObserver, and the variant
 * decides which event a result maps to. Variants 0 to 4 expect a Boolean item and post
 * ClearInputState, DismissEvent or CloseEvent. Any other variant expects an AttachmentDomainModel
 * and posts AttachmentUploaded wrapping it. After an error, only variant 2 posts anything, namely
 * RefreshEvent.
 */
package app.telvidor;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadViewModel;
import com.quaderel.domain.attachment.AttachmentDomainModel;

import app.events2.AttachmentUploaded;
import app.events2.ClearInputState;
import app.events2.CloseEvent;
import app.events2.DismissEvent;
import app.events2.RefreshEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BralaVoThreadObserver extends ErrorAwareObserver {

    /**
     * The same value drives afterError, notifyState and onItem, so it has to match the type of
     * Single being observed.
     */
    public final int variant;
    public final BralaVoThreadViewModel viewModel;

    public BralaVoThreadObserver(BralaVoThreadViewModel bralaVoThreadViewModel, NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData networkErrorLiveData2, int i10) {
        super(networkErrorLiveData, networkErrorLiveData2);
        this.variant = i10;
        this.viewModel = bralaVoThreadViewModel;
    }

    @Override // app.base.networkobserver.ErrorAwareObserver
    public final void afterError(Throwable th2) {
        switch (this.variant) {
            case 2:
                Intrinsics.checkNotNullParameter(th2, "error");
                // The post path in the click listener uses variant 2, so a failed post asks the
                // screen to refresh.
                this.viewModel.threadLoadState.setValue(RefreshEvent.INSTANCE);
                return;
            default:
                Intrinsics.checkNotNullParameter(th2, "error");
                return;
        }
    }

    /**
     * The Boolean is ignored, so false posts the same event as true. Variants 1 and 3 post
     * DismissEvent, and variant 2, variant 4 and any other value reaching this method post
     * CloseEvent.
     */
    public final void notifyState(boolean z10) {
        CloseEvent closeEvent = CloseEvent.INSTANCE;
        DismissEvent dismissEvent = DismissEvent.INSTANCE;
        switch (this.variant) {
            case 0:
                // Variant 0 is the edit path and only asks for the input to be cleared.
                this.viewModel.threadLoadState.setValue(ClearInputState.INSTANCE);
                return;
            case 1:
                this.viewModel.threadLoadState.setValue(dismissEvent);
                return;
            case 2:
                this.viewModel.threadLoadState.setValue(closeEvent);
                return;
            case 3:
                this.viewModel.threadLoadState.setValue(dismissEvent);
                return;
            default:
                this.viewModel.threadLoadState.setValue(closeEvent);
                return;
        }
    }

    @Override // app.base.networkobserver.ErrorAwareObserver
    public final void onItem(Object obj) {
        switch (this.variant) {
            case 0:
                // A null item or a non-Boolean item throws here, while casting or unboxing.
                notifyState(((Boolean) obj).booleanValue());
                return;
            case 1:
                notifyState(((Boolean) obj).booleanValue());
                return;
            case 2:
                notifyState(((Boolean) obj).booleanValue());
                return;
            case 3:
                notifyState(((Boolean) obj).booleanValue());
                return;
            case 4:
                notifyState(((Boolean) obj).booleanValue());
                return;
            default:
                // Variants above 4 and negative variants take this path, so their Single must emit
                // an AttachmentDomainModel.
                AttachmentDomainModel attachmentDomainModel = (AttachmentDomainModel) obj;
                Intrinsics.checkNotNullParameter(attachmentDomainModel, "response");
                this.viewModel.threadLoadState.setValue(new AttachmentUploaded(attachmentDomainModel));
                return;
        }
    }
}
