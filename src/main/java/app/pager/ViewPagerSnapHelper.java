/*
 * Subclass of z0_2 tied to a ViewPager2 that changes e during drags.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.m1_2;
import androidx.recyclerview.widget.z0_2;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends z0_2 {
    public final ViewPager2 pager;

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override // androidx.recyclerview.widget.z0_2
    public final View e(m1_2 layoutManager) {
        // While the pager's ScrollEventTracker reports a drag in progress, e returns null instead
        // of the superclass result.
        if (((ScrollEventTracker) this.pager.I.scrollTracker).dragInProgress) {
            return null;
        }
        return super.e(layoutManager);
    }
}
