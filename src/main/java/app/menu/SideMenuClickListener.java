/*
 * Handles clicks for several side-menu views of a NavigationMenu, choosing the behaviour from the
 * integer given at construction. Case 0 runs the menu's optional click callback, and cases 1 and 2
 * collapse the menu. Cases 3 to 5 navigate to the tickets, profile editing or availability screen
 * unless that screen is already current, then close the menu. Any other value starts the default
 * authorization flow with the side-menu view tag. Every branch from 3 on reads the menu's
 * _activity and throws UninitializedPropertyAccessException if it has not been assigned.
 */
package app.menu;

import android.view.View;

import callbacks.ClickCallback;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.kongresmeblarstwa.R;

import app.navigation2.DefaultValues;

import androidx.navigation.ActionOnlyNavDirections;
import navgraph.Destination;

import kotlin.jvm.internal.Intrinsics;

public final class SideMenuClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and used only to pick the branch in onClick. All values outside 0 to 5
     * take the default branch.
     */
    public final int initializer;
    public final com.quaderel.app.menu.NavigationMenu menu;

    public SideMenuClickListener(com.quaderel.app.menu.NavigationMenu navigationMenu, int i) {
        this.initializer = i;
        this.menu = navigationMenu;
    }

    @Override
    public final void onClick(View view) {
        switch (this.initializer) {
            case 0:
                com.quaderel.app.menu.NavigationMenu navigationMenu = this.menu;
                // Each branch fails fast here if the listener was built with a null menu.
                Intrinsics.checkNotNullParameter(navigationMenu, "this$0");
                ClickCallback clickCallback = navigationMenu.onClickAction;
                // The callback is optional. When it is null, the click does nothing.
                if (clickCallback != null) {
                    clickCallback.invoke();
                    break;
                }
                break;
            case 1:
                com.quaderel.app.menu.NavigationMenu navigationMenu2 = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu2, "this$0");
                // Cases 1 and 2 behave the same way.
                navigationMenu2.collapse();
                break;
            case 2:
                com.quaderel.app.menu.NavigationMenu navigationMenu3 = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu3, "this$0");
                navigationMenu3.collapse();
                break;
            case 3:
                com.quaderel.app.menu.NavigationMenu navigationMenu4 = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu4, "this$0");
                MainActivity mainActivity2 = navigationMenu4._activity;
                // Reading _activity before it is assigned throws instead of returning null.
                if (mainActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activity");
                    throw null;
                }
                androidx.navigation.d_2 navController = androidx.navigation.f_2.a(mainActivity2);
                Destination destination = navController.g();
                // Navigation is skipped when the current destination is already the tickets screen
                // or the ticket dialog, so a repeated tap does not stack a duplicate. Both checks
                // treat a null destination as "somewhere else".
                if (destination == null || destination.id != R.id.ticketsFragment) {
                    Destination destination2 = navController.g();
                    if (destination2 == null || destination2.id != R.id.ticketDialog) {
                        int defaultValue = DefaultValues.value;
                        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_global_ticketsFragment);
                        MainActivity mainActivity3 = navigationMenu4._activity;
                        if (mainActivity3 != null) {
                            ActivityExtensionsKt.navigateTo(mainActivity3, action);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("_activity");
                            throw null;
                        }
                    }
                }
                // close(true) runs whether or not navigation happened, so the menu always closes
                // after this tap.
                navigationMenu4.close(true);
                break;
            case 4:
                com.quaderel.app.menu.NavigationMenu navigationMenu5 = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu5, "this$0");
                MainActivity mainActivity4 = navigationMenu5._activity;
                if (mainActivity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activity");
                    throw null;
                }
                Destination destination3 = androidx.navigation.f_2.a(mainActivity4).g();
                // Only editProfileFragment is checked here, unlike case 3, which also checks a
                // dialog.
                if (destination3 == null || destination3.id != R.id.editProfileFragment) {
                    int defaultValue2 = DefaultValues.value;
                    ActionOnlyNavDirections action2 = new ActionOnlyNavDirections(R.id.action_global_editProfileFragment);
                    MainActivity mainActivity5 = navigationMenu5._activity;
                    if (mainActivity5 != null) {
                        ActivityExtensionsKt.navigateTo(mainActivity5, action2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activity");
                        throw null;
                    }
                }
                navigationMenu5.close(true);
                break;
            case 5:
                com.quaderel.app.menu.NavigationMenu navigationMenu6 = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu6, "this$0");
                MainActivity mainActivity6 = navigationMenu6._activity;
                if (mainActivity6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activity");
                    throw null;
                }
                Destination destination4 = androidx.navigation.f_2.a(mainActivity6).g();
                // Navigation is skipped when availabilityFragment is already current. The menu
                // still closes below.
                if (destination4 == null || destination4.id != R.id.availabilityFragment) {
                    int defaultValue3 = DefaultValues.value;
                    ActionOnlyNavDirections action3 = new ActionOnlyNavDirections(R.id.action_global_availabilityFragment);
                    MainActivity mainActivity7 = navigationMenu6._activity;
                    if (mainActivity7 != null) {
                        ActivityExtensionsKt.navigateTo(mainActivity7, action3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activity");
                        throw null;
                    }
                }
                navigationMenu6.close(true);
                break;
            default:
                com.quaderel.app.menu.NavigationMenu navigationMenu7 = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu7, "this$0");
                MainActivity mainActivity8 = navigationMenu7._activity;
                if (mainActivity8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activity");
                    throw null;
                }
                // Unlike cases 3 to 5, this branch does not close the menu.
                ActivityExtensionsKt.authorizeDefault(mainActivity8, ViewTag.SideMenuViewTag.INSTANCE);
                break;
        }
    }
}
