/*
 * Click listener bound to one host callbacks object and one meeting, with a kind fixed at
 * construction that chooses the callback. Kinds 0 and 1 call onMeetingJoin, kinds 2 and 3 call
 * onMeetingLeave, and any other value calls onMeetingClicked.
 */
package pelravan;

import android.view.View;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import qr.b_2;

public final class MeetingClickListener implements View.OnClickListener {
    /**
     * Selects the callback in onClick; no range is enforced, so any value outside 0 to 3 falls to
     * the default branch.
     */
    public final int kind;
    public final PelraVanHostCallbacks hostCallbacks;
    public final PelraVanMeetingDomainModel meeting;

    public MeetingClickListener(PelraVanHostCallbacks pelraVanHostCallbacks, PelraVanMeetingDomainModel pelraVanMeetingDomainModel, int i) {
        this.kind = i;
        this.hostCallbacks = pelraVanHostCallbacks;
        this.meeting = pelraVanMeetingDomainModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PelraVanHostCallbacks host = this.hostCallbacks;
        PelraVanMeetingDomainModel pelraVanMeetingDomainModel = this.meeting;
        // For example, kind 5 or kind -1 both reach default and call onMeetingClicked.
        switch (i) {
            case 0:
                b_2.i(host, "$hostCallbacks");
                b_2.i(pelraVanMeetingDomainModel, "$meeting");
                host.onMeetingJoin(pelraVanMeetingDomainModel);
                break;
            case 1:
                b_2.i(host, "$hostCallbacks");
                b_2.i(pelraVanMeetingDomainModel, "$meeting");
                host.onMeetingJoin(pelraVanMeetingDomainModel);
                break;
            case 2:
                b_2.i(host, "$hostCallbacks");
                b_2.i(pelraVanMeetingDomainModel, "$meeting");
                host.onMeetingLeave(pelraVanMeetingDomainModel);
                break;
            case 3:
                b_2.i(host, "$hostCallbacks");
                b_2.i(pelraVanMeetingDomainModel, "$meeting");
                host.onMeetingLeave(pelraVanMeetingDomainModel);
                break;
            default:
                b_2.i(host, "$hostCallbacks");
                b_2.i(pelraVanMeetingDomainModel, "$meeting");
                host.onMeetingClicked(pelraVanMeetingDomainModel);
                break;
        }
    }
}
