/*
 * Adapts the forms load to the request type that the store step takes, then forwards each fetched
 * value to that step.
 */
package com.quaderel.data.storage.forms;

import formdomain.FormIdentifier;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that stores the fetched forms of the component: {@link FormsStorageLoadForms}. */
final class FormsStorage$loadForms$1 implements Function1<Object, Object> {
    private final Function1 step;

    FormsStorage$loadForms$1(FormsStorage storage, FormIdentifier identifier) {
        // An identifier that is already of the request type passes as is; any other is rebuilt
        // from its event and component ids alone.
        formrequests.FormIdentifier request = identifier instanceof formrequests.FormIdentifier
                ? (formrequests.FormIdentifier) identifier
                : new formrequests.FormIdentifier(identifier.eventId, identifier.componentId);
        this.step = new FormsStorageLoadForms(storage, request);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
