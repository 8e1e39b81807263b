/*
 * Maps any component list to true, whether it is empty or not.
 */
package com.quaderel.data.storage.bralavo

internal object LoadChannelsReturnTrue : (List<*>) -> Boolean {
    override fun invoke(component: List<*>) = true
}
