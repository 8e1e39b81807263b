/*
 * Singleton subclass of BannerPlacement, shared through instance, with no members of its own.
 */
package solrirel;

import app.facebook.BannerPlacement;

public final class FriendsOperationF extends BannerPlacement {

    public static final FriendsOperationF instance = new FriendsOperationF();

    public FriendsOperationF() {
    }
}
