package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that tells whether any photo of the component is stored: {@link IsComponentDataLoadedCallback}. */
final class PrivaRioStorage$isComponentDataLoaded$1 implements Function1<Object, Object> {
    static final PrivaRioStorage$isComponentDataLoaded$1 INSTANCE = new PrivaRioStorage$isComponentDataLoaded$1();

    private final Function1 step;

    PrivaRioStorage$isComponentDataLoaded$1() {
        this.step = new IsComponentDataLoadedCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
