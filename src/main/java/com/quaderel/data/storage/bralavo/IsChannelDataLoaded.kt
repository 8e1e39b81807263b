/*
 * True only for a positive count, so zero or a negative count means not loaded.
 */
package com.quaderel.data.storage.bralavo

internal object IsChannelDataLoaded : (Int) -> Boolean {
    override fun invoke(count: Int) = count > 0
}
