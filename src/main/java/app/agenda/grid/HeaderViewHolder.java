/*
 * Holds one column header view together with the FragmentHolder that ColumnHeaderClickListener
 * uses to find the header view pager.
 */
package app.agenda.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import agenda.FragmentHolder;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final FragmentHolder callbacks;

    public HeaderViewHolder(View v, FragmentHolder fragmentHolder) {
        super(v);
        qr.b_2.i(fragmentHolder, "_callbacks");
        this.callbacks = fragmentHolder;
    }
}
