// Stand-in for androidx.navigation.NavDestination under the name c1.NavigationDestination: the real destination, with its id and label as the fields the code reads.
package c1;

import androidx.navigation.NavDestination;

public class NavigationDestination {
    public final NavDestination destination;
    public final int id;
    public final CharSequence label;

    public NavigationDestination(NavDestination destination) {
        this.destination = destination;
        this.id = destination.getId();
        this.label = destination.getLabel();
    }
}
