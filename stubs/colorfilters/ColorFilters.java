// androidx.core's BlendModeColorFilterCompat.createBlendModeColorFilterCompat under the name colorfilters.ColorFilters.create.
package colorfilters;

import android.graphics.ColorFilter;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class ColorFilters {
    private ColorFilters() {
    }

    public static ColorFilter create(int color, BlendModeCompat blendMode) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode);
    }
}
