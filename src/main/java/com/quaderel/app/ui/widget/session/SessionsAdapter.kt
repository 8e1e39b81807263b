package com.quaderel.app.ui.widget.session

/** The agenda's session list (SessionsRecyclerAdapter) under the name the agenda screen uses. */
typealias SessionsAdapter = SessionsRecyclerAdapter
