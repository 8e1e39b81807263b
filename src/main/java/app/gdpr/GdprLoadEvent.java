package app.gdpr;

/**
 * Single shared GdprEvent instance; compare by identity.
 */
public final class GdprLoadEvent
extends GdprEvent {
    public static final GdprLoadEvent INSTANCE = new GdprLoadEvent();
}
