package navigation;

import android.content.Context;

/** The bottom bar holder under the name the wiring provides it (menus.BottomNavigationManager). */
public final class BottomNavigationManager extends menus.BottomNavigationManager {
    public BottomNavigationManager(Context context) {
        super(context);
    }
}
