package com.quaderel.domain.bralavo.usecase;

import bralavo.CommentChannel;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import requests.FeedWallRequest;
import requests.FeedWallThreadsRequest;

/**
 * The wall load's last step: fetches the new and changed threads of every stored channel of the
 * component (each channel's sync stores them and its update time), and answers true once all are
 * stored; a component without channels answers true at once.
 */
final class LoadBralaVoUseCase$execute$2 implements callbacks.Callback {
    final LoadBralaVoUseCase useCase;
    final FeedWallRequest request;

    LoadBralaVoUseCase$execute$2(LoadBralaVoUseCase useCase, FeedWallRequest request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public Object invoke(Object localChannels) {
        BralaVoStorage storage = (BralaVoStorage) useCase.bralaVoRepository;
        List<SingleSource<Object>> updates = new ArrayList<>();
        for (Object channel : (List<?>) localChannels) {
            int channelId = ((CommentChannel) channel).id;
            updates.add(storage.updateThreads(new FeedWallThreadsRequest(request.componentId, request.eventId, channelId)));
        }
        return ds.r.wrap(Single.merge(updates).toList().map(done -> Boolean.TRUE));
    }
}
