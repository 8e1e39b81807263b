// Facebook login's DeviceAuthDialog members under the short names the click dispatcher uses: T0(dialog) is the protected onCancel(), the field T0 a class-initialisation read.
package com.facebook.login;

public final class DeviceAuthDialogShortNames {
    private DeviceAuthDialogShortNames() {
    }

    /** Read only to make sure DeviceAuthDialog's companion is initialised. */
    public static final int T0 = 0;

    /** The dialog's cancel button: onCancel() (protected, reachable from this package). */
    public static void T0(DeviceAuthDialog dialog) {
        dialog.onCancel();
    }
}
