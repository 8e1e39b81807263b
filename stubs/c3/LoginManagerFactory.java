// Facebook login's LoginManager.Companion under the short name c3.LoginManagerFactory: i() is getInstance().
package c3;

import p3.LoginManager;

public final class LoginManagerFactory {

    /** The one LoginManager, wrapping the SDK's singleton. */
    public LoginManager i() {
        return LoginManager.instance();
    }
}
