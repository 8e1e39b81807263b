// Stand-in for androidx.navigation.NavDestination under the name c1.NavigationDestination: the real destination, with its id and label as the fields the code reads (a c1.u_2, whose C is the id too).
package c1;

import androidx.navigation.NavDestination;

public class NavigationDestination extends u_2 {
    public final NavDestination destination;
    public final int id;
    public final CharSequence label;

    public NavigationDestination(NavDestination destination) {
        super(destination.getId());
        this.destination = destination;
        this.id = destination.getId();
        this.label = destination.getLabel();
    }
}
