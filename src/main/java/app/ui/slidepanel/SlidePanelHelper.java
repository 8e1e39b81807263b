/*
 * Holds settings for a slide panel bound to an activity: container, saved state, three lists,
 * open, drag and lock flags (lock starts true), gravity (LEFT by default) and sizes. Its only
 * logic converts dp to pixels.
 */
package app.ui.slidepanel;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quaderel.app.ui.main.MainActivity;
import com.mobeedev.library.gravity.SlideGravity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SlidePanelHelper {
    public final Activity activity;
    public ViewGroup container;
    public Bundle savedState;
    public final ArrayList menuItems = new ArrayList();
    public final ArrayList menuViews = new ArrayList();
    public final ArrayList menuBounds = new ArrayList();
    public boolean isOpen;
    public SlideGravity gravity = SlideGravity.LEFT;
    public int dragOffset;
    public int panelHeight;
    public boolean isDragEnabled;
    public boolean isLocked = true;

    public SlidePanelHelper(MainActivity mainActivity) {
        this.activity = mainActivity;
        // Needs the activity's resources, so it is computed after the activity is set
        this.panelHeight = dpToPx(180);
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel; e.g. 180 dp at density
     * 2.625 gives 472.5, rounded to 473.
     */
    public final int dpToPx(int dp) {
        Resources resources = this.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        return Math.round(resources.getDisplayMetrics().density * dp);
    }
}
