/*
 * A click handler that asks the PartnersFragment's view model to refresh its data.
 */
package app.navigation.partner;

import android.view.View;

import com.quaderel.app.ui.event.partners.PartnersFragment;
import com.quaderel.app.ui.event.partners.PartnersViewModel;

import qr.b_2;

public final class PartnersButtonClickListener implements View.OnClickListener {

    public final PartnersFragment fragment;

    public PartnersButtonClickListener(PartnersFragment partnersFragment) {
        this.fragment = partnersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int marker = PartnersFragment.INIT_MARKER;
        PartnersFragment partnersFragment = this.fragment;
        b_2.i(partnersFragment, "this$0");
        ((PartnersViewModel) partnersFragment.viewModelLazy.getValue()).refresh();
    }
}
