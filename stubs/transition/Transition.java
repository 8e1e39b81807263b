// AndroidX Transition under the name transition.Transition, as the decompiled animator listener casts to it: end() (protected in AndroidX) ends the transition.
package transition;

public abstract class Transition extends androidx.transition.Transition {

    /** Ends the running transition (AndroidX's end()). */
    @Override
    public void end() {
        super.end();
    }
}
