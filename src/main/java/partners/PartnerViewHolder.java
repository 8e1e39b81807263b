/*
 * Holds one inflated partner item view for PartnersAdapter to bind.
 */
package partners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PartnerViewHolder extends RecyclerView.ViewHolder {
    protected PartnerViewHolder(View view) {
        super(view);
    }
}
