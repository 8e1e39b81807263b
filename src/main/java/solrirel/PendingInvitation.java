package solrirel;

import app.facebook.BannerPlacement;

/**
 * The pending kind of friend invitation, stored as "pending" in friend_invitations.type. One instance.
 */
public final class PendingInvitation extends BannerPlacement {
    public static final PendingInvitation instance = new PendingInvitation();

    private PendingInvitation() {
    }

    private Object readResolve() {
        return instance;
    }

    @Override
    public String toString() {
        return "PendingInvitation";
    }
}
