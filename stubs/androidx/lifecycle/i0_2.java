// Stand-in for androidx.lifecycle.MethodCallsLogger under its short name i0_2: a() approves a generated adapter's call once.
package androidx.lifecycle;

public class i0_2 {
    private boolean called;

    /** approveCall: true the first time, false afterwards. */
    public boolean a() {
        boolean first = !called;
        called = true;
        return first;
    }
}
