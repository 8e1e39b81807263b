/*
 * Singleton subclass of BannerPlacement, shared through instance, with no members of its own.
 */
package solrirel;

import app.facebook.BannerPlacement;

public final class FriendsOperationE extends BannerPlacement {

    public static final FriendsOperationE instance = new FriendsOperationE();

    public FriendsOperationE() {
    }
}
