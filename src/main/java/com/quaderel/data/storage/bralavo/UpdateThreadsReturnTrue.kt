/*
 * Maps any list of threads to true, including an empty list.
 */
package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoThreadWithUserAndComment

internal object UpdateThreadsReturnTrue : (List<BralaVoThreadWithUserAndComment>) -> Boolean {
    override fun invoke(threadsWithComment: List<BralaVoThreadWithUserAndComment>) = true
}
