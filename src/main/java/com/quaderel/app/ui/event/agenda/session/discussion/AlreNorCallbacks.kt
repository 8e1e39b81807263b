package com.quaderel.app.ui.event.agenda.session.discussion

/** The discussion host (alrenor.DiscussionPopupCallback) under the name the discussion screen implements. */
typealias AlreNorCallbacks = alrenor.DiscussionPopupCallback
