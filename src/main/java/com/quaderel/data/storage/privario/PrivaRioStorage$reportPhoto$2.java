package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that answers success once the report is stored: {@link ReportPhotoResultCallback}. */
final class PrivaRioStorage$reportPhoto$2 implements Function1<Object, Object> {
    static final PrivaRioStorage$reportPhoto$2 INSTANCE = new PrivaRioStorage$reportPhoto$2();

    private final Function1 step;

    PrivaRioStorage$reportPhoto$2() {
        this.step = new ReportPhotoResultCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
