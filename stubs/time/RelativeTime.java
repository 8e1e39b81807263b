// EasyPermissions (pub.devrel, served) under the short name time.RelativeTime, which the code also uses as the base of relativetime.RelativeTime: request a permission set, hand the result to a permission.PermissionResultListener.
package time;

import android.content.pm.PackageManager;

import java.util.ArrayList;

import permission.PermissionResultListener;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public abstract class RelativeTime {

    /** EasyPermissions.requestPermissions: asks (with the rationale first if needed); granted already: the result comes at once. */
    public static void requestPermissions(PermissionRequest request) {
        // EasyPermissions answers permissions held already to its own callbacks only: the listener gets them here.
        Object host = request.getHelper().getHost();
        if (host instanceof PermissionResultListener
                && EasyPermissions.hasPermissions(request.getHelper().getContext(), request.getPerms())) {
            ((PermissionResultListener) host).onPermissionsGranted(new ArrayList<>(java.util.Arrays.asList(request.getPerms())));
            return;
        }
        EasyPermissions.requestPermissions(request);
    }

    /** EasyPermissions.onRequestPermissionsResult: the granted and the denied permissions to the listener. */
    public static void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                               PermissionResultListener listener) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            listener.onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            listener.onPermissionsDenied(denied);
        }
    }
}
