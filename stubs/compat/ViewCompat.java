// AndroidX ViewCompat under the name compat.ViewCompat, with the member the event lists call, handing on to androidx.core.view.ViewCompat.
package compat;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setTransitionName(View view, String transitionName) {
        androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
    }
}
