// Navigation's NavDestination under its short name c1.u_2: the destination's id as the field C (c1.NavigationDestination is one).
package c1;

import androidx.navigation.NavDestination;

public class u_2 {

    /** The destination's id (R.id....). */
    public final int C;

    public u_2(int id) {
        this.C = id;
    }

    public u_2(NavDestination destination) {
        this(destination.getId());
    }
}
