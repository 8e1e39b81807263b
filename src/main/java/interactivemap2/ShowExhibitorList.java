/*
 * A navigation action with no data, shared as the single INSTANCE.
 */
package interactivemap2;

public final class ShowExhibitorList extends InteractiveMapNavigationAction {

    public static final ShowExhibitorList INSTANCE = new ShowExhibitorList();

}
