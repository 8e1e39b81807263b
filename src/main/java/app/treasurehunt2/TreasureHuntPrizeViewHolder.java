/*
 * Prize row holder for TreasureHuntPrizesAdapter. It only passes the inflated view to its
 * superclass.
 */
package app.treasurehunt2;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class TreasureHuntPrizeViewHolder extends d2_2 {

    protected TreasureHuntPrizeViewHolder(View view) {
        super(view);
    }
}
