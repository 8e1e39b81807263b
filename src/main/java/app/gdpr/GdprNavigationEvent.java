package app.gdpr;

/**
 * Two distinct instances, told apart only by identity.
 */
public final class GdprNavigationEvent
extends GdprEvent {
    public static final GdprNavigationEvent FIRST;
    public static final GdprNavigationEvent SECOND;

    static {
        FIRST = new GdprNavigationEvent();
        SECOND = new GdprNavigationEvent();
    }
}
