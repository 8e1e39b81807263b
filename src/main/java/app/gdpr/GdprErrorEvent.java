/*
 * One shared instance of this GDPR event, with no fields.
 */
package app.gdpr;

public final class GdprErrorEvent
extends GdprEvent {
    public static final GdprErrorEvent INSTANCE = new GdprErrorEvent();
}
