package menus;

import android.content.Context;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Holds the launcher's bottom bar (set by MainActivity once its layout is in) and selects a tab
 * from code without telling the tab listener, which would navigate again.
 */
public class BottomNavigationManager {
    public final Context context;
    public AHBottomNavigation bottomNavigation;

    public BottomNavigationManager(Context context) {
        this.context = context;
    }

    public final void selectTab(int item) {
        bottomNavigation.setCurrentItem(item, false);
    }
}
