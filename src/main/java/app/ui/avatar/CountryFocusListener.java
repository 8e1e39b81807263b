/*
 * Focus listener that opens the country autocomplete dropdown as soon as the field gains focus, so
 * suggestions appear before anything is typed.
 */
package app.ui.avatar;

import android.view.View;

import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

public final class CountryFocusListener implements View.OnFocusChangeListener {

    public final MaterialAutoCompleteTextView autoCompleteView;

    public CountryFocusListener(MaterialAutoCompleteTextView materialAutoCompleteTextView) {
        this.autoCompleteView = materialAutoCompleteTextView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int requestCode = EditProfileFragment.REQUEST_CODE;
        // Losing focus takes no action here.
        if (hasFocus) {
            this.autoCompleteView.showDropDown();
        }
    }
}
