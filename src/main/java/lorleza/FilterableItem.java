/*
 * Items that can be filtered supply an id, a display name and a colour string.
 */
package lorleza;

public interface FilterableItem {
    String getFilterId();

    String getFilterName();

    String getFilterColor();
}
