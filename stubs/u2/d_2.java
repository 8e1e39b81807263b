// Stand-in for EasyPermissions (pub.devrel.easypermissions, served) under its shrunk name u2.d_2: h hasPermissions, o requestPermissions, l onRequestPermissionsResult, handing on to the real library; l also runs the receivers' methods marked with the shrunk @AfterPermissionGranted (gv.a_2).
package u2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import pub.devrel.easypermissions.EasyPermissions;

public final class d_2 {
    private d_2() {
    }

    /** hasPermissions. */
    public static boolean h(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /** requestPermissions from a fragment. */
    public static void o(Fragment host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    /**
     * onRequestPermissionsResult: the real library tells the receivers; when every permission was
     * granted, each receiver's no-argument methods marked @gv.a_2(requestCode) run again.
     */
    public static void l(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Object receiver : receivers) {
            for (Class<?> type = receiver.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    gv.a_2 mark = method.getAnnotation(gv.a_2.class);
                    if (mark == null || mark.value() != requestCode || method.getParameterTypes().length != 0) {
                        continue;
                    }
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
