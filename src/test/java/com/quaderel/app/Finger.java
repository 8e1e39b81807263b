package com.quaderel.app;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

// A person's finger on the screen for the screen tests: it taps and types only on a view that a person could reach
// after the window's own layout (Robolectric's performClick would run the listener of a hidden, 0-sized or disabled
// view too).
public final class Finger {

    private Finger() {
    }

    /** Taps the view: it is shown, has a size, lies inside its window (or its scrolling list's shown part) and is enabled. */
    public static void tap(View view) {
        assertReachable(view);
        assertTrue(name(view) + " is disabled", view.isEnabled());
        view.performClick();
    }

    /** Long-presses the view, under the same conditions as a tap. */
    public static void longPress(View view) {
        assertReachable(view);
        assertTrue(name(view) + " is disabled", view.isEnabled());
        view.performLongClick();
    }

    /** Types the text into the field, which is reached and focused first as a finger does. */
    public static void type(TextView field, CharSequence text) {
        assertReachable(field);
        assertTrue(name(field) + " is disabled", field.isEnabled());
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Fails unless the view is shown with a size, some of it inside its window after the window's own layout. The
     * scrolling views around it are scrolled to it first, as a person scrolls to a view below the fold.
     */
    public static void assertReachable(View view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect();
        View window = view.getRootView();
        assertTrue(name + " lies outside the window", view.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, window.getWidth(), window.getHeight()) && !seen.isEmpty());
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        try {
            if (view.getId() != View.NO_ID) {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            }
        } catch (RuntimeException unnamed) {
            // an id made in code has no resource name
        }
        return name;
    }
}
