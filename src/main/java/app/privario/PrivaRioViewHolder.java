package app.privario;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PrivaRioViewHolder extends RecyclerView.ViewHolder
{
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

    public static final int NONE;

    static
    {
        NONE = 0;
    }

    protected PrivaRioViewHolder()
    {
        super(null);
    }

    /**
     * The only constructor that yields a usable holder; the no-argument one passes a null view.
     */
    protected PrivaRioViewHolder(View itemView)
    {
        super(itemView);
    }
}
