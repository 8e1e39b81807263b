package app.checkin.model;

/**
 * Base for ticket list rows. Subclasses fix itemType at construction so the list can tell row
 * kinds apart.
 */
public abstract class TicketListItem {
    // 0 = section, 1 = event, 2 = agenda session
    public final int itemType;

    public TicketListItem(int n) {
        this.itemType = n;
    }
}
