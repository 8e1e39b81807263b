/*
 * Handles clicks on the user entries of a NavigationMenu by opening the QR code dialog for the
 * user captured at construction. Case 0 passes the user's qrCodeContent with a false fourth
 * argument. Every other value passes getQrCode() with true in that position. Both branches skip
 * navigation when the QR dialog is already the current destination, and both close the menu
 * afterwards. The menu's _activity must be assigned before a click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.menu;

import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.navigation2.DefaultValues;
import directions.QrCodeDirections;

import modules.ModuleHolder;

import navgraph.Destination;

import kotlin.jvm.internal.Intrinsics;

public final class UserMenuClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value other than 0 takes the default branch.
     */
    public final int initializer;
    public final com.quaderel.app.menu.NavigationMenu menu;
    /**
     * Each branch checks this user for null before reading its QR data.
     */
    public final UserDomainModel user;

    public UserMenuClickListener(com.quaderel.app.menu.NavigationMenu navigationMenu, UserDomainModel userDomainModel, int i) {
        this.initializer = i;
        this.menu = navigationMenu;
        this.user = userDomainModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.initializer) {
            case 0:
                com.quaderel.app.menu.NavigationMenu navigationMenu = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu, "this$0");
                UserDomainModel userDomainModel = this.user;
                Intrinsics.checkNotNullParameter(userDomainModel, "$user");
                MainActivity mainActivity2 = navigationMenu._activity;
                if (mainActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activity");
                    throw null;
                }
                Destination destination = androidx.navigation.f_2.a(mainActivity2).g();
                // A null destination counts as "not showing the dialog", so navigation goes ahead.
                if (destination == null || destination.id != R.id.qrCodeDialog) {
                    int defaultValue = DefaultValues.value;
                    String str = userDomainModel.qrCodeContent;
                    // In this branch qrCodeContent must be non-null. Otherwise this check throws
                    // before any navigation and before the menu is closed.
                    Intrinsics.checkNotNull(str);
                    QrCodeDirections qrCodeDirections = ModuleHolder.qrCodeDirections(str, null, null, false, false);
                    MainActivity mainActivity3 = navigationMenu._activity;
                    if (mainActivity3 != null) {
                        ActivityExtensionsKt.navigateTo(mainActivity3, qrCodeDirections);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activity");
                        throw null;
                    }
                }
                navigationMenu.close(true);
                break;
            default:
                com.quaderel.app.menu.NavigationMenu navigationMenu2 = this.menu;
                Intrinsics.checkNotNullParameter(navigationMenu2, "this$0");
                UserDomainModel userDomainModel2 = this.user;
                Intrinsics.checkNotNullParameter(userDomainModel2, "$user");
                MainActivity mainActivity4 = navigationMenu2._activity;
                if (mainActivity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activity");
                    throw null;
                }
                Destination destination2 = androidx.navigation.f_2.a(mainActivity4).g();
                if (destination2 == null || destination2.id != R.id.qrCodeDialog) {
                    int defaultValue2 = DefaultValues.value;
                    // This differs from case 0 only in where the code comes from and in the fourth
                    // argument being true.
                    QrCodeDirections qrCodeDirections2 = ModuleHolder.qrCodeDirections(userDomainModel2.getQrCode(), null, null, true, false);
                    MainActivity mainActivity5 = navigationMenu2._activity;
                    if (mainActivity5 != null) {
                        ActivityExtensionsKt.navigateTo(mainActivity5, qrCodeDirections2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activity");
                        throw null;
                    }
                }
                // The menu closes even when navigation was skipped because the dialog was already
                // showing.
                navigationMenu2.close(true);
                break;
        }
    }
}
