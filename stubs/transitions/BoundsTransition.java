// AndroidX Transition's ChangeBounds under the name transitions.BoundsTransition: animates the moves and size changes of a layout change.
package transitions;

public class BoundsTransition extends androidx.transition.ChangeBounds {
}
