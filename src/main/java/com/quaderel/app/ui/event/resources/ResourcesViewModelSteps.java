package com.quaderel.app.ui.event.resources;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import app.di.factory.ResponseHandler;

import io.LoadResourcesBody;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.e_2;
import resources.ResourcesLoadingState;

/**
 * The resource list's steps under the compiled names ResourcesViewModel calls them by
 * (ResourcesViewModel$method$N). Once the component's access check answers whether its data is
 * stored already, the resources are fetched again: on a first load the loading state follows the
 * request (the list's loaded or empty state) and every error is posted; with data stored, the stored
 * list is followed at once and only an online error is posted.
 */
final class ResourcesViewModel$loadResources$1 implements callbacks.Callback {
    final ResourcesViewModel viewModel;
    final ComponentDomainModel component;

    ResourcesViewModel$loadResources$1(ResourcesViewModel viewModel, ComponentDomainModel component) {
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    public Object invoke(Object isLoaded) {
        ResourcesStorage storage = (ResourcesStorage) viewModel.loadResourcesUseCase.resourcesRepository;
        e_2<Object> request = viewModel.loadResourcesUseCase.prepareSingle(
                storage.loadResources(new LoadResourcesBody(component.eventId, component.id)));
        if (Boolean.TRUE.equals(isLoaded)) {
            viewModel.loadingLiveData.i(ResourcesLoadingState.INSTANCE);
            ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(
                    value -> { },
                    error -> viewModel.errorEvents.postError(error, NetworkObserverMode.WITHOUT_OFFLINE));
            request.subscribe(observer);
            viewModel.disposables.add(observer);
        } else {
            ResponseHandler observer = new ResponseHandler(viewModel, viewModel.errorEvents, viewModel.successEvents,
                    NetworkObserverMode.ALL, 7);
            request.subscribe(observer);
            viewModel.disposables.add(observer);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** A failed access check is dropped: the stored list stays. */
final class ResourcesViewModel$loadResources$2 implements callbacks.Callback {
    static final ResourcesViewModel$loadResources$2 INSTANCE = new ResourcesViewModel$loadResources$2();

    @Override
    public Object invoke(Object error) {
        return kotlin.Unit.INSTANCE;
    }
}

/** Every change of the stored categories goes to the list. */
final class ResourcesViewModel$observeResources$1 implements callbacks.Callback {
    final ResourcesViewModel viewModel;

    ResourcesViewModel$observeResources$1(ResourcesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object categories) {
        viewModel._resourcesLiveData.i(categories);
        return kotlin.Unit.INSTANCE;
    }
}
