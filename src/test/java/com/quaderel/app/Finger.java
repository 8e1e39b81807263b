package com.quaderel.app;

import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

// A person's finger on the screen for the screen tests: it taps and types only on a view that a person could reach
// after the window's own layout (Robolectric's performClick would run the listener of a hidden, 0-sized or disabled
// view too, and of a view that another clickable view covers).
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
     * Fails unless the view is shown with a size, some of it inside its window after the window's own layout, and a
     * touch at the centre of its shown part reaches it (or the view around it or inside it): no other clickable view
     * lies over it there. The scrolling views around it are scrolled to it first, as a person scrolls to a view below
     * the fold.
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
        View touched = touchTarget(window, seen.exactCenterX(), seen.exactCenterY());
        assertTrue(name + " is covered by " + (touched == null ? "" : name(touched)), touched == null
                || isWithin(touched, view) || isWithin(view, touched));
    }

    /** The view that a touch at (x, y) in the parent's coordinates reaches, as the views hand a touch down: the top child first. */
    private static View touchTarget(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE && view.getAnimation() == null) {
            return null;
        }
        float[] point = {x - view.getLeft(), y - view.getTop()};
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            inverse.mapPoints(point);
        }
        if (point[0] < 0 || point[1] < 0 || point[0] >= view.getWidth() || point[1] >= view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View touched = touchTarget(children.get(i), point[0] + group.getScrollX(), point[1] + group.getScrollY());
                if (touched != null) {
                    return touched;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isWithin(View inner, View outer) {
        for (View at = inner; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == outer) {
                return true;
            }
        }
        return false;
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
