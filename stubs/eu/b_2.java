// Stand-in for okhttp3.internal.Util under its short name eu.b_2: b(unit) is checkDuration of the app's network timeout (60 units) in milliseconds.
package eu;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    /** The app's network timeout, in the unit given to b(unit). */
    public static final long TIMEOUT = 60L;

    private b_2() {
    }

    /** checkDuration("timeout", 60, unit): the timeout in milliseconds, as OkHttp stores it. */
    public static int b(TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(TIMEOUT);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0L && TIMEOUT > 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
