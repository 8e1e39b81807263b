/*
 * Callbacks a transition reports as it starts, ends, is cancelled, paused and resumed.
 */
package transition;

public interface TransitionCallback {

  void onTransitionStart(Transition transition);

  void onTransitionEnd(Transition transition);

  void onTransitionCancel(Transition transition);

  void onTransitionPause(Transition transition);

  void onTransitionResume(Transition transition);
}
