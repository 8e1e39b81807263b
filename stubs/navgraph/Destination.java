// Stand-in for androidx.navigation.NavDestination under the name navgraph.Destination; it is the type d_2.g() returns, so it is also each other name the code gives a destination (navcore.BookingAcceptedFragmentModule, c1.NavigationDestination).
package navgraph;

import androidx.navigation.NavDestination;

import navcore.BookingAcceptedFragmentModule;

public class Destination extends BookingAcceptedFragmentModule {
    public Destination(NavDestination destination) {
        super(destination);
    }
}
