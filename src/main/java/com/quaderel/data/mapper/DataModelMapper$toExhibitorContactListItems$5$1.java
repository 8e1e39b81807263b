package com.quaderel.data.mapper;

import app.exhibitor.model.ContactListItem;

import kotlin.jvm.functions.Function1;

/** An exhibitor contact's sort key: the last name (then first name). */
final class DataModelMapper$toExhibitorContactListItems$5$1 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toExhibitorContactListItems$5$1 INSTANCE = new DataModelMapper$toExhibitorContactListItems$5$1();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((ContactListItem) item).getPerson().getLastName();
    }
}
