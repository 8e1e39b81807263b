/*
 * Plain view holder for one component row; it stores only the inflated view.
 */
package app.navevents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PelraVanViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    protected PelraVanViewHolder(View view) {
        super(view);
    }
}
