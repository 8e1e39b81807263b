/*
 * Maps any comment-with-user record to true without reading it.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB

internal object EditCommentBooleanTrue : (BralaVoCommentWithUserDB) -> Boolean {
    override fun invoke(it: BralaVoCommentWithUserDB) = true
}
