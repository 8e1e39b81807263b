/*
 * Network observer that maps discussion request results onto an AlreNorViewModel. An integer type
 * picks one of two behaviours. For type 0, a successful item posts ShowLoadingState, a
 * RequestException posts ErrorMessageState, and other errors go to showOptionPopupEvent with mode
 * ALL. For any other type, success posts ModerationState.approved. Each REST error in a
 * RequestException then either posts waitingForModeration, when its code matches the moderation
 * code, or is reported through showOptionPopupEvent. onItem casts every emitted item to Boolean
 * before passing it on.
 */
package app.ui.comments;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.error.RestErrorDomainModel;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewModel;
import com.quaderel.domain.exceptions.RestApiException;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionObserver extends ErrorAwareObserver {

    public final AlreNorViewModel discussionViewModel;
    /**
     * 0 selects the first behaviour and every other value selects the moderation-aware one.
     */
    public final int type;

    public DiscussionObserver(
        AlreNorViewModel alreNorViewModel,
        NetworkErrorLiveData errorLiveData,
        NetworkErrorLiveData loadingLiveData,
        NetworkObserverMode mode,
        int i
    ) {
        super(errorLiveData, loadingLiveData, mode);
        this.type = i;
        this.discussionViewModel = alreNorViewModel;
    }

    @Override
    public void afterError(Throwable throwable) {
        int i = this.type;
        AlreNorViewModel alreNorViewModel = this.discussionViewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(throwable, "error");
                // Only RestApiException.RequestException turns into the error-message state; every
                // other throwable is posted as an error.
                if (throwable instanceof RestApiException.RequestException) {
                    alreNorViewModel.errorLiveData.i(ErrorMessageState.INSTANCE);
                    return;
                } else {
                    alreNorViewModel.showOptionPopupEvent.postError(throwable, NetworkObserverMode.ALL);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(throwable, "error");
                if (throwable instanceof RestApiException.RequestException) {
                    // Walks every REST error in order. Each entry whose code does not match is
                    // reported once, so three unrelated codes mean three reports. An empty list
                    // posts nothing.
                    Iterator it = ((RestApiException.RequestException) throwable).restErrors.iterator();
                    while (it.hasNext()) {
                        // areEqual compares by value, so a null code never matches and that entry
                        // is reported.
                        if (Intrinsics.areEqual(((RestErrorDomainModel) it.next()).code, "agenda_session_discussion.waiting_for_moderation")) {
                            alreNorViewModel.errorLiveData.i(ModerationState.waitingForModeration);
                        } else {
                            NetworkErrorLiveData.reportError(alreNorViewModel.showOptionPopupEvent, throwable);
                        }
                    }
                    return;
                } else {
                    NetworkErrorLiveData.reportError(alreNorViewModel.showOptionPopupEvent, throwable);
                    return;
                }
        }
    }

    @Override
    public void onItem(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                // The unboxing throws NullPointerException for a null item, and the cast throws
                // ClassCastException for a non-Boolean one.
                handleModerationStatus(((Boolean) obj).booleanValue());
                return;
            default:
                handleModerationStatus(((Boolean) obj).booleanValue());
                return;
        }
    }

    /**
     * The outcome depends on type alone; the boolean value does not change what is posted.
     */
    public final void handleModerationStatus(boolean z) {
        int i = this.type;
        AlreNorViewModel alreNorViewModel = this.discussionViewModel;
        switch (i) {
            case 0:
                alreNorViewModel.errorLiveData.i(ShowLoadingState.INSTANCE);
                return;
            default:
                alreNorViewModel.errorLiveData.i(ModerationState.approved);
                return;
        }
    }
}
