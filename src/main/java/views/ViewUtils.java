package views;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

/**
 * The app's small view helpers: visibility, dp to pixels, the soft keyboard. "hide" and "gone" take
 * the view out of the layout (GONE); "invisible" keeps its space.
 */
public class ViewUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** {@link #hide} under the name the meeting screen's buttons call. */
    public static void hideView(View view) {
        hide(view);
    }

    /** {@link #show} under the name the meeting screen's buttons call. */
    public static void showView(View view) {
        show(view);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Density-independent pixels to pixels with the system display metrics; the fraction is cut off,
     * so 1dp at density 1.5 gives 1.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static void requestLayout(View view) {
        view.requestLayout();
    }

    /** Closes the soft keyboard that the view's window shows. */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the view and opens the soft keyboard for it. */
    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Scrolls a laid-out scroll view to its end, so the content at the bottom is in sight. */
    public static void adjustScroll(NestedScrollView scrollView) {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /** Makes a view that is about to fade in visible (its alpha was set by the caller). */
    public static void prepareAnimation(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Leaves a view that has faded in fully opaque and visible. */
    public static void finishAnimation(View view) {
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }
}
