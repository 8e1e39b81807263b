// Stand-in for the Facebook SDK's com.facebook.login.LoginResult under its short name p3.LoginResult: the access token as field a.
package p3;

import com.facebook.AccessToken;

public final class LoginResult {
    public final AccessToken a;

    public LoginResult(AccessToken accessToken) {
        this.a = accessToken;
    }
}
