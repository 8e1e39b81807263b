/*
 * Holds one View, passed in at construction and never replaced.
 */
package app.login;

import android.view.View;

public final class ViewHolder {

    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
