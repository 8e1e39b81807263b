package com.quaderel.domain.initialization;

import domain.EventGroup;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Last step: an answer without a single event is not kept as initialized, so the next execute asks
 * the platform again.
 */
public final class InitializationUseCase$execute$3 implements Function1<Object, Unit> {

    public final InitializationUseCase useCase;

    public InitializationUseCase$execute$3(InitializationUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object groups) {
        boolean anyEvent = false;
        for (Object group : (List<?>) groups) {
            if (!((EventGroup) group).events.isEmpty()) {
                anyEvent = true;
                break;
            }
        }
        if (!anyEvent) {
            useCase.initialized = false;
        }
        return Unit.INSTANCE;
    }
}
