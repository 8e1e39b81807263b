package com.quaderel.data.rest

import app.wrappers.ApiService
import bmfilters.SavePelraVanFiltersDomainBody
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse
import com.quaderel.data.rest.model.agenda.AlreNorPostRatingResponse
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import com.quaderel.data.rest.model.bralavo.BralaVoThreadLikeResponse
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import com.quaderel.data.rest.model.event.EventListResponse
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.data.rest.model.forms.FormResponse
import com.quaderel.data.rest.model.melrovio.BelraRixCategoryResponse
import com.quaderel.data.rest.model.melrovio.BelraRixResponse
import com.quaderel.data.rest.model.notification.PatchNotificationsResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import com.quaderel.data.rest.model.privario.PrivaRioLikeResponse
import com.quaderel.data.rest.model.qrcode.QrCodeResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
import com.quaderel.data.rest.model.user.UserResponse
import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.data.rest.model.eventbadges.EventBadgeConfigResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterGroupResponse
import app.pelravan.request.GetPelraVanMeetingSemiRideSuggestionDomainBody
import events.EventDay
import events.EventIdDomainBody
import nm.ModeratorAccessRequest
import privario.PhotoPageRequest
import qrdata.QrCode
import quiz.QuizResultsDomainBody
import quizdomain.QuizResultParams
import com.quaderel.data.rest.model.quiz.QuizResultResponse
import unavailability.SendAvailabilityParams

// RestApiManager names each response mapper as its own class; the first commit holds most of them
// under other names (the RestApiManager* and *Callback/*Mapping/*Result files of this package).
// Each name here is that class, or hands the response on to it or to ResponseMapper/RestModelMapper.
// Every mapper is a function from the response to the stored or domain model, as the
// wrappers.SwitchingFunction* adapters take it.

internal typealias GetBravanoMapper = GetBravanoInsertMapper
internal typealias LogOutUserMapper = LogOutUserCallback
internal typealias GetAddressFromLatLonMapper = RestApiManagerGetAddressFromLatLon1
internal typealias GetUpdatedNotificationsMapper = UpdatedNotificationsMapping
internal typealias GetPelraVanFreeRideMeetingSuggestionMapper = RestApiManagerGetPelraVanFreeRideMeetingSuggestion1
internal typealias GetUpdatedBralaVoCommentsMapper = UpdatedBralaVoCommentsMapping
internal typealias PostBralaVoCommentMapper = PostBralaVoCommentCallback
internal typealias EditBralaVoCommentMapper = RestApiManagerEditBralaVoComment1
internal typealias DeleteBralaVoCommentMapper = DeleteBralaVoCommentResult
internal typealias GetUpdatedBralaVoThreadsMapper = UpdatedBralaVoThreadsMapping
internal typealias PostBralaVoThreadMapper = PostBralaVoThreadCallback
internal typealias EditBralaVoThreadMapper = RestApiManagerEditBralaVoThread1
internal typealias DeleteBralaVoThreadMapper = DeleteBralaVoThreadResult
internal typealias DeleteAttachmentMapper = DeleteAttachmentResult
internal typealias GetTreasureHuntLeaderBoardMapper = TreasureHuntLeaderBoardMapping
internal typealias GetRatingForSessionMapper = RestApiManagerGetRatingForSession
internal typealias GetTreasureHuntMyPointsMapper = TreasureHuntMyPointsMapping
internal typealias GetVenuesMapper = VenuesMapping
internal typealias GetUserTicketsMapper = UserTicketsMapping
internal typealias GetAvailableEventUserTagsMapper = RestApiManagerGetAvailableEventUserTags1
internal typealias SendInboxMessageMapper = SendInboxMessageCallback
internal typealias ArchiveInboxThreadMapper = ArchiveInboxThreadResult
internal typealias UnarchiveInboxThreadMapper = ArchiveInboxThreadResult
internal typealias DeleteDalteDexMapper = DeleteDalteDexResult
internal typealias GetSpeakerMapper = RestApiManagerGetSpeaker
internal typealias GetSpeakersMapper = RestApiManagerGetSpeakers
internal typealias GetAlreNorPostsMapper = RestApiManagerGetAlreNorPosts
internal typealias DeleteAlreNorPostMapper = RestApiManagerDeleteAlreNorPost1
internal typealias SendAlreNorPostMapper = AlreNorPostCallback
internal typealias SendSessionRatingMapper = SendSessionRatingCallback
internal typealias DeleteMeetingMapper = RestApiManagerDeleteMeeting1
internal typealias RescheduleMeetingMapper = RescheduleMeetingCallback
internal typealias CancelBookingReservationMapper = CancelBookingReservationResult
internal typealias RejectMeetingMapper = RejectMeetingCallback
internal typealias GetTaxiDestinationsMapper = TaxiDestinationsMapping
internal typealias OrderTaxiMapper = OrderTaxiCallback
internal typealias GetTaxiOrdersMapper = TaxiOrdersMapping
internal typealias GetPartnersMapper = RestApiManagerGetPartners
internal typealias GetAttendeesFromEventMapper = RestApiManagerGetAttendeesFromEvent1
internal typealias GetAttendeesFromComponentMapper = RestApiManagerGetAttendeesFromComponent1
internal typealias GetAttendeesFromAgendaSessionMapper = RestApiManagerGetAttendeesFromAgendaSession1
internal typealias SearchAttendeesFromEventMapper = EventAttendeesSearchCallback
internal typealias SearchAttendeesFromComponentMapper = ComponentAttendeesSearchCallback
internal typealias SearchAttendeesFromAgendaSessionMapper = AgendaSessionAttendeesSearchCallback
internal typealias GetUserByIdMapper = UserByIdMapping
internal typealias SearchFriendsMapper = FriendsSearchCallback
internal typealias GetUserCouponsMapper = UserCouponsMapping
internal typealias SendMagicLinkMapper = SendMagicLinkCallback
internal typealias RemindPasswordMapper = RemindPasswordCallback
internal typealias SendRequestForWhiteListMapper = SendRequestForWhiteListCallback
internal typealias SendFCMRegistrationTokenMapper = SendFcmRegistrationTokenCallback
internal typealias RegisterUserMapper2 = RegisterUserCallback
internal typealias ResendEmailConfirmationMapper = ResendEmailConfirmationCallback
internal typealias GetQuizzesMapper = RestApiManagerGetQuizzes
internal typealias ReportPhotoMapper = ReportPhotoCallback
internal typealias DeletePhotoMapper = RestApiManagerDeletePhoto1
internal typealias RedeemUserCouponMapper = RedeemUserCouponCallback
internal typealias SearchForEventsMapper = SearchEventsCallback
internal typealias LoadCheckInUsersPageEventMapper = LoadCheckInUsersPageFirstMapper
internal typealias LoadCheckInUsersPageAgendaSessionMapper = LoadCheckInUsersPageSecondMapper
internal typealias SearchEventCheckInUsersMapper = SearchEventCheckInUsersCallback1
internal typealias SearchEventCheckInUsersMapper2 = SearchEventCheckInUsersCallback2
internal typealias DeleteUserMapper = RestApiManagerDeleteUser1
internal typealias DeleteUserFromFriendsMapper = RestApiManagerDeleteUserFromFriends1
internal typealias GetSocialMediaChannelsMapper = RestApiManagerGetSocialMediaChannels
internal typealias GetSocialMediaNewsMapper = RestApiManagerGetSocialMediaNews
internal typealias InitializeMapper = InitializeMapping
internal typealias ChangePasswordMapper = ChangePasswordResult
internal typealias GetNotificationsMapper = RestApiManagerGetNotifications
internal typealias DeleteNotificationMapper = RestApiManagerDeleteNotification1
internal typealias GetResourcesMapper = RestApiManagerGetResources

/** The event's days, stored under the event that was asked for. */
internal class GetEventDaysMapper(private val argument: EventIdDomainBody) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? =
        EventDaysMapper(ModeratorAccessRequest(argument.eventId))(response as List<com.quaderel.data.rest.model.agenda.AgendaSessionDayResponse>)
}

/** One event as stored. */
internal class GetEventMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = EventDbMapper()(response as EventResponse)
}

/** One event as the screens show it. */
internal class GetDomainEventMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = DomainEventMapper()(response as EventResponse)
}

/** A page of the event list. */
internal class GetEventsMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = EventListMapper()(response as EventListResponse)
}

/** A page of the events near a place. */
internal class GetEventsByLocationMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = EventsByLocationMapper()(response as EventListResponse)
}

/** First step of the components call: the components the app can show. */
internal object GetComponentsMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ComponentsFilter(response as List<RestComponent>)
}

/** Second step of the components call: the kept components as stored. */
internal class GetComponentsMapper2 : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ComponentsToDbMapper()(response as List<RestComponent>)
}

/** The signed-in user with the details. */
internal class GetCurrentlyLoggedInUserMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = CurrentUserMapper()(response as UserResponse)
}

/** The signed-in user with the details, as the update returns them. */
internal class UpdateCurrentlyLoggedInUserMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = CurrentUserMapper()(response as UserResponse)
}

internal class GetJalveTecMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = RestApiManagerGetJalveTec1(response as List<Nothing>)
}

internal class GetAvailableBookingSlotsMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = RestApiManagerGetAvailableBookingSlots1(response as List<Nothing>)
}

internal class GetBelraRixCategoriesMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = BelraRixCategoriesDbMapper()(response as List<BelraRixCategoryResponse>)
}

internal class GetBelraRixByUuidMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = BelraRixDomainModelMapper()(response as BelraRixResponse)
}

internal class GetEventBadgeConfigMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = EventBadgeConfigMapper()(response as EventBadgeConfigResponse)
}

internal class GetCommonFilterTagListMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = FilterTagListToDomainMapper()(response as List<PelraVanFilterTagResponse>)
}

internal class GetCommonComponentListMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ComponentListToDomainMapper()(response as List<RestComponent>)
}

/** The semi-ride suggestions laid out by day of the event. */
internal class GetPelraVanMeetingSuggestionsMapper(argument: GetPelraVanMeetingSemiRideSuggestionDomainBody) : (Any?) -> Any? {
    private val byDay = PelraVanMeetingSuggestionsByDay(argument)
    override fun invoke(response: Any?): Any? = byDay(response as PelraVanMeetingSuggestionsResponse)
}

internal object JoinVideoCallWithUserMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = JoinVideoCallCallback()(response as retrofit2.Response<*>)
}

/** The user's tags in the event. */
internal class GetUserTagsFromEventMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ResponseMapper.toProfileTags(response as List<ProfileTagResponse>)
}

/** The tags of every event, each with its event taken from the events stored on the device. */
internal class GetAvailableEventUserTagsMapper2(localEvents: List<*>) : (Any?) -> Any? {
    private val withEvents = RestApiManagerGetAvailableEventUserTags2(localEvents.filterIsInstance<com.quaderel.domain.event.model.EventDomainModel>())
    override fun invoke(response: Any?): Any? = withEvents(response as List<Nothing>)
}

/** Sessions as stored; [speakerComponentIds] are the speaker components whose speakers get linked. */
internal class GetAgendaSessionsMapper(private val speakerComponentIds: List<String>) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? =
        ResponseMapper.toAgendaSessions(response as List<AgendaSessionResponse>, speakerComponentIds.mapNotNull { it.toIntOrNull() })
}

/** One session as stored, with its speakers, attachments and tickets. */
internal class GetSessionMapper(private val speakerComponentIds: List<String>) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? =
        ResponseMapper.toAgendaSessions(listOf(response as AgendaSessionResponse), speakerComponentIds.mapNotNull { it.toIntOrNull() })
}

/** The sessions the attendance call returns, as stored. */
internal class SendSessionsAttendancesMapper(private val speakerComponentIds: List<String>) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? =
        ResponseMapper.toAgendaSessions(response as List<AgendaSessionResponse>, speakerComponentIds.mapNotNull { it.toIntOrNull() })
}

/** The user's unavailabilities after sending them, placed on the event's [days] in the zone [timezone]. */
internal class SendUnavailabilityMapper(
    private val argument: SendAvailabilityParams, private val timezone: String?, private val days: List<*>
) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = RestModelMapper.toUnavailabilities(
        response as List<UnavailabilityResponse>, days.filterIsInstance<EventDay>(), timezone ?: "UTC", argument.eventId
    )
}

/** The user's unavailabilities, placed on the event's [days] in the zone [timezone]. */
internal class GetUnavailabilityMapper(
    private val argument: EventIdDomainBody, private val timezone: String?, private val days: List<*>
) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = RestModelMapper.toUnavailabilities(
        response as List<UnavailabilityResponse>, days.filterIsInstance<EventDay>(), timezone ?: "UTC", argument.eventId
    )
}

/** The saved business-matching filters of the event, as stored. */
internal class SavePelraVanFiltersMapper(private val argument: SavePelraVanFiltersDomainBody) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? =
        ResponseMapper.toFilterGroups(argument.eventId, response as List<PelraVanFilterGroupResponse>)
}

/** The quiz result after answering; the quiz is done. */
internal class SubmitQuizMapper(private val isQuiz: Boolean) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = RestApiManagerGetQuizResults(QuizResultParams(true))(response as QuizResultResponse)
}

/** The result of a quiz the user has done. */
internal class GetQuizResultsMapper(private val domainBody: QuizResultsDomainBody) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = RestApiManagerGetQuizResults(QuizResultParams(true))(response as QuizResultResponse)
}

/** The photos of the photo booth, with their users. */
internal class GetPrivaRioPhotosMapper(private val argument: PhotoPageRequest) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = RestApiManagerGetPrivaRioPhotos(argument)(response as List<Nothing>)
}

/** The exhibitor after its sold-out flag changed. */
internal class SetExhibitorSoldOutStatusMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ResponseMapper.toExhibitorDomain(response as ExhibitorResponse)
}

/** The uploaded file. */
internal class UploadAttachmentMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ResponseMapper.toAttachmentDomain(response as AttachmentResponse)
}

/** The form with the user's answers. */
internal class SubmitFormMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ResponseMapper.toForm(response as FormResponse)
}

/** The treasure the scanned code belongs to. */
internal class ValidateTreasureHuntQrCodeMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ResponseMapper.toTreasure(response as TreasureHuntTreasureResponse)
}

/** The friends changed since the last update, as a page of stored users. */
internal class UpdateMyFriendsMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = ResponseMapper.toPagedUsersDB(response as PaginatedUsersResponse)
}

/** The scanned group code: what to show and where it leads. */
internal class SendUserGroupsQrCodeMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as QrCodeResponse).let { QrCode(it.id, it.deepLink, it.text) }
}

/** Whether the platform accepted the event's access code. */
internal object ValidateAccessCodeMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as retrofit2.Response<*>).isSuccessful
}

/** Whether the platform marked the notifications as read. */
internal object UpdateNotificationsIsReadStatusMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as PatchNotificationsResponse).isSuccess
}

/** The thread's likes after liking it. */
internal object UpdateBralaVoThreadIsLikedStatusMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as BralaVoThreadLikeResponse).likesCount
}

/** The thread's likes after taking the like back. */
internal object UpdateBralaVoThreadIsLikedStatusMapper2 : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as BralaVoThreadLikeResponse).likesCount
}

/** The question's likes after liking it. */
internal object UpdateAlreNorPostIsLikedStatusMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as AlreNorPostRatingResponse?)?.rating
}

/** The question's likes after taking the like back. */
internal object UpdateAlreNorPostIsLikedStatusMapper2 : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as AlreNorPostRatingResponse?)?.rating
}

/** The photo's likes after liking it. */
internal object UpdatePhotoIsLikedStatusMapper : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as PrivaRioLikeResponse).likesCount
}

/** The photo's likes after taking the like back. */
internal object UpdatePhotoIsLikedStatusMapper2 : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = (response as PrivaRioLikeResponse).likesCount
}
