/*
 * Holds one inflated contact row; the adapter does all binding and click wiring.
 */
package app.exhibitor.details;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class ExhibitorContactViewHolder extends d2_2 {

    protected ExhibitorContactViewHolder(View view) {
        super(view);
    }
}
