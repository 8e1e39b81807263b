/*
 * One click listener serves three controls of the exhibitor moderator screen, chosen by the id
 * given at construction. Id 0 looks up the local component of the loaded exhibitor and hands it,
 * with the exhibitor, to a navigation callback. Id 1 navigates to the coupons screen using the
 * fragment's navigation arguments. Any other id opens the QR reader for a result.
 */
package com.quaderel.app.ui.event.moderator.exhibitor;

import eventinfo.ConsumerAdapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.ComponentIdDomainBody;

import app.navigation.exhibitor.ExhibitorModeratorToCouponsAction;
import app.navigation.exhibitor.ExhibitorModeratorViewModel;

import com.quaderel.domain.bravano.model.ExhibitorDomainModel;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import reactive.SingleResult;

public final class ExhibitorModeratorClickListener implements View.OnClickListener {
    /**
     * The id is fixed per instance, so each control needs its own listener.
     */
    public final int clickId;
    public final ExhibitorModeratorFragment fragment;

    public ExhibitorModeratorClickListener(ExhibitorModeratorFragment exhibitorModeratorFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = exhibitorModeratorFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        ExhibitorModeratorFragment exhibitorModeratorFragment = this.fragment;
        switch (clickId) {
            case 0:
                ExhibitorDomainModel exhibitor = (ExhibitorDomainModel) exhibitorModeratorFragment.getViewModel().exhibitorLiveData.getValue();
                // Before the exhibitor has loaded, the value is null and the tap does nothing.
                if (exhibitor != null) {
                    ExhibitorModeratorViewModel viewModel = exhibitorModeratorFragment.getViewModel();
                    ComponentIdDomainBody body = new ComponentIdDomainBody(exhibitor.componentId);
                    SingleResult single = viewModel.getLocalComponentUseCase.execute(body);
                    ExhibitorDataNavigationCallback onLoaded = new ExhibitorDataNavigationCallback(viewModel,
                            exhibitor);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(4, onLoaded);
                    // A failure is logged and the screen stays as it is.
                    Consumer<Throwable> onError = throwable -> Log.w("ExhibitorModerator", "Local component lookup failed", throwable);
                    // Success goes through the ConsumerAdapter to the navigation callback, and
                    // errors go to the logging consumer above.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    single.subscribe(observer);
                    // The subscription is kept in the view model's disposables so it can be
                    // disposed along with the others.
                    viewModel.disposables.add(observer);
                }
                break;
            case 1:
                ComponentDomainModel componentDomainModel = exhibitorModeratorFragment.getNavArgs().component;
                int id = exhibitorModeratorFragment.getNavArgs().exhibitorId;
                String name = exhibitorModeratorFragment.getNavArgs().deepLink;
                // The nav arg deepLink is passed as the action's third argument.
                com.quaderel.app.extension.NavigateDirectionsKt.navigateSafely(exhibitorModeratorFragment, new ExhibitorModeratorToCouponsAction(componentDomainModel, id, name));
                break;
            default:
                Intent intent = new Intent(exhibitorModeratorFragment.requireContext(), QrReaderActivity.class);
                // The same code is sent as an extra and used as the request code, so the
                // fragment's result handling must check for 24426.
                intent.putExtra("extra_qr_request_code", 24426);
                exhibitorModeratorFragment.startActivityForResult(intent, 24426);
                break;
        }
    }
}
