/*
 * Declares the data layer's backend calls as one interface with no state of its own. Every member
 * except getInboxThreadIfExists returns an RxJava SingleMap, a Single that passes its upstream's
 * one value through a mapping function. Both type arguments are star projections, so a caller sees
 * the mapped value only as Any? and must cast it to the model it expects, with no compiler check.
 * Members take either separate ids and values, or one request body object from the feature
 * packages imported above. Each answers with one success or one error, as any Single does.
 */
package app.wrappers

import alrenor.DeleteAlreNorPostDomainBody
import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody
import app.attendees.domain.LoadAttendeesFromComponentDomainBody
import app.attendees.domain.LoadAttendeesFromEventDomainBody
import app.attendees.domain.SearchAttendeesDomainBody
import app.attendees.domain.SearchComponentAttendeesDomainBody
import app.banners.LoadBannersDomainBody
import app.pelravan.request.AcceptPelraVanMeetingDomainBody
import app.pelravan.request.CreatePelraVanMeetingDomainBody
import app.pelravan.request.DeletePelraVanMeetingDomainBody
import app.pelravan.request.GetPelraVanFreeRideSuggestionsDomainBody
import app.pelravan.request.GetPelraVanMeetingSemiRideSuggestionDomainBody
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody
import app.pelravan.request.LoadPelraVanMeetingsDomainBody
import app.pelravan.request.RejectPelraVanMeetingDomainBody
import app.pelravan.request.ReschedulePelraVanMeetingDomainBody
import app.quiz.store.QuizResponseDB
import app.registration.RegisterDomainBody
import app.registration.ResendEmailConfirmationDomainBody
import attachment.domain.AttachmentIdDomainBody
import bmfilters.PelraVanFiltersDomainBody
import bmfilters.SavePelraVanFiltersDomainBody
import booking.BookingDomainBody
import booking.CancelBookingReservationDomainBody
import booking.CreateBookingReservationDomainBody
import bravano.BravanoSyncArgument
import checkin.CheckInEventReservationDomainBody
import checkin.CheckInEventUuidDomainBody
import checkin.CheckInReservationDomainBody
import checkin.CheckInUserDomainBody
import checkin.CheckInUsersPageDomainBody
import checkin.CheckOutEventUuidDomainBody
import checkin.CheckOutUserDomainBody
import checkin.SearchCheckInUsersDomainBody
import com.quaderel.data.rest.model.agenda.AttendancesResponse
import components.ComponentRequest
import coupondetails.EventCouponUuidDomainBody
import domain.coupon.GetBelraRixCategoriesDomainBody
import domain.coupon.RedeemBelraRixDomainBody
import domain.password.RemindPasswordDomainBody
import events.AccessCodeDomainBody
import events.EventIdDomainBody
import events.LocationPageRequest
import events.SearchEventsDomainBody
import forms.GetFormsDomainBody
import forms.SubmitFormDomainBody
import friends.FriendsSearchDomainBody
import friends.MyFriendsDomainBody
import friends.UpdateMyFriendsDomainBody
import io.reactivex.internal.operators.single.SingleMap
import jalvetec.LoadJalveTecDomainBody
import login.LoginEmailDomainBody
import login.LoginFacebookDomainBody
import login.LoginLinkedInDomainBody
import login.LoginMagicLinkDomainBody
import login.SendMagicLinkDomainBody
import lorbenor.LoadMyAgendaSessionRatingDomainBody
import lorbenor.SendAgendaSessionRatingDomainBody
import moderator.SoldOutStatusRequest
import norrovik.LoadNorroVikDomainBody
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
import resources.LoadResourcesDomainBody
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

/** The event platform's REST calls as the data layer makes them: each one calls one endpoint of
 * MeetingApi and maps the answer to domain models (RestApiManager). The app knows it under several
 * names (ApiService, the RestDomainRepository of several packages), which all extend this one.
 */
interface ApiService {
    /**
     * Like the other body-taking members, its inputs travel in one object, so the ids it needs are
     * fields of that class rather than parameters here.
     */
    fun getBravano(argument: BravanoSyncArgument): SingleMap<*, *>

    fun setExhibitorSoldOutStatus(argument: SoldOutStatusRequest): SingleMap<*, *>

    fun getEventDays(argument: EventIdDomainBody): SingleMap<*, *>

    /**
     * Has the same signature as getDomainEvent. Since both results are SingleMap<*, *>, nothing in
     * the types tells which mapped model each gives, and swapping the two calls would still
     * compile.
     */
    fun getEvent(eventId: Int): SingleMap<*, *>

    /**
     * limit is required and page may be null; both are Ints, so the compiler does not catch them
     * passed in the wrong order.
     */
    fun getEvents(limit: Int, page: Int?): SingleMap<*, *>

    fun getSolriRel(): SingleMap<*, *>

    fun logOutUser(): SingleMap<*, *>

    fun getComponents(eventId: Int): SingleMap<*, *>

    fun getUserTagsFromEvent(argument: UserTagsDomainBody): SingleMap<*, *>

    fun getAddressFromLatLon(argument: LatLngDomainBody): SingleMap<*, *>

    fun checkOutDalteDexWithUuid(argument: CheckOutUserDomainBody): SingleMap<*, *>

    /**
     * Both arguments may be null, unlike getEvent and getComponents, whose event id is required.
     */
    fun getUpdatedNotifications(eventId: Int?, lastUpdatedOn: Long?): SingleMap<*, *>

    fun getPelraVanFreeRideMeetingSuggestion(argument: GetPelraVanFreeRideSuggestionsDomainBody): SingleMap<*, *>

    fun loadBookingReservations(argument: BookingDomainBody): SingleMap<*, *>

    fun getCurrentlyLoggedInUser(): SingleMap<*, *>

    /**
     * The BralaVo members address a nested path of ids: event, component, channel, thread, then
     * comment. Each deeper member repeats all the outer ones in that same order, for example
     * getBralaVoComments(eventId, componentId, channelId, threadId, lastUpdatedOn). Every id is an
     * Int, so a swapped pair still compiles.
     */
    fun getBralaVoChannels(eventId: Int, componentId: Int): SingleMap<*, *>

    /**
     * Shares its signature with getUpdatedBralaVoComments below; lastUpdatedOn may be null in
     * both.
     */
    fun getBralaVoComments(eventId: Int, componentId: Int, channelId: Int, threadId: Int, lastUpdatedOn: Long?): SingleMap<*, *>

    fun getUpdatedBralaVoComments(eventId: Int, componentId: Int, channelId: Int, threadId: Int, lastUpdatedOn: Long?): SingleMap<*, *>

    fun postBralaVoComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, message: String): SingleMap<*, *>

    fun editBralaVoComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int, message: String): SingleMap<*, *>

    fun deleteBralaVoComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int): SingleMap<*, *>

    fun getBralaVoThreads(eventId: Int, componentId: Int, channelId: Int, lastUpdatedOn: Long?): SingleMap<*, *>

    fun getBralaVoThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *>

    fun getUpdatedBralaVoThreads(eventId: Int, componentId: Int, channelId: Int, lastUpdatedOn: Long?): SingleMap<*, *>

    /**
     * attachmentId may be null, so a thread can be posted or edited with no attachment id; message
     * is required.
     */
    fun postBralaVoThread(eventId: Int, componentId: Int, channelId: Int, attachmentId: Int?, message: String): SingleMap<*, *>

    fun editBralaVoThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int, attachmentId: Int?, message: String): SingleMap<*, *>

    fun deleteBralaVoThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *>

    /**
     * isLiked comes first, before the ids, unlike the other BralaVo members;
     * updateAlreNorPostIsLikedStatus uses the same order.
     */
    fun updateBralaVoThreadIsLikedStatus(isLiked: Boolean, eventId: Int, componentId: Int, channelId: Int, threadId: Int): SingleMap<*, *>

    /**
     * Pairs with getCurrentlyLoggedInUser above; the changes travel in one UpdateUserDomainBody.
     */
    fun updateCurrentlyLoggedInUser(argument: UpdateUserDomainBody): SingleMap<*, *>

    /**
     * Takes the whole file as one byte array held in memory.
     */
    fun uploadAttachment(byteArray: ByteArray): SingleMap<*, *>

    fun deleteAttachment(argument: AttachmentIdDomainBody): SingleMap<*, *>

    fun loadUserSpecificFields(argument: ComponentUserKey): SingleMap<*, *>

    /**
     * Takes the responses as QuizResponseDB, the quiz store's type, and a trailing isQuiz flag
     * passed positionally after four other arguments.
     */
    fun submitQuiz(eventId: Int, componentId: Int, quizId: Int, quizResponses: List<QuizResponseDB>, isQuiz: Boolean): SingleMap<*, *>

    fun getQuizResults(domainBody: QuizResultsDomainBody): SingleMap<*, *>

    fun getTreasureHuntLeaderBoard(argument: TreasureHuntLeaderBoardDomainBody): SingleMap<*, *>

    fun getRatingForSession(eventId: Int, componentId: Int, sessionId: Int): SingleMap<*, *>

    fun getTreasureHuntMyPoints(argument: TreasureHuntMyPointsDomainBody): SingleMap<*, *>

    fun getVenues(argument: VenuesCategoriesRequest): SingleMap<*, *>

    /**
     * threadId is an Int here, while the thread-by-users lookup below takes user id Strings and
     * gives a typed Optional instead.
     */
    fun getInboxThread(threadId: Int): SingleMap<*, *>

    /** The thread that the current user has with exactly these users, if there is one (else an empty Optional). */
    fun getInboxThreadIfExists(userIds: List<String>): io.reactivex.Single<com.quaderel.domain.common.rx.Optional<inbox.db.InboxThreadWithUsersAndMessageDB>>

    /**
     * page may be null here, and also in getInboxThreads and getInboxMessages.
     */
    fun getInboxArchivedThreads(page: Int?): SingleMap<*, *>

    fun getInboxThreads(page: Int?): SingleMap<*, *>

    fun getUserTickets(): SingleMap<*, *>

    fun getAvailableEventUserTags(localEvents: List<*>): SingleMap<*, *>

    /**
     * recipientsIds is an untyped List<*>, so the element type is not checked here, unlike
     * getInboxThreadIfExists, which takes List<String>.
     */
    fun createInboxThread(message: String, recipientsIds: List<*>): SingleMap<*, *>

    /**
     * quotedMessageId is a nullable String while threadId is an Int, so the two kinds of id differ
     * in type.
     */
    fun sendInboxMessage(threadId: Int, message: String, quotedMessageId: String?): SingleMap<*, *>

    fun unarchiveInboxThread(threadId: Int): SingleMap<*, *>

    fun archiveInboxThread(threadId: Int): SingleMap<*, *>

    /**
     * timestamp is a required Long, unlike the nullable lastUpdatedOn values elsewhere.
     */
    fun markInboxThreadAsRead(threadId: Int, timestamp: Long): SingleMap<*, *>

    /**
     * speakerComponentIds, a List<String>, is also a required argument of getAgendaSessions,
     * getSession and sendSessionsAttendances.
     */
    fun getMySessions(eventId: Int, speakerComponentIds: List<String>): SingleMap<*, *>

    fun buyDalteDex(argument: BuyDalteDexDomainBody): SingleMap<*, *>

    fun deleteDalteDex(argument: DeleteDalteDexDomainBody): SingleMap<*, *>

    fun getJalveTec(argument: LoadJalveTecDomainBody): SingleMap<*, *>

    /**
     * speakerId is a String while eventId and componentId are Ints, so speakers are named by a
     * text id, unlike sessions and channels.
     */
    fun getSpeaker(eventId: Int, componentId: Int, speakerId: String): SingleMap<*, *>

    fun getSpeakers(eventId: Int, componentId: Int): SingleMap<*, *>

    fun getAgendaSessions(eventId: Int, componentId: Int, speakerComponentIds: List<String>): SingleMap<*, *>

    fun getAlreNorPosts(eventId: Int, componentId: Int, sessionId: Int): SingleMap<*, *>

    fun deleteAlreNorPost(argument: DeleteAlreNorPostDomainBody): SingleMap<*, *>

    fun updateAlreNorPostIsLikedStatus(isLiked: Boolean, eventId: Int, componentId: Int, sessionId: Int, postId: Int): SingleMap<*, *>

    /**
     * question and isAnonymous come after the three ids. isAnonymous is a plain Boolean, so at a
     * call site its meaning shows only from the argument name.
     */
    fun sendAlreNorPost(eventId: Int, componentId: Int, sessionId: Int, question: String, isAnonymous: Boolean): SingleMap<*, *>

    fun sendSessionRating(argument: SendAgendaSessionRatingDomainBody): SingleMap<*, *>

    fun loadMyRatingForSession(argument: LoadMyAgendaSessionRatingDomainBody): SingleMap<*, *>

    fun getSession(eventId: Int, componentId: Int, sessionId: Int, speakerComponentIds: List<String>): SingleMap<*, *>

    /**
     * Both unavailability members take selectedDay, which may be null, and an untyped days list.
     * They differ in their first argument: a send body here, an event id body in
     * getUnavailability.
     */
    fun sendUnavailability(argument: SendAvailabilityParams, selectedDay: String?, days: List<*>): SingleMap<*, *>

    fun getUnavailability(argument: EventIdDomainBody, selectedDay: String?, days: List<*>): SingleMap<*, *>

    fun getPelraVanMeetingSuggestions(argument: GetPelraVanMeetingSemiRideSuggestionDomainBody): SingleMap<*, *>

    fun getMeetings(argument: LoadPelraVanMeetingsDomainBody): SingleMap<*, *>

    fun deleteMeeting(argument: DeletePelraVanMeetingDomainBody): SingleMap<*, *>

    fun rescheduleMeeting(argument: ReschedulePelraVanMeetingDomainBody): SingleMap<*, *>

    fun loadPelraVanFilters(argument: PelraVanFiltersDomainBody): SingleMap<*, *>

    /**
     * userUUID is a required String here and in addUserToFriends and cancelInvitationFromUser,
     * while deleteUserFromFriends accepts null.
     */
    fun acceptInvitationFromUser(userUUID: String): SingleMap<*, *>

    fun savePelraVanFilters(argument: SavePelraVanFiltersDomainBody): SingleMap<*, *>

    fun getModeratorAccesses(argument: EventIdDomainBody): SingleMap<*, *>

    fun createBookingReservation(argument: CreateBookingReservationDomainBody): SingleMap<*, *>

    fun cancelBookingReservation(argument: CancelBookingReservationDomainBody): SingleMap<*, *>

    fun createMeeting(argument: CreatePelraVanMeetingDomainBody): SingleMap<*, *>

    fun acceptMeeting(argument: AcceptPelraVanMeetingDomainBody): SingleMap<*, *>

    fun rejectMeeting(argument: RejectPelraVanMeetingDomainBody): SingleMap<*, *>

    fun getMeetingSessions(argument: LoadPelraVanMeetingSessionsDomainBody): SingleMap<*, *>

    fun getTaxiDestinations(argument: TaxiDestinationsDomainBody): SingleMap<*, *>

    fun getAvailableBookingSlots(argument: ComponentRequest): SingleMap<*, *>

    /**
     * eventIds is an untyped List<*>, so any element type compiles.
     */
    fun attendEvent(eventIds: List<*>): SingleMap<*, *>

    fun orderTaxi(argument: OrderTaxiDomainBody): SingleMap<*, *>

    fun cancelTaxi(argument: CancelTaxiDomainBody): SingleMap<*, *>

    fun getTaxiOrders(argument: TaxiOrdersDomainBody): SingleMap<*, *>

    fun getPartners(eventId: Int, componentId: Int): SingleMap<*, *>

    fun getMyEvents(): SingleMap<*, *>

    /**
     * The attendee loads come in three scopes (event, component and agenda session), each with its
     * own body type, so a caller picks the member by scope rather than by a flag.
     */
    fun getAttendeesFromEvent(argument: LoadAttendeesFromEventDomainBody): SingleMap<*, *>

    fun getAttendeesFromComponent(argument: LoadAttendeesFromComponentDomainBody): SingleMap<*, *>

    fun getAttendeesFromAgendaSession(argument: LoadAttendeesFromAgendaSessionDomainBody): SingleMap<*, *>

    fun searchAttendeesFromEvent(argument: SearchAttendeesDomainBody): SingleMap<*, *>

    fun searchAttendeesFromComponent(argument: SearchComponentAttendeesDomainBody): SingleMap<*, *>

    /**
     * The event and agenda session searches take the same body type, SearchAttendeesDomainBody,
     * while the component search has its own.
     */
    fun searchAttendeesFromAgendaSession(argument: SearchAttendeesDomainBody): SingleMap<*, *>

    fun getUserById(userId: String): SingleMap<*, *>

    fun getMyFriends(argument: MyFriendsDomainBody): SingleMap<*, *>

    fun searchFriends(argument: FriendsSearchDomainBody): SingleMap<*, *>

    fun getUserCoupons(): SingleMap<*, *>

    fun getCommonFilterTagList(argument: FilterTagListDomainBody): SingleMap<*, *>

    fun addUserToFriends(userUUID: String): SingleMap<*, *>

    fun updateMyFriends(argument: UpdateMyFriendsDomainBody): SingleMap<*, *>

    fun cancelInvitationFromUser(userUUID: String): SingleMap<*, *>

    /**
     * The check-in and check-out members come in pairs by input. Tickets and users can be checked
     * in or out by a uuid body. Reservation token bodies exist for check-in only.
     */
    fun checkInDalteDexWithUuid(argument: CheckInUserDomainBody): SingleMap<*, *>

    fun checkOutEventTicketWithUuid(argument: CheckOutEventUuidDomainBody): SingleMap<*, *>

    fun checkInEventTicketWithUuid(argument: CheckInEventUuidDomainBody): SingleMap<*, *>

    fun sendMagicLink(argument: SendMagicLinkDomainBody): SingleMap<*, *>

    fun validateAccessCode(argument: AccessCodeDomainBody): SingleMap<*, *>

    fun remindPassword(argument: RemindPasswordDomainBody): SingleMap<*, *>

    fun checkInDalteDexWithReservationToken(argument: CheckInReservationDomainBody): SingleMap<*, *>

    fun checkInEventTicketWithReservationToken(argument: CheckInEventReservationDomainBody): SingleMap<*, *>

    fun sendRequestForWhiteList(argument: EventIdDomainBody): SingleMap<*, *>

    fun sendFCMRegistrationToken(registrationToken: String): SingleMap<*, *>

    fun registerUser(argument: RegisterDomainBody): SingleMap<*, *>

    fun resendEmailConfirmation(argument: ResendEmailConfirmationDomainBody): SingleMap<*, *>

    /**
     * Each sign-in route has its own member and body type: email, magic link, Facebook and
     * LinkedIn. sendMagicLink above is a separate call with its own body.
     */
    fun loginUserWithEmail(argument: LoginEmailDomainBody): SingleMap<*, *>

    fun loginUserWithMagicLink(argument: LoginMagicLinkDomainBody): SingleMap<*, *>

    fun loginUserWithFacebook(argument: LoginFacebookDomainBody): SingleMap<*, *>

    fun loginUserWithLinkedIn(argument: LoginLinkedInDomainBody): SingleMap<*, *>

    fun getQuizzes(eventId: Int, componentId: Int): SingleMap<*, *>

    /**
     * The photo members take one request object each, for paging, liking, adding, reporting and
     * deleting.
     */
    fun getPrivaRioPhotos(argument: PhotoPageRequest): SingleMap<*, *>

    fun updatePhotoIsLikedStatus(argument: PhotoLikeRequest): SingleMap<*, *>

    fun addPhoto(argument: PhotoAddRequest): SingleMap<*, *>

    fun reportPhoto(argument: PhotoReportRequest): SingleMap<*, *>

    fun deletePhoto(argument: PhotoDeleteRequest): SingleMap<*, *>

    fun getBelraRixCategories(argument: GetBelraRixCategoriesDomainBody): SingleMap<*, *>

    fun getBelraRixByUuid(argument: EventCouponUuidDomainBody): SingleMap<*, *>

    fun redeemUserCoupon(argument: RedeemBelraRixDomainBody): SingleMap<*, *>

    /**
     * The location search is paged through LocationPageRequest, while getEvents takes its paging
     * as separate limit and page values.
     */
    fun getEventsByLocation(argument: LocationPageRequest): SingleMap<*, *>

    fun searchForEvents(argument: SearchEventsDomainBody): SingleMap<*, *>

    fun getEventBadgeConfig(argument: EventIdDomainBody): SingleMap<*, *>

    fun loadCheckInUsersPage(argument: CheckInUsersPageDomainBody): SingleMap<*, *>

    fun searchEventCheckInUsers(domainBody: SearchCheckInUsersDomainBody): SingleMap<*, *>

    fun deleteUser(): SingleMap<*, *>

    fun deleteUserFromFriends(userUuid: String?): SingleMap<*, *>

    fun getSocialMediaChannels(eventId: Int, componentId: Int): SingleMap<*, *>

    /**
     * lastNewsId may be null and is a Long, while eventId and componentId are Ints.
     */
    fun getSocialMediaNews(eventId: Int, componentId: Int, lastNewsId: Long?): SingleMap<*, *>

    /**
     * Takes attendances as AttendancesResponse, a REST model class, as its input rather than a
     * domain body.
     */
    fun sendSessionsAttendances(eventId: Int, attendances: AttendancesResponse, speakerComponentIds: List<String>): SingleMap<*, *>

    fun sendUserGroupsQrCode(argument: UserGroupsQrCodeDomainBody): SingleMap<*, *>

    fun submitForm(argument: SubmitFormDomainBody): SingleMap<*, *>

    /**
     * Takes the ids of many notifications at once, as Ints.
     */
    fun updateNotificationsIsReadStatus(notificationIds: List<Int>): SingleMap<*, *>

    fun getCommonComponentList(argument: CommonComponentListDomainBody): SingleMap<*, *>

    fun initialize(): SingleMap<*, *>

    fun getDomainEvent(eventId: Int): SingleMap<*, *>

    fun joinVideoCallWithUser(argument: JoinVideoCallDomainBody): SingleMap<*, *>

    fun validateTreasureHuntQrCode(argument: ValidateTreasureHuntQrCodeDomainBody): SingleMap<*, *>

    fun loadBanners(argument: LoadBannersDomainBody): SingleMap<*, *>

    fun loadNorroVik(argument: LoadNorroVikDomainBody): SingleMap<*, *>

    fun getForms(argument: GetFormsDomainBody): SingleMap<*, *>

    /**
     * All three are Strings, taken in the order current, new, then confirmation, so a caller that
     * swaps two still compiles.
     */
    fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String): SingleMap<*, *>

    fun getInboxMessages(threadId: Int, page: Int?, lastUpdatedOn: Long?): SingleMap<*, *>

    /**
     * lastNotificationId is a nullable Long, while deleteNotification takes its notificationId as
     * an Int, so notification ids are a Long here and an Int there.
     */
    fun getNotifications(lastNotificationId: Long?): SingleMap<*, *>

    fun deleteNotification(notificationId: Int): SingleMap<*, *>

    fun getResources(argument: LoadResourcesDomainBody): SingleMap<*, *>
}
