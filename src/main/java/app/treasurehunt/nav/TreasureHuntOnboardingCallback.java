/*
 * Picasso image-load callback that tells the treasure hunt onboarding dialog to adjust its scroll
 * on layout once loading ends, whether the image loaded or failed.
 */
package app.treasurehunt.nav;

import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog;
import com.squareup.picasso.Callback;

public final class TreasureHuntOnboardingCallback implements Callback {

    public final int variant;
    public final TreasureHuntOnboardingDialog dialog;

    public TreasureHuntOnboardingCallback(TreasureHuntOnboardingDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess() {
        dialog.adjustScrollOnLayout();
    }

    @Override
    public final void onError(Exception e) {
        // The exception is not inspected.
        dialog.adjustScrollOnLayout();
    }
}
