/*
 * View model for the exhibitor moderator screen. It follows one exhibitor and that exhibitor's
 * coupon categories, loads the categories over the network and sends sold-out changes. init hands
 * an (event id, exhibitor id) pair to idPairLiveData, and two switchMap mappings derive the
 * exhibitor and category streams from it. init must therefore run before either stream or
 * setExhibitorSoldOut can do anything. Both requests report to networkLiveData and errorLiveData,
 * and their observers are kept in disposables, which b clears.
 */
package app.navigation.exhibitor;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.storage.moderator.ModeratorStorage;

import componentusecases.GetLocalComponentUseCase;

import couponusecases.LoadBelraRixCategoriesUseCase;
import couponusecases.ObserveBelraRixCategoriesUseCase;

import util.DbUtil;

import disposables.DisposableBag;

import com.quaderel.domain.bravano.model.ExhibitorDomainModel;

import exhibitorusecases.ObserveExhibitorUseCase;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import moderator.SoldOutStatusRequest;

import moderatordomain.SoldOutSetting;

import moderatorusecases.SetExhibitorSoldOutStatusUseCase;

import app.norvobex.internal.NetworkStateObserver;

import app.base.networkobserver.NetworkErrorLiveData;

import reactive.Single;

import resources.ResourceProvider;

public final class ExhibitorModeratorViewModel extends a1_2 {

    public final ObserveExhibitorUseCase observeExhibitorUseCase;

    public final SetExhibitorSoldOutStatusUseCase setExhibitorSoldOutStatusUseCase;

    public final LoadBelraRixCategoriesUseCase loadBelraRixCategoriesUseCase;

    public final ObserveBelraRixCategoriesUseCase observeBelraRixCategoriesUseCase;

    public final GetLocalComponentUseCase getLocalComponentUseCase;

    /**
     * Collects the observers from init and setExhibitorSoldOut so that b can release them in one
     * call.
     */
    public final DisposableBag disposables;

    /**
     * One instance shared by both requests, handed out by both getExhibitorSignal and
     * getModeratorSignal.
     */
    public final NetworkErrorLiveData networkLiveData;

    public final h0_2 actionLiveData;

    /**
     * Receives errors from both the category load and the sold-out request.
     */
    public final NetworkErrorLiveData errorLiveData;

    public final ResourceProvider resourceProvider;

    // Holds the pair of ids that the exhibitor and coupon categories are observed for.
    public final j0_2 idPairLiveData;

    /**
     * Derived from idPairLiveData with mapper action 0. setExhibitorSoldOut takes its exhibitor
     * from here to compare statuses.
     */
    public final h0_2 exhibitorLiveData;

    /**
     * Derived from the same pairs with mapper action 1.
     */
    public final h0_2 couponCategoriesLiveData;

    /**
     * Every dependency is checked for null before it is stored. The two derived streams are wired
     * up here, so they already exist before init supplies a pair.
     */
    public ExhibitorModeratorViewModel(Context context, ObserveExhibitorUseCase observeExhibitorUseCase, SetExhibitorSoldOutStatusUseCase setExhibitorSoldOutStatusUseCase, LoadBelraRixCategoriesUseCase loadBelraRixCategoriesUseCase, ObserveBelraRixCategoriesUseCase observeBelraRixCategoriesUseCase, GetLocalComponentUseCase getLocalComponentUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(observeExhibitorUseCase, "_observeExhibitorUseCase");
        Intrinsics.checkNotNullParameter(setExhibitorSoldOutStatusUseCase, "_setExhibitorSoldOutStatusUseCase");
        Intrinsics.checkNotNullParameter(loadBelraRixCategoriesUseCase, "_loadBelraRixCategoriesUseCase");
        Intrinsics.checkNotNullParameter(observeBelraRixCategoriesUseCase, "_observeBelraRixCategoriesUseCase");
        Intrinsics.checkNotNullParameter(getLocalComponentUseCase, "_getLocalComponentUseCase");
        this.observeExhibitorUseCase = observeExhibitorUseCase;
        this.setExhibitorSoldOutStatusUseCase = setExhibitorSoldOutStatusUseCase;
        this.loadBelraRixCategoriesUseCase = loadBelraRixCategoriesUseCase;
        this.observeBelraRixCategoriesUseCase = observeBelraRixCategoriesUseCase;
        this.getLocalComponentUseCase = getLocalComponentUseCase;
        this.disposables = new DisposableBag(0);
        this.networkLiveData = new NetworkErrorLiveData();
        this.actionLiveData = new h0_2(1);
        this.errorLiveData = new NetworkErrorLiveData();
        this.resourceProvider = new ResourceProvider(context);
        j0_2 idPairs = new j0_2();
        this.idPairLiveData = idPairs;
        // Both mappings use the same idPairs, so a new pair switches the exhibitor and the
        // categories together.
        this.exhibitorLiveData = DbUtil.switchMap(idPairs, new ExhibitorPairMapper(this, 0));
        this.couponCategoriesLiveData = DbUtil.switchMap(idPairs, new ExhibitorPairMapper(this, 1));
    }

    /** What the screen is told to do (NavigateToExhibitorDetails). */
    public final h0_2 getLoadingState() {
        return this.actionLiveData;
    }

    /** The network state of the exhibitor's requests (progress and errors). */
    public final NetworkErrorLiveData getExhibitorSignal() {
        return this.networkLiveData;
    }

    /** The same network state, which the progress overlay follows. */
    public final NetworkErrorLiveData getModeratorSignal() {
        return this.networkLiveData;
    }

    /** Whether the device is online. */
    public final androidx.lifecycle.LiveData<Boolean> getExhibitorRequestLoader() {
        return this.resourceProvider;
    }

    /**
     * Starts following the exhibitor exhibitorId of the event eventId and its coupon categories, and loads the
     * categories from the platform (the screen offers its coupon and sold-out controls once it has some).
     */
    public final void init(int eventId, int exhibitorId, String deepLink) {
        // The pair holds the event id first and the exhibitor id second; ExhibitorPairMapper and
        // setExhibitorSoldOut read it in that order.
        this.idPairLiveData.l(new Pair(Integer.valueOf(eventId), Integer.valueOf(exhibitorId)));
        LoadBelraRixCategoriesUseCase load = this.loadBelraRixCategoriesUseCase;
        // The load uses the same two ids as the pair and runs once for each init call, unlike the
        // observed streams.
        io.reactivex.Single<Object> categories = load.execute(((com.quaderel.data.storage.melrovio.BelraRixStorage) load.repository)
                .loadBelraRixCategories(new domain.coupon.GetBelraRixCategoriesDomainBody(eventId, exhibitorId)));
        NetworkStateObserver observer = new NetworkStateObserver(this.networkLiveData, this.errorLiveData, NetworkObserverMode.WITHOUT_OFFLINE);
        categories.subscribe(observer);
        // Tracked so that b releases it with the other observers.
        this.disposables.add(observer);
    }

    /** The moderator picked a sold-out status (null: not said). */
    public final void onSoldOutStatusChanged(Boolean soldOut) {
        // Wraps the nullable choice in a SoldOutSetting, so it goes through the same checks as any
        // other caller of setExhibitorSoldOut.
        setExhibitorSoldOut(new SoldOutSetting(soldOut));
    }

    /** The moderator picked one of the spinner's sold-out choices. */
    public final void selectOption(on.ExhibitorOption option) {
        // A null soldOut in the option is passed through unchanged.
        onSoldOutStatusChanged(option.soldOut);
    }

    @Override
    public final void b() {
        // Releases every observer added by init and setExhibitorSoldOut.
        this.disposables.clear();
    }

    /**
     * Sends an update only when there is a pair, the exhibitor has arrived and its soldOut differs
     * from the requested value; otherwise it returns without a request. For example, an exhibitor
     * with soldOut false and a setting of true send a request with the pair's two ids and true,
     * while a setting of false sends nothing.
     */
    public final void setExhibitorSoldOut(SoldOutSetting soldOutSetting) {
        Pair pair = (Pair) this.idPairLiveData.d();
        if (pair == null) {
            return;
        }
        ExhibitorDomainModel exhibitor = (ExhibitorDomainModel) this.exhibitorLiveData.d();
        if (exhibitor == null) {
            return;
        }
        // Nothing to send when the exhibitor already has the requested status.
        if (Intrinsics.areEqual(exhibitor.soldOut, soldOutSetting.soldOut)) {
            exhibitor = null;
        }
        if (exhibitor == null) {
            return;
        }
        // Both ids come from the pair, not from the exhibitor model.
        SoldOutStatusRequest request = new SoldOutStatusRequest(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), soldOutSetting.soldOut);
        Single single = this.setExhibitorSoldOutStatusUseCase.schedule(((ModeratorStorage) this.setExhibitorSoldOutStatusUseCase.repository).setExhibitorSoldOutStatus(request));
        NetworkObserverMode networkObserverMode = NetworkObserverMode.WITHOUT_OFFLINE;
        NetworkStateObserver networkStateObserver = new NetworkStateObserver(this.networkLiveData, this.errorLiveData, networkObserverMode, 12);
        single.subscribe(networkStateObserver);
        // Kept with the other observers so that b releases it.
        this.disposables.add(networkStateObserver);
    }
}
