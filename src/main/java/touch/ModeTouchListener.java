package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * The side menu root's touch listener while the progress overlay comes and goes: mode 4 (overlay
 * shown) consumes every touch, so the menu cannot be dragged during loading; mode 3 (overlay
 * hidden) lets every touch through.
 */
public final class ModeTouchListener implements View.OnTouchListener {

    public final int mode;

    public ModeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return mode == 4;
    }
}
