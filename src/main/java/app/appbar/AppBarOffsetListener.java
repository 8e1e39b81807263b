/*
 * Sets the app bar's elevation from how far it has scrolled, from zero when fully expanded up to
 * elevationStep at the full scroll range.
 */
package app.appbar;

import android.content.res.Resources;

import com.google.android.material.appbar.AppBarLayout;

import qr.b_2;

/** Raises the app bar's elevation as the content scrolls under it. */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayout appBar;
    /**
     * 4dp in pixels.
     */
    public final float elevationStep = (Resources.getSystem().getDisplayMetrics().density * 4.0f);

    public AppBarOffsetListener(AppBarLayout appBarLayout) {
        this.appBar = appBarLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        b_2.i(appBarLayout, "appBarLayout");
        int abs = Math.abs(i);
        AppBarLayout appBar = this.appBar;
        if (abs > 0) {
            // Example with density 2 (step 8px), scroll range 200, height 200 and offset -100: (1
            // - 100/200) * 8 = 4px. A negative result leaves the elevation unchanged.
            float elevation = (1 - (((float) (appBarLayout.getTotalScrollRange() - abs)) / ((float) appBar.getHeight()))) * this.elevationStep;
            if (elevation >= 0.0f) {
                appBar.setElevation(elevation);
            }
        } else {
            appBar.setElevation(0.0f);
        }
    }
}
