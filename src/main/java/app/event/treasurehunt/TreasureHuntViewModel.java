/*
 * Backs the treasure hunt screen with two remote loads for one component: the user's found
 * treasures, and the leader board. setArgs must run first, because each load and the first-launch
 * flag read the component's eventId and id from _args. Every load subscribes to a ResultStream and
 * adds the subscription to disposables, and onCleared clears them all together. updateComponent
 * reruns both loads when a live message names this screen's component. The first-launch flag is
 * kept in PreferencesStorage per component id.
 */
package app.event.treasurehunt;

import android.content.Context;

import app.storage2.PreferencesStorage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.app.ui.event.treasurehunt.LoadMyPointsErrorCallback;
import com.quaderel.app.ui.event.treasurehunt.LoadMyPointsSuccessCallback;
import com.quaderel.app.ui.pusher.ComponentUpdateMessage;
import com.quaderel.app.ui.pusher.PusherMessageModel;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel;

import disposables.DisposableBag;

import java.util.List;

import app.booking.ActionResultObserver;

import preferences.SharedPreferencesRepository;

import reactive.ResultStream;

import treasurehunt.TreasureHuntLeaderBoardDomainBody;
import treasurehunt.TreasureHuntMyPointsDomainBody;

import resources.ResourceProvider;

import app.base.networkobserver.NetworkErrorLiveData;

import storage.StorageRepository;

import treasures.GetMyTreasureHuntTreasuresUseCase;
import treasures.GetTreasureHuntLeaderBoardUseCase;

public final class TreasureHuntViewModel extends androidx.lifecycle.a1_2 {
    /**
     * Set through setArgs. Both loads throw UninitializedPropertyAccessException while it is null,
     * and isFirstLaunch and setFirstLaunchToFalse throw NullPointerException.
     */
    public TreasureHuntFragmentArgs _args;
    /**
     * Raw list, read back by getTreasures with an unchecked cast; it stays null until something
     * assigns it.
     */
    public List items;
    public final GetMyTreasureHuntTreasuresUseCase _getMyTreasureHuntTreasuresUseCase;
    public final GetTreasureHuntLeaderBoardUseCase _getTreasureHuntLeaderBoardUseCase;
    public final StorageRepository _storageRepository;
    public final SharedPreferencesRepository _treasureHuntSharedPreferencesRepository;
    public final DisposableBag disposables;
    public final j0_2<List<TreasureHuntLeaderBoardEntryDomainModel>> leaderBoardLiveData;
    public final j0_2<TreasureHuntLeaderBoardEntryDomainModel> userResultLiveData;
    public final NetworkErrorLiveData leaderBoardSignal;
    public final ResourceProvider resourceProvider;
    public final h0_2 treasuresLiveData;
    public final h0_2 treasuresResult;
    public final NetworkErrorLiveData treasuresSignal;

    public TreasureHuntViewModel(Context context, StorageRepository _storageRepository2, SharedPreferencesRepository _treasureHuntSharedPreferencesRepository2, GetMyTreasureHuntTreasuresUseCase _getMyTreasureHuntTreasuresUseCase2, GetTreasureHuntLeaderBoardUseCase _getTreasureHuntLeaderBoardUseCase2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_storageRepository2, "_storageRepository");
        Intrinsics.checkNotNullParameter(_treasureHuntSharedPreferencesRepository2, "_treasureHuntSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(_getMyTreasureHuntTreasuresUseCase2, "_getMyTreasureHuntTreasuresUseCase");
        Intrinsics.checkNotNullParameter(_getTreasureHuntLeaderBoardUseCase2, "_getTreasureHuntLeaderBoardUseCase");
        this._storageRepository = _storageRepository2;
        this._treasureHuntSharedPreferencesRepository = _treasureHuntSharedPreferencesRepository2;
        this._getMyTreasureHuntTreasuresUseCase = _getMyTreasureHuntTreasuresUseCase2;
        this._getTreasureHuntLeaderBoardUseCase = _getTreasureHuntLeaderBoardUseCase2;
        this.disposables = new DisposableBag(0);
        this.treasuresLiveData = new h0_2(1);
        this.treasuresResult = new h0_2(1);
        this.leaderBoardLiveData = new j0_2<>();
        this.userResultLiveData = new j0_2<>();
        // Only the ResourceProvider keeps the context; the context itself is not stored in a
        // field.
        this.resourceProvider = new ResourceProvider(context);
        this.treasuresSignal = new NetworkErrorLiveData();
        this.leaderBoardSignal = new NetworkErrorLiveData();
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }

    /**
     * Builds the request from the component's eventId and id, and runs it through the leader-board
     * use case. The result goes to an ActionResultObserver that receives both signals,
     * WITHOUT_OFFLINE mode and the caller's flag.
     */
    public final void loadLeaderBoard(boolean z) {
        TreasureHuntFragmentArgs args = this._args;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_args");
            throw null;
        }
        ComponentDomainModel component = args.component;
        TreasureHuntLeaderBoardDomainBody leaderBoardRequest = new TreasureHuntLeaderBoardDomainBody(component.eventId, component.id);
        GetTreasureHuntLeaderBoardUseCase getTreasureHuntLeaderBoardUseCase = this._getTreasureHuntLeaderBoardUseCase;
        getTreasureHuntLeaderBoardUseCase.getClass();
        ResultStream execute = getTreasureHuntLeaderBoardUseCase.execute(((RestApiManager) getTreasureHuntLeaderBoardUseCase.restApi).getTreasureHuntLeaderBoard(leaderBoardRequest));
        NetworkErrorLiveData networkErrorLiveData = this.treasuresSignal;
        NetworkErrorLiveData networkErrorLiveData2 = this.leaderBoardSignal;
        NetworkObserverMode networkObserverMode = NetworkObserverMode.WITHOUT_OFFLINE;
        ActionResultObserver actionResultObserver = new ActionResultObserver(z, this, networkErrorLiveData, networkErrorLiveData2, networkObserverMode, 5);
        // Subscribing first and then adding the observer to disposables means onCleared can end a
        // request still in flight.
        execute.subscribe(actionResultObserver);
        this.disposables.add(actionResultObserver);
    }

    /**
     * Loads the treasures the user found (their points). Throws when _args was never set; the
     * success step keeps the items and emits the default state, a failure goes to treasuresSignal.
     */
    public final void loadMyPoints() {
        TreasureHuntFragmentArgs args = this._args;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_args");
            throw null;
        }
        ComponentDomainModel component = args.component;
        GetMyTreasureHuntTreasuresUseCase useCase = this._getMyTreasureHuntTreasuresUseCase;
        // The callbacks hold this view model, so they can write its state when the request
        // finishes.
        LoadMyPointsSuccessCallback onSuccess = new LoadMyPointsSuccessCallback(this);
        LoadMyPointsErrorCallback onError = new LoadMyPointsErrorCallback(this);
        this.disposables.add(useCase.execute(((RestApiManager) useCase.restApi).getTreasureHuntMyPoints(
                new TreasureHuntMyPointsDomainBody(component.eventId, component.id)))
                .subscribe(items -> onSuccess.invoke((List<TreasureHuntTreasureDomainModel>) items), onError::invoke));
    }

    /** A live update of this screen's component reloads the points and the leader board. */
    public final void updateComponent(PusherMessageModel message) {
        // Other message types, messages for a different component id, and calls made before
        // setArgs are all ignored.
        if (message instanceof ComponentUpdateMessage && this._args != null
                && ((ComponentUpdateMessage) message).id == this._args.component.id) {
            // Both reloads start here and run on their own. Points are requested first, but
            // nothing makes them finish first.
            loadMyPoints();
            loadLeaderBoard(false);
        }
    }

    // ---- Under the names the treasure hunt screen (TreasureHuntFragment) reads.

    public final TreasureHuntFragmentArgs getArgs() {
        return this._args;
    }

    public final void setArgs(TreasureHuntFragmentArgs args) {
        this._args = args;
    }

    /** The treasures found so far; null until they were loaded. */
    @SuppressWarnings("unchecked")
    public final List<TreasureHuntTreasureDomainModel> getTreasures() {
        // Returns the stored list itself, not a copy, so changes made through it are seen by the
        // view model.
        return (List<TreasureHuntTreasureDomainModel>) this.items;
    }

    /** The screen's states besides the treasures' own. */
    public final h0_2 getNetworkStateLiveData() {
        return this.treasuresResult;
    }

    /** The load errors the screen shows. */
    public final NetworkErrorLiveData getNetworkLiveData() {
        return this.treasuresSignal;
    }

    /** The loading state the screen's progress overlay follows. */
    public final NetworkErrorLiveData getNetworkSignalLiveData() {
        return this.leaderBoardSignal;
    }

    /** Whether the device is online. */
    public final ResourceProvider getConnectionStatusLiveData() {
        // Hands out the single ResourceProvider built in the constructor, the same instance on
        // every call.
        return this.resourceProvider;
    }

    /** True until the component's onboarding was shown. */
    public final boolean isFirstLaunch() {
        // Keyed by the component id, so each component keeps its own flag.
        return ((PreferencesStorage) this._treasureHuntSharedPreferencesRepository).isTreasureHuntFirstLaunch(this._args.component.id);
    }

    /**
     * Writes under the same component id that isFirstLaunch reads.
     */
    public final void setFirstLaunchToFalse() {
        ((PreferencesStorage) this._treasureHuntSharedPreferencesRepository).setTreasureHuntFirstLaunchToFalse(this._args.component.id);
    }
}
