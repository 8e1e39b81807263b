// Stand-in under the name collection.AnimatorCollection for the collection of running animators that an animator listener removes each animator from when it ends.
package collection;

import android.animation.Animator;

import java.util.ArrayList;

public class AnimatorCollection extends ArrayList<Animator> {
}
