// Short name s2.ZoneInitGuard for the once-per-process flag of net.danlew.android.joda.JodaTimeAndroid.init (android.joda keeps it private).
package s2;

public final class ZoneInitGuard {
    /** Set when the zone provider has been installed in this process. */
    public static boolean initialized;

    private ZoneInitGuard() {
    }
}
