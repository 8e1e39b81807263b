// AndroidX's AutoTransition under the name transition.ResetTransitionListener: the transition that a filter group's constraint reset runs in.
package transition;

public final class ResetTransitionListener extends androidx.transition.AutoTransition {
}
