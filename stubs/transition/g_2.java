// AndroidX Transition's AutoTransition under its short name transition.g_2 (fade out, move, fade in).
package transition;

import androidx.transition.AutoTransition;

public class g_2 extends AutoTransition {
    public g_2() {
        super();
    }
}
