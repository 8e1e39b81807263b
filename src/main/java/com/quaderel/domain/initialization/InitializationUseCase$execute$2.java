package com.quaderel.domain.initialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Second step: marks the initialization as fired, so a later execute does not download again. */
public final class InitializationUseCase$execute$2 implements Function1<Object, Unit> {

    public final InitializationUseCase useCase;

    public InitializationUseCase$execute$2(InitializationUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object groups) {
        useCase.initialized = true;
        return Unit.INSTANCE;
    }
}
