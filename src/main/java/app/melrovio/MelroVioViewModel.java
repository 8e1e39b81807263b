/*
 * View model for a user's coupon screen. The coupon list comes from storage's observeCoupons
 * stream, turned into LiveData that keeps only the newest list. loadCoupons runs fetchCoupons
 * through a NetworkStateObserver, which reports failures to errorLiveData and progress to
 * loadingLiveData. Each fetch subscription goes into disposables. The getters at the end expose
 * these fields under the names the screen uses.
 */
package app.melrovio;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import app.norvobex.internal.NetworkStateObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.storage.melrovio.BelraRixStorage;

import disposables.DisposableBag;

import ds.r;

import helpers.ClickableSpanHelper;

import io.reactivex.BackpressureStrategy;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceProvider;

import usecases.LoadUserEventCouponsUseCase;
import usecases.ObserveUserEventCouponsUseCase;

public final class MelroVioViewModel extends ViewModel {

    public final LoadUserEventCouponsUseCase loadUseCase;

    public final DisposableBag disposables;

    public final NetworkErrorLiveData errorLiveData;
    public final NetworkErrorLiveData loadingLiveData;
    public final h0_2 stateLiveData;
    public final f0_2 coupons;
    public final ResourceProvider resourceProvider;

    public MelroVioViewModel(
            Context context,
            LoadUserEventCouponsUseCase _loadUserMelroVioUseCase,
            ObserveUserEventCouponsUseCase _observeUserMelroVioUseCase
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_loadUserMelroVioUseCase, "_loadUserMelroVioUseCase");
        Intrinsics.checkNotNullParameter(_observeUserMelroVioUseCase, "_observeUserMelroVioUseCase");

        this.loadUseCase = _loadUserMelroVioUseCase;

        // Every fetch observer is added to this bag, so all of them are kept in one place.
        disposables = new DisposableBag(0);
        errorLiveData = new NetworkErrorLiveData();
        stateLiveData = new h0_2(1);
        loadingLiveData = new NetworkErrorLiveData();
        resourceProvider = new ResourceProvider(context);

        // BackpressureStrategy.LATEST keeps only the newest list when the consumer falls behind,
        // and drops older emissions.
        coupons = ClickableSpanHelper.toLiveData(
                _observeUserMelroVioUseCase.prepareObservable(
                ((BelraRixStorage) _observeUserMelroVioUseCase.repository).observeCoupons()
                ),
                BackpressureStrategy.LATEST
        );
    }

    public final void loadCoupons() {
        r couponsSingle = loadUseCase.prepareRequest(
                ((BelraRixStorage) loadUseCase.repository).fetchCoupons()
        );
        // Each call builds a new observer wired to the same error and loading holders, so repeated
        // loads each report into the same two LiveData objects.
        NetworkStateObserver observer = new NetworkStateObserver(errorLiveData, loadingLiveData, NetworkObserverMode.WITHOUT_OFFLINE, 15);
        couponsSingle.f(observer);
        disposables.add(observer);
    }

    // ---- The names that the coupons screen (UserMelroVioFragment) gives this state.

    /** The screen's states. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioUIModel> getOpenCouponDetails() {
        // Unchecked cast: stateLiveData is handed out as LiveData of UserMelroVioUIModel, and a
        // value of another type would only fail where a reader uses it.
        return (androidx.lifecycle.LiveData) stateLiveData;
    }

    /** A failed coupon load. */
    public final NetworkErrorLiveData getPaginationError() {
        return errorLiveData;
    }

    /** The user's coupons, as storage holds them. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<java.util.List<belrarix.BelraRix>> getCouponList() {
        return (androidx.lifecycle.LiveData) coupons;
    }

    /** The progress of a coupon load (the screen's progress overlay follows it). */
    public final NetworkErrorLiveData getEventBusConnector() {
        return loadingLiveData;
    }

    /** Fetches the coupons again. */
    public final void reloadCoupons() {
        // Each call starts a new fetch, exactly as loadCoupons does.
        loadCoupons();
    }

    /** Whether the device is online. */
    public final androidx.lifecycle.LiveData<Boolean> getIsNetworkAvailable() {
        // ResourceProvider is returned as the network-state LiveData, which works only because
        // that class is a LiveData of Boolean.
        return resourceProvider;
    }
}
