/*
 * Reports component data as loaded whenever the list holds at least one item.
 */
package com.quaderel.data.storage.bravano

object BravanoStorageIsComponentDataLoaded : (List<Any>) -> Boolean {
    override fun invoke(it: List<Any>): Boolean {
        return it.isNotEmpty()
    }
}
