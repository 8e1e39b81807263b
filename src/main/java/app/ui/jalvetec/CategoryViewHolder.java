/*
 * Wraps the view inflated for one category row so the category adapter can bind it; its view type
 * is zero.
 */
package app.ui.jalvetec;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class CategoryViewHolder extends d2_2 {
    public static final int VIEW_TYPE = 0;

    protected CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
