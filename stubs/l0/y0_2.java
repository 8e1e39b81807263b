// Stand-in for AndroidX ViewCompat under its short name l0.y0_2: a is ViewCompat's static map of views to their property animators (the code reads it, keeping ViewCompat loaded).
package l0;

import java.util.WeakHashMap;

public final class y0_2 {
    private y0_2() {
    }

    /** ViewCompat's view map: weakly keyed, so views are not kept alive by it. */
    public static final WeakHashMap a = viewutil.ViewTracker.views;
}
