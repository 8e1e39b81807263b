// Facebook's AccessToken statics under the short names the login screens read (G: the latest date a token can have).
package com.facebook;

import java.util.Date;

public final class AccessTokenShortNames {
    private AccessTokenShortNames() {
    }

    /** AccessToken's MAX_DATE. */
    public static final Date G = new Date(Long.MAX_VALUE);
}
