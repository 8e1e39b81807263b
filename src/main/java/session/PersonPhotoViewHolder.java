/*
 * View holder with no extra fields that wraps one inflated avatar view.
 */
package session;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class PersonPhotoViewHolder extends d2_2 {
    protected PersonPhotoViewHolder(View view) {
        super(view);
    }
}
