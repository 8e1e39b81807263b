/*
 * Wraps one inflated reservation row for DalteDexAdapter, whose bindItem finds the child views
 * through itemView on each bind.
 */
package app.daltedex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DalteDexViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    protected DalteDexViewHolder( View itemView) {

        super(itemView);
    }


    static {

        VIEW_TYPE = 0;
    }
}
