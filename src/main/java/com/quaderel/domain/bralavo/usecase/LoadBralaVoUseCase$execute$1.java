package com.quaderel.domain.bralavo.usecase;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import requests.FeedWallRequest;

/**
 * The wall load's second step (once the channels are fetched and stored): reads the component's
 * channels back from the database.
 */
final class LoadBralaVoUseCase$execute$1 implements callbacks.Callback {
    final LoadBralaVoUseCase useCase;
    final FeedWallRequest request;

    LoadBralaVoUseCase$execute$1(LoadBralaVoUseCase useCase, FeedWallRequest request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public Object invoke(Object channelsLoaded) {
        return ((BralaVoStorage) useCase.bralaVoRepository).getLocalChannels(request.componentId);
    }
}
