// EasyPermissions' PermissionRequest.Builder (pub.devrel, served) under the name permission.PermissionRequestBuilder: the activity and the permissions, a rationale, build.
package permission;

import android.app.Activity;

import pub.devrel.easypermissions.PermissionRequest;

public final class PermissionRequestBuilder {
    /** The request code of the screens' permission requests (their results carry no other). */
    public static final int REQUEST_CODE = 1;

    private final Activity activity;
    private final String[] perms;
    public String rationale;

    public PermissionRequestBuilder(Activity activity, String... perms) {
        this.activity = activity;
        this.perms = perms;
    }

    public String getRationale() {
        return rationale;
    }

    public void setRationale(String rationale) {
        this.rationale = rationale;
    }

    public PermissionRequest build() {
        PermissionRequest.Builder builder = new PermissionRequest.Builder(activity, REQUEST_CODE, perms);
        if (rationale != null) {
            builder.setRationale(rationale);
        }
        return builder.build();
    }
}
