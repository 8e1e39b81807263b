/*
 * Implements the REST side of the data layer. Each method turns its domain arguments into path
 * values, query values or a request body, calls one MeetingApi endpoint, and returns a SingleMap
 * that feeds that endpoint's Single into a mapper wrapped in one of the SwitchingFunction types.
 * The only state is the MeetingApi, held as api and also exposed as service, so calls share
 * nothing and can be made in any order. getComponents and getAvailableEventUserTags chain a second
 * mapper onto the first, and getInboxThreadIfExists alone sends its request synchronously inside
 * Single.fromCallable so that a 404 becomes an empty result. The last two overloads carry @JvmName
 * because they erase to the same JVM signatures as the methods they call, and they cast their
 * String to String? so the call resolves to the nullable overload instead of back to themselves.
 */
package com.quaderel.data.rest

import lorbenor.LoadMyAgendaSessionRatingDomainBody
import lorbenor.SendAgendaSessionRatingDomainBody
import api.MeetingApi
import attachment.domain.AttachmentIdDomainBody
import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody
import app.attendees.domain.LoadAttendeesFromComponentDomainBody
import app.attendees.domain.LoadAttendeesFromEventDomainBody
import app.attendees.domain.SearchAttendeesDomainBody
import app.attendees.domain.SearchComponentAttendeesDomainBody
import jalvetec.LoadJalveTecDomainBody
import app.banners.LoadBannersDomainBody
import bmfilters.PelraVanFiltersDomainBody
import bmfilters.SavePelraVanFiltersDomainBody
import booking.BookingDomainBody
import booking.CancelBookingReservationDomainBody
import booking.CreateBookingReservationDomainBody
import app.pelravan.request.AcceptPelraVanMeetingDomainBody
import app.pelravan.request.CreatePelraVanMeetingDomainBody
import app.pelravan.request.DeletePelraVanMeetingDomainBody
import app.pelravan.request.GetPelraVanFreeRideSuggestionsDomainBody
import app.pelravan.request.GetPelraVanMeetingSemiRideSuggestionDomainBody
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody
import app.pelravan.request.LoadPelraVanMeetingsDomainBody
import app.pelravan.request.RejectPelraVanMeetingDomainBody
import app.pelravan.request.ReschedulePelraVanMeetingDomainBody
import checkin.CheckInEventReservationDomainBody
import checkin.CheckInEventUuidDomainBody
import checkin.CheckInReservationDomainBody
import checkin.CheckInUserDomainBody
import checkin.CheckInUsersPageDomainBody
import checkin.CheckOutEventUuidDomainBody
import checkin.CheckOutUserDomainBody
import checkin.SearchCheckInUsersDomainBody
import checkin.SearchEventCheckInUsersAgendaSession
import checkin.SearchEventCheckInUsersEvent
import com.quaderel.data.rest.model.admin.body.CheckInUserRequestBody
import com.quaderel.data.rest.model.admin.body.CheckInUserTicketRequestBody
import com.quaderel.data.rest.model.admin.body.CheckOutUserRequestBody
import com.quaderel.data.rest.model.agenda.AgendaSessionDayResponse
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse
import com.quaderel.data.rest.model.agenda.AttendancesResponse
import com.quaderel.data.rest.model.agenda.SendDiscussionQuestionBody
import com.quaderel.data.rest.model.agenda.AlreNorPostRatingResponse
import com.quaderel.data.rest.model.agenda.AlreNorPostResponse
import com.quaderel.data.rest.model.agenda.SessionRatingResponse
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionMyRatingResponse
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingRequestBody
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingsRequestBody
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.attendees.AttendEventResponse
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import com.quaderel.data.rest.model.jalvetec.JalveTecCategoryResponse
import com.quaderel.data.rest.model.auth.AdditionalParams
import com.quaderel.data.rest.model.auth.IsSuccessResponse
import com.quaderel.data.rest.model.auth.LoginResponse
import com.quaderel.data.rest.model.auth.RegisterRequestBody
import com.quaderel.data.rest.model.auth.RegisterResponse
import com.quaderel.data.rest.model.banner.BannerResponse
import com.quaderel.data.rest.model.booking.BookingReservationResponse
import com.quaderel.data.rest.model.booking.BookingSlotResponse
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody
import com.quaderel.data.rest.model.pelravan.BMFilterResponse
import com.quaderel.data.rest.model.pelravan.PelraVanAcceptMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanCreateMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanFilterGroupResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.pelravan.PelraVanInvitationsResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import com.quaderel.data.rest.model.pelravan.PelraVanRescheduleMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.MeetingSessionResponse
import com.quaderel.data.rest.model.pelravan.SavePelraVanFiltersRequestBody
import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.data.rest.model.event.EventListResponse
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.data.rest.model.event.InitResponse
import com.quaderel.data.rest.model.event.SearchEventsResponse
import com.quaderel.data.rest.model.eventbadges.EventBadgeConfigResponse
import com.quaderel.data.rest.model.melrovio.BelraRixCategoryResponse
import com.quaderel.data.rest.model.melrovio.BelraRixResponse
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import com.quaderel.data.rest.model.bralavo.BralaVoChannelResponse
import com.quaderel.data.rest.model.bralavo.BralaVoCommentResponse
import com.quaderel.data.rest.model.bralavo.BralaVoCommentsWithMetaResponse
import com.quaderel.data.rest.model.bralavo.BralaVoDeleteCommentResponse
import com.quaderel.data.rest.model.bralavo.BralaVoDeletePostResponse
import com.quaderel.data.rest.model.bralavo.BralaVoThreadLikeResponse
import com.quaderel.data.rest.model.bralavo.BralaVoThreadResponse
import com.quaderel.data.rest.model.bralavo.BralaVoThreadsWithMetaResponse
import com.quaderel.data.rest.model.forms.FormResponse
import com.quaderel.data.rest.model.forms.SubmitFormRequestBody
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse
import com.quaderel.data.rest.model.inbox.CreateInboxThreadBody
import com.quaderel.data.rest.model.inbox.InboxMessageResponse
import com.quaderel.data.rest.model.inbox.InboxMessagesResponse
import com.quaderel.data.rest.model.inbox.InboxThreadResponse
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse
import com.quaderel.data.rest.model.norrovik.InteractiveMapResponse
import com.quaderel.data.rest.model.moderator.ExhibitorSoldOutStatusRequestBody
import com.quaderel.data.rest.model.moderator.ModeratorAccessesResponse
import com.quaderel.data.rest.model.notification.DeleteNotificationResponse
import com.quaderel.data.rest.model.notification.NotificationsResponse
import com.quaderel.data.rest.model.notification.PatchNotificationsIsReadRequestBody
import com.quaderel.data.rest.model.notification.PatchNotificationsResponse
import com.quaderel.data.rest.model.partners.PartnersCategoryResponse
import com.quaderel.data.rest.model.privario.PrivaRioLikeResponse
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import com.quaderel.data.rest.model.qrcode.QrCodeResponse
import com.quaderel.data.rest.model.quiz.QuizResponse
import com.quaderel.data.rest.model.quiz.QuizResponseRequestBody
import com.quaderel.data.rest.model.quiz.QuizResultResponse
import com.quaderel.data.rest.model.quiz.SubmitQuizRequestBody
import com.quaderel.data.rest.model.resources.ResourcesCategoryResponse
import com.quaderel.data.rest.model.socialmedia.SocialMediaChannelResponse
import com.quaderel.data.rest.model.socialmedia.SocialMediaResponse
import com.quaderel.data.rest.model.speakers.SpeakerResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.data.rest.model.taxi.GeocodingResponse
import com.quaderel.data.rest.model.taxi.TaxiDestinationResponse
import com.quaderel.data.rest.model.taxi.ZallaVikRequestBody
import com.quaderel.data.rest.model.taxi.ZallaVikResponse
import com.quaderel.data.rest.model.tickets.DalteDexReservationResponse
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import com.quaderel.data.rest.model.tickets.UserTicketReservationsResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntUserWithPointsResponse
import com.quaderel.data.rest.model.unavailability.UnavailabilityListRequestBody
import com.quaderel.data.rest.model.unavailability.UnavailabilityRequestBody
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
import com.quaderel.data.rest.model.user.DeleteUserResponse
import com.quaderel.data.rest.model.user.UpdateUserBody
import com.quaderel.data.rest.model.user.UserEventCheckInResponse
import com.quaderel.data.rest.model.user.UserResponse
import com.quaderel.data.rest.model.user.UserSpecificFieldsRootResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.quaderel.data.rest.model.venues.VenuesCategoryResponse
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.user.UserDomainModel
import components.ComponentRequest
import coupondetails.EventCouponUuidDomainBody
import domain.coupon.GetBelraRixCategoriesDomainBody
import domain.coupon.RedeemBelraRixDomainBody
import dates.formatDateTime
import events.AccessCodeDomainBody
import events.EventIdDomainBody
import events.LocationPageRequest
import events.SearchEventsDomainBody
import bravano.BravanoSyncArgument
import forms.GetFormsDomainBody
import forms.SubmitFormDomainBody
import friends.FriendsSearchDomainBody
import friends.MyFriendsDomainBody
import friends.UpdateMyFriendsDomainBody
import norrovik.LoadNorroVikDomainBody
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import kotlin.NoWhenBranchMatchedException
import login.LoginEmailDomainBody
import login.LoginFacebookDomainBody
import login.LoginLinkedInDomainBody
import login.LoginMagicLinkDomainBody
import login.SendMagicLinkDomainBody
import moderator.SoldOutStatusRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import domain.password.RemindPasswordDomainBody
import privario.PhotoAddRequest
import privario.PhotoDeleteRequest
import privario.PhotoLikeRequest
import privario.PhotoPageRequest
import privario.PhotoReportRequest
import profile.CommonComponentListDomainBody
import profile.ComponentUserKey
import profile.FilterTagListDomainBody
import profile.JoinVideoCallDomainBody
import profile.UpdateUserDomainBody
import qrcode.UserGroupsQrCodeDomainBody
import quiz.QuizResultsDomainBody
import app.quiz.store.QuizResponseDB
import app.registration.RegisterDomainBody
import app.registration.ResendEmailConfirmationDomainBody
import repository.RestDomainRepository
import resources.LoadResourcesDomainBody
import alrenor.DeleteAlreNorPostDomainBody
import tags.UserTagsDomainBody
import taxi.CancelTaxiDomainBody
import taxi.LatLngDomainBody
import taxi.OrderTaxiDomainBody
import taxi.TaxiDestinationsDomainBody
import taxi.TaxiOrdersDomainBody
import tickets.BuyDalteDexDomainBody
import tickets.DeleteDalteDexDomainBody
import treasurehunt.TreasureHuntLeaderBoardDomainBody
import treasurehunt.TreasureHuntMyPointsDomainBody
import treasurehunt.ValidateTreasureHuntQrCodeDomainBody
import unavailability.SendAvailabilityParams
import venues.VenuesCategoriesRequest
import app.wrappers.ApiService
import wrappers.SwitchingFunctionA
import wrappers.SwitchingFunctionB
import wrappers.SwitchingFunctionC
import wrappers.SwitchingFunctionD
import wrappers.SwitchingFunctionE
import wrappers.SwitchingFunctionF

/**
 * Calls the REST API and maps each response to its domain model.
 */
class RestApiManager(val api: MeetingApi) : RestDomainRepository, ApiService {

    /** The REST interface under the name the storages read. */
    @JvmField val service: MeetingApi = api

    /** The event's components ([getComponents]) under the name the events storage calls. */
    fun getEventComponents(eventId: Int): SingleMap<*, *> = getComponents(eventId)

    /**
     * Fetches the exhibitors of one component and maps the List<ExhibitorResponse> with a new
     * GetBravanoMapper. The eventId and componentId come from BravanoSyncArgument unchanged, and
     * nothing here checks them, so a wrong id reaches the endpoint as is.
     */
    override fun getBravano(argument: BravanoSyncArgument): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<ExhibitorResponse>> = api.getBravano(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(23, GetBravanoMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Only the sold-out flag travels in the body, while eventId and componentId address the
     * exhibitor component in the path. The endpoint answers with an ExhibitorResponse, which
     * SetExhibitorSoldOutStatusMapper maps, so the caller gets the server's copy of the exhibitor
     * rather than an echo of the flag it sent.
     */
    override fun setExhibitorSoldOutStatus(argument: SoldOutStatusRequest): SingleMap<*, *> {
        val payload: ExhibitorSoldOutStatusRequestBody = ExhibitorSoldOutStatusRequestBody(argument.soldOut)
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<ExhibitorResponse> = api.updateExhibitorSoldOutStatus(eventId, componentId, payload)
        val wrapper0 = SwitchingFunctionC(29, SetExhibitorSoldOutStatusMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the agenda days of an event. Only eventId goes to the server, while the whole
     * EventIdDomainBody is given to GetEventDaysMapper, so the mapper has the event id beside the
     * list of AgendaSessionDayResponse.
     */
    override fun getEventDays(argument: EventIdDomainBody): SingleMap<*, *> {
        val source0: Single<List<AgendaSessionDayResponse>> = api.getEventDays(argument.eventId)
        val wrapper0 = SwitchingFunctionC(3, GetEventDaysMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches one event as an EventResponse. getDomainEvent calls the same api.getEvent endpoint
     * but maps with GetDomainEventMapper, so the two methods produce different results from one
     * response type; choose the one whose mapper yields the model the caller needs.
     */
    override fun getEvent(eventId: Int): SingleMap<*, *> {
        val source0: Single<EventResponse> = api.getEvent(eventId)
        val wrapper0 = SwitchingFunctionC(10, GetEventMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages through the event list, where limit is the page size and a null page is passed on as
     * null to api.getEvents. For example, getEvents(20, 3) asks for page 3 with 20 events per
     * page, counted the way the server counts pages.
     */
    override fun getEvents(limit: Int, page: Int?): SingleMap<*, *> {
        val source0: Single<EventListResponse> = api.getEvents(limit, page)
        val wrapper0 = SwitchingFunctionA(12, GetEventsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the pending friend invitations. The same PendingInvitationsResponse type comes back
     * from addUserToFriends, acceptInvitationFromUser and cancelInvitationFromUser, and each of
     * them maps it with its own mapper.
     */
    override fun getSolriRel(): SingleMap<*, *> {
        val source0: Single<PendingInvitationsResponse> = api.getPendingSolriRel()
        val wrapper0 = SwitchingFunctionC(14, GetSolriRelMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Signs the user out on the server. LogOutUserMapper is written without a constructor call, so
     * it is a single object reused by every call. The same holds for every mapper in this class
     * written without parentheses, and such mappers must keep no per-call state.
     */
    override fun logOutUser(): SingleMap<*, *> {
        val source0: Single<IsSuccessResponse> = api.signOut()
        val wrapper0 = SwitchingFunctionE(2, LogOutUserMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads an event's components in two stages. GetComponentsMapper maps the List<RestComponent>,
     * and GetComponentsMapper2 then maps that result rather than the raw response. Because the
     * second stage receives the first stage's output, swapping the two would hand each mapper
     * input it was not built for. getEventComponents returns this same chain.
     */
    override fun getComponents(eventId: Int): SingleMap<*, *> {
        val source0: Single<List<RestComponent>> = api.getComponents(eventId)
        val wrapper0 = SwitchingFunctionD(0, GetComponentsMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        val wrapper1 = SwitchingFunctionD(1, GetComponentsMapper2())
        // Takes source1, not source0, as its input; that is what chains the second mapper after
        // the first.
        val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper1, 2)
        return source2
    }

    /**
     * Loads the profile tags of one event by eventId. By contrast, getAvailableEventUserTags calls
     * an endpoint that takes no event id and passes local events to its second mapper instead.
     */
    override fun getUserTagsFromEvent(argument: UserTagsDomainBody): SingleMap<*, *> {
        val source0: Single<List<ProfileTagResponse>> = api.getEventUserTags(argument.eventId)
        val wrapper0 = SwitchingFunctionB(28, GetUserTagsFromEventMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    override fun getAddressFromLatLon(argument: LatLngDomainBody): SingleMap<*, *> {
        // Latitude comes first, then a comma with no space, then longitude. For example, lat 52.23
        // and lon 21.01 give "52.23,21.01". Each value is written by its own string conversion, so
        // the string carries whatever precision the argument holds.
        val latLng: String = "${argument.lat},${argument.lon}"
        val source0: Single<GeocodingResponse> = api.geocodeLatLng(latLng, "YOUR_GOOGLE_GEOCODING_API_KEY")
        val wrapper0 = SwitchingFunctionB(4, GetAddressFromLatLonMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Checks a user out of an agenda session. The ticket id goes in CheckOutUserRequestBody, while
     * eventId, sessionId and userUuid address the user in the path. checkInDalteDexWithUuid is the
     * same request shape for check-in, and checkOutEventTicketWithUuid performs the event-level
     * check-out with the same body type.
     */
    override fun checkOutDalteDexWithUuid(argument: CheckOutUserDomainBody): SingleMap<*, *> {
        val payload: CheckOutUserRequestBody = CheckOutUserRequestBody(argument.ticketId)
        val sessionId = argument.sessionId
        val userUuid = argument.userUuid
        val source0: Single<UserEventCheckInResponse?> = api.checkOutAgendaSessionUser(argument.eventId, sessionId, userUuid, payload)
        val wrapper0 = SwitchingFunctionB(1, CheckOutDalteDexWithUuidMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches notifications changed since lastUpdatedOn. Both arguments may be null and are passed
     * on as null, which leaves it to the endpoint to decide what a missing event or timestamp
     * means. getNotifications pages by notification id instead of by update time.
     */
    override fun getUpdatedNotifications(eventId: Int?, lastUpdatedOn: Long?): SingleMap<*, *> {
        val source0: Single<NotificationsResponse> = api.getNotificationUpdates(eventId, lastUpdatedOn)
        val wrapper0 = SwitchingFunctionE(0, GetUpdatedNotificationsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Asks for meeting suggestions with toUserId within the window from startTime to endTime. All
     * five values go to the endpoint exactly as the argument holds them, and nothing here checks
     * that startTime comes before endTime.
     */
    override fun getPelraVanFreeRideMeetingSuggestion(argument: GetPelraVanFreeRideSuggestionsDomainBody): SingleMap<*, *> {
        val source0: Single<PelraVanMeetingSuggestionsResponse> = api.getPelraVanFreeRideMeetingSuggestion(argument.eventId, argument.componentId, argument.toUserId, argument.startTime, argument.endTime)
        val wrapper0 = SwitchingFunctionA(6, GetPelraVanFreeRideMeetingSuggestionMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the current user's booking orders in one component. createBookingReservation and
     * cancelBookingReservation address the same eventId and componentId pair and add the order id
     * in their paths.
     */
    override fun loadBookingReservations(argument: BookingDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<BookingReservationResponse>> = api.getMyBookingOrders(eventId, componentId)
        val wrapper0 = SwitchingFunctionC(8, LoadBookingReservationsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches the signed-in user's profile. updateCurrentlyLoggedInUser answers with the same
     * UserResponse type but maps it with its own mapper.
     */
    override fun getCurrentlyLoggedInUser(): SingleMap<*, *> {
        val source0: Single<UserResponse> = api.getCurrentUser()
        val wrapper0 = SwitchingFunctionD(20, GetCurrentlyLoggedInUserMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the BralaVo channels of one component. componentId is passed to the endpoint and also
     * to GetBralaVoChannelsMapper, so the mapper has the component id beside the list. getChannels
     * at the end hands on to this method.
     */
    override fun getBralaVoChannels(eventId: Int, componentId: Int): SingleMap<*, *> {
        val source0: Single<List<BralaVoChannelResponse>> = api.getBralaVoChannels(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(16, GetBralaVoChannelsMapper(componentId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads one page of a thread's comments, with lastUpdatedOn acting as the page cursor. A null
     * cursor is passed on as null. getCommentsPage hands on to this method and names the same
     * value cursor.
     */
    override fun getBralaVoComments(eventId: Int, componentId: Int, channelId: Int, threadId: Int, lastUpdatedOn: Long?): SingleMap<*, *> {
        // The page size is fixed at 20 comments. getUpdatedBralaVoComments asks for up to 1000 in
        // one request instead, so refreshing a thread is not paged the way loading it is.
        val limit = 20
        val source0: Single<BralaVoCommentsWithMetaResponse> = api.getBralaVoComments(eventId, componentId, channelId, threadId, lastUpdatedOn, limit)
        val wrapper0 = SwitchingFunctionC(13, GetBralaVoCommentsMapper(threadId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches the comments of a thread that changed since lastUpdatedOn, in one request of up to
     * 1000. This method asks for no second batch, so only what the server returns in that one
     * response is mapped. threadId is given to the mapper as well.
     */
    override fun getUpdatedBralaVoComments(eventId: Int, componentId: Int, channelId: Int, threadId: Int, lastUpdatedOn: Long?): SingleMap<*, *> {
        val limit = 1000
        val source0: Single<BralaVoCommentsWithMetaResponse> = api.getUpdatedBralaVoComments(eventId, componentId, channelId, threadId, lastUpdatedOn, limit)
        val wrapper0 = SwitchingFunctionE(4, GetUpdatedBralaVoCommentsMapper(threadId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Posts a new comment with the given message. threadId is both sent to the endpoint and given
     * to PostBralaVoCommentMapper, so the mapper has the thread id beside the returned comment.
     */
    override fun postBralaVoComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, message: String): SingleMap<*, *> {
        val source0: Single<BralaVoCommentResponse> = api.postBralaVoComment(eventId, componentId, channelId, threadId, message)
        val wrapper0 = SwitchingFunctionD(26, PostBralaVoCommentMapper(threadId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Replaces the text of an existing comment. The comment is addressed by the full chain of
     * eventId, componentId, channelId, threadId and commentId, all passed as given.
     * EditBralaVoCommentMapper gets threadId, as the post mapper does.
     */
    override fun editBralaVoComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int, message: String): SingleMap<*, *> {
        val source0: Single<BralaVoCommentResponse> = api.updateBralaVoComment(eventId, componentId, channelId, threadId, commentId, message)
        val wrapper0 = SwitchingFunctionC(7, EditBralaVoCommentMapper(threadId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Deletes a comment. DeleteBralaVoCommentMapper is a shared object and, unlike the post and
     * edit mappers, is not given the thread id.
     */
    override fun deleteBralaVoComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int): SingleMap<*, *> {
        val source0: Single<BralaVoDeleteCommentResponse> = api.deleteBralaVoComment(eventId, componentId, channelId, threadId, commentId)
        val wrapper0 = SwitchingFunctionD(21, DeleteBralaVoCommentMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads one page of a channel's threads, 100 per page, with lastUpdatedOn as the cursor.
     * getThreadsPage hands its createdBefore value to this method in that position, so the
     * endpoint receives that timestamp as lastUpdatedOn.
     */
    override fun getBralaVoThreads(eventId: Int, componentId: Int, channelId: Int, lastUpdatedOn: Long?): SingleMap<*, *> {
        val limit = 100
        val source0: Single<BralaVoThreadsWithMetaResponse> = api.getBralaVoThreads(eventId, componentId, channelId, lastUpdatedOn, limit)
        val wrapper0 = SwitchingFunctionB(10, GetBralaVoThreadsMapper(channelId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches a single thread. Like the thread list methods, it gives channelId to its mapper, so
     * a single thread and a page of threads are mapped with the same channel context.
     */
    override fun getBralaVoThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *> {
        val source0: Single<BralaVoThreadResponse> = api.getBralaVoThread(eventId, componentId, channelId, threadId)
        val wrapper0 = SwitchingFunctionC(22, GetBralaVoThreadMapper(channelId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches the threads of a channel that changed since lastUpdatedOn, up to 1000 in one
     * request, through a separate updates endpoint. By contrast, getBralaVoThreads uses the paged
     * endpoint with 100 per page.
     */
    override fun getUpdatedBralaVoThreads(eventId: Int, componentId: Int, channelId: Int, lastUpdatedOn: Long?): SingleMap<*, *> {
        val limit = 1000
        val source0: Single<BralaVoThreadsWithMetaResponse> = api.getBralaVoThreadUpdates(eventId, componentId, channelId, lastUpdatedOn, limit)
        val wrapper0 = SwitchingFunctionC(6, GetUpdatedBralaVoThreadsMapper(channelId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Creates a thread in a channel. attachmentId is nullable and passed on as given, so a post
     * without an attachment sends null for it. PostBralaVoThreadMapper gets channelId.
     */
    override fun postBralaVoThread(eventId: Int, componentId: Int, channelId: Int, attachmentId: Int?, message: String): SingleMap<*, *> {
        val source0: Single<BralaVoThreadResponse> = api.createBralaVoThread(eventId, componentId, channelId, attachmentId, message)
        val wrapper0 = SwitchingFunctionD(3, PostBralaVoThreadMapper(channelId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Both the message and the attachmentId are sent in the same request, and a null attachmentId
     * is passed on as null. The thread is addressed by all four ids in the path.
     */
    override fun editBralaVoThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int, attachmentId: Int?, message: String): SingleMap<*, *> {
        val source0: Single<BralaVoThreadResponse> = api.updateBralaVoThread(eventId, componentId, channelId, threadId, attachmentId, message)
        val wrapper0 = SwitchingFunctionC(25, EditBralaVoThreadMapper(channelId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Deletes a thread by its full id chain. Its response type, BralaVoDeletePostResponse, differs
     * from the one for deleting a comment, and it has its own object mapper.
     */
    override fun deleteBralaVoThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *> {
        val source0: Single<BralaVoDeletePostResponse> = api.deleteBralaVoThread(eventId, componentId, channelId, threadId)
        val wrapper0 = SwitchingFunctionD(13, DeleteBralaVoThreadMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Sets the like state by choosing an endpoint: true calls likeBralaVoThread and false calls
     * unlikeBralaVoThread. Each branch has its own object mapper, and both end in a SingleMap, so
     * callers get the same return type either way. This is not a toggle: sending true for a thread
     * that is already liked calls the like endpoint again.
     */
    override fun updateBralaVoThreadIsLikedStatus(isLiked: Boolean, eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *> {
        val source0: SingleMap<*, *> = if (isLiked) {
            val source1: Single<BralaVoThreadLikeResponse> = api.likeBralaVoThread(eventId, componentId, channelId, threadId)
            val wrapper0 = SwitchingFunctionE(10, UpdateBralaVoThreadIsLikedStatusMapper)
            val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper0, 2)
            source2
        } else {
            val source1: Single<BralaVoThreadLikeResponse> = api.unlikeBralaVoThread(eventId, componentId, channelId, threadId)
            val wrapper0 = SwitchingFunctionE(11, UpdateBralaVoThreadIsLikedStatusMapper2)
            val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper0, 2)
            source2
        }
        return source0
    }

    /**
     * Sends the whole editable profile from the domain user, not only the fields that changed, so
     * a null field in the user is sent as null. The avatar is sent as its id only, and a null
     * avatar gives a null avatarId. tags come from the argument, not from the user.
     */
    override fun updateCurrentlyLoggedInUser(argument: UpdateUserDomainBody): SingleMap<*, *> {
        val tags = argument.tags
        val user: UserDomainModel = argument.user
        val avatarId: Int? = user.avatar?.id
        // There are 18 positional arguments: the user's 16 fields, then avatarId, then tags. Their
        // order must match the UpdateUserBody constructor. Swapping two String fields, such as
        // firstName and lastName, still compiles and writes each value into the other field.
        val updateUserBody: UpdateUserBody = UpdateUserBody(
            user.firstName,
            user.lastName,
            user.email,
            user.position,
            user.company,
            user.country,
            user.biography,
            user.phoneNumber,
            user.whatIOffer,
            user.whatINeed,
            user.facebookProfile,
            user.twitterProfile,
            user.linkedInProfile,
            user.instagramProfile,
            user.youtubeProfile,
            user.showContactDetails,
            avatarId,
            tags
        )
        val source0: Single<UserResponse> = api.updateCurrentUser(updateUserBody)
        val wrapper0 = SwitchingFunctionC(21, UpdateCurrentlyLoggedInUserMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Uploads raw bytes as one multipart form part. The resulting AttachmentResponse is mapped by
     * a new UploadAttachmentMapper.
     */
    override fun uploadAttachment(byteArray: ByteArray): SingleMap<*, *> {
        // toRequestBody is called without a media type, so the part carries no content type of its
        // own. It covers the whole array, from offset 0 to the array's length.
        val requestBody: RequestBody = byteArray.toRequestBody()
        // The form field is named "file", and every upload is labelled "file.jpg" whatever the
        // bytes actually contain.
        val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", "file.jpg", requestBody)
        val source0: Single<AttachmentResponse> = api.uploadAttachment(file)
        val wrapper0 = SwitchingFunctionC(18, UploadAttachmentMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Deletes an uploaded attachment by id. The IsSuccessResponse is mapped by a shared object
     * mapper, as it is for the other success-only calls such as logOutUser, remindPassword and
     * changePassword.
     */
    override fun deleteAttachment(argument: AttachmentIdDomainBody): SingleMap<*, *> {
        val source0: Single<IsSuccessResponse> = api.deleteAttachment(argument.attachmentId)
        val wrapper0 = SwitchingFunctionE(19, DeleteAttachmentMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the user-specific fields of an event. Only eventId goes to the server, while the whole
     * ComponentUserKey is given to LoadUserSpecificFieldsMapper.
     */
    override fun loadUserSpecificFields(argument: ComponentUserKey): SingleMap<*, *> {
        val source0: Single<UserSpecificFieldsRootResponse> = api.getUserSpecificFields(argument.eventId)
        val wrapper0 = SwitchingFunctionD(7, LoadUserSpecificFieldsMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Submits survey or quiz answers. isQuiz never reaches the server; it goes only to
     * SubmitQuizMapper together with the QuizResultResponse. The same endpoint therefore serves
     * both cases, and only the mapper receives the flag.
     */
    override fun submitQuiz(eventId: Int, componentId: Int, quizId: Int, quizResponses: List<QuizResponseDB>, isQuiz: Boolean): SingleMap<*, *> {
        // Each stored answer becomes one request item of question id, answer id and text, in list
        // order. An empty list still sends a body with an empty list, and two answers to the same
        // question become two items; nothing here merges or rejects them.
        val payload: List<QuizResponseRequestBody> = quizResponses.map { quizResponseDB ->
            QuizResponseRequestBody(quizResponseDB.quizQuestionId, quizResponseDB.quizAnswerId, quizResponseDB.text)
        }
        val body: SubmitQuizRequestBody = SubmitQuizRequestBody(payload)
        val source0: Single<QuizResultResponse> = api.submitSurveyQuiz(eventId, componentId, quizId, body)
        val wrapper0 = SwitchingFunctionE(25, SubmitQuizMapper(isQuiz))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Reads back a quiz result. The whole QuizResultsDomainBody goes to the mapper together with
     * the QuizResultResponse, which is the same response type that submitQuiz receives.
     */
    override fun getQuizResults(domainBody: QuizResultsDomainBody): SingleMap<*, *> {
        val componentId = domainBody.componentId
        val quizId = domainBody.quizId
        val source0: Single<QuizResultResponse> = api.getSurveyQuizResult(domainBody.eventId, componentId, quizId)
        val wrapper0 = SwitchingFunctionF(6, GetQuizResultsMapper(domainBody))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the treasure hunt leaderboard of a component. getTreasureHuntMyPoints uses the same
     * eventId and componentId pair but returns treasures, which is also the type
     * validateTreasureHuntQrCode answers with.
     */
    override fun getTreasureHuntLeaderBoard(argument: TreasureHuntLeaderBoardDomainBody): SingleMap<*, *> {
        val source0: Single<List<TreasureHuntUserWithPointsResponse>> = api.getTreasureHuntLeaderboard(argument.eventId, argument.componentId)
        val wrapper0 = SwitchingFunctionA(1, GetTreasureHuntLeaderBoardMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches the rating of one agenda session, whose response type is nullable. sessionId is also
     * given to GetRatingForSessionMapper, so the mapper has the session id beside the response.
     */
    override fun getRatingForSession(eventId: Int, componentId: Int, sessionId: Int): SingleMap<*, *> {
        val source0: Single<SessionRatingResponse?> = api.getAgendaSessionRating(eventId, componentId, sessionId)
        val wrapper0 = SwitchingFunctionC(28, GetRatingForSessionMapper(sessionId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the treasures the current user has collected in a component; for the ranking, see
     * getTreasureHuntLeaderBoard.
     */
    override fun getTreasureHuntMyPoints(argument: TreasureHuntMyPointsDomainBody): SingleMap<*, *> {
        val source0: Single<List<TreasureHuntTreasureResponse>> = api.getTreasureHuntPoints(argument.eventId, argument.componentId)
        val wrapper0 = SwitchingFunctionA(26, GetTreasureHuntMyPointsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the venue categories of one component, addressed by the request's eventId and
     * componentId.
     */
    override fun getVenues(argument: VenuesCategoriesRequest): SingleMap<*, *> {
        val source0: Single<List<VenuesCategoryResponse>> = api.getVenues(argument.eventId, argument.componentId)
        val wrapper0 = SwitchingFunctionD(2, GetVenuesMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches one inbox thread by id. Unlike getInboxThreadIfExists, a missing thread here stays
     * the endpoint's error and is not turned into an empty result.
     */
    override fun getInboxThread(threadId: Int): SingleMap<*, *> {
        val source0: Single<InboxThreadResponse> = api.getInboxThread(threadId)
        val wrapper0 = SwitchingFunctionD(11, GetInboxThreadMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Looks up the thread shared by the given users and wraps it in Optional, which is empty when
     * there is no such thread.
     */
    override fun getInboxThreadIfExists(userIds: List<String>): Single<com.quaderel.domain.common.rx.Optional<inbox.db.InboxThreadWithUsersAndMessageDB>> =
        // The platform answers 404 when the users have no thread together: that is no thread, not an error.
        Single.fromCallable {
            // The app's error interceptor (ApiErrorInterceptor) turns that 404 into a NotFoundException
            val response = try {
                // Because Single.fromCallable runs this block only at subscription, execute()
                // sends the request synchronously on whichever thread subscribes. Calling
                // getInboxThreadIfExists by itself sends nothing.
                api.checkInboxThreads(userIds).execute()
            } catch (e: com.quaderel.domain.exceptions.RestApiException.NotFoundException) {
                // Returning an empty Optional ends the callable here, so the steps below run only
                // when a response exists.
                return@fromCallable com.quaderel.domain.common.rx.Optional<inbox.db.InboxThreadWithUsersAndMessageDB>(null)
            }
            // body() is null for any unsuccessful response and can also be null for a successful
            // response with no content, so success alone is not enough to map.
            val body = response.body()
            // The cases are tried in order: a 2xx response with a body, then 404, then everything
            // else. Everything else, including a 2xx with a null body, becomes a
            // retrofit2.HttpException and arrives as the Single's error. For example, a 500 fails
            // the Single, while a 404 gives an empty Optional.
            when {
                // Only a success with a body is mapped. It uses the same CreateInboxThreadMapper
                // as createInboxThread, so both methods yield the same thread model.
                response.isSuccessful && body != null ->
                    com.quaderel.domain.common.rx.Optional(CreateInboxThreadMapper().invoke(body))
                // A 404 that arrives as a normal response, without the exception above, is also
                // treated as no thread, so the result is the same on either path.
                response.code() == 404 -> com.quaderel.domain.common.rx.Optional<inbox.db.InboxThreadWithUsersAndMessageDB>(null)
                else -> throw retrofit2.HttpException(response)
            }
        }

    /**
     * Pages the archived threads, 40 per page; a null page is passed on as null. getInboxThreads
     * uses the same page size and response type but a different endpoint and mapper.
     */
    override fun getInboxArchivedThreads(page: Int?): SingleMap<*, *> {
        val limit = 40
        val source0: Single<InboxThreadsResponse> = api.getArchivedInboxThreads(limit, page)
        val wrapper0 = SwitchingFunctionC(4, GetInboxArchivedThreadsMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages the user's active inbox threads, 40 per page, mapped by the shared
     * GetInboxThreadsMapper object.
     */
    override fun getInboxThreads(page: Int?): SingleMap<*, *> {
        val limit = 40
        val source0: Single<InboxThreadsResponse> = api.getMyInboxThreads(limit, page)
        val wrapper0 = SwitchingFunctionB(11, GetInboxThreadsMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads all of the current user's ticket reservations. No event id is sent, so the answer is
     * not limited to one event.
     */
    override fun getUserTickets(): SingleMap<*, *> {
        val source0: Single<UserTicketReservationsResponse> = api.getCurrentUserTickets()
        val wrapper0 = SwitchingFunctionD(25, GetUserTicketsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * The endpoint takes no arguments. localEvents is used only by
     * GetAvailableEventUserTagsMapper2, which runs on the output of
     * GetAvailableEventUserTagsMapper. As in getComponents, the two stages must stay in this
     * order. The list is held by the second mapper until the response arrives.
     */
    override fun getAvailableEventUserTags(localEvents: List<*>): SingleMap<*, *> {
        val source0: Single<List<ProfileTagResponse>> = api.getAvailableProfileTags()
        val wrapper0 = SwitchingFunctionD(4, GetAvailableEventUserTagsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        val wrapper1 = SwitchingFunctionD(5, GetAvailableEventUserTagsMapper2(localEvents))
        val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper1, 2)
        return source2
    }

    /**
     * Starts a new thread with a first message to the listed recipients. The ids go into the body
     * as a List<*>, so their element type is whatever the caller passes and is not checked here.
     */
    override fun createInboxThread(message: String, recipientsIds: List<*>): SingleMap<*, *> {
        val payload: CreateInboxThreadBody = CreateInboxThreadBody(message, recipientsIds)
        val source0: Single<InboxThreadResponse> = api.createInboxThread(payload)
        val wrapper0 = SwitchingFunctionD(18, CreateInboxThreadMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Sends a message into a thread. quotedMessageId may be null and is then passed on as null.
     * threadId is also given to SendInboxMessageMapper, so the mapper has it beside the returned
     * message.
     */
    override fun sendInboxMessage(threadId: Int, message: String, quotedMessageId: String?): SingleMap<*, *> {
        val source0: Single<InboxMessageResponse> = api.sendInboxMessage(threadId, message, quotedMessageId)
        val wrapper0 = SwitchingFunctionE(28, SendInboxMessageMapper(threadId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Unarchives a thread by id only. The response type is inferred from MeetingApi, and the
     * shared UnarchiveInboxThreadMapper object maps it.
     */
    override fun unarchiveInboxThread(threadId: Int): SingleMap<*, *> {
        val source0 = api.unarchiveInboxThread(threadId)
        val wrapper0 = SwitchingFunctionC(2, UnarchiveInboxThreadMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Counterpart of unarchiveInboxThread, with the same single thread id and its own object
     * mapper.
     */
    override fun archiveInboxThread(threadId: Int): SingleMap<*, *> {
        val source0 = api.archiveInboxThread(threadId)
        val wrapper0 = SwitchingFunctionC(20, ArchiveInboxThreadMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Marks a thread as read up to timestamp. The value is sent exactly as given, so it must
     * already use the unit and clock the endpoint expects.
     */
    override fun markInboxThreadAsRead(threadId: Int, timestamp: Long): SingleMap<*, *> {
        val source0 = api.markInboxThreadAsRead(threadId, timestamp)
        val wrapper0 = SwitchingFunctionD(6, MarkInboxThreadAsReadMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the current user's sessions in an event. speakerComponentIds never reaches the server;
     * it goes only to GetMySessionsMapper. getAgendaSessions, getSession and
     * sendSessionsAttendances do the same, and all of them map AgendaSessionResponse with that
     * extra list.
     */
    override fun getMySessions(eventId: Int, speakerComponentIds: List<String>): SingleMap<*, *> {
        val source0: Single<List<AgendaSessionResponse>> = api.getMyAgendaSessions(eventId)
        val wrapper0 = SwitchingFunctionF(5, GetMySessionsMapper(speakerComponentIds))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Buys a session ticket. All four ids go to the endpoint and no body is built. The response
     * type is nullable, and BuyDalteDexMapper receives it as is.
     */
    override fun buyDalteDex(argument: BuyDalteDexDomainBody): SingleMap<*, *> {
        val sessionId = argument.sessionId
        val ticketId = argument.ticketId
        val source0: Single<DalteDexReservationResponse?> = api.buyDalteDex(argument.eventId, argument.componentId, sessionId, ticketId)
        val wrapper0 = SwitchingFunctionE(3, BuyDalteDexMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Gives back a session ticket through api.returnDalteDex, addressed by the same four ids as
     * buyDalteDex. deleteSessionTicket at the end hands on to this method.
     */
    override fun deleteDalteDex(argument: DeleteDalteDexDomainBody): SingleMap<*, *> {
        val sessionId = argument.sessionId
        val ticketId = argument.ticketId
        val source0 = api.returnDalteDex(argument.eventId, argument.componentId, sessionId, ticketId)
        val wrapper0 = SwitchingFunctionD(10, DeleteDalteDexMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the JalveTec categories of one component, using the eventId and componentId from the
     * request.
     */
    override fun getJalveTec(argument: LoadJalveTecDomainBody): SingleMap<*, *> {
        val source0: Single<List<JalveTecCategoryResponse>> = api.getJalveTec(argument.eventId, argument.componentId)
        val wrapper0 = SwitchingFunctionB(13, GetJalveTecMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * speakerId arrives as a String and is converted with toInt() before the call. It must
     * therefore be a decimal integer: "42" becomes 42, while "abc" or a value outside the Int
     * range throws NumberFormatException here, before any request and outside the returned Single.
     */
    override fun getSpeaker(eventId: Int, componentId: Int, speakerId: String): SingleMap<*, *> {
        val source0: Single<SpeakerResponse> = api.getSpeaker(eventId, componentId, speakerId.toInt())
        val wrapper0 = SwitchingFunctionF(1, GetSpeakerMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads all speakers of one component; getSpeaker fetches one of them by numeric id.
     */
    override fun getSpeakers(eventId: Int, componentId: Int): SingleMap<*, *> {
        val source0: Single<List<SpeakerResponse>> = api.getSpeakers(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(7, GetSpeakersMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the agenda sessions of one component. See getMySessions for how speakerComponentIds is
     * used.
     */
    override fun getAgendaSessions(eventId: Int, componentId: Int, speakerComponentIds: List<String>): SingleMap<*, *> {
        val source0: Single<List<AgendaSessionResponse>> = api.getAgendaSessions(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(26, GetAgendaSessionsMapper(speakerComponentIds))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the AlreNor posts of one session. The list type allows null entries, and
     * GetAlreNorPostsMapper receives the list as the endpoint returns it.
     */
    override fun getAlreNorPosts(eventId: Int, componentId: Int, sessionId: Int): SingleMap<*, *> {
        val source0: Single<List<AlreNorPostResponse?>> = api.getAlreNorQuestions(eventId, componentId, sessionId)
        val wrapper0 = SwitchingFunctionB(25, GetAlreNorPostsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Deletes one AlreNor post. The four ids are the only data sent, and the response is mapped by
     * a shared object mapper.
     */
    override fun deleteAlreNorPost(argument: DeleteAlreNorPostDomainBody): SingleMap<*, *> {
        val sessionId = argument.sessionId
        val postId = argument.postId
        val source0 = api.deleteAlreNorPost(argument.eventId, argument.componentId, sessionId, postId)
        val wrapper0 = SwitchingFunctionB(27, DeleteAlreNorPostMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Uses the same branching as updateBralaVoThreadIsLikedStatus: true likes and false unlikes,
     * each with its own object mapper, and neither branch checks the post's current state first.
     */
    override fun updateAlreNorPostIsLikedStatus(isLiked: Boolean, eventId: Int, componentId: Int, sessionId: Int, postId: Int): SingleMap<*, *> {
        val source0: SingleMap<*, *> = if (isLiked) {
            val source1: Single<AlreNorPostRatingResponse?> = api.likeAlreNorPost(eventId, componentId, sessionId, postId)
            val wrapper0 = SwitchingFunctionE(29, UpdateAlreNorPostIsLikedStatusMapper)
            val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper0, 2)
            source2
        } else {
            val source1: Single<AlreNorPostRatingResponse?> = api.unlikeAlreNorPost(eventId, componentId, sessionId, postId)
            val wrapper0 = SwitchingFunctionF(0, UpdateAlreNorPostIsLikedStatusMapper2)
            val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper0, 2)
            source2
        }
        return source0
    }

    /**
     * Sends a question together with its anonymity flag in SendDiscussionQuestionBody, while the
     * ids address the session in the path. The response type is nullable.
     */
    override fun sendAlreNorPost(eventId: Int, componentId: Int, sessionId: Int, question: String, isAnonymous: Boolean): SingleMap<*, *> {
        val payload: SendDiscussionQuestionBody = SendDiscussionQuestionBody(question, isAnonymous)
        val source0: Single<AlreNorPostResponse?> = api.postAlreNorQuestion(eventId, componentId, sessionId, payload)
        val wrapper0 = SwitchingFunctionB(17, SendAlreNorPostMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Submits the user's ratings of a session. The component id is read from agendaComponentId
     * here, while loadMyRatingForSession reads componentId from its own argument.
     */
    override fun sendSessionRating(argument: SendAgendaSessionRatingDomainBody): SingleMap<*, *> {
        // Each response becomes one item of rating, description and comment, in list order. An
        // empty list is sent as an empty list, and nothing here checks the rating values.
        val payload: List<AgendaSessionRatingRequestBody> = argument.responses.map { response ->
            AgendaSessionRatingRequestBody(response.rating, response.description, response.comment)
        }
        val questions: AgendaSessionRatingsRequestBody = AgendaSessionRatingsRequestBody(payload)
        val agendaComponentId = argument.agendaComponentId
        val sessionId = argument.sessionId
        val source0 = api.submitAgendaSessionRatings(argument.eventId, agendaComponentId, sessionId, questions)
        val wrapper0 = SwitchingFunctionA(20, SendSessionRatingMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the current user's ratings of one session as a list; this is the read side of
     * sendSessionRating.
     */
    override fun loadMyRatingForSession(argument: LoadMyAgendaSessionRatingDomainBody): SingleMap<*, *> {
        val componentId = argument.componentId
        val agendaSessionId = argument.agendaSessionId
        val source0: Single<List<AgendaSessionMyRatingResponse>> = api.getAgendaSessionMyRatings(argument.eventId, componentId, agendaSessionId)
        val wrapper0 = SwitchingFunctionC(23, LoadMyRatingForSessionMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches one agenda session by id. See getMySessions for how speakerComponentIds is used.
     */
    override fun getSession(eventId: Int, componentId: Int, sessionId: Int, speakerComponentIds: List<String>): SingleMap<*, *> {
        val source0: Single<AgendaSessionResponse> = api.getAgendaSession(eventId, componentId, sessionId)
        val wrapper0 = SwitchingFunctionE(12, GetSessionMapper(speakerComponentIds))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Sends the user's unavailability windows and maps the answer together with the selected day
     * and the list of days. The method with the same name at the end takes an event time zone and
     * hands it to this one in the selectedDay position.
     */
    override fun sendUnavailability(argument: SendAvailabilityParams, selectedDay: String?, days: List<*>): SingleMap<*, *> {
        // Each window's start and end go through formatDateTime, so the format on the wire is set
        // there, not here. Items keep list order, and an empty list still sends a body with an
        // empty list.
        val unavailabilities: List<UnavailabilityRequestBody> = argument.unavailabilities.map { unavailability ->
            UnavailabilityRequestBody(formatDateTime(unavailability.start), formatDateTime(unavailability.end))
        }
        val body: UnavailabilityListRequestBody = UnavailabilityListRequestBody(unavailabilities)
        // The body is sent through api.getUnavailabilities, which answers with the resulting
        // List<UnavailabilityResponse>. getUnavailability uses a separate endpoint that takes only
        // the event id.
        val source0: Single<List<UnavailabilityResponse>> = api.getUnavailabilities(argument.eventId, body)
        // The mapper gets the original params, selectedDay and days, so it has the call's context
        // beside the response. getUnavailability builds its mapper from the same three kinds of
        // values.
        val wrapper0 = SwitchingFunctionE(9, SendUnavailabilityMapper(argument, selectedDay, days))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Reads the saved unavailability windows of an event. selectedDay and days are not sent; they
     * reach only GetUnavailabilityMapper.
     */
    override fun getUnavailability(argument: EventIdDomainBody, selectedDay: String?, days: List<*>): SingleMap<*, *> {
        val source0: Single<List<UnavailabilityResponse>> = api.getUnavailability(argument.eventId)
        val wrapper0 = SwitchingFunctionE(24, GetUnavailabilityMapper(argument, selectedDay, days))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Asks for meeting suggestions with toUserId through api.getSimilarComponents. Only three ids
     * go to the endpoint, while the whole argument goes to the mapper.
     */
    override fun getPelraVanMeetingSuggestions(argument: GetPelraVanMeetingSemiRideSuggestionDomainBody): SingleMap<*, *> {
        val componentId = argument.componentId
        val toUserId = argument.toUserId
        val source0: Single<PelraVanMeetingSuggestionsResponse> = api.getSimilarComponents(argument.eventId, componentId, toUserId)
        val wrapper0 = SwitchingFunctionA(16, GetPelraVanMeetingSuggestionsMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the meeting invitations of a component and gives the whole argument to
     * GetMeetingsMapper; loadMeetings hands on to this method.
     */
    override fun getMeetings(argument: LoadPelraVanMeetingsDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<PelraVanInvitationsResponse> = api.getPelraVanInvitations(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(27, GetMeetingsMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Deletes a meeting. Only the three ids are sent, and the answer is mapped by a shared object
     * mapper.
     */
    override fun deleteMeeting(argument: DeletePelraVanMeetingDomainBody): SingleMap<*, *> {
        val componentId = argument.componentId
        val meetingId = argument.meetingId
        val source0 = api.deletePelraVanMeeting(argument.eventId, componentId, meetingId)
        val wrapper0 = SwitchingFunctionF(2, DeleteMeetingMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    override fun rescheduleMeeting(argument: ReschedulePelraVanMeetingDomainBody): SingleMap<*, *> {
        // These are positional constructor arguments. Their order must follow
        // `PelraVanRescheduleMeetingRequestBody`.
        val body: PelraVanRescheduleMeetingRequestBody = PelraVanRescheduleMeetingRequestBody(
            argument.timeStart,
            argument.timeEnd,
            argument.message,
            argument.placeId,
            argument.sessionId,
            argument.customPlaceName
        )
        val componentId = argument.componentId
        val meetingId = argument.meetingId
        // The meeting is addressed by meetingId in the path, while the new times, place and
        // session travel in the body. RescheduleMeetingMapper also gets the whole argument.
        val source0: Single<PelraVanMeetingResponse> = api.reschedulePelraVanMeeting(argument.eventId, componentId, meetingId, body)
        val wrapper0 = SwitchingFunctionC(11, RescheduleMeetingMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the filter groups of a component and gives the whole argument to the mapper. The
     * overload at the end that takes BusinessMatchingFilters builds this body from its ids.
     */
    override fun loadPelraVanFilters(argument: PelraVanFiltersDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<PelraVanFilterGroupResponse>> = api.getPelraVanFilters(eventId, componentId)
        val wrapper0 = SwitchingFunctionA(27, LoadPelraVanFiltersMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Accepts a pending invitation from userUUID. The answer is a PendingInvitationsResponse,
     * mapped by a new AcceptInvitationFromUserMapper.
     */
    override fun acceptInvitationFromUser(userUUID: String): SingleMap<*, *> {
        val source0: Single<PendingInvitationsResponse> = api.acceptFriendRequest(userUUID)
        val wrapper0 = SwitchingFunctionE(5, AcceptInvitationFromUserMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Saves the selected filters. The answer is the stored filter groups, the same response type
     * that loadPelraVanFilters reads.
     */
    override fun savePelraVanFilters(argument: SavePelraVanFiltersDomainBody): SingleMap<*, *> {
        // Each filter becomes one item holding its groupId and filterIds, in list order, with
        // BMFilterResponse used as the request item type. Two entries with the same groupId are
        // both sent; nothing here merges them.
        val payload: List<BMFilterResponse> = argument.filters.map { filter ->
            BMFilterResponse(filter.groupId, filter.filterIds)
        }
        val bmFilters: SavePelraVanFiltersRequestBody = SavePelraVanFiltersRequestBody(payload)
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<PelraVanFilterGroupResponse>> = api.savePelraVanFilters(eventId, componentId, bmFilters)
        val wrapper0 = SwitchingFunctionA(28, SavePelraVanFiltersMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the moderator accesses of an event by its id.
     */
    override fun getModeratorAccesses(argument: EventIdDomainBody): SingleMap<*, *> {
        val source0: Single<ModeratorAccessesResponse> = api.getModeratorAccesses(argument.eventId)
        val wrapper0 = SwitchingFunctionA(29, GetModeratorAccessesMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Creates a reservation within a booking order. orderId sits in the path, while sessionId,
     * placeId, timeEnd, ticketId and message go positionally into the body, whose constructor
     * order they must follow.
     */
    override fun createBookingReservation(argument: CreateBookingReservationDomainBody): SingleMap<*, *> {
        val payload: CreateBookingReservationRequestBody = CreateBookingReservationRequestBody(
            argument.sessionId,
            argument.placeId,
            argument.timeEnd,
            argument.ticketId,
            argument.message
        )
        val componentId = argument.componentId
        val orderId = argument.orderId
        val source0: Single<BookingReservationResponse> = api.createBookingOrder(argument.eventId, componentId, orderId, payload)
        val wrapper0 = SwitchingFunctionC(1, CreateBookingReservationMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Cancels one reservation of an order. orderId and reservationId both go in the path, and a
     * shared object mapper maps the answer.
     */
    override fun cancelBookingReservation(argument: CancelBookingReservationDomainBody): SingleMap<*, *> {
        val orderId = argument.orderId
        val reservationId = argument.reservationId
        val source0 = api.cancelBookingOrder(argument.eventId, argument.componentId, orderId, reservationId)
        val wrapper0 = SwitchingFunctionE(17, CancelBookingReservationMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    override fun createMeeting(argument: CreatePelraVanMeetingDomainBody): SingleMap<*, *> {
        // The order here differs from the reschedule body because `toUserId` is third. Keep it
        // aligned with `PelraVanCreateMeetingRequestBody`.
        val body: PelraVanCreateMeetingRequestBody = PelraVanCreateMeetingRequestBody(
            argument.timeStart,
            argument.timeEnd,
            argument.toUserId,
            argument.message,
            argument.placeId,
            argument.sessionId,
            argument.customPlaceName
        )
        val eventId = argument.eventId
        val componentId = argument.componentId
        // Creates the meeting in the component. CreateMeetingMapper receives the whole argument
        // together with the PelraVanMeetingResponse.
        val source0: Single<PelraVanMeetingResponse> = api.createPelraVanMeeting(eventId, componentId, body)
        val wrapper0 = SwitchingFunctionB(23, CreateMeetingMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Accepts a meeting with its chosen time and place. The body holds timeStart, timeEnd,
     * placeId, sessionId and customPlaceName in that order, which is the reschedule order without
     * the message.
     */
    override fun acceptMeeting(argument: AcceptPelraVanMeetingDomainBody): SingleMap<*, *> {
        val sessionId = argument.sessionId
        val placeId = argument.placeId
        val timeStart = argument.timeStart
        val timeEnd = argument.timeEnd
        val customPlace = argument.customPlaceName
        val body: PelraVanAcceptMeetingRequestBody = PelraVanAcceptMeetingRequestBody(timeStart, timeEnd, placeId, sessionId, customPlace)
        val componentId = argument.componentId
        val meetingId = argument.meetingId
        val source0: Single<PelraVanMeetingResponse> = api.acceptPelraVanMeeting(argument.eventId, componentId, meetingId, body)
        val wrapper0 = SwitchingFunctionE(21, AcceptMeetingMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Declines a meeting. No body is sent, only the three ids, and the PelraVanMeetingResponse is
     * mapped with the whole argument.
     */
    override fun rejectMeeting(argument: RejectPelraVanMeetingDomainBody): SingleMap<*, *> {
        val componentId = argument.componentId
        val meetingId = argument.meetingId
        val source0: Single<PelraVanMeetingResponse> = api.declinePelraVanMeeting(argument.eventId, componentId, meetingId)
        val wrapper0 = SwitchingFunctionE(1, RejectMeetingMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the sessions offered for meetings in a component and gives the whole argument to the
     * mapper.
     */
    override fun getMeetingSessions(argument: LoadPelraVanMeetingSessionsDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<MeetingSessionResponse>> = api.getPelraVanSessions(eventId, componentId)
        val wrapper0 = SwitchingFunctionB(9, GetMeetingSessionsMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the taxi destinations of one component.
     */
    override fun getTaxiDestinations(argument: TaxiDestinationsDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<TaxiDestinationResponse>> = api.getTaxiDestinations(eventId, componentId)
        val wrapper0 = SwitchingFunctionA(22, GetTaxiDestinationsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the bookable slots of a component. ComponentRequest supplies the eventId and
     * componentId used in the path.
     */
    override fun getAvailableBookingSlots(argument: ComponentRequest): SingleMap<*, *> {
        val source0: Single<List<BookingSlotResponse>> = api.getBookingSlots(argument.eventId, argument.componentId)
        val wrapper0 = SwitchingFunctionA(24, GetAvailableBookingSlotsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Joins one or more events in a single request. The ids are sent as one list, and the answer
     * is a list of AttendEventResponse.
     */
    override fun attendEvent(eventIds: List<*>): SingleMap<*, *> {
        val body: AttendEventsRequestBody = AttendEventsRequestBody(eventIds)
        val source0: Single<List<AttendEventResponse>> = api.joinEvents(body)
        val wrapper0 = SwitchingFunctionC(12, AttendEventMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Orders a taxi. ZallaVikRequestBody takes the destination first and the origin second, so
     * this order must follow the constructor.
     */
    override fun orderTaxi(argument: OrderTaxiDomainBody): SingleMap<*, *> {
        val body: ZallaVikRequestBody = ZallaVikRequestBody(argument.destination, argument.origin)
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<ZallaVikResponse> = api.createZallaVik(eventId, componentId, body)
        val wrapper0 = SwitchingFunctionB(0, OrderTaxiMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Cancels a taxi order. The answer is a ZallaVikResponse, the same type that orderTaxi and
     * getTaxiOrders map.
     */
    override fun cancelTaxi(argument: CancelTaxiDomainBody): SingleMap<*, *> {
        val componentId = argument.componentId
        val orderId = argument.orderId
        val source0: Single<ZallaVikResponse> = api.cancelZallaVik(argument.eventId, componentId, orderId)
        val wrapper0 = SwitchingFunctionB(15, CancelTaxiMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Lists the current user's taxi orders in a component as a list of ZallaVikResponse.
     */
    override fun getTaxiOrders(argument: TaxiOrdersDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<ZallaVikResponse>> = api.getUserTaxiOrders(eventId, componentId)
        val wrapper0 = SwitchingFunctionA(3, GetTaxiOrdersMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the partner categories of one component.
     */
    override fun getPartners(eventId: Int, componentId: Int): SingleMap<*, *> {
        val source0: Single<List<PartnersCategoryResponse>> = api.getPartnerCategories(eventId, componentId)
        val wrapper0 = SwitchingFunctionF(3, GetPartnersMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the current user's events without paging, unlike getEvents.
     */
    override fun getMyEvents(): SingleMap<*, *> {
        val source0: Single<List<EventResponse>> = api.getMyEvents()
        val wrapper0 = SwitchingFunctionC(24, GetMyEventsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages the attendees of a whole event with the page size fixed at 40 and lastAttendeeId as
     * the cursor. The component and session variants take their limit from the argument instead.
     */
    override fun getAttendeesFromEvent(argument: LoadAttendeesFromEventDomainBody): SingleMap<*, *> {
        val lastAttendeeId = argument.lastAttendeeId
        val source0: Single<PaginatedUsersResponse> = api.getEventUsers(argument.eventId, 40, lastAttendeeId)
        val wrapper0 = SwitchingFunctionC(5, GetAttendeesFromEventMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages the attendees of one component, optionally narrowed by filterTagIds. All five values
     * are passed on exactly as the argument holds them.
     */
    override fun getAttendeesFromComponent(argument: LoadAttendeesFromComponentDomainBody): SingleMap<*, *> {
        val source0: Single<PaginatedUsersResponse> = api.getComponentAttendees(argument.eventId, argument.componentId, argument.limit, argument.lastAttendeeId, argument.filterTagIds)
        val wrapper0 = SwitchingFunctionC(26, GetAttendeesFromComponentMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages the attendees of one agenda session, using the caller's limit and lastAttendeeId as
     * the cursor.
     */
    override fun getAttendeesFromAgendaSession(argument: LoadAttendeesFromAgendaSessionDomainBody): SingleMap<*, *> {
        val limit = argument.limit
        val lastAttendeeId = argument.lastAttendeeId
        val source0: Single<PaginatedUsersResponse> = api.getAgendaSessionAttendees(argument.eventId, argument.agendaSessionId, limit, lastAttendeeId)
        val wrapper0 = SwitchingFunctionB(24, GetAttendeesFromAgendaSessionMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Searches the event's users with access, using the same SearchAttendeesDomainBody as
     * searchAttendeesFromAgendaSession but without its agendaSessionId.
     */
    override fun searchAttendeesFromEvent(argument: SearchAttendeesDomainBody): SingleMap<*, *> {
        val limit = argument.limit
        val lastAttendeeId = argument.lastAttendeeId
        val source0: Single<PaginatedUsersResponse> = api.searchUsersWithAccess(argument.eventId, argument.query, limit, lastAttendeeId)
        val wrapper0 = SwitchingFunctionB(18, SearchAttendeesFromEventMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Searches the attendees of one component by query, paged with the caller's limit and
     * lastAttendeeId.
     */
    override fun searchAttendeesFromComponent(argument: SearchComponentAttendeesDomainBody): SingleMap<*, *> {
        val source0: Single<PaginatedUsersResponse> = api.searchComponentAttendees(argument.eventId, argument.componentId, argument.query, argument.limit, argument.lastAttendeeId)
        val wrapper0 = SwitchingFunctionC(17, SearchAttendeesFromComponentMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * agendaSessionId is nullable in SearchAttendeesDomainBody but required here. If it is null,
     * the !! below throws NullPointerException at call time, before any request and outside the
     * returned Single, so callers must set it when searching a session.
     */
    override fun searchAttendeesFromAgendaSession(argument: SearchAttendeesDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val agendaSessionId = argument.agendaSessionId
        val source0: Single<PaginatedUsersResponse> = api.searchAgendaSessionAttendees(eventId, agendaSessionId!!, argument.query, argument.limit, argument.lastAttendeeId)
        val wrapper0 = SwitchingFunctionC(9, SearchAttendeesFromAgendaSessionMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches any user by the id string, mapping the UserResponse with GetUserByIdMapper.
     */
    override fun getUserById(userId: String): SingleMap<*, *> {
        val source0: Single<UserResponse> = api.getUser(userId)
        val wrapper0 = SwitchingFunctionB(16, GetUserByIdMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages the current user's friends, optionally filtered by query. Both values are passed on as
     * given.
     */
    override fun getMyFriends(argument: MyFriendsDomainBody): SingleMap<*, *> {
        val page = argument.page
        val query = argument.query
        val source0: Single<PaginatedUsersResponse> = api.getFriends(page, query)
        val wrapper0 = SwitchingFunctionA(9, GetMyFriendsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Searches friends within an event. It is paged like getMyFriends but adds the event id as the
     * first value.
     */
    override fun searchFriends(argument: FriendsSearchDomainBody): SingleMap<*, *> {
        val page = argument.page
        val query = argument.query
        val source0: Single<PaginatedUsersResponse> = api.searchFriends(argument.eventId, page, query)
        val wrapper0 = SwitchingFunctionB(26, SearchFriendsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the current user's BelraRix list; loadUserMelroVio hands on to this method.
     */
    override fun getUserCoupons(): SingleMap<*, *> {
        val source0: Single<List<BelraRixResponse>> = api.getCurrentUserCoupons()
        val wrapper0 = SwitchingFunctionA(21, GetUserCouponsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Finds the filter tags matching query in an event through api.getSimilarFilterTags.
     */
    override fun getCommonFilterTagList(argument: FilterTagListDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val query = argument.query
        val source0: Single<List<PelraVanFilterTagResponse>> = api.getSimilarFilterTags(eventId, query)
        val wrapper0 = SwitchingFunctionA(11, GetCommonFilterTagListMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Sends a friend request to userUUID; cancelInvitationFromUser withdraws one.
     */
    override fun addUserToFriends(userUUID: String): SingleMap<*, *> {
        val source0: Single<PendingInvitationsResponse> = api.sendFriendRequest(userUUID)
        val wrapper0 = SwitchingFunctionB(29, AddUserToFriendsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches friends changed since lastUpdate. The answer is a PaginatedUsersResponse, like
     * getMyFriends, but keyed by time instead of by page.
     */
    override fun updateMyFriends(argument: UpdateMyFriendsDomainBody): SingleMap<*, *> {
        val source0: Single<PaginatedUsersResponse> = api.getFriendUpdates(argument.lastUpdate)
        val wrapper0 = SwitchingFunctionD(27, UpdateMyFriendsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Withdraws a friend request to userUUID and maps the answer, which is also a
     * PendingInvitationsResponse.
     */
    override fun cancelInvitationFromUser(userUUID: String): SingleMap<*, *> {
        val source0: Single<PendingInvitationsResponse> = api.cancelFriendRequest(userUUID)
        val wrapper0 = SwitchingFunctionD(17, CancelInvitationFromUserMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Checks a user into an agenda session by UUID, with the ticket id in CheckInUserRequestBody.
     * The reservation-token variant is checkInDalteDexWithReservationToken.
     */
    override fun checkInDalteDexWithUuid(argument: CheckInUserDomainBody): SingleMap<*, *> {
        val body: CheckInUserRequestBody = CheckInUserRequestBody(argument.ticketId)
        val sessionId = argument.sessionId
        val userUuid = argument.userUuid
        val source0: Single<UserEventCheckInResponse?> = api.checkInAgendaSessionUser(argument.eventId, sessionId, userUuid, body)
        val wrapper0 = SwitchingFunctionA(15, CheckInDalteDexWithUuidMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Event-level check-out. The path has eventId and userUuid but no session, and the answer is
     * an EventTicketReservationResponse rather than the session-level UserEventCheckInResponse.
     */
    override fun checkOutEventTicketWithUuid(argument: CheckOutEventUuidDomainBody): SingleMap<*, *> {
        val body: CheckOutUserRequestBody = CheckOutUserRequestBody(argument.ticketId)
        val eventId = argument.eventId
        val userUuid = argument.userUuid
        val source0: Single<EventTicketReservationResponse> = api.checkOutUser(eventId, userUuid, body)
        val wrapper0 = SwitchingFunctionA(19, CheckOutEventTicketWithUuidMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Event-level check-in by UUID, the mirror of checkOutEventTicketWithUuid, with the ticket id
     * in CheckInUserRequestBody.
     */
    override fun checkInEventTicketWithUuid(argument: CheckInEventUuidDomainBody): SingleMap<*, *> {
        val body: CheckInUserRequestBody = CheckInUserRequestBody(argument.ticketId)
        val eventId = argument.eventId
        val userUuid = argument.userUuid
        val source0: Single<EventTicketReservationResponse> = api.checkInUser(eventId, userUuid, body)
        val wrapper0 = SwitchingFunctionB(2, CheckInEventTicketWithUuidMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Requests a sign-in link for the email. id may be null and is then passed on as null.
     * loginUserWithMagicLink later uses the token from that link.
     */
    override fun sendMagicLink(argument: SendMagicLinkDomainBody): SingleMap<*, *> {
        val email: String = argument.email
        val id: Int? = argument.id
        // The link is requested for the mobile app rather than the web client.
        val source0 = api.sendMagicLink(email, id, "mobile_app")
        val wrapper0 = SwitchingFunctionA(5, SendMagicLinkMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Checks an access code for an event. The code is sent as given, with no trimming or case
     * change here.
     */
    override fun validateAccessCode(argument: AccessCodeDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val code = argument.code
        val source0 = api.checkEventAccessCode(eventId, code)
        val wrapper0 = SwitchingFunctionE(8, ValidateAccessCodeMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Asks the server to issue a new password for the email; the answer is only an
     * IsSuccessResponse.
     */
    override fun remindPassword(argument: RemindPasswordDomainBody): SingleMap<*, *> {
        val source0: Single<IsSuccessResponse> = api.generateNewPassword(argument.email)
        val wrapper0 = SwitchingFunctionA(8, RemindPasswordMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Checks in by reservation token for an agenda session. The path holds only eventId and
     * sessionId with no user id, and the token travels in the body.
     */
    override fun checkInDalteDexWithReservationToken(argument: CheckInReservationDomainBody): SingleMap<*, *> {
        val body: CheckInUserTicketRequestBody = CheckInUserTicketRequestBody(argument.reservationToken)
        val eventId = argument.eventId
        val sessionId = argument.sessionId
        val source0: Single<UserEventCheckInResponse?> = api.checkInAgendaSessionReservation(eventId, sessionId, body)
        val wrapper0 = SwitchingFunctionB(5, CheckInDalteDexWithReservationTokenMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Event-level counterpart of the token check-in. It is addressed by eventId and componentId
     * and answers with an EventTicketReservationResponse.
     */
    override fun checkInEventTicketWithReservationToken(argument: CheckInEventReservationDomainBody): SingleMap<*, *> {
        val body: CheckInUserTicketRequestBody = CheckInUserTicketRequestBody(argument.reservationToken)
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<EventTicketReservationResponse> = api.checkInReservation(eventId, componentId, body)
        val wrapper0 = SwitchingFunctionA(10, CheckInEventTicketWithReservationTokenMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Asks to join an event through api.requestJoinToEvent. Only the event id is sent.
     */
    override fun sendRequestForWhiteList(argument: EventIdDomainBody): SingleMap<*, *> {
        val source0 = api.requestJoinToEvent(argument.eventId)
        val wrapper0 = SwitchingFunctionB(12, SendRequestForWhiteListMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Sends the device's Firebase Cloud Messaging registration token as given; the answer is only
     * an IsSuccessResponse.
     */
    override fun sendFCMRegistrationToken(registrationToken: String): SingleMap<*, *> {
        val source0: Single<IsSuccessResponse> = api.addFirebaseToken(registrationToken)
        val wrapper0 = SwitchingFunctionA(18, SendFCMRegistrationTokenMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Creates an account, with an optional event id. For example, eventId 7 gives
     * AdditionalParams(7) in the body, while a null eventId leaves emailConfirmationParams null,
     * and it is sent as null.
     */
    override fun registerUser(argument: RegisterDomainBody): SingleMap<*, *> {
        val firstName = argument.firstName
        val lastName = argument.lastName
        val email = argument.email
        val password = argument.password
        val emailConfirmationParams: AdditionalParams? = argument.eventId?.let { eventId ->
            AdditionalParams(eventId)
        }
        // The positional order is email, firstName, lastName, password, which is not the order of
        // the locals above. It must follow the `RegisterRequestBody` constructor.
        val payload: RegisterRequestBody = RegisterRequestBody(email, firstName, lastName, password, emailConfirmationParams)
        val source0: Single<RegisterResponse> = api.signUp(payload)
        val wrapper0 = SwitchingFunctionD(16, RegisterUserMapper2())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Passes the domain body straight to the endpoint, with no request body type of its own.
     */
    override fun resendEmailConfirmation(argument: ResendEmailConfirmationDomainBody): SingleMap<*, *> {
        val source0 = api.resendConfirmation(argument)
        val wrapper0 = SwitchingFunctionA(25, ResendEmailConfirmationMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Signs in with email and password. rememberMe may be null and is then passed on as null. The
     * Facebook and LinkedIn variants below have the same shape, with an access token in place of
     * the email and password.
     */
    override fun loginUserWithEmail(argument: LoginEmailDomainBody): SingleMap<*, *> {
        val password = argument.password
        val rememberMe: Boolean? = argument.rememberMe
        val source0: Single<LoginResponse> = api.signIn(argument.email, password, rememberMe)
        val wrapper0 = SwitchingFunctionC(15, LoginUserWithEmailMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Signs in with the token from a magic link; sendMagicLink is the call that requests that
     * link.
     */
    override fun loginUserWithMagicLink(argument: LoginMagicLinkDomainBody): SingleMap<*, *> {
        val source0: Single<LoginResponse> = api.signInWithMagicLink(argument.token)
        val wrapper0 = SwitchingFunctionB(22, LoginUserWithMagicLinkMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    override fun loginUserWithFacebook(argument: LoginFacebookDomainBody): SingleMap<*, *> {
        val accessToken = argument.accessToken
        val rememberMe: Boolean? = argument.rememberMe
        val source0: Single<LoginResponse> = api.signInWithFacebook(accessToken, rememberMe)
        val wrapper0 = SwitchingFunctionD(12, LoginUserWithFacebookMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    override fun loginUserWithLinkedIn(argument: LoginLinkedInDomainBody): SingleMap<*, *> {
        val accessToken = argument.accessToken
        val rememberMe: Boolean? = argument.rememberMe
        val source0: Single<LoginResponse> = api.signInWithLinkedIn(accessToken, rememberMe)
        val wrapper0 = SwitchingFunctionE(13, LoginUserWithLinkedInMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the surveys and quizzes of a component. submitQuiz and getQuizResults address one of
     * them by quizId.
     */
    override fun getQuizzes(eventId: Int, componentId: Int): SingleMap<*, *> {
        val source0: Single<List<QuizResponse>> = api.getSurveyQuizzes(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(6, GetQuizzesMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the photos of a component. Only eventId and componentId go to the server, while the
     * whole PhotoPageRequest goes to the mapper.
     */
    override fun getPrivaRioPhotos(argument: PhotoPageRequest): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<PrivaRioResponse>> = api.getPrivaRioPhotos(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(15, GetPrivaRioPhotosMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Uses the same like and unlike branching as the thread and post methods, but every value
     * comes from PhotoLikeRequest. isLiked picks likePrivaRioPhoto or unlikePrivaRioPhoto, and the
     * current state is not checked first.
     */
    override fun updatePhotoIsLikedStatus(argument: PhotoLikeRequest): SingleMap<*, *> {
        val isLiked = argument.isLiked
        val photoId = argument.photoId
        val componentId = argument.componentId
        val eventId = argument.eventId
        val source0: SingleMap<*, *> = if (isLiked) {
            val source1: Single<PrivaRioLikeResponse> = api.likePrivaRioPhoto(eventId, componentId, photoId)
            val wrapper0 = SwitchingFunctionD(28, UpdatePhotoIsLikedStatusMapper)
            val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper0, 2)
            source2
        } else {
            val source1: Single<PrivaRioLikeResponse> = api.unlikePrivaRioPhoto(eventId, componentId, photoId)
            val wrapper0 = SwitchingFunctionD(29, UpdatePhotoIsLikedStatusMapper2)
            val source2: SingleMap<*, *> = SingleMap<Any?, Any?>(source1, wrapper0, 2)
            source2
        }
        return source0
    }

    /**
     * Adds a photo by id through api.uploadPrivaRio. No bytes are sent here, only photoId and the
     * ids that address the component, and AddPhotoMapper gets the whole request.
     */
    override fun addPhoto(argument: PhotoAddRequest): SingleMap<*, *> {
        val componentId = argument.componentId
        val photoId = argument.photoId
        val source0: Single<PrivaRioResponse> = api.uploadPrivaRio(argument.eventId, componentId, photoId)
        val wrapper0 = SwitchingFunctionD(15, AddPhotoMapper(argument))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Reports a photo. Only the three ids are sent, and a shared object mapper maps the answer.
     */
    override fun reportPhoto(argument: PhotoReportRequest): SingleMap<*, *> {
        val componentId = argument.componentId
        val photoId = argument.photoId
        val source0 = api.reportPrivaRioPhoto(argument.eventId, componentId, photoId)
        val wrapper0 = SwitchingFunctionF(8, ReportPhotoMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Deletes a photo using the same three ids as reportPhoto, with its own object mapper.
     */
    override fun deletePhoto(argument: PhotoDeleteRequest): SingleMap<*, *> {
        val componentId = argument.componentId
        val photoId = argument.photoId
        val source0 = api.deletePrivaRioPhoto(argument.eventId, componentId, photoId)
        val wrapper0 = SwitchingFunctionF(7, DeletePhotoMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the BelraRix categories of one exhibitor in an event; loadBelraRixCategories hands on
     * to this method.
     */
    override fun getBelraRixCategories(argument: GetBelraRixCategoriesDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val exhibitorId = argument.exhibitorId
        val source0: Single<List<BelraRixCategoryResponse>> = api.getExhibitorCouponCategories(eventId, exhibitorId)
        val wrapper0 = SwitchingFunctionA(17, GetBelraRixCategoriesMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Fetches one BelraRix by its uuid within the event.
     */
    override fun getBelraRixByUuid(argument: EventCouponUuidDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val belraRixUuid = argument.belraRixUuid
        val source0: Single<BelraRixResponse> = api.getBelraRix(eventId, belraRixUuid)
        val wrapper0 = SwitchingFunctionD(14, GetBelraRixByUuidMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Redeems a BelraRix by uuid. The response type is inferred from MeetingApi and mapped by a
     * shared object mapper.
     */
    override fun redeemUserCoupon(argument: RedeemBelraRixDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val belraRixUuid = argument.belraRixUuid
        val source0 = api.redeemBelraRix(eventId, belraRixUuid)
        val wrapper0 = SwitchingFunctionE(22, RedeemUserCouponMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Finds events near a point within radius. api.getNearbyEvents takes longitude before
     * latitude, so this order must follow that signature. radius is passed as given, in whatever
     * unit the endpoint expects.
     */
    override fun getEventsByLocation(argument: LocationPageRequest): SingleMap<*, *> {
        val source0: Single<EventListResponse> = api.getNearbyEvents(argument.longitude, argument.latitude, argument.radius)
        val wrapper0 = SwitchingFunctionA(13, GetEventsByLocationMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Runs a text search for events, paged by page, with both values passed on as given.
     */
    override fun searchForEvents(argument: SearchEventsDomainBody): SingleMap<*, *> {
        val query = argument.query
        val page = argument.page
        val source0: Single<SearchEventsResponse> = api.searchEventsByText(query, page)
        val wrapper0 = SwitchingFunctionC(19, SearchForEventsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the badge configuration of an event through api.getPrivaRioBadgeConfig.
     * loadEventBadgeConfig hands on to this method after building the EventIdDomainBody.
     */
    override fun getEventBadgeConfig(argument: EventIdDomainBody): SingleMap<*, *> {
        val source0: Single<EventBadgeConfigResponse> = api.getPrivaRioBadgeConfig(argument.eventId)
        val wrapper0 = SwitchingFunctionA(14, GetEventBadgeConfigMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads one page of users for check-in, from either an event or an agenda session, chosen by
     * the runtime type of argument.source. Event uses searchEventUsers with the event id, while
     * AgendaSession uses getAgendaSessionCheckInUsers with the event, component and session ids.
     * Both pass page and query, and both answer with PaginatedCheckInUsersResponse, each with its
     * own mapper.
     */
    override fun loadCheckInUsersPage(argument: CheckInUsersPageDomainBody): SingleMap<*, *> {
        val source: CheckInUserSourceDomainModel = argument.source
        val when0: SingleMap<*, *>
        if (source is CheckInUserSourceDomainModel.Event) {
            val eventId: Int = source.eventId
            val page = argument.page
            val query = argument.query
            val source0: Single<PaginatedCheckInUsersResponse> = api.searchEventUsers(eventId, page, query)
            val wrapper0 = SwitchingFunctionB(6, LoadCheckInUsersPageEventMapper())
            val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
            when0 = source1
        } else {
            if (source is CheckInUserSourceDomainModel.AgendaSession) {
                val source0: Single<PaginatedCheckInUsersResponse> = api.getAgendaSessionCheckInUsers(source.eventId, source.componentId, source.sessionId, argument.page, argument.query)
                val wrapper0 = SwitchingFunctionB(7, LoadCheckInUsersPageAgendaSessionMapper())
                val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
                when0 = source1
            } else {
                // Any other CheckInUserSourceDomainModel subtype throws here, synchronously and
                // outside any Single, so adding a subtype needs its own branch above.
                throw NoWhenBranchMatchedException()
            }
        }
        return when0
    }

    /**
     * Makes the same two-way choice as loadCheckInUsersPage, but on the runtime type of the body
     * itself. Both branches pass searchQuery, page and lastUserId, in that order, after the ids.
     */
    override fun searchEventCheckInUsers(domainBody: SearchCheckInUsersDomainBody): SingleMap<*, *> {
        val when0: SingleMap<*, *>
        if (domainBody is SearchEventCheckInUsersEvent) {
            val lastUserId = domainBody.lastUserId
            val searchQuery = domainBody.searchQuery
            val page = domainBody.page
            val source0: Single<PaginatedCheckInUsersResponse> = api.searchEventCheckInUsers(domainBody.eventId, searchQuery, page, lastUserId)
            val wrapper0 = SwitchingFunctionB(19, SearchEventCheckInUsersMapper)
            val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
            when0 = source1
        } else {
            if (domainBody is SearchEventCheckInUsersAgendaSession) {
                val eventId = domainBody.eventId
                val source0: Single<PaginatedCheckInUsersResponse> = api.searchAgendaSessionCheckInUsers(eventId, domainBody.componentId, domainBody.sessionId, domainBody.searchQuery, domainBody.page, domainBody.lastUserId)
                val wrapper0 = SwitchingFunctionB(20, SearchEventCheckInUsersMapper2)
                val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
                when0 = source1
            } else {
                // A SearchCheckInUsersDomainBody that is neither of the two subtypes throws here
                // at call time.
                throw NoWhenBranchMatchedException()
            }
        }
        return when0
    }

    /**
     * Deletes the signed-in user's account. No id is sent, only the request itself.
     */
    override fun deleteUser(): SingleMap<*, *> {
        val source0: Single<DeleteUserResponse> = api.deleteCurrentUser()
        val wrapper0 = SwitchingFunctionC(16, DeleteUserMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Removes a friend. userUuid may be null and is then passed on as null. The answer is a list
     * of user summaries, mapped by a shared object mapper.
     */
    override fun deleteUserFromFriends(userUuid: String?): SingleMap<*, *> {
        val source0: Single<List<UserSummaryResponse>> = api.removeFriend(userUuid)
        val wrapper0 = SwitchingFunctionC(0, DeleteUserFromFriendsMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the social media channels of one component.
     */
    override fun getSocialMediaChannels(eventId: Int, componentId: Int): SingleMap<*, *> {
        val source0: Single<List<SocialMediaChannelResponse>> = api.getSocialMediaChannels(eventId, componentId)
        val wrapper0 = SwitchingFunctionD(24, GetSocialMediaChannelsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages social media news 40 at a time, with lastNewsId as the cursor. A null lastNewsId is
     * passed on as null.
     */
    override fun getSocialMediaNews(eventId: Int, componentId: Int, lastNewsId: Long?): SingleMap<*, *> {
        val source0: Single<SocialMediaResponse> = api.getSocialMediaNews(eventId, componentId, 40, lastNewsId)
        val wrapper0 = SwitchingFunctionD(9, GetSocialMediaNewsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Sends session attendances, using an AttendancesResponse as the request body, and answers
     * with a list of sessions. speakerComponentIds goes only to the mapper.
     */
    override fun sendSessionsAttendances(eventId: Int, attendances: AttendancesResponse, speakerComponentIds: List<String>): SingleMap<*, *> {
        val source0: Single<List<AgendaSessionResponse>> = api.sendAgendaSessionsAttendances(eventId, attendances)
        val wrapper0 = SwitchingFunctionF(4, SendSessionsAttendancesMapper(speakerComponentIds))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Sends a scanned code for a component; scanComponentCode hands on to this method.
     */
    override fun sendUserGroupsQrCode(argument: UserGroupsQrCodeDomainBody): SingleMap<*, *> {
        val componentId = argument.componentId
        val code = argument.code
        val source0: Single<QrCodeResponse> = api.sendUserGroupsQrCode(argument.eventId, componentId, code)
        val wrapper0 = SwitchingFunctionA(4, SendUserGroupsQrCodeMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Submits form answers. formResponses is wrapped as is in SubmitFormRequestBody, and the
     * answer is a FormResponse, the same type that getForms lists.
     */
    override fun submitForm(argument: SubmitFormDomainBody): SingleMap<*, *> {
        val body: SubmitFormRequestBody = SubmitFormRequestBody(argument.formResponses)
        val componentId = argument.componentId
        val formId = argument.formId
        val source0: Single<FormResponse> = api.submitForm(argument.eventId, componentId, formId, body)
        val wrapper0 = SwitchingFunctionB(21, SubmitFormMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Marks the listed notifications as read in one request. An empty list is still sent.
     */
    override fun updateNotificationsIsReadStatus(notificationIds: List<Int>): SingleMap<*, *> {
        val body: PatchNotificationsIsReadRequestBody = PatchNotificationsIsReadRequestBody(notificationIds)
        val source0: Single<PatchNotificationsResponse> = api.markNotificationsAsRead(body)
        val wrapper0 = SwitchingFunctionD(19, UpdateNotificationsIsReadStatusMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the components an event shares with a user. The answer is the same List<RestComponent>
     * as getComponents, but it is mapped in a single stage.
     */
    override fun getCommonComponentList(argument: CommonComponentListDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val userId = argument.userId
        val source0: Single<List<RestComponent>> = api.getCommonComponents(eventId, userId)
        val wrapper0 = SwitchingFunctionB(3, GetCommonComponentListMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the initial data as a List<InitResponse>; no arguments are sent.
     */
    override fun initialize(): SingleMap<*, *> {
        val source0: Single<List<InitResponse>> = api.getInit()
        val wrapper0 = SwitchingFunctionC(27, InitializeMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Uses the same endpoint as getEvent but a different mapper, GetDomainEventMapper.
     */
    override fun getDomainEvent(eventId: Int): SingleMap<*, *> {
        val source0: Single<EventResponse> = api.getEvent(eventId)
        val wrapper0 = SwitchingFunctionA(23, GetDomainEventMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Joins a video call with a user by id. The response type is inferred from MeetingApi and
     * mapped by a shared object mapper.
     */
    override fun joinVideoCallWithUser(argument: JoinVideoCallDomainBody): SingleMap<*, *> {
        val source0 = api.joinVideoCall(argument.userId)
        val wrapper0 = SwitchingFunctionA(2, JoinVideoCallWithUserMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Validates a scanned treasure hunt code; the answer is the matching treasure.
     * scanTreasureHuntCode hands on to this method.
     */
    override fun validateTreasureHuntQrCode(argument: ValidateTreasureHuntQrCodeDomainBody): SingleMap<*, *> {
        val componentId = argument.componentId
        val code = argument.code
        val source0: Single<TreasureHuntTreasureResponse> = api.validateTreasureHuntQrCode(argument.eventId, componentId, code)
        val wrapper0 = SwitchingFunctionE(14, ValidateTreasureHuntQrCodeMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the banners of one component.
     */
    override fun loadBanners(argument: LoadBannersDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<BannerResponse>> = api.getBanners(eventId, componentId)
        val wrapper0 = SwitchingFunctionD(22, LoadBannersMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the NorroVik maps of a component. getNorroVik builds this body from an
     * InteractiveMapLoadRequest.
     */
    override fun loadNorroVik(argument: LoadNorroVikDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<InteractiveMapResponse>> = api.getNorroVik(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(18, LoadNorroVikMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the forms of one component; submitForm answers with one of the same FormResponse type.
     */
    override fun getForms(argument: GetFormsDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<FormResponse>> = api.getForms(eventId, componentId)
        val wrapper0 = SwitchingFunctionE(20, GetFormsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Changes the password. newPasswordConfirmation is sent to the server as given, and nothing
     * here compares it with newPassword.
     */
    override fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String): SingleMap<*, *> {
        val source0: Single<IsSuccessResponse> = api.changePassword(currentPassword, newPassword, newPasswordConfirmation)
        val wrapper0 = SwitchingFunctionA(7, ChangePasswordMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the messages of a thread by page and lastUpdatedOn, either of which may be null.
     * threadId also goes to GetInboxMessagesMapper.
     */
    override fun getInboxMessages(threadId: Int, page: Int?, lastUpdatedOn: Long?): SingleMap<*, *> {
        val source0: Single<InboxMessagesResponse> = api.getInboxMessages(threadId, page, lastUpdatedOn)
        val wrapper0 = SwitchingFunctionB(8, GetInboxMessagesMapper(threadId))
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Pages notifications 40 at a time, with lastNotificationId as the cursor.
     */
    override fun getNotifications(lastNotificationId: Long?): SingleMap<*, *> {
        val source0: Single<NotificationsResponse> = api.getNotifications(40, lastNotificationId)
        val wrapper0 = SwitchingFunctionB(14, GetNotificationsMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Deletes one notification by id and maps the answer with a shared object mapper.
     */
    override fun deleteNotification(notificationId: Int): SingleMap<*, *> {
        val source0: Single<DeleteNotificationResponse> = api.deleteNotification(notificationId)
        val wrapper0 = SwitchingFunctionD(8, DeleteNotificationMapper)
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    /**
     * Loads the resource categories of one component.
     */
    override fun getResources(argument: LoadResourcesDomainBody): SingleMap<*, *> {
        val eventId = argument.eventId
        val componentId = argument.componentId
        val source0: Single<List<ResourcesCategoryResponse>> = api.getResources(eventId, componentId)
        val wrapper0 = SwitchingFunctionD(23, GetResourcesMapper())
        val source1: SingleMap<*, *> = SingleMap<Any?, Any?>(source0, wrapper0, 2)
        return source1
    }

    // The storages call some of the calls above under other names; these hand on to them.

    fun buySessionTicket(argument: sessionticket.BuySessionTicketDomainBody): SingleMap<*, *> = buyDalteDex(argument)

    /**
     * Passes the argument unchanged to deleteDalteDex, just as buySessionTicket above passes its
     * argument to buyDalteDex. No conversion is made.
     */
    fun deleteSessionTicket(argument: sessionticket.DeleteSessionTicketDomainBody): SingleMap<*, *> = deleteDalteDex(argument)

    fun getChannels(eventId: Int, componentId: Int): SingleMap<*, *> = getBralaVoChannels(eventId, componentId)

    /**
     * cursor goes into the lastUpdatedOn position of getBralaVoComments, so this pages with the
     * same fixed size of 20.
     */
    fun getCommentsPage(eventId: Int, componentId: Int, channelId: Int, threadId: Int, cursor: Long?): SingleMap<*, *> =
        getBralaVoComments(eventId, componentId, channelId, threadId, cursor)

    fun postThread(eventId: Int, componentId: Int, channelId: Int, attachmentId: Int?, message: String): SingleMap<*, *> =
        postBralaVoThread(eventId, componentId, channelId, attachmentId, message)

    fun editThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int, attachmentId: Int?, message: String): SingleMap<*, *> =
        editBralaVoThread(eventId, componentId, channelId, threadId, attachmentId, message)

    /**
     * isLiked still selects the like or the unlike endpoint; this is not a toggle.
     */
    fun updateThreadIsLikedStatus(isLiked: Boolean, eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *> =
        updateBralaVoThreadIsLikedStatus(isLiked, eventId, componentId, channelId, threadId)

    fun editComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int, message: String): SingleMap<*, *> =
        editBralaVoComment(eventId, componentId, channelId, threadId, commentId, message)

    fun deleteComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int): SingleMap<*, *> =
        deleteBralaVoComment(eventId, componentId, channelId, threadId, commentId)

    /**
     * Rebuilds the request as a LoadNorroVikDomainBody from eventId and componentId. No other
     * field of the InteractiveMapLoadRequest is used.
     */
    fun getNorroVik(argument: interactivemaprequest.InteractiveMapLoadRequest): SingleMap<*, *> =
        loadNorroVik(LoadNorroVikDomainBody(argument.eventId, argument.componentId))

    fun loadBelraRixCategories(argument: GetBelraRixCategoriesDomainBody): SingleMap<*, *> = getBelraRixCategories(argument)

    fun loadUserMelroVio(): SingleMap<*, *> = getUserCoupons()

    /**
     * Copies only eventId from domain.EventIdBody into a new EventIdDomainBody.
     */
    fun loadEventBadgeConfig(argument: domain.EventIdBody): SingleMap<*, *> = getEventBadgeConfig(EventIdDomainBody(argument.eventId))

    fun loadMeetings(argument: LoadPelraVanMeetingsDomainBody): SingleMap<*, *> = getMeetings(argument)

    /**
     * This overload is chosen by the BusinessMatchingFilters type. It builds a
     * PelraVanFiltersDomainBody from eventId and componentId and calls the overload above, so it
     * does not call itself.
     */
    fun loadPelraVanFilters(argument: filterrequests.BusinessMatchingFilters): SingleMap<*, *> =
        loadPelraVanFilters(PelraVanFiltersDomainBody(argument.eventId, argument.componentId))

    /**
     * Copies eventId, componentId and filters into a SavePelraVanFiltersDomainBody. The overload
     * above then turns each filter into one BMFilterResponse.
     */
    fun savePelraVanFilters(argument: filterrequests.BusinessMatchingFilters): SingleMap<*, *> =
        savePelraVanFilters(SavePelraVanFiltersDomainBody(argument.eventId, argument.componentId, argument.filters))

    /**
     * Fetches up to 1000 changed comments in one request, as getUpdatedBralaVoComments does.
     */
    fun getUpdatedComments(eventId: Int, componentId: Int, channelId: Int, threadId: Int, lastUpdatedOn: Long?): SingleMap<*, *> =
        getUpdatedBralaVoComments(eventId, componentId, channelId, threadId, lastUpdatedOn)

    fun getThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *> =
        getBralaVoThread(eventId, componentId, channelId, threadId)

    /**
     * createdBefore goes into the lastUpdatedOn position of getBralaVoThreads and reaches the
     * endpoint under that name, with 100 threads per page.
     */
    fun getThreadsPage(eventId: Int, componentId: Int, channelId: Int, createdBefore: Long?): SingleMap<*, *> =
        getBralaVoThreads(eventId, componentId, channelId, createdBefore)

    /**
     * Fetches up to 1000 changed threads in one request through the updates endpoint.
     */
    fun getUpdatedThreads(eventId: Int, componentId: Int, channelId: Int, lastUpdatedOn: Long?): SingleMap<*, *> =
        getUpdatedBralaVoThreads(eventId, componentId, channelId, lastUpdatedOn)

    fun deleteThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *> =
        deleteBralaVoThread(eventId, componentId, channelId, threadId)

    fun loadAlreNorPosts(eventId: Int, componentId: Int, sessionId: Int): SingleMap<*, *> = getAlreNorPosts(eventId, componentId, sessionId)

    fun scanTreasureHuntCode(argument: ValidateTreasureHuntQrCodeDomainBody): SingleMap<*, *> = validateTreasureHuntQrCode(argument)

    fun scanComponentCode(argument: UserGroupsQrCodeDomainBody): SingleMap<*, *> = sendUserGroupsQrCode(argument)

    /** Sends the user's unavailabilities, as the unavailability storage names the arguments. */
    @JvmName("sendUnavailabilityInZone")
    fun sendUnavailability(params: SendAvailabilityParams, eventTimezone: String, availabilities: List<*>): SingleMap<*, *> =
        sendUnavailability(params, eventTimezone as String?, availabilities)

    /** Loads the user's unavailabilities, as the unavailability storage names the arguments. */
    @JvmName("getUnavailabilityInZone")
    fun getUnavailability(accessRequest: EventIdDomainBody, eventTimezone: String, eventDays: List<*>): SingleMap<*, *> =
        getUnavailability(accessRequest, eventTimezone as String?, eventDays)
}
