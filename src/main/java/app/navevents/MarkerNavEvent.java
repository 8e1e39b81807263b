/*
 * Navigation event holding no data, exposed as one shared INSTANCE.
 */
package app.navevents;

public final class MarkerNavEvent extends NavEvent {
    public static final MarkerNavEvent INSTANCE = new MarkerNavEvent();
}
