// Stand-in for a Crashlytics continuation (short name n7.k_2) that QueryTask hands its other kinds of flushCrashReports to.
package n7;

import app.tasks.p_2;

public class k_2 {
    public static p_2 a(k_2 owner, x1.l_2 argument) {
        return new p_2();
    }
}
