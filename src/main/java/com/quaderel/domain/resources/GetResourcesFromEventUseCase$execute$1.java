package com.quaderel.domain.resources;

import java.util.List;
import kotlin.jvm.functions.Function1;
import repository.ResourcesRepository;

/**
 * The step of GetResourcesFromEventUseCase after the event's resources components are read: the
 * stored resources of those components.
 */
final class GetResourcesFromEventUseCase$execute$1 implements Function1<Object, Object> {

    private final GetResourcesFromEventUseCase useCase;

    GetResourcesFromEventUseCase$execute$1(GetResourcesFromEventUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object components) {
        return ((ResourcesRepository) useCase.resourcesRepository).getResourcesFromComponents((List) components);
    }
}
