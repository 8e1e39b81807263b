/*
 * Reports data as loaded when the list holds at least one element.
 */
package com.quaderel.data.storage.privario

internal class IsComponentDataLoadedCallback : (List<*>) -> Boolean {

    override fun invoke(previous: List<*>): Boolean {
        return previous.isNotEmpty()
    }
}
