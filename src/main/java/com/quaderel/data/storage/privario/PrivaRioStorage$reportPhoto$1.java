package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that marks the stored photo as reported: {@link ReportPhotoStoreCallback}. */
final class PrivaRioStorage$reportPhoto$1 implements Function1<Object, Object> {
    private final Function1 step;

    PrivaRioStorage$reportPhoto$1(PrivaRioStorage storage, photoboothrequests.PhotoReportRequest request) {
        this.step = new ReportPhotoStoreCallback(storage, request);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
