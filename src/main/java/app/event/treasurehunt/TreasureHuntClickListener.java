/*
 * Serves two buttons of the treasure hunt fragment with one listener class. The branch is chosen
 * by an int fixed when the listener is built. Type 0 starts the QR reader for a result, and every
 * other type asks the fragment to reload its points.
 */
package app.event.treasurehunt;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.ui.event.treasurehunt.TreasureHuntFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;

public final class TreasureHuntClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and never changes after construction.
     */
    public final int clickType;
    public final TreasureHuntFragment fragment;

    public TreasureHuntClickListener(TreasureHuntFragment treasureHuntFragment, int i) {
        this.clickType = i;
        this.fragment = treasureHuntFragment;
    }

    public final void onClick(View view) {
        int i = this.clickType;
        TreasureHuntFragment treasureHuntFragment = this.fragment;
        // 0 opens the QR reader, any other type reloads the points
        switch (i) {
            case 0:
                int i2 = TreasureHuntFragment.DEFAULT_INDEX;
                // Fails fast before the fragment is used if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(treasureHuntFragment, "this$0");
                Intent intent = new Intent(treasureHuntFragment.requireContext(), QrReaderActivity.class);
                // The same code goes into the extras and into startActivityForResult, so the
                // fragment's onActivityResult receives the reply under 24421.
                intent.putExtra("extra_qr_request_code", 24421);
                treasureHuntFragment.startActivityForResult(intent, 24421);
                return;
            default:
                int i3 = TreasureHuntFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(treasureHuntFragment, "this$0");
                // This calls the fragment's own loadMyPoints with false, not the view model's
                // method.
                treasureHuntFragment.loadMyPoints(false);
                return;
        }
    }
}
