/*
 * Wraps one inflated partner row view for the adapter and declares a view type constant of zero.
 */
package app.partners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PartnerBaseViewHolder extends RecyclerView.ViewHolder
{
    public static final int VIEW_TYPE;
    
    static {
        VIEW_TYPE = 0;
    }
    
    protected PartnerBaseViewHolder(final View view) {
        super(view);
    }
}
