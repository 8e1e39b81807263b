// Stand-in for core-ktx's Transition.doOnEnd (a listener that runs an action when the transition ends) under the name callbacks.TransitionCallbacks, for AndroidX transitions.
package callbacks;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import kotlin.jvm.functions.Function0;

public final class TransitionCallbacks {

    private TransitionCallbacks() {
    }

    /** Runs onEnd once the transition has ended; the listener stays on the transition. */
    public static Transition.TransitionListener addListener(Transition transition, Function0<?> onEnd) {
        Transition.TransitionListener listener = new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition ended) {
                onEnd.invoke();
            }
        };
        transition.addListener(listener);
        return listener;
    }
}
