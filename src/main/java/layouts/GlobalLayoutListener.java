package layouts;

import android.view.View;
import android.view.ViewTreeObserver;

import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout;

/**
 * Waits for the first layout pass that gives view a size, then runs once what kind selects.
 * Kind 15: the rows of an event list came while its empty-state placeholder (target) still
 * showed; the list (owner, an EventHorizontalListLayout) takes the placeholder's place.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Object owner;
    public final Object target;
    public final int kind;
    private boolean laidOut;

    public GlobalLayoutListener(View view, Object owner, Object target, int kind) {
        this.view = view;
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (laidOut) {
            return;
        }
        laidOut = true;
        if (kind == 15) {
            EventHorizontalListLayout.setupList((View) target, (EventHorizontalListLayout) owner);
            return;
        }
        throw new IllegalArgumentException("no layout action of kind " + kind);
    }
}
