/*
 * Stateless event used through one shared instance, so equality is identity.
 */
package app.observers;

public final class BannerDismissed extends MainEvent {
    public static final BannerDismissed instance = new BannerDismissed();
}
