// Stand-in for androidx.navigation.NavController under the short member names the code calls on it (o navigate, q navigateUp, r popBackStack, s popBackStack to a destination, b add listener, p listeners); each hands on to the real NavController.
package wt;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class NavControllerHandle {

    public final NavController controller;

    /** The destination listeners added through this handle; removing one also removes it from the controller. */
    public final List<NavController.OnDestinationChangedListener> p;

    /** Listeners added through handles, per controller (NavController does not expose its own list). */
    private static final Map<NavController, List<NavController.OnDestinationChangedListener>> ADDED = new WeakHashMap<>();

    private final List<NavController.OnDestinationChangedListener> added;

    private NavControllerHandle(NavController controller) {
        this.controller = controller;
        List<NavController.OnDestinationChangedListener> list = ADDED.get(controller);
        if (list == null) {
            list = new ArrayList<>();
            ADDED.put(controller, list);
        }
        this.added = list;
        this.p = new AbstractList<NavController.OnDestinationChangedListener>() {
            @Override
            public NavController.OnDestinationChangedListener get(int index) {
                return added.get(index);
            }

            @Override
            public int size() {
                return added.size();
            }

            @Override
            public boolean remove(Object listener) {
                if (listener instanceof NavController.OnDestinationChangedListener) {
                    controller.removeOnDestinationChangedListener((NavController.OnDestinationChangedListener) listener);
                }
                return added.remove(listener);
            }
        };
    }

    public static NavControllerHandle of(Fragment fragment) {
        return new NavControllerHandle(NavHostFragment.findNavController(fragment));
    }

    /** navigate(directions). */
    public void o(NavDirections directions) {
        controller.navigate(directions);
    }

    /** navigateUp(). */
    public boolean q() {
        return controller.navigateUp();
    }

    /** popBackStack(). */
    public boolean r() {
        return controller.popBackStack();
    }

    /** popBackStack(destinationId, inclusive). */
    public boolean s(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** navigateUp(), under the name some screens call. */
    public boolean navigateBack() {
        return controller.navigateUp();
    }

    /** addOnDestinationChangedListener(listener). */
    public void b(NavController.OnDestinationChangedListener listener) {
        added.add(listener);
        controller.addOnDestinationChangedListener(listener);
    }

    /** addOnDestinationChangedListener(listener), under its own name. */
    public void addOnDestinationChangedListener(NavController.OnDestinationChangedListener listener) {
        b(listener);
    }
}
