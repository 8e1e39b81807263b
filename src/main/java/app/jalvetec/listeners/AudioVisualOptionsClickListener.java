/*
 * Handles clicks in the audio-visual photo options popup, with classId choosing the behaviour for
 * each instance. Mode 0 registers an OptionsDismissListener in its own mode 0 and then dismisses
 * the popup, so closing the popup runs that listener's work. Any other mode just dismisses the
 * popup.
 */
package app.jalvetec.listeners;

import android.view.View;

import com.quaderel.app.ui.event.jalvetec.options.AudioVisualPhotoOptionsPopup;

import qr.b_2;

public final class AudioVisualOptionsClickListener implements View.OnClickListener {
    public final int classId;
    public final AudioVisualPhotoOptionsPopup popup;

    public AudioVisualOptionsClickListener(AudioVisualPhotoOptionsPopup popup, int classId) {
        this.classId = classId;
        this.popup = popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioVisualPhotoOptionsPopup popup = this.popup;
        switch (this.classId) {
            case 0:
                b_2.i(popup, "this$0");
                // The listener must be set before dismiss(). Otherwise the popup would close
                // without running the follow-up work.
                popup.setOnDismissListener(new OptionsDismissListener(popup, 0));
                popup.dismiss();
                break;
            default:
                b_2.i(popup, "this$0");
                popup.dismiss();
                break;
        }
    }
}
