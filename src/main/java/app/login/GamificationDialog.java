/*
 * A full-screen Dialog whose back-press and creation behaviour depend on which fragment owns it.
 * Kind 0 belongs to a DeviceAuthDialog, uses the auth dialog style and keeps default back
 * handling. Kind 1, kind 2 and any other value send back presses to the owner's K0 and never call
 * the base onBackPressed. Only kind 2 makes its window background transparent when created.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.facebook.login.DeviceAuthDialog;
import com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment;
import com.quaderel.app.ui.event.gamification.info.GamificationInfoDialogFragment;
import com.quaderel.app.ui.event.gamification.qr.GamificationQrDialogFragment;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class GamificationDialog extends Dialog {
    public final int kind;
    public final DialogFragment owner;

    /**
     * Always uses AppTheme. kind must match the owner's type (1 friend, 2 info, anything else QR),
     * or onBackPressed throws ClassCastException.
     */
    public GamificationDialog(DialogFragment owner, Context context, int kind) {
        super(context, R.style.AppTheme);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBackPressed() {
        int kind = this.kind;
        DialogFragment owner = this.owner;
        switch (kind) {
            case 0:
                ((DeviceAuthDialog) owner).getClass();
                super.onBackPressed();
                return;
            case 1:
                ((GamificationFriendDialogFragment) owner).K0();
                return;
            case 2:
                ((GamificationInfoDialogFragment) owner).K0();
                return;
            default:
                ((GamificationQrDialogFragment) owner).K0();
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int kind = this.kind;
        switch (kind) {
            case 2:
                super.onCreate(bundle);
                Window window = getWindow();
                // Throws if getWindow returns null; after super.onCreate a window is expected.
                Intrinsics.checkNotNull(window);
                // Color 0 is fully transparent ARGB, so the theme's window background is not drawn
                // behind the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                return;
            default:
                super.onCreate(bundle);
                return;
        }
    }

    /**
     * Fixes kind to 0 and uses the auth dialog theme instead of AppTheme.
     */
    public GamificationDialog(DeviceAuthDialog dialog, FragmentActivity activity) {
        super(activity, R.style.com_facebook_auth_dialog);
        this.kind = 0;
        this.owner = dialog;
    }
}
