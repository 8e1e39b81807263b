package com.quaderel.data.rest

import api.MeetingApi
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse
import com.quaderel.data.rest.model.agenda.AttendancesResponse
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import com.quaderel.data.rest.model.bralavo.BralaVoCommentsWithMetaResponse
import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.data.rest.model.eventbadges.EventBadgeConfigResponse
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse
import com.quaderel.data.rest.model.inbox.InboxMessageResponse
import com.quaderel.data.rest.model.notification.PatchNotificationsIsReadRequestBody
import com.quaderel.data.rest.model.notification.PatchNotificationsResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import com.quaderel.data.rest.model.qrcode.QrCodeResponse
import com.quaderel.data.rest.model.resources.ResourcesCategoryResponse
import com.quaderel.data.rest.model.socialmedia.SocialMediaResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.data.rest.model.user.DeleteUserResponse
import ct.e_2
import io.reactivex.Single
import retrofit2.Response

// RestApiManager's names for MeetingApi's endpoints that MeetingApi declares under other names:
// each hands on to the endpoint of the same path and arguments.

/** GET events/{event_id}/components/{component_id}/users_with_access */
fun MeetingApi.getComponentAttendees(
    eventId: Int, componentId: Int, limit: Int, lastAttendeeId: String?, filterTagIds: List<*>?
): Single<PaginatedUsersResponse> =
    getUsersWithAccess(eventId, componentId, limit, lastAttendeeId, filterTagIds.orEmpty().map { it as Int })

/** GET events/{event_id}/components/{component_id}/users_with_access/search */
fun MeetingApi.searchComponentAttendees(
    eventId: Int, componentId: Int, searchQuery: String, limit: Int?, lastId: String
): Single<PaginatedUsersResponse> = searchUsersWithAccess(eventId, componentId, searchQuery, limit, lastId)

/** PATCH friends/decline/{user_identity_token}: withdraws an invitation either way. */
fun MeetingApi.cancelFriendRequest(userUUID: String): Single<PendingInvitationsResponse> =
    declineFriendRequest(userUUID)

/** GET events/{event_id}/badge/config */
fun MeetingApi.getPrivaRioBadgeConfig(eventId: Int): Single<EventBadgeConfigResponse> = getEventBadgeConfig(eventId)

/** DELETE user */
fun MeetingApi.deleteCurrentUser(): Single<DeleteUserResponse> = deleteUser()

/** GET events/{event_id}/components/{component_id}/news_social_media/get_list */
fun MeetingApi.getSocialMediaNews(eventId: Int, componentId: Int, limit: Int, timestamp: Long?): Single<SocialMediaResponse> =
    getSocialMediaPosts(eventId, componentId, limit, timestamp)

/** POST events/{event_id}/attendance/agenda_sessions */
fun MeetingApi.sendAgendaSessionsAttendances(eventId: Int, attendances: AttendancesResponse): Single<List<AgendaSessionResponse>> =
    postAgendaSessionAttendances(eventId, attendances)

/** GET events/{event_id}/components/{component_id}/qr_code/scan/{qr_code_uuid} */
fun MeetingApi.sendUserGroupsQrCode(eventId: Int, componentId: Int, qrCodeUuid: String): Single<QrCodeResponse> =
    scanQrCode(eventId, componentId, qrCodeUuid)

/** PATCH notifications */
fun MeetingApi.markNotificationsAsRead(notificationIds: PatchNotificationsIsReadRequestBody): Single<PatchNotificationsResponse> =
    patchNotificationsReadStatus(notificationIds)

/** GET events/{event_id}/components/users_similar_components */
fun MeetingApi.getCommonComponents(eventId: Int, userUuid: String): Single<List<RestComponent>> =
    getSimilarComponents(eventId, userUuid)

/** GET events/{event_id}/components/{component_id}/business_matching/suggested_availability */
fun MeetingApi.getSimilarComponents(eventId: Int, componentId: Int, toUserId: String): Single<PelraVanMeetingSuggestionsResponse> =
    getSuggestedAvailability(eventId, componentId, toUserId)

/** POST joined_video */
fun MeetingApi.joinVideoCall(toUserUuid: String): Single<Response<e_2>> = notifyJoinedVideo(toUserUuid)

/** POST events/{event_id}/components/{component_id}/treasure_hunt/{qr_uuid} */
fun MeetingApi.validateTreasureHuntQrCode(eventId: Int, componentId: Int, qrUuid: String): Single<TreasureHuntTreasureResponse> =
    scanTreasureHuntTreasure(eventId, componentId, qrUuid)

/** GET events/{event_id}/components/{component_id}/www_resources */
fun MeetingApi.getResources(eventId: Int, componentId: Int): Single<List<ResourcesCategoryResponse>> =
    getWwwResources(eventId, componentId)

/** GET events/{event_id}/tags/tag_users */
fun MeetingApi.getEventUserTags(eventId: Int): Single<List<ProfileTagResponse>> = getTaggedUsers(eventId)

/** GET events/{event_id}/components/{component_id}/business_matching/free_places */
fun MeetingApi.getPelraVanFreeRideMeetingSuggestion(
    eventId: Int, componentId: Int, toUserId: String, timeStart: String, timeEnd: String
): Single<PelraVanMeetingSuggestionsResponse> = getFreePlaces(eventId, componentId, toUserId, timeStart, timeEnd)

/** GET .../feed_wall/channels/{channel_id}/threads/{thread_id}/comments/update */
fun MeetingApi.getUpdatedBralaVoComments(
    eventId: Int, componentId: Int, channelId: Int, threadId: Int, updatedAtTimestamp: Long?, pageSize: Int
): Single<BralaVoCommentsWithMetaResponse> =
    getBralaVoCommentUpdates(eventId, componentId, channelId, threadId, updatedAtTimestamp, pageSize)

/** POST inbox/threads/{thread_id}/response */
fun MeetingApi.sendInboxMessage(threadId: Int, message: String, tempId: String?): Single<InboxMessageResponse> =
    replyToInboxThread(threadId, message, tempId.orEmpty())

/** DELETE .../agenda_session/{session_id}/discussion/question/{id}/delete */
fun MeetingApi.deleteAlreNorPost(eventId: Int, agendaComponentId: Int, agendaSessionId: Int, questionId: Int): Single<Response<e_2>> =
    deleteAlreNorQuestion(eventId, agendaComponentId, agendaSessionId, questionId)

/** GET events/{event_id}/users/admin: one page of the event's check-in list. */
fun MeetingApi.searchEventUsers(eventId: Int, limit: Int, maxId: String): Single<PaginatedCheckInUsersResponse> =
    getCheckInUsers(eventId, limit, maxId)

/** GET events/{event_id}/users/search: the event's attendees matching a text. */
fun MeetingApi.searchUsersWithAccess(eventId: Int, searchQuery: String, limit: Int?, lastId: String): Single<PaginatedUsersResponse> =
    searchEventUsers(eventId, searchQuery, limit, lastId)

/** PATCH friends/remove/{user_identity_token} */
fun MeetingApi.removeFriend(userUUID: String?): Single<List<com.quaderel.data.rest.model.user.UserSummaryResponse>> =
    removeFriend(userUUID.orEmpty())
