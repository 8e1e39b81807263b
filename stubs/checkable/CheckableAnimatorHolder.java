// A checkbox with the state it is to take and the animator that shows it, under the name checkable.CheckableAnimatorHolder (decompiled library holder).
package checkable;

import android.animation.Animator;
import android.widget.CompoundButton;

public class CheckableAnimatorHolder {
    public final CompoundButton checkBox;
    public final boolean checked;
    public final Animator animator;

    public CheckableAnimatorHolder(CompoundButton checkBox, boolean checked, Animator animator) {
        this.checkBox = checkBox;
        this.checked = checked;
        this.animator = animator;
    }
}
