/*
 * Returns true for any post, without reading it.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AlreNorPostWithUserDB

internal class SendAlreNorPost2 : (AlreNorPostWithUserDB) -> Boolean {
    override fun invoke(it: AlreNorPostWithUserDB) = true
}
