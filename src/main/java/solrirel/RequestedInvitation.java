package solrirel;

import app.facebook.BannerPlacement;

/**
 * The requested kind of friend invitation, stored as "requested" in friend_invitations.type. One instance.
 */
public final class RequestedInvitation extends BannerPlacement {
    public static final RequestedInvitation instance = new RequestedInvitation();

    private RequestedInvitation() {
    }

    private Object readResolve() {
        return instance;
    }

    @Override
    public String toString() {
        return "RequestedInvitation";
    }
}
