/*
 * Click listener shared by several buttons of SessionDescriptionFragment, with its effect chosen
 * by action. It either opens the stored parent session through the fragment or asks the fragment's
 * view model to update the selection of that session for the current event, passing true or false.
 */
package session;

import android.view.View;

import agenda.domain.AgendaSessionDomainModel;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SessionActionClickListener implements View.OnClickListener {
    // 0 opens the parent session, 1 and others pass true or false to the view model
    public final int action;
    public final SessionDescriptionFragment fragment;
    public final AgendaSessionDomainModel parentSession;

    public SessionActionClickListener(SessionDescriptionFragment sessionDescriptionFragment, AgendaSessionDomainModel parentSession, int action) {
        this.action = action;
        this.fragment = sessionDescriptionFragment;
        this.parentSession = parentSession;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // The fields are fixed at construction, but the event id is read from the fragment's
        // arguments at click time.
        AgendaSessionDomainModel parentSession = this.parentSession;
        SessionDescriptionFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int stability = SessionDescriptionFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // parentSession is checked for null only on this branch; the selection
                    // branches pass it on unchecked.
                    Intrinsics.checkNotNullParameter(parentSession, "$parentSession");
                    fragment.openSession(parentSession, true);
                    return;
                }
            case 1:
                {
                    int stability = SessionDescriptionFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getViewModel().updateSessionSelection(fragment.getArgs().eventId, parentSession, true);
                    return;
                }
            default:
                {
                    int stability = SessionDescriptionFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Any action other than 0 or 1 takes this branch and passes false.
                    fragment.getViewModel().updateSessionSelection(fragment.getArgs().eventId, parentSession, false);
                    return;
                }
        }
    }
}
