/*
 * Loads a moderator's accesses and exposes the outcome to the screen. loadAccesses records the
 * moderator id in moderatorIdLiveData, and accessesLiveData is mapped from it through
 * ModeratorAccessesMapper. It then runs the load use case on the storage's access stream. A
 * NetworkStateObserver reports that stream into errorEvent and successEvent. Each subscription is
 * kept in disposables until b() clears them.
 */
package app.moderator.nav;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.moderator.ModeratorAccessesMapper;
import com.quaderel.data.storage.moderator.ModeratorStorage;

import disposables.DisposableBag;

import livedata.LiveDataMapping;

import app.base.networkobserver.NetworkErrorLiveData;

import moderatorrequests.ModeratorAccessRequest;

import moderatorusecases.LoadModeratorAccessesUseCase;
import moderatorusecases.ModeratorAccessesUseCase;

import app.norvobex.internal.NetworkStateObserver;

import resources.ResourceProvider;

import rx.RxSource;

public final class ModeratorViewModel extends a1_2 {
    public final LoadModeratorAccessesUseCase loadModeratorAccessesUseCase;
    public final ModeratorAccessesUseCase observeModeratorAccessesUseCase;
    /**
     * Holds every load subscription; b() clears it.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    public final NetworkErrorLiveData errorEvent = new NetworkErrorLiveData();
    public final h0_2 loadingState = new h0_2(1);
    public final NetworkErrorLiveData successEvent = new NetworkErrorLiveData();
    public final ResourceProvider resourceProvider;
    /**
     * The source that accessesLiveData is mapped from.
     */
    public final j0_2 moderatorIdLiveData = new j0_2();
    public final h0_2 accessesLiveData;

    public ModeratorViewModel(Context context, LoadModeratorAccessesUseCase loadModeratorAccessesUseCase, ModeratorAccessesUseCase moderatorAccessesUseCase) {
        this.loadModeratorAccessesUseCase = loadModeratorAccessesUseCase;
        this.observeModeratorAccessesUseCase = moderatorAccessesUseCase;
        this.resourceProvider = new ResourceProvider(context);
        // Field initializers run before this body, so moderatorIdLiveData already exists when it
        // is mapped.
        this.accessesLiveData = LiveDataMapping.map(this.moderatorIdLiveData, new ModeratorAccessesMapper(this, context));
    }

    /** The screen's state; the moderator list has no states of its own, so nothing is posted. */
    public final h0_2 fragmentStateLiveData = new h0_2(1);

    /** Whether the device is online, which the screen follows to reload after a reconnect. */
    public final androidx.lifecycle.LiveData<Boolean> getConnectionLiveData() {
        return this.resourceProvider;
    }

    /** The network state of the accesses' loading (progress and errors). */
    public final NetworkErrorLiveData getNetworkLiveData() {
        // This and getLoadingLiveData return the same object, so the progress and error observers
        // see the same updates.
        return this.errorEvent;
    }

    /** The same network state, which the progress overlay follows. */
    public final NetworkErrorLiveData getLoadingLiveData() {
        return this.errorEvent;
    }

    @Override
    public final void b() {
        this.disposables.clear();
    }

    /**
     * Each call adds one more subscription, and earlier ones stay in disposables until b() runs.
     */
    public final void loadAccesses(int moderatorId) {
        this.moderatorIdLiveData.i(Integer.valueOf(moderatorId));
        ModeratorAccessRequest moderatorAccessRequest = new ModeratorAccessRequest(moderatorId);
        LoadModeratorAccessesUseCase useCase = this.loadModeratorAccessesUseCase;
        // The use case's repository must be a ModeratorStorage, or the cast throws
        // ClassCastException.
        RxSource accesses = useCase.execute(((ModeratorStorage) useCase.repository).loadAccesses(moderatorAccessRequest));
        NetworkStateObserver networkStateObserver = new NetworkStateObserver(this.errorEvent, this.successEvent, NetworkObserverMode.WITHOUT_OFFLINE, 9);
        accesses.subscribe(networkStateObserver);
        // Registered after subscribing so the observer is cleared together with the others.
        this.disposables.add(networkStateObserver);
    }
}
