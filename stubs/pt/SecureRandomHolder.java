// Kotlin's kotlin.random.Random.Default under the name pt.SecureRandomHolder.a (the random source the login screen draws its code verifier from).
package pt;

import kotlin.random.Random;

public final class SecureRandomHolder {
    private SecureRandomHolder() {
    }

    /** Random.Default. */
    public static final Random.Default a = Random.Default;
}
