// Stand-in for the sliding root menu library's root layout (SlidingRootNavLayout of yarolegovich's SlidingRootNav, embedded by the app in part; not served): the side menu under the screen, which slides right to show it; it can be locked shut.
package slidepanel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.slidepanel.MenuLockListener;

public class SlidingMenuRootLayout extends FrameLayout implements MenuLockListener {

    private static final long ANIMATION_MS = 200L;

    /** The share of the width the screen moves right by when the menu is open. */
    private static final float OPEN_SHARE = 0.8f;

    private View menuView;
    private View rootView;
    private boolean opened;
    private boolean locked;

    public SlidingMenuRootLayout(Context context) {
        super(context);
    }

    /** Puts the menu under the screen's own view. */
    public void setViews(View menuView, View rootView) {
        removeAllViews();
        this.menuView = menuView;
        this.rootView = rootView;
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menuView.setVisibility(INVISIBLE);
    }

    public View getMenuView() {
        return menuView;
    }

    public View getRootView2() {
        return rootView;
    }

    @Override
    public void setMenuLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isMenuLocked() {
        return locked;
    }

    public boolean isMenuOpened() {
        return opened;
    }

    public boolean isMenuClosed() {
        return !opened;
    }

    /** Opens the menu unless it is locked. */
    public void openMenu() {
        openMenu(true);
    }

    public void openMenu(boolean animated) {
        if (locked || rootView == null) {
            return;
        }
        opened = true;
        menuView.setVisibility(VISIBLE);
        float offset = getWidth() * OPEN_SHARE;
        if (animated) {
            rootView.animate().translationX(offset).setDuration(ANIMATION_MS).start();
        } else {
            rootView.setTranslationX(offset);
        }
    }

    public void closeMenu() {
        closeMenu(true);
    }

    public void closeMenu(boolean animated) {
        if (rootView == null) {
            return;
        }
        opened = false;
        if (animated) {
            rootView.animate().translationX(0f).setDuration(ANIMATION_MS)
                    .withEndAction(() -> menuView.setVisibility(opened ? VISIBLE : INVISIBLE)).start();
        } else {
            rootView.setTranslationX(0f);
            menuView.setVisibility(INVISIBLE);
        }
    }

    /** While open, a tap on the moved screen closes the menu instead of reaching the screen. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (opened && rootView != null && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && event.getX() >= rootView.getTranslationX()) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (opened && event.getActionMasked() == MotionEvent.ACTION_UP) {
            closeMenu(true);
            return true;
        }
        return opened || super.onTouchEvent(event);
    }
}
