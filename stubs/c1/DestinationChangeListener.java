// Stand-in for androidx.navigation.NavController.OnDestinationChangedListener under the name c1.DestinationChangeListener, with the code's controller (d_2) and destination types; d_2.addOnDestinationChangedListener adapts it to the real listener.
package c1;

import androidx.navigation.d_2;

public interface DestinationChangeListener {
    void onDestinationChanged(d_2 controller, NavigationDestination destination);
}
