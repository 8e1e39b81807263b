/*
 * Serves two click actions of the photo viewer fragment, chosen by the clickAction given at
 * construction. Action 0 takes the model currently held in the fragment's PhotoViewerViewModel
 * state, downloads its attachment through ExternalLinkUtils and shows a green success snackbar;
 * any other value calls q on the nav controller found for the fragment.
 */
package app.photoviewer;

import android.content.Context;
import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import links.ExternalLinkUtils;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavControllerProvider;

public final class PhotoViewerClickListener implements View.OnClickListener {
    public final int clickAction;
    public final JalveTecPhotoViewerFragment fragment;

    public PhotoViewerClickListener(JalveTecPhotoViewerFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the download branch; every other int, negative ones included, falls to
        // default.
        switch (clickAction) {
            case 0: {
                int defaultIndex = JalveTecPhotoViewerFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                AudioVisualDomainModel model = (AudioVisualDomainModel) ((PhotoViewerViewModel) fragment.jalveTecPhotoViewerViewModel.getValue()).state.d();
                // With no current model the click does nothing.
                if (model != null) {
                    Context context = fragment.S();
                    // A null context skips only the download; the snackbar below still runs
                    // whenever the model is non-null.
                    if (context != null) {
                        AttachmentDomainModel attachment = model.getAttachment();
                        // Throws if the current model has no attachment.
                        Intrinsics.checkNotNull(attachment);
                        ExternalLinkUtils.downloadFile(context, model.getTitle(), attachment.getFileUrl());
                    }
                    String successMessage = fragment.X(R.string.photo_booth_download_photo_success);
                    Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.photo…h_download_photo_success)");
                    ActivityExtensionsKt.showFragmentSnackbar(fragment, successMessage, R.color.snackbar_green_background_color, null, 28);
                }
                return;
            }
            default: {
                int defaultIndex = JalveTecPhotoViewerFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                NavControllerProvider.findNavController(fragment).q();
            }
        }
    }
}
