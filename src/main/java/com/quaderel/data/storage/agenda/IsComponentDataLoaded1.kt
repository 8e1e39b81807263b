/*
 * True when the list holds any entry, null ones included.
 */
package com.quaderel.data.storage.agenda

internal class IsComponentDataLoaded1() : (List<Int?>) -> Boolean {
    override fun invoke(sessionIdsList: List<Int?>) = sessionIdsList.isNotEmpty()
}
