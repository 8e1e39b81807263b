// Stand-in for AndroidX ViewCompat's static members under the short name l0.m0_2: v is setTransitionName.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class m0_2 {
    private m0_2() {
    }

    /** ViewCompat.setTransitionName */
    public static void v(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
