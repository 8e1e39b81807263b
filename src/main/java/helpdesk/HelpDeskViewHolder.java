/*
 * Wraps one inflated help-desk row; HelpDeskAdapter creates it and finds the person view inside
 * itemView.
 */
package helpdesk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HelpDeskViewHolder extends RecyclerView.ViewHolder {

    public static final int placeholderType = 0;

    protected HelpDeskViewHolder(View itemView) {
        super(itemView);
    }
}
