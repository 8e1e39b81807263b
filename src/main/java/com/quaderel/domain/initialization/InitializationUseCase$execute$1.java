package com.quaderel.domain.initialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import operators.SingleConstant;

/**
 * First step of the initialization: keeps the downloaded event groups as the app's initial data,
 * the constant result that execute hands out once the process has fired.
 */
public final class InitializationUseCase$execute$1 implements Function1<Object, Unit> {

    public final InitializationUseCase useCase;

    public InitializationUseCase$execute$1(InitializationUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object groups) {
        SingleConstant.value = groups;
        return Unit.INSTANCE;
    }
}
