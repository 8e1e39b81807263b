/*
 * Returns true for any post list, empty ones included.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AlreNorPostWithUserDB

internal class LoadAlreNorPosts2 : (List<AlreNorPostWithUserDB>) -> Boolean {
    override fun invoke(it: List<AlreNorPostWithUserDB>) = true
}
