// Facebook login's LoginManager under the short name p3.LoginManager: its settings as the fields a-e, e(list) validates read permissions, d(delegate, request) starts the login; all on the SDK's LoginManager.
package p3;

import android.content.SharedPreferences;

import com.facebook.FacebookException;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginTargetApp;
import com.facebook.login.StartActivityDelegate;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import c3.LoginManagerFactory;

public final class LoginManager {

    /** The companion: f.i() gives the instance. */
    public static final LoginManagerFactory f = new LoginManagerFactory();

    /** The SDK's own LoginManager that this one reads and drives. */
    public final com.facebook.login.LoginManager sdk;
    /** loginBehavior */
    public final LoginBehavior a;
    /** defaultAudience */
    public final DefaultAudience b;
    /** The SDK's login preferences (express login switch). */
    public final SharedPreferences c;
    /** authType */
    public final String d;
    /** loginTargetApp */
    public final LoginTargetApp e;

    private LoginManager(com.facebook.login.LoginManager sdk) {
        this.sdk = sdk;
        this.a = sdk.getLoginBehavior();
        this.b = sdk.getDefaultAudience();
        this.c = (SharedPreferences) read(sdk, "sharedPreferences");
        this.d = sdk.getAuthType();
        this.e = sdk.getLoginTargetApp();
    }

    /** LoginManager.getInstance(), with its settings as they are now. */
    public static LoginManager instance() {
        return new LoginManager(com.facebook.login.LoginManager.getInstance());
    }

    /** Read permissions only: a publish permission (publish*, manage*, ads_management, create_event, rsvp_event) is refused. */
    public static void e(List<String> permissions) {
        if (permissions == null) {
            return;
        }
        for (String permission : (Collection<String>) permissions) {
            if (com.facebook.login.LoginManager.Companion.isPublishPermission(permission)) {
                throw new FacebookException("Cannot pass a publish or manage permission (" + permission + ") to a request for read authorization");
            }
        }
    }

    /** startLogin(delegate, request): opens the Facebook login for the request; the result reaches the delegate's callback manager. */
    public void d(StartActivityDelegate delegate, LoginClient.Request request) {
        try {
            Method startLogin = com.facebook.login.LoginManager.class.getDeclaredMethod("startLogin", StartActivityDelegate.class, LoginClient.Request.class);
            startLogin.setAccessible(true);
            startLogin.invoke(sdk, delegate, request);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new FacebookException(cause);
        } catch (ReflectiveOperationException e) {
            throw new FacebookException(e);
        }
    }

    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
