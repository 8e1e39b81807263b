package com.quaderel.app.ui.main;

import app.observers.StartJoinActivity;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

/**
 * The event asked for, as stored on this device (an empty Optional when it is not). A stored
 * event is shown: offline as it is, online after it is loaded again with its components. An
 * event not stored is one not joined yet: online it is loaded and its join screen opened;
 * offline the main screen hears that there is no connection.
 */
public final class MainViewModel$prepareEvent$1 implements mt.l_2 {

    public final boolean $isOnline;
    public final MainViewModel this$0;
    public final int $eventId;

    public MainViewModel$prepareEvent$1(boolean $isOnline, MainViewModel this$0, int $eventId) {
        this.$isOnline = $isOnline;
        this.this$0 = this$0;
        this.$eventId = $eventId;
    }

    @Override
    public Object invoke(Object result) {
        Object stored = result instanceof Optional ? ((Optional<?>) result).value : result;
        MainViewModel viewModel = this$0;
        if (stored instanceof EventWithComponentsDomainModel) {
            if (!$isOnline) {
                // offline: the stored event becomes the current event as it is
                io.reactivex.Single<?> saved = (io.reactivex.Single<?>) new MainViewModel$prepareOnlineEvent$1(viewModel).invoke(stored);
                viewModel.eventDisposables.add(saved.subscribe(
                        loaded -> viewModel.showPreparedEvent((EventWithComponentsDomainModel) loaded),
                        error -> viewModel.showPreparedEvent((EventWithComponentsDomainModel) stored)));
                return kotlin.Unit.INSTANCE;
            }
            viewModel.eventDisposables.add(((io.reactivex.Single<?>) MainViewModel.prepareOnlineEvent(viewModel, $eventId)).subscribe(
                    loaded -> viewModel.showPreparedEvent((EventWithComponentsDomainModel) loaded),
                    error -> {
                        // the stored event is still good to show
                        viewModel.showPreparedEvent((EventWithComponentsDomainModel) stored);
                        viewModel.networkErrorLiveData.postError(error, NetworkObserverMode.WITHOUT_OFFLINE);
                    }));
        } else if ($isOnline) {
            viewModel.eventDisposables.add(((io.reactivex.Single<?>) viewModel.loadRemoteEventUseCase.execute($eventId)).subscribe(
                    event -> MainViewModel.handleMainEvent(viewModel, new StartJoinActivity((EventDomainModel) event, null, null)),
                    error -> viewModel.networkErrorLiveData.postError(error, NetworkObserverMode.ALL)));
        } else {
            viewModel.networkErrorLiveData.postError(new java.net.UnknownHostException("offline"), NetworkObserverMode.ALL);
        }
        return kotlin.Unit.INSTANCE;
    }
}
