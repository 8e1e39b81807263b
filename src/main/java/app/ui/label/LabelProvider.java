/*
 * Declares one method, which returns a label string for a given Android Context.
 */
package app.ui.label;

import android.content.Context;

public interface LabelProvider {

    String getLabel(Context context);
}
