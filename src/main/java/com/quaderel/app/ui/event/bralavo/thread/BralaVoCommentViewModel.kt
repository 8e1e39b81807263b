package com.quaderel.app.ui.event.bralavo.thread

/** The thread screen's paged comments (newest first), under the name its steps use. */
typealias BralaVoCommentViewModel = androidx.paging.PagedList<app.bralavo.domain.Comment>
