// Stand-in for androidx.navigation.NavDestination under the name navcore.BookingAcceptedFragmentModule (a c1.NavigationDestination).
package navcore;

import androidx.navigation.NavDestination;

import c1.NavigationDestination;

public class BookingAcceptedFragmentModule extends NavigationDestination {
    public BookingAcceptedFragmentModule(NavDestination destination) {
        super(destination);
    }
}
