// Stand-in for androidx.navigation.NavController.OnDestinationChangedListener under the name c1.DestinationChangeListener, with the code's controller (d_2) and destination types; d_2.addOnDestinationChangedListener adapts it to the real listener, and a real NavController may take it too.
package c1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.d_2;

import navgraph.Destination;

public interface DestinationChangeListener extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(d_2 controller, NavigationDestination destination);

    /** Told by a real NavController: hands on with the controller's handle and the destination. */
    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(d_2.of(controller), new Destination(destination));
    }
}
