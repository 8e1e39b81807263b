/*
 * Maps any thread-with-user-and-comment value to true, whatever it holds.
 */
package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoThreadWithUserAndComment

internal object PostThreadReturnTrue : (BralaVoThreadWithUserAndComment) -> Boolean {
    override fun invoke(it: BralaVoThreadWithUserAndComment) = true
}
