/*
 * Builds a two-screen navigation graph by hand and checks that navigating a NavController with the
 * ActionGlobalEventInfoFragment object lands on the event info destination with the component as
 * its argument. A recording ScreenNavigator, registered with the controller under the name
 * "screen", creates both destinations and keeps the Bundle from its latest navigate call, so the
 * test can read back what the action passed. The navigator must be registered and the graph set
 * before navigate is called, because the controller resolves the action id against the current
 * destination and its parent graph.
 */
package app.navigation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

// Event info from the side menu: the menu navigates with the first commit's
// ActionGlobalEventInfoFragment (written in Navigation 2.4's `override val actionId` style) through
// the served Navigation 2.3.5 NavController, which must find the global action and hand the
// component on as the screen's argument.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventInfoDirectionsTest {

    /** A navigator that only records where it was sent, as a fragment host would. */
    @Navigator.Name("screen")
    static final class ScreenNavigator extends Navigator<NavDestination> {
        /**
         * Overwritten on every navigate call. After setGraph it holds the start destination's
         * arguments, and after the action it holds the event info ones, which is the only point
         * where the test reads it.
         */
        Bundle lastArgs;

        @NonNull
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        /**
         * Returning the destination rather than null tells the controller the move happened, so
         * getCurrentDestination reports it afterwards.
         */
        @Nullable
        @Override
        public NavDestination navigate(@NonNull NavDestination destination, @Nullable Bundle args,
                @Nullable NavOptions navOptions, @Nullable Extras navigatorExtras) {
            lastArgs = args;
            return destination;
        }

        /**
         * Reports success without keeping a stack of its own, because the controller tracks the
         * back stack itself.
         */
        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    @Test
    public void theGlobalActionOpensEventInfoWithTheComponent() {
        NavController controller = new NavController(RuntimeEnvironment.getApplication());
        ScreenNavigator screens = new ScreenNavigator();
        // The navigator must be registered before the destinations are created and the graph is
        // set, since the controller finds it by its "screen" name when it navigates.
        controller.getNavigatorProvider().addNavigator(screens);

        // The graph comes from the controller's own NavGraphNavigator, so the controller can enter
        // it and then forward to the start destination.
        NavGraph graph = controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class).createDestination();
        NavDestination dashboard = screens.createDestination();
        dashboard.setId(R.id.dashboardFragment);
        NavDestination eventInfo = screens.createDestination();
        eventInfo.setId(R.id.eventInfoFragment);
        graph.addDestination(dashboard);
        graph.addDestination(eventInfo);
        // Without a start destination, setGraph would have no screen to open first, and no current
        // destination to resolve the action from.
        graph.setStartDestination(R.id.dashboardFragment);
        // The action is put on the graph rather than on the dashboard. Lookup goes from the
        // current destination up to its parent graph, so it is found wherever the user is. The
        // test passes only if the action object reports this id.
        graph.putAction(R.id.action_global_eventInfoFragment,
                new androidx.navigation.NavAction(R.id.eventInfoFragment));
        controller.setGraph(graph);

        ComponentDomainModel component = new ComponentDomainModel(7, 3, "About the event",
                "EventInfoComponent", 1, true, true, null, new ComponentIconDomainModel(1, null), null);
        controller.navigate(new ActionGlobalEventInfoFragment(component));

        assertNotNull(controller.getCurrentDestination());
        assertEquals(R.id.eventInfoFragment, controller.getCurrentDestination().getId());
        // Compared with equals, so the argument must arrive as a Serializable under the key
        // "component".
        assertEquals(component, screens.lastArgs.getSerializable("component"));
    }
}
