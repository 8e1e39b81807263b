/*
 * Returns the list's first element cast to Event; empty input throws.
 */
package com.quaderel.data.storage.events

import qi.Event

internal object FirstObservedEvent : (List<Any>) -> Event? {
    override fun invoke(p1: List<Any>): Event {
        return p1.first() as Event
    }
}
