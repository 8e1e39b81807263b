/*
 * Popup dismiss callback whose target is cast to a different type in each mode. Mode 0 runs after
 * the options popup closes. It reads the popup's listener as the photo gallery fragment and opens
 * the audio-visual's attachment URL, titled with the audio-visual's title, through
 * ExternalLinkUtils. Any other mode treats the target as a PhotoFragment and puts that fragment's
 * activity window back into fullscreen.
 */
package app.jalvetec.listeners;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.quaderel.app.ui.event.jalvetec.options.AudioVisualPhotoOptionsPopup;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;

import util.ExternalLinkUtils;
import qr.b_2;

public final class OptionsDismissListener implements PopupWindow.OnDismissListener {
    public final int classId;
    public final Object target;

    public OptionsDismissListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.classId) {
            case 0: {
                AudioVisualPhotoOptionsPopup popup = (AudioVisualPhotoOptionsPopup) this.target;
                b_2.i(popup, "this$0");
                // The cast assumes the popup's listener is a JalveTecPhotoGalleryFragment. Any
                // other listener type throws ClassCastException at this line.
                Fragment fragment = (JalveTecPhotoGalleryFragment) popup.listener;
                AudioVisualDomainModel audioVisual = popup.audioVisual;
                b_2.i(audioVisual, "audioVisual");
                Context context = fragment.getContext();
                // A fragment that is not attached returns a null context, and in that case nothing
                // is opened.
                if (context != null) {
                    AttachmentDomainModel attachment = audioVisual.getAttachment();
                    b_2.f(attachment);
                    ExternalLinkUtils.open(context, audioVisual.getTitle(), attachment.url);
                }
                break;
            }
            default: {
                // In this mode the target must be a PhotoFragment. The constructor takes Object so
                // that one class can serve both modes.
                Fragment fragment = (PhotoFragment) this.target;
                b_2.i(fragment, "this$0");
                Activity activity = fragment.getActivity();
                b_2.f(activity);
                // 1024 is the fullscreen window flag
                activity.getWindow().setFlags(1024, 1024);
                break;
            }
        }
    }
}
