// Stand-in for TouchImageView's Fling runnable (com.ortiz.touchview, not served) under the name e2.FlingRunnable: moves the zoomed image on after a fling until the scroller stops.
package e2;

import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.TouchImageView;

public final class FlingRunnable implements Runnable {
    public final TouchImageView view;
    /** The scroller (h8.c_2). */
    public final h8.c_2 scroller;
    private int currX;
    private int currY;

    public FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        this.scroller = new h8.c_2(view.getContext());
        TouchImageView.c(view, ImageActionState.FLING);
        scroller.a.fling(0, 0, velocityX, velocityY, -view.T, view.T, -view.U, view.U);
    }

    @Override
    public void run() {
        if (scroller.a.isFinished() || !scroller.a.computeScrollOffset()) {
            TouchImageView.c(view, ImageActionState.NONE);
            return;
        }
        int x = scroller.a.getCurrX();
        int y = scroller.a.getCurrY();
        view.panBy(x - currX, y - currY);
        currX = x;
        currY = y;
        view.postOnAnimation(this);
    }
}
