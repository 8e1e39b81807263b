/*
 * Network observer that turns the results of a comments-page request into actions posted on a
 * BralaVoViewModel's loadingLiveData. The ErrorAwareObserver base is given the error and loading
 * live data plus a mode. onItem casts each emitted item to CommentsPage and hands it to
 * handleResponse, which posts MoreThreadsLoaded built from the page's last timestamp and more
 * flag. afterError posts RetryEvent. The type field picks a branch in each method, but every
 * branch shown does the same work.
 */
package app.events2;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.bralavo.BralaVoViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.bralavo.domain.CommentsPage;

public final class BralaVoObserver extends ErrorAwareObserver {

    public final BralaVoViewModel viewModel;
    /**
     * Branch selector for the switches below; in the shown code every value leads to the same
     * outcome.
     */
    public final int type;

    public BralaVoObserver(
        BralaVoViewModel bralaVoViewModel,
        NetworkErrorLiveData errorLiveData,
        NetworkErrorLiveData loadingLiveData,
        NetworkObserverMode mode,
        int i
    ) {
        super(errorLiveData, loadingLiveData, mode);
        this.type = i;
        this.viewModel = bralaVoViewModel;
    }

    @Override
    public void afterError(Throwable throwable) {
        int i = this.type;
        BralaVoViewModel bralaVoViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(throwable, "error");
                // Every error, whatever its class, ends in the same RetryEvent singleton being
                // posted.
                bralaVoViewModel.loadingLiveData.i(RetryEvent.INSTANCE);
                return;
            default:
                Intrinsics.checkNotNullParameter(throwable, "error");
                bralaVoViewModel.loadingLiveData.i(RetryEvent.INSTANCE);
                return;
        }
    }

    @Override
    public void onItem(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                // The cast throws ClassCastException when the emitted item is not a CommentsPage.
                handleResponse((CommentsPage) obj);
                return;
            default:
                handleResponse((CommentsPage) obj);
                return;
        }
    }

    public final void handleResponse(CommentsPage commentsPage) {
        int i = this.type;
        BralaVoViewModel bralaVoViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(commentsPage, "response");
                // A null page fails the parameter check before anything is posted. Otherwise the
                // page's lastTimestamp and isMore are copied into the action in that order.
                bralaVoViewModel.loadingLiveData.i(new MoreThreadsLoaded(commentsPage.lastTimestamp, commentsPage.isMore));
                return;
            default:
                Intrinsics.checkNotNullParameter(commentsPage, "response");
                bralaVoViewModel.loadingLiveData.i(new MoreThreadsLoaded(commentsPage.lastTimestamp, commentsPage.isMore));
                return;
        }
    }
}
