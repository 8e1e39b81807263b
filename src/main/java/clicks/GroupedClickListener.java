package clicks;

import android.view.View;

import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;

import solrirel.SentInvitation;

/**
 * A row button's click whose kind says what it does; kind 19 is a sent invitation's cancel button
 * in the invitations list: the invitation is withdrawn through the list's screen.
 */
public final class GroupedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final Object item;

    public GroupedClickListener(int kind, Object listener, Object item) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 19:
                ((InvitationsFragment) listener).respondToInvitation(((SentInvitation) item).getUser());
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
