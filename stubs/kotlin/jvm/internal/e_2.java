// Stand-in for Play-services Tasks (short name e_2): forResult, which QueryTask kind 3 calls.
package kotlin.jvm.internal;

import app.tasks.p_2;

public final class e_2 {
    public static p_2 j(Object result) {
        return new p_2();
    }
}
