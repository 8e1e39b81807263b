/*
 * Approves every relation insert model for rejection, since invoke returns true unconditionally.
 */
package com.quaderel.data.storage.friends

import app.friends.SolriRelInsertModel

private object RejectInvitationFromUserPredicate : (SolriRelInsertModel) -> Boolean {

    override fun invoke(p1: SolriRelInsertModel): Boolean = true

}
