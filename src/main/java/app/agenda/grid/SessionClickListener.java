/*
 * Forwards a click on a session row to a callback, passing the session captured at construction.
 * The three branches chosen by type behave the same: they null-check both values and invoke the
 * callback with the session. They differ only in the name shown in the null-check message. The
 * constructor takes the callback, then the session, then the type, which is the reverse of
 * ClickDispatcher's argument order.
 */
package app.agenda.grid;

import android.view.View;

import com.quaderel.app.ui.widget.session.SessionViewHolder;

import agenda.domain.AgendaSessionDomainModel;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class SessionClickListener implements View.OnClickListener {
    public final int type;
    public final Callback onSessionClick;
    public final AgendaSessionDomainModel agendaSession;

    /**
     * The values are not checked here; a null callback or session throws only when the view is
     * clicked.
     */
    public SessionClickListener(Callback onSessionClick, AgendaSessionDomainModel agendaSession, int type) {
        this.type = type;
        this.onSessionClick = onSessionClick;
        this.agendaSession = agendaSession;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        AgendaSessionDomainModel session = this.agendaSession;
        Callback callback = this.onSessionClick;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(callback, "$onSessionClickListener");
                    Intrinsics.checkNotNullParameter(session, "$agendaSession");
                    callback.invoke(session);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(callback, "$onSessionClickListener");
                    Intrinsics.checkNotNullParameter(session, "$session");
                    callback.invoke(session);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(callback, "$onSessionClickListener");
                    Intrinsics.checkNotNullParameter(session, "$session");
                    callback.invoke(session);
                    return;
                }
        }
    }
}
