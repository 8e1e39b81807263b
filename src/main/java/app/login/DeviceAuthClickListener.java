/*
 * Holds a user id, a permissions object, an access token, an expiration date and a refresh date
 * until a dialog button is clicked. It then passes all five, unchanged, to the DeviceAuthDialog's
 * R0.
 */
package app.login;

import android.content.DialogInterface;

import androidx.activity.result.c_2;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthClickListener implements DialogInterface.OnClickListener {
    public final DeviceAuthDialog dialog;
    public final String userId;
    public final c_2 permissions;
    public final String accessToken;
    public final Date expirationDate;
    public final Date refreshDate;

    public DeviceAuthClickListener(DeviceAuthDialog deviceAuthDialog, String userId, c_2 permissions, String accessToken, Date expirationDate, Date refreshDate) {
        this.dialog = deviceAuthDialog;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
        this.refreshDate = refreshDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Date expirationDate = this.expirationDate;
        Date refreshDate = this.refreshDate;
        int dialogMarker = DeviceAuthDialog.T0;
        DeviceAuthDialog deviceAuthDialog = this.dialog;
        // The dialog, user id, permissions and token must be non-null, or a NullPointerException
        // is thrown before R0 runs; the two dates are not checked and may be null.
        Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
        String userId = this.userId;
        Intrinsics.checkNotNullParameter(userId, "$userId");
        c_2 permissions = this.permissions;
        Intrinsics.checkNotNullParameter(permissions, "$permissions");
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        deviceAuthDialog.R0(userId, permissions, accessToken, expirationDate, refreshDate);
    }
}
