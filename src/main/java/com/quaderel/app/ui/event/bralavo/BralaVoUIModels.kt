package com.quaderel.app.ui.event.bralavo

import app.events2.BralaVoAction

// The feed wall screens' UI events (app.events2.BralaVoAction and its kinds) under the names the
// screens of this package use, and the thread screen's comment events.

typealias BralaVoUIModel = BralaVoAction

typealias ShowLoadingState = app.events2.ShowLoadingState

typealias MoreThreadsLoaded = app.events2.MoreThreadsLoaded

/** Opens a thread of a channel (component, channelId, threadId, shared transition key). */
typealias ShowThreadComments = app.events2.ActionBralaVoToBralaVoThreadFragment

/** Opens the post editor for a channel: a new thread (threadId -1) or an existing one to edit. */
typealias ShowComments = app.events2.ActionBralaVoToPostBralaVoThreadFragment

/** A comment of the thread was deleted. */
object CommentDeleted : BralaVoAction()

/** The user's comment was posted. */
object CommentPosted : BralaVoAction()

/** The thread's paged comments are ready to be observed. */
object CommentsLiveDataReady : BralaVoAction()
