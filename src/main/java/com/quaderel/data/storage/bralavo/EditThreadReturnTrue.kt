/*
 * Maps any thread-with-user-and-comment value to true, ignoring its contents.
 */
package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoThreadWithUserAndComment

internal object EditThreadReturnTrue : (BralaVoThreadWithUserAndComment) -> Boolean {
    override fun invoke(it: BralaVoThreadWithUserAndComment) = true
}
