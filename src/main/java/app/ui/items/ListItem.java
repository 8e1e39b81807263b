/*
 * Base of list rows, holding only the view type that subclasses pass up: 0 for SectionItem, 1 for
 * FormItem.
 */
package app.ui.items;

public abstract class ListItem {

    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
