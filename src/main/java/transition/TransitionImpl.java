/*
 * Adapts this package's Transition and TransitionSet to the fragment library's
 * FragmentTransitionImpl contract, so fragment transactions can build, merge and target
 * transitions through plain Object handles. The targeting methods walk a TransitionSet recursively
 * and add, replace or remove views only on leaf transitions that have no target ids. The merge
 * methods wrap their inputs in new sets. The listener methods attach helper listeners that hide
 * views, swap targets or report completion. Handles are cast to Transition, so canHandle should
 * hold for them first.
 */
package transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.TransitionManager;

import java.util.ArrayList;

public class TransitionImpl extends FragmentTransitionImpl {

    @Override
    public final void a(View view, Object transitionObject) {
        ((Transition) transitionObject).addTarget(view);
    }

    @Override
    public final void b(ArrayList arrayList, Object transitionObject) {
        Transition transition = (Transition) transitionObject;
        // A null transition gets nothing; a set recurses into each child, so only leaf transitions
        // ever gain these targets.
        if (transition != null) {
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.transitions.size();
                int i = 0;
                while (i < transitionCount) {
                    Transition childTransition = i >= 0 && i < transitionSet.transitions.size() ? (Transition) transitionSet.transitions.get(i) : null;
                    b(arrayList, childTransition);
                    i++;
                }
            } else if (FragmentTransitionImpl.isNullOrEmpty(transition.targetIds) && FragmentTransitionImpl.isNullOrEmpty(null) && FragmentTransitionImpl.isNullOrEmpty(null) && FragmentTransitionImpl.isNullOrEmpty(transition.targets)) {
                // Only a transition without target ids and without targets of its own gets the views
                int listSize = arrayList.size();
                for (int j = 0; j < listSize; j++) {
                    transition.addTarget((View) arrayList.get(j));
                }
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    @Override
    public final boolean canHandle(Object transitionObject) {
        return transitionObject instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object transitionObject) {
        // Null passes through as null instead of being cloned.
        if (transitionObject != null) {
            return ((Transition) transitionObject).clone();
        }
        return null;
    }

    @Override
    public final Object mergeTransitionsInSequence(Object firstObject, Object secondObject, Object thirdObject) {
        Transition first = (Transition) firstObject;
        Transition second = (Transition) secondObject;
        Transition third = (Transition) thirdObject;
        // Cases: with first and second both present, a sequential set of the two is built; with
        // only one present, that one is used; with neither, the result is null.
        if (first != null && second != null) {
            TransitionSet sequence = new TransitionSet();
            sequence.addTransition(first);
            sequence.addTransition(second);
            // False makes the set play first and then second, instead of both together.
            sequence.playTogether = false;
            first = sequence;
        } else if (first == null) {
            first = second != null ? second : null;
        }
        // A non-null third is joined with the earlier result in a new set; otherwise the earlier
        // result, possibly null, is returned as it is.
        if (third != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (first != null) {
                transitionSet.addTransition(first);
            }
            transitionSet.addTransition(third);
            return transitionSet;
        }
        return first;
    }

    @Override
    public final Object j(Object firstObject, Object secondObject) {
        // The first transition is optional, but the second is always added, so the set holds one
        // or two children.
        TransitionSet transitionSet = new TransitionSet();
        if (firstObject != null) {
            transitionSet.addTransition((Transition) firstObject);
        }
        transitionSet.addTransition((Transition) secondObject);
        return transitionSet;
    }

    @Override
    public final void scheduleHideFragmentView(Object transitionObject, View view, ArrayList<View> arrayList) {
        ((Transition) transitionObject).addListener(new TargetViewListener(view, arrayList));
    }

    @Override
    public final void l(Object transitionObject, Object enterObject, ArrayList<View> enteringViews, Object exitObject, ArrayList<View> exitingViews) {
        // The listener keeps the enter and exit transitions with their view lists for use from the
        // outer transition's callbacks.
        SwapTargetsListener listener = new SwapTargetsListener(this, enterObject, enteringViews, exitObject, exitingViews);
        ((Transition) transitionObject).addListener(listener);
    }

    @Override
    public final void m(View view, Object transitionObject) {
        if (view != null) {
            Transition transition = (Transition) transitionObject;
            Rect bounds = new Rect();
            FragmentTransitionImpl.getBoundsOnScreen(view, bounds);
            transition.setEpicenterCallback(new com.google.gson.internal.n_2());
        }
    }

    @Override
    public final void setEpicenter(Object transitionObject, Rect bounds) {
        ((Transition) transitionObject).setEpicenterCallback(new com.google.gson.internal.n_2());
    }

    @Override
    public final void o(Object transitionObject, os.OnCancelRegistry token, completion.CompletionListener completionHandler) {
        Transition transition = (Transition) transitionObject;
        // Registers an object built from this impl and the transition with the cancel token, then
        // adds a listener that wraps the completion handler.
        token.add(new camera.CameraSourceBuilder(this, transition, 5));
        CompletionCallbackListener completionListener = new CompletionCallbackListener(completionHandler);
        transition.addListener(completionListener);
    }

    @Override
    public final void setSharedElementTargets(Object transitionObject, View view, ArrayList<View> views) {
        TransitionSet transition = (TransitionSet) transitionObject;
        // The set's own target list is rebuilt from scratch: each given view is passed with that
        // list to d, and then the view argument is appended to both the targets and the caller's
        // list.
        ArrayList targets = transition.targets;
        targets.clear();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            FragmentTransitionImpl.d((View) views.get(i), targets);
        }
        targets.add(view);
        views.add(view);
        // The enlarged view list is then pushed down by b, which only reaches leaves without
        // targets or ids of their own.
        b(views, transition);
    }

    @Override
    public final void swapSharedElementTargets(Object transitionObject, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        TransitionSet set = (TransitionSet) transitionObject;
        if (set != null) {
            ArrayList targets = set.targets;
            // The set's direct targets become exactly newTargets, and replaceTargets then updates
            // its child transitions.
            targets.clear();
            targets.addAll(newTargets);
            replaceTargets(set, oldTargets, newTargets);
        }
    }

    @Override
    public final Object wrapTransitionInSet(Object transitionObject) {
        // Null stays null; otherwise the transition becomes the only child of a new set.
        if (transitionObject == null) {
            return null;
        }
        TransitionSet set = new TransitionSet();
        set.addTransition((Transition) transitionObject);
        return set;
    }

    /**
     * Recurses through sets the way b does. On a leaf without target ids, it swaps targets only
     * when the leaf's current targets match views exactly in size and membership.
     */
    public final void replaceTargets(Object transitionObject, ArrayList<View> views, ArrayList<View> replacements) {
        Transition transition = (Transition) transitionObject;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.transitions.size();
            for (int i = 0; i < transitionCount; i++) {
                Transition childTransition = i >= 0 && i < transitionSet.transitions.size() ? (Transition) transitionSet.transitions.get(i) : null;
                replaceTargets(childTransition, views, replacements);
            }
            return;
        }
        // Transitions with target ids keep their targets
        if (!(FragmentTransitionImpl.isNullOrEmpty(transition.targetIds) && FragmentTransitionImpl.isNullOrEmpty(null) && FragmentTransitionImpl.isNullOrEmpty(null))) {
            return;
        }
        ArrayList targets = transition.targets;
        // E.g. targets [A, B] with views [B, A] match, but targets [A, B, C] with views [A, B] do
        // not, and such a leaf is left alone.
        if (targets.size() != views.size() || !targets.containsAll(views)) {
            return;
        }
        // Replacements are added before the old views are removed. A null replacement list adds
        // nothing, so a matching leaf can end with no targets.
        int replacementCount = replacements == null ? 0 : replacements.size();
        for (int i = 0; i < replacementCount; i++) {
            transition.addTarget((View) replacements.get(i));
        }
        for (int j = views.size() - 1; j >= 0; j--) {
            transition.removeTarget((View) views.get(j));
        }
    }

}
