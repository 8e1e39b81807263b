/*
 * Dispatches two callbacks on a kind code. For kind 0 the target is a String that a() passes into
 * a static y_2 call chain, and onSuccess does nothing. For any other kind the target is a
 * TaxiOnBoardingDialogFragment, and both callbacks scroll it.
 */
package app.di.providers;

import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.squareup.picasso.f_2;
import com.squareup.picasso.y_2;

public final class DeferredCallback implements f_2 {

    public final int kind;
    public final Object target;

    public DeferredCallback(Object component, int kind) {
        this.kind = kind;
        this.target = component;
    }

    @Override
    public final void a() {
        // The cast of target has to match kind; a mismatch throws ClassCastException only when the
        // callback fires, not at construction.
        switch (this.kind) {
            case 0:
                y_2.d().f((String)this.target).c(null);
                return;
            default:
                TaxiOnBoardingDialogFragment.scrollOnLayout((TaxiOnBoardingDialogFragment)this.target);
                return;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                return;
            default:
                TaxiOnBoardingDialogFragment.scrollOnLayout((TaxiOnBoardingDialogFragment)this.target);
                return;
        }
    }
}
