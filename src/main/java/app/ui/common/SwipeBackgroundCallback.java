/*
 * Paints a backdrop behind a RecyclerView row as it is swiped. The backdrop is a colored strip
 * that grows leftward from the row's right edge, plus a tinted icon that is centered vertically
 * and inset from the right. The constructor resolves and tints the resources once. Each call to c
 * recomputes bounds from the row's current edges and dX, raises an active row above its siblings,
 * and then applies both offsets as translation. onSwiped hands the holder to the supplied
 * function.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;
import androidx.recyclerview.widget.m0_2;

import com.quaderel.kongresmeblarstwa.R;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import viewutil.ViewTracker;

import functions.Callback;

import androidx.core.content.ContextCompat;

import core.EmptyValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item touch callback that draws a colored background and a tinted icon
 * behind a swiped item.
 *
 * @param context context used to retrieve resources
 * @param callback result callback
 * @param drawableResource background icon drawable resource id
 * @param backgroundColorResource color resource id for background
 */
public final class SwipeBackgroundCallback extends m0_2 {

    /**
     * This is the gap, in pixels, between the icon's right edge and the row's right edge.
     */
    public final int iconMargin;

    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The same instance is reused on every frame, and only its bounds change.
     */
    public final ColorDrawable background;

    /**
     * This is null when the drawable resource cannot be resolved, and drawing then skips the icon.
     */
    public final Drawable icon;

    public SwipeBackgroundCallback(Context context,
                                   kotlin.jvm.functions.Function1 callback, int drawableResource,
                                   int backgroundColorResource,
                                   int iconColorResource) {
        this.callback = callback;
        Object emptyValue = EmptyValue.value;
        background = new ColorDrawable(ContextCompat.getColor(context,
                backgroundColorResource));
        Drawable drawable = ContextCompat.getDrawable(context, drawableResource);
        if (drawable != null) {
            // SRC_ATOP keeps the icon's shape through its alpha and replaces its color with the
            // icon color.
            drawable.setColorFilter(ContextCompat.getColor(context, iconColorResource),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable = null;
        }
        icon = drawable;
        iconMargin = 64;
    }

    @Override
    public final void c(Canvas c, RecyclerView recyclerView, d2_2 viewHolder, float dX, float dY,
                  boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // When c() on the holder is negative, nothing is drawn and the row is not moved.
        if (viewHolder.c() < 0) {
            return;
        }

        View itemView = viewHolder.a;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");

        ColorDrawable colorDrawable = background;
        // A leftward swipe gives a negative dX, which pulls left inside the row. With right at
        // 1080 and dX at -300, the strip spans 780 to 1080.
        int left = itemView.getRight() + (int) dX;
        int top = itemView.getTop();
        int right = itemView.getRight();
        int bottom = itemView.getBottom();
        colorDrawable.setBounds(left, top, right, bottom);

        background.draw(c);

        // icon
        Drawable mIcon = icon;
        if (mIcon != null) {

            // This centers the icon vertically. For a row from 200 to 360 and a 48-pixel icon,
            // iconTop = 200 + (160 - 48) / 2 = 256.
            int iconTop = itemView.getTop() + ((itemView.getBottom() - itemView.getTop()) -
                    mIcon.getIntrinsicHeight()) / 2;

            // The icon is drawn at its intrinsic size, iconMargin in from the row's right edge,
            // and its position does not depend on dX.
            mIcon.setBounds(
                    itemView.getRight() - iconMargin - mIcon.getIntrinsicWidth(),
                    iconTop,
                    itemView.getRight() - iconMargin,
                    iconTop + mIcon.getIntrinsicHeight()
            );

            mIcon.draw(c);
        }

        // raise the active item above its siblings, remembering its original elevation once
        if (isCurrentlyActive) {
            // The tag shows that the elevation was already raised, so siblings are scanned and the
            // original value saved only on the first active frame.
            if (itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                WeakHashMap viewMap = ViewTracker.views;
                // This is read before the elevation is raised, so the tag stores the row's own
                // earlier elevation.
                Float originalElevation = Float.valueOf(ViewCompat.getElevation(itemView));
                int childCount = recyclerView.getChildCount();
                float maxElevation = 0f;
                // Only siblings count, so the row's own raised elevation from an earlier frame
                // cannot feed back into the maximum.
                for (int index = 0; index < childCount; index++) {
                    View child = recyclerView.getChildAt(index);
                    if (child != itemView) {
                        WeakHashMap childViewMap = ViewTracker.views;
                        float elevation = ViewCompat.getElevation(child);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }
                // Setting the elevation one above the highest sibling draws the row over every
                // other child. With siblings at 0 and 2, it becomes 3.
                ViewCompat.setElevation(itemView, maxElevation + 1.0f);
                itemView.setTag(R.id.item_touch_helper_previous_elevation,
                        originalElevation);
            }
        }

        // The translation is applied on every call, active or not, so the row always sits at the
        // current offsets.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    /** A row swiped away is handed to the callback (the screen archives its thread). */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        callback.invoke(viewHolder);
    }
}
