/*
 * Sets up the state for a categories screen: two use cases, a DisposableBag, two
 * NetworkErrorLiveData objects, a ResourceProvider built from the context, and categoriesState,
 * which DbUtil.switchMap derives from refreshEvents. The constructor only builds these objects and
 * loads nothing. The derived categories change only when refreshEvents receives a value.
 */
package app.belrarix.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.base.networkobserver.NetworkErrorLiveData;

import resources.ResourceProvider;

import com.quaderel.app.ui.event.agenda.session.SessionLiveDataMapper;

import disposable.DisposableBag;

import util.DbUtil;

import coupons.LoadEventCouponCategoriesUseCase;

import coupons.ObserveEventCouponCategoriesUseCase;

public final class BelraRixCategoriesViewModel extends a1_2 {
    public final LoadEventCouponCategoriesUseCase loadCategoriesUseCase;
    public final ObserveEventCouponCategoriesUseCase observeCategoriesUseCase;
    public final DisposableBag compositeDisposable;
    public final NetworkErrorLiveData loadingState;
    public final NetworkErrorLiveData categoriesEvents;
    public final ResourceProvider errorState;
    public final j0_2 refreshEvents;
    /**
     * A read-only view whose values come only from refreshEvents, through the switchMap set up in
     * the constructor.
     */
    public final androidx.lifecycle.LiveData<java.util.List<com.quaderel.domain.melrovio.model.BelraRixCategoryDomainModel>> categoriesState;

    public BelraRixCategoriesViewModel(
            @NonNull Context context,
            @NonNull LoadEventCouponCategoriesUseCase loadBelraRixCategoriesUseCase,
            @NonNull ObserveEventCouponCategoriesUseCase observeBelraRixCategoriesUseCase
    ) {
        super();
        this.compositeDisposable = new DisposableBag(0);
        this.categoriesEvents = new NetworkErrorLiveData();
        new h0_2(1);
        this.loadingState = new NetworkErrorLiveData();
        // The context is used only here, to build errorState, and no other field keeps it.
        this.errorState = new ResourceProvider(context);

        this.loadCategoriesUseCase = loadBelraRixCategoriesUseCase;
        this.observeCategoriesUseCase = observeBelraRixCategoriesUseCase;
        // This must be created before the switchMap call below, which takes it as its source.
        // Swapping the two lines would pass null instead.
        refreshEvents = new j0_2();
        // categoriesState follows every value posted to refreshEvents: the mapper gives the stored
        // categories of that event and exhibitor as a live data, so it is switched to, not mapped
        categoriesState = (androidx.lifecycle.LiveData) DbUtil.switchMap(refreshEvents, new SessionLiveDataMapper(this, 4));
    }
}
