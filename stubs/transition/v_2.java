// AndroidX Transition's TransitionManager under its short name transition.v_2: a is beginDelayedTransition.
package transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class v_2 {
    private v_2() {
    }

    /** Animates the changes made to the scene root's children up to the next frame. */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
