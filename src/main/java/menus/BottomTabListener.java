/*
 * Each bottom-bar tap, with its position and whether that tab was already selected, goes to
 * NavigationManager's static tab handler along with the held manager instance.
 */
package menus;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.menu.NavigationManager;

/** The bottom bar's tab listener: every tap goes to the navigation manager ([kind] 0). */
public final class BottomTabListener implements AHBottomNavigation.OnTabSelectedListener {
    public final NavigationManager navigationManager;
    public final int kind;

    public BottomTabListener(NavigationManager navigationManager, int kind) {
        this.navigationManager = navigationManager;
        this.kind = kind;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        NavigationManager.onBottomTabSelected(navigationManager, position, wasSelected);
        // Returning true accepts the tap, so the bar keeps the tapped tab selected.
        return true;
    }
}
