// Stand-in for the Facebook SDK's AccessToken (facebook-core is not served): the token string under its short name r.
package com.facebook;

public final class AccessToken {
    /** The token string. */
    public final String r;

    public AccessToken(String token) {
        this.r = token;
    }

    public String getToken() {
        return r;
    }
}
