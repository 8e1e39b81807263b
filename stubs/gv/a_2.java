// Stand-in for EasyPermissions' @AfterPermissionGranted under its shrunk name gv.a_2: marks the method that u2.d_2.l runs again once every permission of the request code is granted.
package gv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    /** The request code. */
    int value();
}
