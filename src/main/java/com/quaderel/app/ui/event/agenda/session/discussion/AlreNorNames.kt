package com.quaderel.app.ui.event.agenda.session.discussion

import agenda.domain.AgendaSessionDomainModel
import agenda.domain.GetSessionDomainBody
import alrenor.UpdateAlreNorPostIsLikedStatusDomainBody
import com.quaderel.app.model.sort.SortItem
import com.quaderel.data.storage.agenda.AgendaStorage
import io.reactivex.Observable
import io.reactivex.Single
import sessionposts.LikesSort
import sessionposts.MostRecentSort

// The discussion screen's names for its view model's work and for the states it draws.

/** What the discussion screen draws: its states (app.ui.comments.DiscussionState). */
typealias AlreNorUIModel = app.ui.comments.DiscussionState
typealias EmptyState = app.ui.comments.EmptyState
typealias ShowCommentOptionPopup = app.ui.comments.ShowCommentOptionPopup
typealias ShowLoadingState = app.ui.comments.ShowLoadingState

/**
 * Starts the discussion of the session [sessionId]: the posts' loads go to that session (the view
 * model keeps the three ids in postOffset, postLimit and sortIndex, which its load sends), the
 * stored posts are listed in the checked sort's order (sortItemsLiveData follows
 * sortOptionsLiveData), and the first page is loaded with the refresh indicator.
 */
fun AlreNorViewModel.initViewModel(eventId: Int, componentId: Int, sessionId: Int) {
    postOffset = eventId
    postLimit = componentId
    sortIndex = sessionId
    applyCheckedSort()
    loadData(true)
}

/** Lists the stored posts in the order of the checked sort item (most liked or newest first). */
fun AlreNorViewModel.applyCheckedSort() {
    val checkedSort = sortItems.filterIsInstance<SortItem>().firstOrNull { it.isChecked }?.id
    sortOptionsLiveData.value = if (checkedSort == LikesSort.INSTANCE.key) LikesSort.INSTANCE else MostRecentSort.INSTANCE
}

/** Observes the session [sessionId] for the discussion's header; a failure is reported. */
@Suppress("UNCHECKED_CAST")
fun AlreNorViewModel.getSession(eventId: Int, componentId: Int, sessionId: Int) {
    val session = observeSessionUseCase.execute(GetSessionDomainBody(eventId, componentId, sessionId)) as Observable<AgendaSessionDomainModel>
    disposables.a(session.subscribe({ AlreNorViewModelGetSession1(this).invoke(it) }, { AlreNorViewModelGetSession2(this).invoke(it) }))
}

/** Likes or unlikes the post [postId]; the server's "already liked"/"not liked yet" answers are ignored. */
fun AlreNorViewModel.updatePostIsLikedStatus(postId: Int, isLiked: Boolean, eventId: Int, componentId: Int, sessionId: Int) {
    val storage = updateAlreNorPostLikeStatusUseCase.sessionsRepository as AgendaStorage
    val update: Single<Any?> = updateAlreNorPostLikeStatusUseCase.applySchedulers(
        storage.updateAlreNorPostIsLikedStatus(UpdateAlreNorPostIsLikedStatusDomainBody(eventId, componentId, sessionId, postId, isLiked))
    )
    disposables.a(update.subscribe({ }, { AlreNorViewModelUpdatePostIsLikedStatus2(this).invoke(it) }))
}

/** A tap on a post's author opens the author's profile. */
fun AlreNorFragment.onAvatarClicked(userId: String) = onUserClicked(userId)
