package ed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;

/**
 * One button of the photo options popup: 0 deletes the photo, 1 reports it, 2 cancels; each
 * then closes the popup (with its exit animation). The delete is sent once the popup has closed,
 * as its answer closes the photo screen that the popup's close handler still needs.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final PrivaRioOptionsPopup popup;
    public final int option;

    public OptionClickListener(PrivaRioOptionsPopup popup, int option) {
        this.popup = popup;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                ((AnimatorSet) popup.exitAnimation.getValue()).addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        popup.callback.deletePhoto(popup.photo.id);
                    }
                });
                break;
            case 1:
                popup.callback.reportPhoto(popup.photo.id);
                break;
            default:
                break;
        }
        popup.dismiss();
    }
}
