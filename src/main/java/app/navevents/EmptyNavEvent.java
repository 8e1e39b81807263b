/*
 * Navigation event without fields, available as a single static INSTANCE.
 */
package app.navevents;

public final class EmptyNavEvent extends NavEvent {
    public static final EmptyNavEvent INSTANCE = new EmptyNavEvent();
}
