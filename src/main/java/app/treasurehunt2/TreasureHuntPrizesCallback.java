/*
 * Callback tied to a TreasureHuntPrizesDialog whose two methods, a and onSuccess, both make the
 * dialog run watchScrollLayout. Every variant runs that same call, so the stored variant never
 * changes behaviour, and the dialog reacts the same whichever method fires.
 */
package app.treasurehunt2;

import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog;
import com.squareup.picasso.f_2;

public final class TreasureHuntPrizesCallback implements f_2 {

    public final int variant;
    public final TreasureHuntPrizesDialog dialog;

    public TreasureHuntPrizesCallback(TreasureHuntPrizesDialog treasureHuntPrizesDialog, int variant) {
        this.variant = variant;
        this.dialog = treasureHuntPrizesDialog;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                int code = TreasureHuntPrizesDialog.defaultRequestCode;
                this.dialog.watchScrollLayout();
                break;
            default:
                int defaultCode = TreasureHuntPrizesDialog.defaultRequestCode;
                this.dialog.watchScrollLayout();
                break;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.variant) {
            case 0:
                int code = TreasureHuntPrizesDialog.defaultRequestCode;
                this.dialog.watchScrollLayout();
                break;
            default:
                int defaultCode = TreasureHuntPrizesDialog.defaultRequestCode;
                this.dialog.watchScrollLayout();
                break;
        }
    }
}
