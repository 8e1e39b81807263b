/*
 * Plain view holder for one add-on row; the adapter does all binding.
 */
package ui.addon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddonViewHolder extends RecyclerView.ViewHolder {
    protected AddonViewHolder(View view) {
        super(view);
    }
}
