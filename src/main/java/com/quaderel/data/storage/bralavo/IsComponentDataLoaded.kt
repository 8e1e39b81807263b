/*
 * True when the list has at least one element, and false when it is empty.
 */
package com.quaderel.data.storage.bralavo

internal object IsComponentDataLoaded : (List<*>) -> Boolean {
    override fun invoke(it: List<*>) = it.isNotEmpty()
}
