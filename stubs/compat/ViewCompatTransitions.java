// AndroidX ViewCompat's class-level map of views to transition names (sTransitionNameMap of the older core library) under the name compat.ViewCompatTransitions; reading it only makes sure ViewCompat is set up.
package compat;

import java.util.WeakHashMap;

public final class ViewCompatTransitions {
    public static final WeakHashMap<android.view.View, String> transitionNameMap = new WeakHashMap<>();

    private ViewCompatTransitions() {
    }
}
