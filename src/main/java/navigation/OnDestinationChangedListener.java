package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * A listener to the nav controller's destination changes that takes the new destination as
 * navigation.NavDestination (and no arguments).
 */
public interface OnDestinationChangedListener extends NavController.OnDestinationChangedListener {

    void onDestinationChanged(NavController controller, NavDestination destination);

    @Override
    default void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
        onDestinationChanged(controller, NavDestination.of(destination));
    }
}
