/*
 * Adapter whose protected constructor passes null to its superclass.
 */
package app.recycler;

import androidx.recyclerview.widget.d2_2;

public final class PlaceholderAdapter extends d2_2 {
    protected PlaceholderAdapter() {
        super(null);
    }
}
