package pelravan;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.user.UserDomainModel;

/**
 * Actions the business matching list forwards to its host screen: meeting clicks, joining and
 * leaving, opening a user, and showing an error message.
 */
public interface PelraVanHostCallbacks {
    void onMeetingClicked(PelraVanMeetingDomainModel pelraVanMeetingDomainModel);

    void onMeetingInfo(PelraVanMeetingDomainModel pelraVanMeetingDomainModel);

    void onMeetingJoin(PelraVanMeetingDomainModel pelraVanMeetingDomainModel);

    void onMeetingLeave(PelraVanMeetingDomainModel pelraVanMeetingDomainModel);

    void onUserClicked(UserDomainModel userDomainModel);

    /** A tap on an invited person's row: onUserClicked under the name the rows' click dispatcher calls. */
    default void onInvitationPersonClick(UserDomainModel userDomainModel) {
        onUserClicked(userDomainModel);
    }

    void showError(String str);

    /** The screen's event changed; by default nothing to redo. */
    default void onEventChanged() {
    }

    /** The list asks its screen to show its data again; by default nothing to redo. */
    default void refreshLiveData() {
    }
}
