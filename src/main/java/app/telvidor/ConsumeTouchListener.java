/*
 * Touch listener that returns true for both variants, so every touch counts as handled and the
 * view's own touch and click handling never receives it.
 */
package app.telvidor;

import android.view.MotionEvent;
import android.view.View;

import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int variant;

    public ConsumeTouchListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                return true;
            default:
                int i = BralaVoThreadFragment.COMPANION_MARKER;
                return true;
        }
    }
}
