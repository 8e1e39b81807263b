/*
 * Plain RecyclerView holder that keeps only the row view passed in; the protected no-argument
 * constructor passes null to the superclass.
 */
package app.forms.list;

import androidx.recyclerview.widget.RecyclerView;

public final class BlankViewHolder extends RecyclerView.ViewHolder
{
    public static final int NONE;

    static
    {
        NONE = 0;
    }

    protected BlankViewHolder()
    {
        super(null);
    }

    /** The forms list's form row (item_form). */
    public BlankViewHolder(android.view.View itemView)
    {
        super(itemView);
    }
}
