/*
 * Reads a contact person's first name, so contacts with the same last name are ordered by it.
 */
package com.quaderel.data.mapper;

import app.exhibitor.model.ContactListItem;

import kotlin.jvm.functions.Function1;

/** An exhibitor contact's second sort key: the first name. */
final class DataModelMapper$toExhibitorContactListItems$5$2 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toExhibitorContactListItems$5$2 INSTANCE = new DataModelMapper$toExhibitorContactListItems$5$2();

    @Override
    public Comparable<?> invoke(Object item) {
        // Reads the name through getPerson(), so each item must be a ContactListItem.
        return ((ContactListItem) item).getPerson().getFirstName();
    }
}
