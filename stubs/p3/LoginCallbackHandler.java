// Facebook login's AndroidxActivityResultRegistryOwnerStartActivityDelegate under the short name p3.LoginCallbackHandler: starts the login screen through the activity's result registry and hands its result to the callback manager.
package p3;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.CallbackManager;
import com.facebook.login.StartActivityDelegate;

import java.lang.reflect.Constructor;

/**
 * Unlike the Facebook SDK, which builds this delegate directly, the stub builds the SDK's private
 * nested class by reflection, so it throws IllegalStateException if that class or constructor is
 * not found.
 */
public final class LoginCallbackHandler implements StartActivityDelegate {

    private final StartActivityDelegate delegate;

    public LoginCallbackHandler(ActivityResultRegistryOwner owner, CallbackManager callbackManager) {
        try {
            Constructor<?> constructor = Class.forName("com.facebook.login.LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate")
                    .getDeclaredConstructor(ActivityResultRegistryOwner.class, CallbackManager.class);
            constructor.setAccessible(true);
            this.delegate = (StartActivityDelegate) constructor.newInstance(owner, callbackManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        delegate.startActivityForResult(intent, requestCode);
    }

    @Override
    public Activity getActivityContext() {
        return delegate.getActivityContext();
    }
}
