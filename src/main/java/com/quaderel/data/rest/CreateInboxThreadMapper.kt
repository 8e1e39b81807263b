/*
 * Turns a newly created inbox thread response into a stored thread together with its users and
 * message.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.inbox.InboxThreadWithUsersAndMessageDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.inbox.InboxThreadResponse
import functions.Callback

internal class CreateInboxThreadMapper: Callback<InboxThreadResponse, InboxThreadWithUsersAndMessageDB> {
    // relies on the mapper's default value for its Boolean parameter
    override fun invoke(from: InboxThreadResponse): InboxThreadWithUsersAndMessageDB = from.let {
        // All of the mapping happens in ResponseMapper, so a change to that mapper's default
        // affects every new thread.
        ResponseMapper.toInboxThreadWithMessageAndUsersDB(it)
    }
}
