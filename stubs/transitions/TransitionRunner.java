// AndroidX Transition's TransitionManager.beginDelayedTransition under the name transitions.TransitionRunner.
package transitions;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class TransitionRunner {

    private TransitionRunner() {
    }

    /** Animates the next layout change of sceneRoot with transition. */
    public static void beginDelayed(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
