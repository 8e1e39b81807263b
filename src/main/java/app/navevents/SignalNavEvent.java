/*
 * Navigation event with no fields, offered as a single shared INSTANCE.
 */
package app.navevents;

public final class SignalNavEvent extends NavEvent {
    public static final SignalNavEvent INSTANCE = new SignalNavEvent();
}
