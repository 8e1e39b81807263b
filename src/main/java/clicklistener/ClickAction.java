package clicklistener;

import android.view.View;

import com.quaderel.domain.user.UserDomainModel;

import ui.myschedule.PelraVanHostCallbacks;

/**
 * A click on a my-schedule business-matching row's "let's talk" button (kind 1, the one kind the
 * code builds): opens the conversation with the meeting's other person.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final PelraVanHostCallbacks callbacks;
    public final UserDomainModel user;

    public ClickAction(int kind, PelraVanHostCallbacks callbacks, UserDomainModel user) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        callbacks.checkInboxThread(user);
    }
}
