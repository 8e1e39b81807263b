// EasyPermissions' PermissionCallbacks (pub.devrel, served) under the name permission.PermissionResultListener, in the form the QR reader implements.
package permission;

import java.util.ArrayList;
import java.util.List;

public interface PermissionResultListener {
    void onPermissionsDenied(List<String> perms);

    void onPermissionsGranted(ArrayList<String> perms);
}
