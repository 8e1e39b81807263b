/*
 * Stateless action shared as the single INSTANCE field.
 */
package event.attendees;

public final class DismissFilterPopup extends AttendeesAction {

    public static final DismissFilterPopup INSTANCE = new DismissFilterPopup();

}
