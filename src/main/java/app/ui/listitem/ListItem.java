package app.ui.listitem;

/**
 * Base for rows that carry a fixed type code.
 */
public abstract class ListItem {

    /**
     * Set once at construction: 0 for sections, 1 for bravano and 2 for speakers.
     */
    public final int type;

    public ListItem(int type) {
        this.type = type;
    }
}
