/*
 * Row holder for venue items whose one added job is writing the distance label.
 */
package venues3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import app.bralavo.HashUtils;

import com.quaderel.kongresmeblarstwa.R;

public final class VenueDistanceViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

    /**
     * A null distance blanks the label; otherwise the value and the pattern "%.1f KM" go to
     * HashUtils.format for the label text.
     */
    public final void setDistance(Double distance) {
        ((TextView) this.a.findViewById(R.id.item_venue_distance_text_view)).setText(distance != null ? HashUtils.format(new Object[]{distance}, 1, "%.1f KM", "format(format, *args)") : "");
    }

    public static final int viewType;

    static {
        viewType = 0;
    }

    protected VenueDistanceViewHolder(View itemView) {
        super(itemView);
    }
}
