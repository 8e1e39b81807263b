/*
 * One click-listener class that serves two roles, chosen by the type tag. Type 0 treats target as
 * an EditProfileFragment and opens the add-photo dialog for it. Any other type treats target as a
 * MaterialAutoCompleteTextView and shows its dropdown. The target's class must match the type, or
 * the cast throws ClassCastException when the click happens.
 */
package app.ui.avatar;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

public final class EditProfileClickListener implements View.OnClickListener {

    /**
     * 0 selects the avatar dialog path; every other value selects the dropdown path.
     */
    public final int type;
    public final Object target;

    public EditProfileClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int placeholderVisible;
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                EditProfileFragment editProfileFragment = (EditProfileFragment) obj;
                int requestCode = EditProfileFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                // 0 is View.VISIBLE, so the placeholder's visibility becomes a 1/0 flag.
                if (((TextView) editProfileFragment.findCachedView(R.id.edit_avatar_placeholder)).getVisibility() == 0) {
                    placeholderVisible = 1;
                } else {
                    placeholderVisible = 0;
                }
                AddPhotoFragment addPhotoFragment = new AddPhotoFragment();
                // The fragment itself receives the dialog's callbacks.
                addPhotoFragment.setCallback(editProfileFragment);
                // When the placeholder is visible, the remove-avatar option is turned off.
                // Otherwise the dialog keeps its own setting for it.
                if (placeholderVisible != 0) {
                    addPhotoFragment.setShowRemoveAvatar(false);
                }
                FragmentManager fragmentManager = editProfileFragment.getFragmentManager();
                // getFragmentManager() can return null when the fragment is not attached. This
                // check throws instead of passing null on to P0.
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentManager);
                // The second argument is the tag string that names the dialog.
                addPhotoFragment.P0(fragmentManager, "add_photo_dialog_fragment");
                return;
            default:
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) obj;
                int countryRequestCode = EditProfileFragment.REQUEST_CODE;
                materialAutoCompleteTextView.showDropDown();
                return;
        }
    }
}
