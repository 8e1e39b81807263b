package com.quaderel.app.ui.event.agenda.session

/** What the session details screen does for its rows: open a tapped attachment (the attachment adapter's session.HostCallbacks). */
interface SessionActionListener : session.HostCallbacks
