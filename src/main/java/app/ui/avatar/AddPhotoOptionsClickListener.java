package app.ui.avatar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the three add-photo options: kind 0 (the camera row) hands on no picture (the
 * camera screen then takes one), 1 (the gallery row) opens the gallery, and any other value (the remove row) removes the photo. Each
 * branch then closes the sheet.
 */
public final class AddPhotoOptionsClickListener implements View.OnClickListener {
    // Selects which option this listener triggers
    public final int kind;

    public final AddPhotoFragment fragment;

    public AddPhotoOptionsClickListener(AddPhotoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This read of DEFAULT_STATE is unused; the same applies to defaultState2 and
                // defaultState3 below.
                int defaultState = AddPhotoFragment.DEFAULT_STATE;
                AddPhotoFragment addPhotoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(addPhotoFragment, "this$0");
                AddPhotoOptionsListener addPhotoOptionsListener = addPhotoFragment.getCallback();
                // The callback must be assigned before any click. If it is unset, the click throws
                // UninitializedPropertyAccessException and the sheet stays open.
                if (addPhotoOptionsListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_addPhotoOptionsListener");
                    throw null;
                }
                // Passing null means no photo is chosen, as opposed to a picked image.
                addPhotoOptionsListener.onPhotoChosen(null);
                addPhotoFragment.dismiss();
                return;
            case 1:
                int defaultState2 = AddPhotoFragment.DEFAULT_STATE;
                AddPhotoFragment addPhotoFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(addPhotoFragment2, "this$0");
                AddPhotoOptionsListener addPhotoOptionsListener2 = addPhotoFragment2.getCallback();

                if (addPhotoOptionsListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_addPhotoOptionsListener");
                    throw null;
                }
                addPhotoOptionsListener2.onGalleryClicked();
                addPhotoFragment2.dismiss();
                return;
            default:
                int defaultState3 = AddPhotoFragment.DEFAULT_STATE;
                AddPhotoFragment addPhotoFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(addPhotoFragment3, "this$0");
                AddPhotoOptionsListener addPhotoOptionsListener3 = addPhotoFragment3.getCallback();
                if (addPhotoOptionsListener3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_addPhotoOptionsListener");
                    throw null;
                }
                addPhotoOptionsListener3.onRemovePhotoClicked();
                addPhotoFragment3.dismiss();
        }
    }
}
