/*
 * Keeps a context and a bottom navigation view assigned from outside, and selectTab forwards the
 * item to that view.
 */
package app.menu;

import android.content.Context;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class BottomNavigationController {

    public final Context context;
    public AHBottomNavigation _bottomNavigation;

    public BottomNavigationController(final Context context) {
        this.context = context;
    }

    public final void selectTab(int item) {
        if (this._bottomNavigation != null) {
            this._bottomNavigation.b(item, false);
            return;
        }
        // With _bottomNavigation unset, the field name is passed to a helper and the method then
        // throws.
        qr.b_2.P("_bottomNavigation");
        throw null;
    }
}
