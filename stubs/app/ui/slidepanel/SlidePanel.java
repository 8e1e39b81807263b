// Stand-in for the sliding root menu library's root layout under the name app.ui.slidepanel.SlidePanel (the same layout as SlidingMenuLayout), with its slideTo.
package app.ui.slidepanel;

import android.content.Context;

public class SlidePanel extends SlidingMenuLayout {
    public SlidePanel(Context context) {
        super(context);
    }

    /** Slides the screen to progress (0 shut, 1 the menu open). */
    public void slideTo(float progress, boolean animated) {
        if (progress <= 0f) {
            closeMenu(animated);
        } else {
            openMenu(animated);
        }
    }
}
