/*
 * Sends a scanned code for the currently selected component to the server and reports progress and
 * failure through two event holders. sendQrCode reads the component from selectedComponent, builds
 * the request body, subscribes a NetworkObserver to the use case's source and keeps that observer
 * in the disposable bag. onCleared empties the bag when the view model ends. Nothing is sent while
 * no component is selected.
 */
package app.nav.qrcode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;

import disposables.DisposableBag;
import app.base.networkobserver.NetworkErrorLiveData;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkObserver;
import qrcode.UserGroupsQrCodeDomainBody;
import qrusecase.SendUserGroupsQrCodeUseCase;
import reactive.ReactiveSource;

public final class QrCodeViewModel extends androidx.lifecycle.a1_2 {
    public final SendUserGroupsQrCodeUseCase sendUserGroupsQrCodeUseCase;
    public final DisposableBag disposables;
    public final NetworkErrorLiveData failureEvent;
    public final NetworkErrorLiveData loadingEvent;
    public final j0_2 selectedComponent;
    public final h0_2 qrCodeState;
    public QrCodeViewModel(SendUserGroupsQrCodeUseCase _sendUserGroupsQrCodeUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_sendUserGroupsQrCodeUseCase, "_sendUserGroupsQrCodeUseCase");
        this.sendUserGroupsQrCodeUseCase = _sendUserGroupsQrCodeUseCase;
        // Holds every observer added by sendQrCode until onCleared clears it.
        this.disposables = new DisposableBag(0);
        this.failureEvent = new NetworkErrorLiveData();
        this.loadingEvent = new NetworkErrorLiveData();
        this.selectedComponent = new j0_2();
        this.qrCodeState = new h0_2(1);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }

    public final void sendQrCode(String code) {
        ComponentDomainModel component = (ComponentDomainModel)this.selectedComponent.d();
        // Without a selected component the call does nothing and raises no loading or failure
        // event.
        if (component != null) {
            // The request pairs the component's event id and its own id with the scanned code.
            UserGroupsQrCodeDomainBody qrCodeRequest = new UserGroupsQrCodeDomainBody(component.eventId, component.id, code);
            SendUserGroupsQrCodeUseCase useCase = this.sendUserGroupsQrCodeUseCase;
            // The use case's repository is cast to RestApiManager, so it must be of that type.
            ReactiveSource source = useCase.schedule(((RestApiManager) useCase.repository).sendUserGroupsQrCode(qrCodeRequest));
            NetworkObserver networkObserver = new NetworkObserver(this, this.failureEvent, this.loadingEvent, NetworkObserverMode.ONLY_LOADING, 4);
            source.subscribe(networkObserver);
            // Added after subscribing so that onCleared disposes it and a pending request stops
            // reporting into this view model.
            this.disposables.add(networkObserver);
        }

    }
}
