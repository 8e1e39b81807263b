/*
 * RecyclerView hosted by a ViewPager2 that reports the pager's current item in accessibility
 * events and ignores touch input unless the pager's M flag is set.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context, null);
        this.pager = viewPager2;
    }

    @Override // android.view.View
    public final CharSequence getAccessibilityClassName() {
        this.pager.O.getClass();
        return super.getAccessibilityClassName();
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // From and to index are both g, so the event describes a single item;
        // O.fillAccessibilityEvent then completes it.
        accessibilityEvent.setFromIndex(viewPager2.g);
        accessibilityEvent.setToIndex(viewPager2.g);
        viewPager2.O.fillAccessibilityEvent(accessibilityEvent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When M is false the event is neither intercepted nor handled, and the superclass is not
        // consulted, so touches are left to other views.
        if (this.pager.M && super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.pager.M && super.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
