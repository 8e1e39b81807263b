/*
 * Returns the first list element as an Event; an empty list throws.
 */
package com.quaderel.data.storage.events

import qi.Event

internal object FirstEvent : (List<Any>) -> Event? {
    override fun invoke(p1: List<Any>): Event {
        return p1.first() as Event
    }
}
