/*
 * One dialog click handler shared by several screens, which picks its action by kind and casts
 * target to the matching type. Kind 0 rebuilds a DeviceAuthDialog's content view and passes its
 * stored request to Z0. Kind 1 dismisses and calls q() on the fragment's nav controller. Kinds 2
 * and 3 open the location settings screen, and kind 4 dismisses and runs a callback. Any other
 * value asks the QR reader to start its scanner if idle.
 */
package app.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;
import com.quaderel.app.ui.event.bralavo.post.PostBralaVoThreadFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment;
import com.quaderel.app.ui.global.settings.SettingsFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;

import app.functions.ClickCallback;
import app.navhost.NavControllerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Any value outside 0 to 4 falls to the QR reader branch, so the caller must pair each kind
     * with a target of the cast type or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) target;
                int dialogMarker = DeviceAuthDialog.T0;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                // S0(false) builds a fresh view, and it replaces the dialog's content only when D0
                // is non-null.
                View view = deviceAuthDialog.S0(false);
                Dialog dialog = deviceAuthDialog.D0;
                if (dialog != null) {
                    dialog.setContentView(view);
                }
                LoginClient.Request request = deviceAuthDialog.S0;
                // Z0 runs only if the dialog still holds a request; otherwise the click just swaps
                // the view.
                if (request != null) {
                    deviceAuthDialog.Z0(request);
                    return;
                }
                return;
            case 1:
                PostBralaVoThreadFragment postBralaVoThreadFragment = (PostBralaVoThreadFragment) target;
                int initMarker = PostBralaVoThreadFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postBralaVoThreadFragment, "this$0");
                // The dialog is closed before navigation so it is not left showing over the next
                // destination.
                dialogInterface.dismiss();
                NavControllerProvider.findNavController(postBralaVoThreadFragment).q();
                return;
            case 2:
                ZallaVikFragment zallaVikFragment = (ZallaVikFragment) target;
                int noArg = ZallaVikFragment.NO_ARG;
                Intrinsics.checkNotNullParameter(zallaVikFragment, "this$0");
                // Kinds 2 and 3 hand the same location-source-settings intent to their fragment's
                // I0.
                zallaVikFragment.I0(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 3:
                VenuesMapFragment venuesMapFragment = (VenuesMapFragment) target;
                int defaultIndex = VenuesMapFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(venuesMapFragment, "this$0");
                venuesMapFragment.I0(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 4:
                // Unlike the other branches, target here is the callback itself rather than a
                // screen, and it runs only after the dialog is dismissed.
                ClickCallback clickCallback = (ClickCallback) target;
                int zero = SettingsFragment.zero;
                Intrinsics.checkNotNullParameter(clickCallback, "$onSuccessAction");
                dialogInterface.dismiss();
                clickCallback.invoke();
                return;
            default:
                QrReaderActivity qrReaderActivity = (QrReaderActivity) target;
                int defaultRequestCode = QrReaderActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(qrReaderActivity, "this$0");
                qrReaderActivity.startScannerIfIdle();
                return;
        }
    }
}
