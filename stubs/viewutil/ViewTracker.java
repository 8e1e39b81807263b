// Stand-in for AndroidX ViewCompat's static map of views to their property animators, under the name viewutil.ViewTracker (the code reads it, keeping ViewCompat loaded).
package viewutil;

import java.util.WeakHashMap;

public final class ViewTracker {
    private ViewTracker() {
    }

    /** ViewCompat's view map: weakly keyed, so views are not kept alive by it. */
    public static final WeakHashMap views = new WeakHashMap();
}
