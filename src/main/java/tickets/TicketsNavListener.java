/*
 * Navigation listener that resets an EventTicketsFragment's search state when navigation reaches
 * the tickets destination. Each destination change is checked against R.id.ticketsFragment. On a
 * match, searchInProgress is set to false, and any other destination leaves it untouched.
 */
package tickets;

import androidx.navigation.NavController;

import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.kongresmeblarstwa.R;

import navigation.NavDestination;
import navigation.OnDestinationChangedListener;

import kotlin.jvm.internal.Intrinsics;

public final class TicketsNavListener implements OnDestinationChangedListener {
    /**
     * Chooses a branch in onDestinationChanged, and both branches run the same logic, so any value
     * behaves the same way.
     */
    public final int variant;
    public final EventTicketsFragment fragment;

    public TicketsNavListener(EventTicketsFragment eventTicketsFragment, int i) {
        this.variant = i;
        this.fragment = eventTicketsFragment;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        switch (this.variant) {
            case 0:
                EventTicketsFragment owner = this.fragment;
                int i = EventTicketsFragment.classInitMarker;
                // A null owner, controller or destination fails these checks before the id is
                // compared.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(navController, "controller");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // Only reaching the tickets destination clears the flag, and navigating anywhere
                // else keeps its current value.
                if (navDestination.id == R.id.ticketsFragment) {
                    owner.searchInProgress.set(false);
                    return;
                }
                return;
            default:
                EventTicketsFragment owner2 = this.fragment;
                int i2 = EventTicketsFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(navController, "controller");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                if (navDestination.id == R.id.ticketsFragment) {
                    owner2.searchInProgress.set(false);
                    return;
                }
                return;
        }
    }
}
