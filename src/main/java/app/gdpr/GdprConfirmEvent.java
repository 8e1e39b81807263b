/*
 * One shared instance of this GDPR event; there is no equals override, so it compares by identity.
 */
package app.gdpr;

public final class GdprConfirmEvent
extends GdprEvent {
    public static final GdprConfirmEvent INSTANCE = new GdprConfirmEvent();
}
