/*
 * Data-free navigation event, reachable through its one static INSTANCE.
 */
package app.navevents;

public final class PlainNavEvent extends NavEvent {
    public static final PlainNavEvent INSTANCE = new PlainNavEvent();
}
