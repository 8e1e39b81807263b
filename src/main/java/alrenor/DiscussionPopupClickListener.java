/*
 * Carries out one option of the discussion option popup, chosen by action. Action 0 only
 * dismisses. Action 1 deletes the post at the popup's position through the fragment's view model.
 * Action 2 passes the popup user's id to the fragment's onCopyLink. Any other value opens an email
 * report whose subject ends with the position. Every option but 0 reaches the fragment through the
 * popup's callback field, which must be set before the click. Each branch dismisses the popup
 * last, after its work.
 */
package alrenor;

import android.view.View;

import app.session.jobs.SessionsLoadTask;
import app.ui.comments.DiscussionObserver;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.popup.AlreNorOptionPopup;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

import links.ExternalLinkUtils;

import app.base.networkobserver.NetworkErrorLiveData;

import reactive.Single;

public final class DiscussionPopupClickListener implements View.OnClickListener {
    public DiscussionPopupClickListener(AlreNorOptionPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AlreNorOptionPopup alreNorOptionPopup = this.popup;
                Intrinsics.checkNotNullParameter(alreNorOptionPopup, "this$0");
                alreNorOptionPopup.dismiss();
                return;
            case 1:
                AlreNorOptionPopup alreNorOptionPopup2 = this.popup;
                Intrinsics.checkNotNullParameter(alreNorOptionPopup2, "this$0");
                AlreNorCallbacks alreNorCallbacks = alreNorOptionPopup2.callback;
                // An unset callback ends the click with Kotlin's
                // UninitializedPropertyAccessException; the popup is then not dismissed, and the
                // throw null after it is never reached.
                if (alreNorCallbacks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                // The callback is cast to AlreNorFragment, so any other implementation of
                // AlreNorCallbacks fails here with ClassCastException.
                AlreNorFragment fragment = (AlreNorFragment) alreNorCallbacks;
                AlreNorViewModel viewModel = fragment.getSessionViewModel();
                int eventId = fragment.getSessionArgs().eventId;
                int componentId = fragment.getSessionArgs().componentId;
                int sessionId = fragment.getSessionArgs().sessionId;
                // The delete is keyed by the event, component and session from the fragment's
                // navigation arguments plus the popup's position. For example, event 12, component
                // 3, session 40 and position 7 give DeleteAlreNorPostDomainBody(12, 3, 40, 7).
                DeleteAlreNorPostDomainBody body = new DeleteAlreNorPostDomainBody(eventId, componentId, sessionId, alreNorOptionPopup2.position);
                SessionsLoadTask useCase = viewModel.deleteAgendaSessionQuestionUseCase;
                // The storage's delete call is passed through the use case's schedule, which
                // yields the Single subscribed below.
                Single single = useCase.schedule(((AgendaStorage) useCase.sessionsRepository).deleteAlreNorPost(body));
                NetworkErrorLiveData networkLiveData = viewModel.showOptionPopupEvent;
                NetworkErrorLiveData errorLiveData = viewModel.toastEvent;
                NetworkObserverMode mode = NetworkObserverMode.ONLY_LOADING;
                // Progress goes to the view model's showOptionPopupEvent and errors to its
                // toastEvent, in ONLY_LOADING mode.
                DiscussionObserver observer = new DiscussionObserver(viewModel, networkLiveData, errorLiveData, mode, 0);
                single.subscribe(observer);
                // The observer is kept in the view model's disposables, so the request is tracked
                // by the view model and not by the popup that is about to close.
                viewModel.disposables.add(observer);
                alreNorOptionPopup2.dismiss();
                return;
            case 2:
                AlreNorOptionPopup alreNorOptionPopup3 = this.popup;
                Intrinsics.checkNotNullParameter(alreNorOptionPopup3, "this$0");
                AlreNorCallbacks alreNorCallbacks2 = alreNorOptionPopup3.callback;
                if (alreNorCallbacks2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                // Copy link works from the popup user's id, not from the post position.
                String id = alreNorOptionPopup3.user.getId();
                ((AlreNorFragment) alreNorCallbacks2).onCopyLink(id);
                alreNorOptionPopup3.dismiss();
                return;
            default:
                AlreNorOptionPopup alreNorOptionPopup4 = this.popup;
                Intrinsics.checkNotNullParameter(alreNorOptionPopup4, "this$0");
                AlreNorCallbacks alreNorCallbacks3 = alreNorOptionPopup4.callback;
                if (alreNorCallbacks3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                AlreNorFragment alreNorFragment = (AlreNorFragment) alreNorCallbacks3;
                // The subject is the report string resource with the position appended. For
                // position 7 that is the subject text followed directly by 7.
                ExternalLinkUtils.sendEmail(alreNorFragment.B0(), alreNorFragment.X(R.string.email_report_subject_discussion) + alreNorOptionPopup4.position);
                alreNorOptionPopup4.dismiss();
                return;
        }
    }

    // Which popup option this listener handles.
    public final int action;

    /**
     * The popup whose callback, user and position the branches read, and which every branch
     * dismisses.
     */
    public final AlreNorOptionPopup popup;
}
