/*
 * Click handler that passes one partner to a callback when its view is tapped.
 */
package partners;

import android.view.View;

import com.quaderel.domain.partners.model.PartnerDomainModel;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick, and any value other than 0 takes the default branch.
     */
    public final int variant;
    public final Callback listener;
    public final PartnerDomainModel partner;

    public PartnerClickListener(Callback callback, PartnerDomainModel partner, int i) {
        this.variant = i;
        this.listener = callback;
        this.partner = partner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback onClickListener = this.listener;
        PartnerDomainModel partner = this.partner;
        // Both branches reject null captures and then invoke the callback with the partner. They
        // differ only in the parameter name reported if a check fails. PartnersAdapter creates
        // this listener with variant 0.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                Intrinsics.checkNotNullParameter(partner, "$partner");
                onClickListener.invoke(partner);
                return;
            default:
                Intrinsics.checkNotNullParameter(onClickListener, "$onPartnerClickListener");
                Intrinsics.checkNotNullParameter(partner, "$partner");
                onClickListener.invoke(partner);
                return;
        }
    }
}
