/*
 * Waits until its view has been measured, then detaches itself and acts once. Type 1 requests
 * focus on the edit text once both width and height are positive. Any other type calls
 * ViewUtils.adjustScroll once the height alone is positive.
 */
package app.ui.onboarding;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.rengwuxian.materialedittext.MaterialEditText;

import views.ViewUtils;

public final class OnGlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Keeps the action to a single run even if onGlobalLayout is called again.
     */
    public boolean done;
    // Variant 1 focuses a MaterialEditText; every other variant handles a NestedScrollView.
    public final int type;
    public final View view;

    public OnGlobalLayoutHandler(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        if (type == 1) {
            // A view with a zero width or height keeps the listener attached, so it tries again on
            // the next layout pass.
            if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!done) {
                    done = true;
                    ((MaterialEditText) view).requestFocus();
                }
            }
            return;
        }
        if (view.getMeasuredHeight() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!done) {
                done = true;
                ViewUtils.adjustScroll((NestedScrollView) view);
            }
        }
    }
}
