package interactivemap2;

/**
 * What the interactive map's view model asks its screen to do: show the exhibitors of a tapped
 * location (ShowExhibitorFromLocation), open an exhibitor (NavigateToExhibitorDetails), or go back
 * to the list of all exhibitors (ShowExhibitorList).
 */
public abstract class InteractiveMapNavigationAction {
}
