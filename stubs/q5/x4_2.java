// Stand-in for a Play-services measurement service (short name q5.x4_2): the members that QueryTask kinds 1 and 2 call.
package q5;

import com.google.android.gms.measurement.internal.zzp;

public class x4_2 {
    /** The answer that J gives. */
    public static class Info {
        public Object G() {
            return null;
        }
    }

    /** The service's logger. */
    public static class Logger {
        public void b(String message) {
        }
    }

    /** The logs of one level. */
    public static class Log {
        public Logger I = new Logger();
    }

    /** the log */
    public Log d() {
        return new Log();
    }

    /** makes sure the given part is set up */
    public static void I(Object part) {
    }

    public d_2 L(String appId) {
        return new d_2();
    }

    public Info J(zzp app) {
        return new Info();
    }
}
