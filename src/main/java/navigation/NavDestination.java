package navigation;

/**
 * A navigation destination as the listeners read it: its id as a field (the navigation library's
 * androidx.navigation.NavDestination keeps it behind getId()).
 */
public final class NavDestination {
    public final int id;
    public final androidx.navigation.NavDestination destination;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.destination = destination;
        this.id = destination.getId();
    }

    /** The destination, or null for none. */
    public static NavDestination of(androidx.navigation.NavDestination destination) {
        return destination == null ? null : new NavDestination(destination);
    }
}
