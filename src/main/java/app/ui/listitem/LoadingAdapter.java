/*
 * A d2_2 subclass whose only constructor passes null to super.
 */
package app.ui.listitem;

import androidx.recyclerview.widget.d2_2;

public final class LoadingAdapter extends d2_2 {

    protected LoadingAdapter() {
        super(null);
    }
}
