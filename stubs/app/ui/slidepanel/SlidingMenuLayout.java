// Stand-in for the sliding root menu library's root layout under the name app.ui.slidepanel.SlidingMenuLayout (the same layout as slidepanel.SlidingMenuRootLayout).
package app.ui.slidepanel;

import android.content.Context;

import slidepanel.SlidingMenuRootLayout;

public class SlidingMenuLayout extends SlidingMenuRootLayout {
    public SlidingMenuLayout(Context context) {
        super(context);
    }
}
