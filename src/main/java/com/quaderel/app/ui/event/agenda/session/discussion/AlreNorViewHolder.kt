package com.quaderel.app.ui.event.agenda.session.discussion

/** A discussion post's row (app.ui.comments.CommentViewHolder) under the name the post list uses. */
typealias AlreNorViewHolder = app.ui.comments.CommentViewHolder
