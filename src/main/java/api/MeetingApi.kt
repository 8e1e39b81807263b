/*
 * Declares the HTTP routes the app calls on its event backend as one Retrofit service interface,
 * covering sign-in and profiles, events and agenda sessions, check-in, business meetings, friends,
 * inbox, feed posts, taxis and bookings. Retrofit builds the implementation at runtime: each
 * annotation gives the verb and the relative path, @Path values fill the braces, @Query and @Field
 * values become query or form parameters, and @Body objects go through the configured converter.
 * Almost every method returns an RxJava Single that sends its request only when subscribed;
 * checkInboxThreads returns a Call instead. Most event features nest under an event id and a
 * component id, so a caller needs both before it can reach a feature route. One geocoding route
 * carries an absolute URL, which Retrofit uses in place of the base URL.
 */
package api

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
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingsRequestBody
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.attendees.AttendEventResponse
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import com.quaderel.data.rest.model.jalvetec.JalveTecCategoryResponse
import com.quaderel.data.rest.model.auth.IsSuccessResponse
import com.quaderel.data.rest.model.auth.LoginResponse
import com.quaderel.data.rest.model.auth.RegisterRequestBody
import com.quaderel.data.rest.model.auth.RegisterResponse
import com.quaderel.data.rest.model.banner.BannerResponse
import com.quaderel.data.rest.model.booking.BookingReservationResponse
import com.quaderel.data.rest.model.booking.BookingSlotResponse
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody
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
import com.quaderel.data.rest.model.event.LeaveEventResponse
import com.quaderel.data.rest.model.event.LeaveEventsRequestBody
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
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
import com.quaderel.data.rest.model.user.DeleteUserResponse
import com.quaderel.data.rest.model.user.UpdateUserBody
import com.quaderel.data.rest.model.user.UserEventCheckInResponse
import com.quaderel.data.rest.model.user.UserResponse
import com.quaderel.data.rest.model.user.UserSpecificFieldsRootResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.quaderel.data.rest.model.venues.VenuesCategoryResponse
import ct.e_2
import du.d0_2
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import app.registration.ResendEmailConfirmationDomainBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is abstract and carries an HTTP annotation, so an instance exists only when a
 * Retrofit builder creates it, and that builder needs an RxJava call adapter or the Single return
 * types cannot be produced. None of the relative paths starts with a slash, so each one resolves
 * below the base URL's path instead of replacing it.
 */
interface MeetingApi {

    /** Advertising **/

    @GET("events/{event_id}/components/{component_id}/banners")
    fun getBanners(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<BannerResponse>>

    /** auth  **/

    @FormUrlEncoded
    @POST("sign_in")
    fun signIn(
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("gdpr") gdprAccepted: Boolean?
    ): Single<LoginResponse>

    /**
     * Sends the given token as the only credential, in place of an email and password. A null
     * gdprAccepted leaves the gdpr field out of the form, while true or false is sent as the text
     * of the Boolean, the same as in signIn.
     */
    @FormUrlEncoded
    @POST("sign_in_facebook")
    fun signInWithFacebook(
            @Field("token") facebookToken: String,
            @Field("gdpr") gdprAccepted: Boolean?
    ): Single<LoginResponse>

    /**
     * Has the same shape as signInWithFacebook and differs only in the path, so both return the
     * LoginResponse that signIn returns.
     */
    @FormUrlEncoded
    @POST("sign_in_linked_in")
    fun signInWithLinkedIn(
            @Field("token") linkedInToken: String,
            @Field("gdpr") gdprAccepted: Boolean?
    ): Single<LoginResponse>

    /**
     * A null eventId leaves event_id out of the form, while email and source are always sent.
     * Because the result is wrapped in Retrofit's Response, a non-2xx status still reaches
     * onSuccess with its code instead of failing the Single. Only transport or conversion failures
     * arrive as errors, so the caller has to check isSuccessful itself.
     */
    @FormUrlEncoded
    @POST("send_magic_link")
    fun sendMagicLink(
            @Field("email") email: String,
            @Field("event_id") eventId: Int?,
            @Field("source") source: String
    ): Single<Response<e_2>>

    /**
     * The Kotlin parameter name does not match the wire name, which is token. The reply is the
     * same LoginResponse type that the password and social sign-ins return.
     */
    @FormUrlEncoded
    @POST("sign_in_magic_link")
    fun signInWithMagicLink(@Field("token") linkedInToken: String): Single<LoginResponse>

    @DELETE("sign_out")
    fun signOut(): Single<IsSuccessResponse>

    /**
     * Unlike the sign-in routes, registration sends one body object through the converter rather
     * than form fields, and its reply type is RegisterResponse, not LoginResponse.
     */
    @POST("sign_up")
    fun signUp(@Body requestBody: RegisterRequestBody): Single<RegisterResponse>

    /**
     * The email travels in the query string of a POST that has no body at all.
     */
    @POST("user/recovery_account/generate_new_password")
    fun generateNewPassword(@Query("email") email: String): Single<IsSuccessResponse>

    /**
     * The body type comes from the app.registration package rather than the rest model packages,
     * so whatever fields that class serializes to are exactly what the server receives. Renaming
     * or adding fields there changes the request.
     */
    @POST("user/resend_confirm")
    fun resendConfirmation(
        @Body resendEmailConfirmationDomainBody: ResendEmailConfirmationDomainBody
    ): Single<Response<e_2>>

    /**
     * All three values go out as query parameters and the request carries no body. Nothing here
     * compares the password with its confirmation; both are sent as given.
     */
    @PUT("user/change_password")
    fun changePassword(
            @Query("current_password") currentPassword: String,
            @Query("password") newPassword: String,
            @Query("password_confirmation") newPasswordConfirmation: String
    ): Single<IsSuccessResponse>

    @DELETE("user")
    fun deleteUser(): Single<DeleteUserResponse>

    /**
     * The placeholder is user_identity_token while the Kotlin parameter is named userId. The
     * String is percent-encoded into the path segment by Retrofit, because encoded is left at its
     * default of false.
     */
    @GET("user/{user_identity_token}")
    fun getUser(@Path("user_identity_token") userId: String): Single<UserResponse>

    /**
     * It shares the path current_user with updateCurrentUser and differs only in the verb.
     */
    @GET("current_user")
    fun getCurrentUser(): Single<UserResponse>

    /**
     * It returns the same UserResponse type as getCurrentUser, so the reply to an update has the
     * same shape as a fresh fetch.
     */
    @PUT("current_user")
    fun updateCurrentUser(@Body user: UpdateUserBody): Single<UserResponse>

    /** init state **/

    @GET("init")
    fun getInit(): Single<List<InitResponse>>

    @GET("events/{event_id}/specific_fields_for_user")
    fun getUserSpecificFields(
            @Path("event_id") eventId: Int
    ): Single<UserSpecificFieldsRootResponse>

    /** events **/

    @GET("events")
    fun getEvents(
            @Query("type_id") typeId: Int,
            @Query("max_id") nextPageEventId: Int?
    ): Single<EventListResponse>

    /**
     * A null typeId drops type_id from the query, while getEvents declares it as a non-null Int
     * that is always sent.
     */
    @GET("events/text")
    fun searchEventsByText(
            @Query("text") phrase: String,
            @Query("type_id") typeId: Int?
    ): Single<SearchEventsResponse>

    /**
     * It uses the same events path as getEvents but sends coordinates instead of type_id. Query
     * pairs follow parameter order, so lon=21.0122 and lat=52.2297 with a null nextPageEventId
     * produce events?lon=21.0122&lat=52.2297, and max_id is omitted.
     */
    @GET("events")
    fun getNearbyEvents(
            @Query("lon") lon: Double,
            @Query("lat") lat: Double,
            @Query("max_id") nextPageEventId: Int?
    ): Single<EventListResponse>

    /**
     * It takes no paging parameters and returns a plain list rather than the EventListResponse
     * wrapper that the paged event routes use.
     */
    @GET("my_events")
    fun getMyEvents(): Single<List<EventResponse>>

    @GET("events/{event_id}")
    fun getEvent(
            @Path("event_id") eventId: Int
    ): Single<EventResponse>

    /**
     * The ids travel in a request body, and the reply is a list with one AttendEventResponse
     * element type, not a single status.
     */
    @POST("events/join")
    fun joinEvents(@Body eventIds: AttendEventsRequestBody): Single<List<AttendEventResponse>>

    @HTTP(method = "DELETE", path = "events/leave", hasBody = true)
    fun leaveEvents(@Body leaveEventsRequestBody: LeaveEventsRequestBody): Single<List<LeaveEventResponse>>

    /**
     * The access code is sent in an HTTP header named AccessCode, not in the path or the body. The
     * outcome is read from the wrapped Response status, as in sendMagicLink.
     */
    @POST("events/{event_id}/check_access_code")
    fun checkEventAccessCode(
            @Path("event_id") eventId: Int,
            @Header("AccessCode") accessCode: String
    ): Single<Response<e_2>>

    /**
     * It sends no body; the event id in the path is the only input, and the result is the raw
     * wrapped Response.
     */
    @POST("events/{event_id}/user/request_join_to_event")
    fun requestJoinToEvent(
            @Path("event_id") eventId: Int
    ): Single<Response<e_2>>

    /**
     * The limit is always sent. A null lastAttendeeId leaves max_id off the request, and the
     * cursor here is a String, while the event list routes page with an Int.
     */
    @GET("events/{event_id}/users")
    fun getEventUsers(
            @Path("event_id") eventId: Int,
            @Query("limit") limit: Int,
            @Query("max_id") lastAttendeeId: String?
    ): Single<PaginatedUsersResponse>

    /**
     * Here limit is nullable and max_id is a non-null String, the reverse of getEventUsers. Every
     * search request therefore carries max_id, so the caller must pass some value even when it has
     * no earlier id.
     */
    @GET("events/{event_id}/users/search")
    fun searchEventUsers(
            @Path("event_id") eventId: Int,
            @Query("search") searchQuery: String,
            @Query("limit") limit: Int?,
            @Query("max_id") lastId: String
    ): Single<PaginatedUsersResponse>

    /** components **/

    @GET("events/{event_id}/components")
    fun getComponents(
            @Path("event_id") eventId: Int
    ): Single<List<RestComponent>>

    /** audio visuals **/

    @GET("events/{event_id}/components/{component_id}/audio_visuals")
    fun getJalveTec(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<JalveTecCategoryResponse>>

    /**
     * The request is sent as multipart and carries the single part passed in. uploadPrivaRio names
     * its image parameter attachmentId and sends it as an Int, which is the id type this route's
     * reply and deleteAttachment work with.
     */
    @Multipart
    @POST("attachments")
    fun uploadAttachment(@Part filePart: d0_2): Single<AttachmentResponse>

    /**
     * The attachment is addressed by its Int id alone, with no event or component in the path.
     */
    @DELETE("attachments/{attachment_id}")
    fun deleteAttachment(
            @Path("attachment_id") attachmentId: Int
    ): Single<IsSuccessResponse>

    /** WWW resources **/

    @GET("events/{event_id}/components/{component_id}/www_resources")
    fun getWwwResources(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<ResourcesCategoryResponse>>

    /** forms **/

    @GET("events/{event_id}/components/{forms_component_id}/forms")
    fun getForms(
            @Path("event_id") eventId: Int,
            @Path("forms_component_id") componentId: Int
    ): Single<List<FormResponse>>

    @POST("events/{event_id}/components/{forms_component_id}/form/{form_id}")
    fun submitForm(
            @Path("event_id") eventId: Int,
            @Path("forms_component_id") componentId: Int,
            @Path("form_id") formId: Int,
            @Body body: SubmitFormRequestBody
    ): Single<FormResponse>

    /** speakers **/

    @GET("events/{event_id}/components/{speakers_component_id}/speakers")
    fun getSpeakers(
            @Path("event_id") eventId: Int,
            @Path("speakers_component_id") speakersComponentId: Int
    ): Single<List<SpeakerResponse>>

    /**
     * The speaker route uses the singular segment speaker, while the list route uses speakers.
     */
    @GET("events/{event_id}/components/{speakers_component_id}/speaker/{speaker_id}")
    fun getSpeaker(
            @Path("event_id") eventId: Int,
            @Path("speakers_component_id") speakersComponentId: Int,
            @Path("speaker_id") speakerId: Int
    ): Single<SpeakerResponse>

    /** Social Media **/

    @GET("events/{event_id}/components/{component_id}/news_social_media")
    fun getSocialMediaChannels(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<SocialMediaChannelResponse>>

    /**
     * The limit is always sent. A null timestamp omits that parameter, so the first request can go
     * out without one.
     */
    @GET("events/{event_id}/components/{component_id}/news_social_media/get_list")
    fun getSocialMediaPosts(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Query("limit") limit: Int,
            @Query("timestamp") timestamp: Long?
    ): Single<SocialMediaResponse>

    /** agendas **/

    @GET("events/{event_id}/days")
    fun getEventDays(
            @Path("event_id") eventId: Int
    ): Single<List<AgendaSessionDayResponse>>

    /**
     * The placeholder is agenda_component_id; it is filled from agendaComponentId, which must be
     * the id of the agenda component, not the event.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_sessions")
    fun getAgendaSessions(
            @Path("event_id") eventId: Int,
            @Path("agenda_component_id") agendaComponentId: Int
    ): Single<List<AgendaSessionResponse>>

    /**
     * It sits under attendance instead of a component, so it needs only the event id, yet it
     * returns the same AgendaSessionResponse list as the component route.
     */
    @GET("events/{event_id}/attendance/my_sessions")
    fun getMyAgendaSessions(
            @Path("event_id") eventId: Int
    ): Single<List<AgendaSessionResponse>>

    /**
     * The body type is AttendancesResponse, so its serialized shape is what the server receives.
     * The reply is a list of AgendaSessionResponse, the same type getMyAgendaSessions returns.
     */
    @POST("events/{event_id}/attendance/agenda_sessions")
    fun postAgendaSessionAttendances(
            @Path("event_id") eventId: Int,
            @Body attendances: AttendancesResponse
    ): Single<List<AgendaSessionResponse>>

    /**
     * This path uses the singular agenda_session, while the list, rating, ticket and admin routes
     * use agenda_sessions. A template copied between these methods has to keep that difference.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_session/{agenda_session_id}")
    fun getAgendaSession(
            @Path("event_id") eventId: Int,
            @Path("agenda_component_id") agendaComponentId: Int,
            @Path("agenda_session_id") sessionId: Int
    ): Single<AgendaSessionResponse>

    /**
     * This admin route pages with a non-null String max_id and returns
     * PaginatedCheckInUsersResponse, not the PaginatedUsersResponse the attendee routes use.
     */
    @GET("events/{event_id}/components/{component_id}/agenda_sessions/{agenda_session_id}/users/admin")
    fun getAgendaSessionCheckInUsers(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("agenda_session_id") agendaSessionId: Int,
            @Query("limit") limit: Int,
            @Query("max_id") maxId: String
    ): Single<PaginatedCheckInUsersResponse>

    /**
     * Unlike searchEventUsers, both limit and max_id are non-null here, so each request always
     * carries search, limit and max_id.
     */
    @GET("events/{event_id}/components/{component_id}/agenda_sessions/{agenda_session_id}/users/admin/search")
    fun searchAgendaSessionCheckInUsers(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("agenda_session_id") agendaSessionId: Int,
            @Query("search") searchQuery: String,
            @Query("limit") limit: Int,
            @Query("max_id") maxId: String
    ): Single<PaginatedCheckInUsersResponse>

    /**
     * It differs from getAgendaSessionCheckInUsers in three ways: it lives under attendance, it
     * needs no component id, and a null lastAttendeeId omits max_id.
     */
    @GET("events/{event_id}/attendance/agenda_sessions/{agenda_session_id}")
    fun getAgendaSessionAttendees(
            @Path("event_id") eventId: Int,
            @Path("agenda_session_id") agendaSessionId: Int,
            @Query("limit") limit: Int,
            @Query("max_id") lastAttendeeId: String?
    ): Single<PaginatedUsersResponse>

    /**
     * The search string is always sent, and a null limit is left out of the query.
     */
    @GET("events/{event_id}/attendance/agenda_sessions/{agenda_session_id}/search")
    fun searchAgendaSessionAttendees(
            @Path("event_id") eventId: Int,
            @Path("agenda_session_id") agendaSessionId: Int,
            @Query("search") searchQuery: String,
            @Query("limit") limit: Int?,
            @Query("max_id") lastId: String
    ): Single<PaginatedUsersResponse>

    @GET("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{agenda_session_id}/rating")
    fun getAgendaSessionRating(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("agenda_session_id") agenda_session_id: Int
    ): Single<SessionRatingResponse?>

    /**
     * It differs from getAgendaSessionRating only in the final segment, my instead of rating, and
     * it returns a list of AgendaSessionMyRatingResponse.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{agenda_session_id}/my")
    fun getAgendaSessionMyRatings(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("agenda_session_id") agendaSessionId: Int
    ): Single<List<AgendaSessionMyRatingResponse>>

    /**
     * The response is typed as Response of Any, so its payload is not given a model here.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{agenda_session_id}/rating")
    fun submitAgendaSessionRatings(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Body responses: AgendaSessionRatingsRequestBody
    ): Single<Response<Any>>

    /**
     * Discussion routes use the singular agenda_session with a session_id placeholder, unlike the
     * rating routes beside them.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/questions")
    fun getAlreNorQuestions(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int
    ): Single<List<AlreNorPostResponse?>>

    /**
     * The question text and any other fields go in SendDiscussionQuestionBody, and the reply is a
     * single AlreNorPostResponse.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/question")
    fun postAlreNorQuestion(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Body body: SendDiscussionQuestionBody
    ): Single<AlreNorPostResponse?>

    /**
     * The Kotlin parameter agendaSessionId fills session_id, and agendaSessionQuestionId fills
     * session_discussion_post_id. The path ends with an extra delete segment after the question
     * id, even though the verb is already DELETE.
     */
    @DELETE("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/question/{session_discussion_post_id}/delete")
    fun deleteAlreNorQuestion(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") agendaSessionId: Int,
        @Path("session_discussion_post_id") agendaSessionQuestionId: Int
    ): Single<Response<e_2>>

    /**
     * The like path goes through discussion/{id}/rating/like and has no question segment, unlike
     * the delete route. The Int id is placed directly after discussion.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/{session_discussion_post_id}/rating/like")
    fun likeAlreNorPost(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("session_discussion_post_id") alreNorPostId: Int
    ): Single<AlreNorPostRatingResponse?>

    /**
     * This is the counterpart of likeAlreNorPost, and it takes the same four path ids.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/{session_discussion_post_id}/rating/unlike")
    fun unlikeAlreNorPost(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("session_discussion_post_id") alreNorPostId: Int
    ): Single<AlreNorPostRatingResponse?>

    /**
     * It buys on the plural agenda_sessions path using POST, while returnDalteDex uses DELETE with
     * return_ticket. Both methods take the same four ids.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{session_id}/buy_ticket/{ticket_id}")
    fun buyDalteDex(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("ticket_id") ticketId: Int
    ): Single<DalteDexReservationResponse?>

    /**
     * The return result is read from the wrapped Response status, not from a model.
     */
    @DELETE("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{session_id}/return_ticket/{ticket_id}")
    fun returnDalteDex(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("ticket_id") ticketId: Int
    ): Single<Response<e_2>>

    /**
     * The user is identified twice: by the uuid in the path and by the CheckInUserRequestBody in
     * the body. The uuid String is percent-encoded into its segment.
     */
    @POST("events/{event_id}/checkin/agenda_session/{agenda_session_id}/{user_uuid}")
    fun checkInAgendaSessionUser(
            @Path("event_id") eventId: Int,
            @Path("agenda_session_id") agendaSessionId: Int,
            @Path("user_uuid") userUuid: String,
            @Body userHash: CheckInUserRequestBody
    ): Single<UserEventCheckInResponse?>

    /**
     * It mirrors checkInAgendaSessionUser with checkout in the path and a CheckOutUserRequestBody,
     * and it returns the same UserEventCheckInResponse type.
     */
    @POST("events/{event_id}/checkout/agenda_session/{agenda_session_id}/{user_uuid}")
    fun checkOutAgendaSessionUser(
            @Path("event_id") eventId: Int,
            @Path("agenda_session_id") agendaSessionId: Int,
            @Path("user_uuid") userUuid: String,
            @Body userHash: CheckOutUserRequestBody
    ): Single<UserEventCheckInResponse?>

    /**
     * The two check-in templates differ only in how many segments follow agenda_session. With
     * event 5, events/5/checkin/agenda_session/12 addresses reservation 12 here. A user check-in
     * instead has two segments after agenda_session, the session id and then the user uuid.
     */
    @POST("events/{event_id}/checkin/agenda_session/{reservation_id}")
    fun checkInAgendaSessionReservation(
            @Path("event_id") eventId: Int,
            @Path("reservation_id") reservationId: Int,
            @Body ticketReservationUuid: CheckInUserTicketRequestBody
    ): Single<UserEventCheckInResponse?>

    /** notifications **/

    @GET("notifications")
    fun getNotifications(
            @Query("limit") limit: Int,
            @Query("timestamp") lastNotificationTimestamp: Long?
    ): Single<NotificationsResponse>

    /**
     * Both parameters are nullable here, while getNotifications requires limit. Any null value is
     * dropped from the query.
     */
    @GET("notifications/update")
    fun getNotificationUpdates(
            @Query("limit") limit: Int?,
            @Query("timestamp") firstNotificationTimestamp: Long?
    ): Single<NotificationsResponse>

    /**
     * The notification is addressed by its Int id in the path, and nothing else is sent.
     */
    @DELETE("notifications/{notification_id}")
    fun deleteNotification(
            @Path("notification_id") notificationId: Int
    ): Single<DeleteNotificationResponse>

    /**
     * The ids to update travel in a PATCH body, so one request can change several notifications.
     */
    @PATCH("notifications")
    fun patchNotificationsReadStatus(
            @Body notificationIds: PatchNotificationsIsReadRequestBody
    ): Single<PatchNotificationsResponse>

    /**
     * The token is posted as the form field firebase_token; the request carries no event or user
     * id.
     */
    @FormUrlEncoded
    @POST("user/add_firebase_token")
    fun addFirebaseToken(
            @Field("firebase_token") registrationToken: String
    ): Single<IsSuccessResponse>

    /** photo booth **/

    @GET("events/{event_id}/components/{component_id}/photo_booth")
    fun getPrivaRioPhotos(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<PrivaRioResponse>>

    /**
     * Only an Int travels here, in the image query parameter of a POST with no body; the photo
     * bytes themselves are not part of this request.
     */
    @POST("events/{event_id}/components/{component_id}/photo_booth")
    fun uploadPrivaRio(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Query("image") attachmentId: Int
    ): Single<PrivaRioResponse>

    /**
     * Unlike and like use the same path apart from their last segment, and both return
     * PrivaRioLikeResponse.
     */
    @POST("events/{event_id}/components/{component_id}/photo_booth/{photo_id}/unlike")
    fun unlikePrivaRioPhoto(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("photo_id") photoId: Int
    ): Single<PrivaRioLikeResponse>

    @POST("events/{event_id}/components/{component_id}/photo_booth/{photo_id}/like")
    fun likePrivaRioPhoto(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("photo_id") photoId: Int
    ): Single<PrivaRioLikeResponse>

    /**
     * Reporting sends no reason or body, only the three path ids.
     */
    @POST("events/{event_id}/components/{component_id}/photo_booth/{photo_id}/report_photo")
    fun reportPrivaRioPhoto(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("photo_id") photoId: Int
    ): Single<Response<e_2>>

    /**
     * Deletion uses the same path as the photo's like and report routes minus the action segment,
     * and its result is the wrapped Response.
     */
    @DELETE("events/{event_id}/components/{component_id}/photo_booth/{photo_id}")
    fun deletePrivaRioPhoto(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("photo_id") photoId: Int
    ): Single<Response<e_2>>

    /** interactive maps **/

    @GET("events/{event_id}/components/{component_id}/interactive_maps")
    fun getNorroVik(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<InteractiveMapResponse>>

    /** badge **/

    @GET("events/{event_id}/badge/config")
    fun getEventBadgeConfig(
            @Path("event_id") eventId: Int
    ): Single<EventBadgeConfigResponse>

    /** bravano **/

    @GET("events/{event_id}/components/{component_id}/bravano")
    fun getBravano(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<ExhibitorResponse>>

    /** tagged users **/

    @GET("events/{event_id}/tags/tag_users")
    fun getTaggedUsers(
            @Path("event_id") eventId: Int
    ): Single<List<ProfileTagResponse>>

    /**
     * This route is not event-scoped, unlike getTaggedUsers, yet it returns the same
     * ProfileTagResponse list.
     */
    @GET("current_user/available_tags")
    fun getAvailableProfileTags(): Single<List<ProfileTagResponse>>

    /** business matching **/

    @GET("events/{event_id}/components/{component_id}/business_matching")
    fun getPelraVanSessions(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<MeetingSessionResponse>>

    /**
     * The list parameter expands to one query pair per element. The ids [3, 7] add
     * business_matching_filter_tag_ids[]=3&business_matching_filter_tag_ids[]=7, while an empty
     * list adds no pair at all. A null lastAttendeeId omits max_id.
     */
    @GET("events/{event_id}/components/{component_id}/users_with_access")
    fun getUsersWithAccess(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Query("limit") limit: Int,
            @Query("max_id") lastAttendeeId: String?,
            @Query("business_matching_filter_tag_ids[]") filterTagIds: List<Int>
    ): Single<PaginatedUsersResponse>

    /**
     * The path sits under components but takes no component id. The other user's token is sent as
     * the query parameter user_identity_token.
     */
    @GET("events/{event_id}/components/users_similar_filter_tags")
    fun getSimilarFilterTags(
        @Path("event_id") eventId: Int,
        @Query("user_identity_token") userUuid: String
    ): Single<List<PelraVanFilterTagResponse>>

    /**
     * It takes the same inputs as getSimilarFilterTags but returns RestComponent values, the type
     * getComponents returns.
     */
    @GET("events/{event_id}/components/users_similar_components")
    fun getSimilarComponents(
        @Path("event_id") eventId: Int,
        @Query("user_identity_token") userUuid: String
    ): Single<List<RestComponent>>

    /**
     * As in the other search routes, limit may be null and dropped, while max_id is always sent.
     */
    @GET("events/{event_id}/components/{component_id}/users_with_access/search")
    fun searchUsersWithAccess(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Query("search") searchQuery: String,
            @Query("limit") limit: Int?,
            @Query("max_id") lastId: String
    ): Single<PaginatedUsersResponse>

    /**
     * time_start and time_end are plain Strings; nothing here formats or checks them, so the
     * caller decides their format.
     */
    @GET("events/{event_id}/components/{component_id}/business_matching/free_places")
    fun getFreePlaces(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Query("to_user") toUserId: String,
            @Query("time_start") timeStart: String,
            @Query("time_end") timeEnd: String
    ): Single<PelraVanMeetingSuggestionsResponse>

    /**
     * It takes the same ids as getFreePlaces but no time window, and it returns the same
     * PelraVanMeetingSuggestionsResponse type.
     */
    @GET("events/{event_id}/components/{component_id}/business_matching/suggested_availability")
    fun getSuggestedAvailability(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Query("to_user") toUserId: String
    ): Single<PelraVanMeetingSuggestionsResponse>

    @GET("events/{event_id}/components/{component_id}/business_matching/invitations")
    fun getPelraVanInvitations(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<PelraVanInvitationsResponse>

    /**
     * Creation needs a body, and the reply is the PelraVanMeetingResponse type that accept,
     * decline and reschedule also return.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching/meeting")
    fun createPelraVanMeeting(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Body createMeetingRequestBody: PelraVanCreateMeetingRequestBody
    ): Single<PelraVanMeetingResponse>

    /**
     * Deletion returns only the wrapped Response, unlike the other meeting actions, which return
     * the meeting.
     */
    @DELETE("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}")
    fun deletePelraVanMeeting(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("meeting_id") meetingId: Int
    ): Single<Response<e_2>>

    /**
     * Accepting needs a PelraVanAcceptMeetingRequestBody, while declinePelraVanMeeting sends
     * nothing beyond the path.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}/accept")
    fun acceptPelraVanMeeting(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("meeting_id") meetingId: Int,
            @Body acceptMeetingRequestBody: PelraVanAcceptMeetingRequestBody
    ): Single<PelraVanMeetingResponse>

    @POST("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}/decline")
    fun declinePelraVanMeeting(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("meeting_id") meetingId: Int
    ): Single<PelraVanMeetingResponse>

    /**
     * Rescheduling sends its new details in a body and returns the resulting meeting.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}/reschedule")
    fun reschedulePelraVanMeeting(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("meeting_id") meetingId: Int,
            @Body rescheduleMeetingRequestBody: PelraVanRescheduleMeetingRequestBody
    ): Single<PelraVanMeetingResponse>

    /** business matching filters **/

    @GET("events/{event_id}/components/{component_id}/business_matching_filters ")
    fun getPelraVanFilters(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<PelraVanFilterGroupResponse>>

    /**
     * Saving returns the same PelraVanFilterGroupResponse list that getPelraVanFilters reads.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching_filters/responses")
    fun savePelraVanFilters(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Body requestBody: SavePelraVanFiltersRequestBody
    ): Single<List<PelraVanFilterGroupResponse>>

    /** friends **/

    @GET("friends")
    fun getFriends(
            @Query("limit") limit: Int,
            @Query("max_id") lastFriendId: String?
    ): Single<PaginatedUsersResponse>

    /**
     * The search string and max_id are always sent; a null limit is omitted.
     */
    @GET("friends/search")
    fun searchFriends(
            @Query("search") searchQuery: String,
            @Query("limit") limit: Int?,
            @Query("max_id") lastFriendId: String
    ): Single<PaginatedUsersResponse>

    /**
     * Only the timestamp is passed, with no limit, and a null timestamp sends the request with no
     * query at all.
     */
    @GET("friends/update")
    fun getFriendUpdates(@Query("timestamp") lastUpdateTimestamp: Long?): Single<PaginatedUsersResponse>


    /**
     * The target user's token goes as the form field user_identity_token, and the reply uses the
     * same pending-invitations type as the accept and decline routes.
     */
    @FormUrlEncoded
    @POST("friends")
    fun sendFriendRequest(@Field("user_identity_token") userUUID: String): Single<PendingInvitationsResponse>

    @GET("friends/pending")
    fun getPendingSolriRel(): Single<PendingInvitationsResponse>

    /**
     * A PATCH with no body; the other user is named only by the token in the path.
     */
    @PATCH("friends/accept/{user_identity_token}")
    fun acceptFriendRequest(@Path("user_identity_token") userUUID: String): Single<PendingInvitationsResponse>

    @PATCH("friends/decline/{user_identity_token}")
    fun declineFriendRequest(@Path("user_identity_token") userUUID: String): Single<PendingInvitationsResponse>

    /**
     * It shares the friends/{verb}/{token} shape with accept and decline but returns a list of
     * UserSummaryResponse instead of PendingInvitationsResponse.
     */
    @PATCH("friends/remove/{user_identity_token}")
    fun removeFriend(@Path("user_identity_token") userUUID: String): Single<List<UserSummaryResponse>>

    /** my coupons **/

    @GET("current_user/coupons")
    fun getCurrentUserCoupons(): Single<List<BelraRixResponse>>

    /** tickets **/

    @GET("current_user/tickets")
    fun getCurrentUserTickets(): Single<UserTicketReservationsResponse>

    /** event coupons **/

    @GET("events/{event_id}/event_coupon/{event_coupon_uuid}")
    fun getBelraRix(
            @Path("event_id") eventId: Int,
            @Path("event_coupon_uuid") belraRixUuid: String
    ): Single<BelraRixResponse>

    /**
     * It redeems by POST on the same coupon path that getBelraRix reads, and its outcome comes
     * from the wrapped Response status.
     */
    @POST("events/{event_id}/event_coupon/{event_coupon_uuid}/redeem")
    fun redeemBelraRix(
            @Path("event_id") eventId: Int,
            @Path("event_coupon_uuid") belraRixUuid: String
    ): Single<Response<e_2>>

    /**
     * Coupons here are grouped by exhibitor, which is addressed by an Int id, not by a component.
     */
    @GET("events/{event_id}/event_coupon_categories/exhibitor/{exhibitor_id}")
    fun getExhibitorCouponCategories(
            @Path("event_id") eventId: Int,
            @Path("exhibitor_id") exhibitorId: Int
    ): Single<List<BelraRixCategoryResponse>>

    /** quizzes **/

    @GET("events/{event_id}/components/{component_id}/survey_quizzes")
    fun getSurveyQuizzes(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<QuizResponse>>

    /**
     * GET and submitSurveyQuiz share this exact path and both return QuizResultResponse; only the
     * verb and the body differ.
     */
    @GET("events/{event_id}/components/{component_id}/survey_quiz/{survey_quiz_id}/responses")
    fun getSurveyQuizResult(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("survey_quiz_id") quizId: Int
    ): Single<QuizResultResponse>

    @POST("events/{event_id}/components/{component_id}/survey_quiz/{survey_quiz_id}/responses")
    fun submitSurveyQuiz(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("survey_quiz_id") quizId: Int,
            @Body submitQuizRequestBody: SubmitQuizRequestBody
    ): Single<QuizResultResponse>

    /** treasure hunt **/

    @GET("events/{event_id}/components/{component_id}/treasure_hunt/my_points")
    fun getTreasureHuntPoints(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<TreasureHuntTreasureResponse>>

    @GET("events/{event_id}/components/{component_id}/treasure_hunt/leaderboard")
    fun getTreasureHuntLeaderboard(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<TreasureHuntUserWithPointsResponse>>

    /**
     * The scanned uuid is placed in the path, where Retrofit percent-encodes it, and the reply is
     * a single TreasureHuntTreasureResponse.
     */
    @POST("events/{event_id}/components/{component_id}/treasure_hunt/{qr_uuid}")
    fun scanTreasureHuntTreasure(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("qr_uuid") qrUuid: String
    ): Single<TreasureHuntTreasureResponse>

    /** moderator **/

    @GET("events/{event_id}/moderator/accesses")
    fun getModeratorAccesses(
        @Path("event_id") eventId: Int
    ): Single<ModeratorAccessesResponse>

    /**
     * The reply is an ExhibitorResponse, the same type getBravano lists.
     */
    @POST("events/{event_id}/moderator/exhibitor/{exhibitor_id}/sold_out")
    fun updateExhibitorSoldOutStatus(
        @Path("event_id") eventId: Int,
        @Path("exhibitor_id") exhibitorId: Int,
        @Body body: ExhibitorSoldOutStatusRequestBody
    ): Single<ExhibitorResponse>

    /** partners **/

    @GET("events/{event_id}/components/{component_id}/partner/categories")
    fun getPartnerCategories(
            @Path("event_id") eventId: Int,
            @Path("component_id") partnersComponentId: Int
    ): Single<List<PartnersCategoryResponse>>

    /** qr codes **/

    @GET("events/{event_id}/components/{component_id}/qr_code/scan/{qr_code_uuid}")
    fun scanQrCode(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("qr_code_uuid") qrCodeUuid: String
    ): Single<QrCodeResponse>

    /** check-in/out **/

    @GET("events/{event_id}/users/admin")
    fun getCheckInUsers(
            @Path("event_id") eventId: Int,
            @Query("limit") limit: Int,
            @Query("max_id") maxId: String
    ): Single<PaginatedCheckInUsersResponse>

    /**
     * The search, limit and max_id parameters are all non-null here, so all three are always sent.
     */
    @GET("events/{event_id}/users/admin/search")
    fun searchEventCheckInUsers(
            @Path("event_id") eventId: Int,
            @Query("search") searchQuery: String,
            @Query("limit") limit: Int,
            @Query("max_id") maxId: String
    ): Single<PaginatedCheckInUsersResponse>


    /**
     * This event-level check-in returns EventTicketReservationResponse, while the agenda-session
     * variants return UserEventCheckInResponse.
     */
    @POST("events/{event_id}/checkin/user/{user_uuid}")
    fun checkInUser(
            @Path("event_id") eventId: Int,
            @Path("user_uuid") userUuid: String,
            @Body userHash: CheckInUserRequestBody
    ): Single<EventTicketReservationResponse>

    /**
     * A reservation is addressed by an Int id under checkin/reservation, while a user check-in
     * uses checkin/user with a uuid.
     */
    @POST("events/{event_id}/checkin/reservation/{reservation_id}")
    fun checkInReservation(
            @Path("event_id") eventId: Int,
            @Path("reservation_id") reservationId: Int,
            @Body ticketReservationUuid: CheckInUserTicketRequestBody
    ): Single<EventTicketReservationResponse>

    /**
     * Checkout mirrors checkInUser with a CheckOutUserRequestBody and the same reply type.
     */
    @POST("events/{event_id}/checkout/user/{user_uuid}")
    fun checkOutUser(
            @Path("event_id") eventId: Int,
            @Path("user_uuid") userUuid: String,
            @Body userHash: CheckOutUserRequestBody
    ): Single<EventTicketReservationResponse>

    /** unavailability **/

    @GET("events/{event_id}/users/unavailability ")
    fun getUnavailability(
            @Path("event_id") eventId: Int
    ): Single<List<UnavailabilityResponse>>

    /**
     * It shares its path with getUnavailability but uses POST with an
     * UnavailabilityListRequestBody, and it returns the same UnavailabilityResponse list.
     */
    @POST("events/{event_id}/users/unavailability ")
    fun getUnavailabilities(
            @Path("event_id") eventId: Int,
            @Body unavailability: UnavailabilityListRequestBody
    ): Single<List<UnavailabilityResponse>>

    /** venues **/

    @GET("events/{event_id}/components/{component_id}/venues")
    fun getVenues(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<VenuesCategoryResponse>>

    /** taxis **/

    @GET("events/{event_id}/components/{component_id}/taxis/destinations")
    fun getTaxiDestinations(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<TaxiDestinationResponse>>

    /**
     * The order details go in the body, and the reply is a ZallaVikResponse, the element type
     * getUserTaxiOrders lists.
     */
    @POST("events/{event_id}/components/{component_id}/taxis/order")
    fun createZallaVik(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Body zallaVikRequestBody: ZallaVikRequestBody
    ): Single<ZallaVikResponse>

    @GET("events/{event_id}/components/{component_id}/taxis/user")
    fun getUserTaxiOrders(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<ZallaVikResponse>>

    /**
     * Cancelling uses PATCH with no body and returns the order as a ZallaVikResponse.
     */
    @PATCH("events/{event_id}/components/{component_id}/taxis/order/{order_id}/cancel")
    fun cancelZallaVik(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("order_id") orderId: Int
    ): Single<ZallaVikResponse>

    /** geocoding **/

    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun geocodeLatLng(
            @Query("latlng") latLng: String,
            @Query("key") key: String
    ): Single<GeocodingResponse>

    /** booking **/

    @POST("events/{event_id}/components/{component_id}/booking/sessions/{booking_session_id}/orders")
    fun createBookingOrder(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("booking_session_id") bookingSessionId: Int,
            @Body requestBody: CreateBookingReservationRequestBody
    ): Single<BookingReservationResponse>

    /**
     * Cancelling uses POST on a cancel sub-path of the order and reports only through the wrapped
     * Response.
     */
    @POST("events/{event_id}/components/{component_id}/booking/sessions/{booking_session_id}/orders/{booking_order_id}/cancel")
    fun cancelBookingOrder(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("booking_session_id") bookingSessionId: Int,
        @Path("booking_order_id") bookingOrderId: Int
    ): Single<Response<e_2>>

    @GET("events/{event_id}/components/{component_id}/booking/slots")
    fun getBookingSlots(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<BookingSlotResponse>>

    /**
     * It returns the same BookingReservationResponse type that createBookingOrder produces, as a
     * list.
     */
    @GET("events/{event_id}/components/{component_id}/booking/my_orders")
    fun getMyBookingOrders(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int
    ): Single<List<BookingReservationResponse>>

    /** inbox **/

    @GET("inbox/my_threads")
    fun getMyInboxThreads(
            @Query("limit") limit: Int,
            @Query("max_id") lastThreadId: Int?
    ): Single<InboxThreadsResponse>

    /**
     * It pages like getMyInboxThreads with an Int cursor, and a null lastThreadId omits max_id.
     */
    @GET("inbox/my_archived_threads")
    fun getArchivedInboxThreads(
            @Query("limit") limit: Int,
            @Query("max_id") lastThreadId: Int?
    ): Single<InboxThreadsResponse>

    @GET("inbox/threads/{thread_id}")
    fun getInboxThread(
            @Path("thread_id") threadId: Int
    ): Single<InboxThreadResponse>

    /**
     * A null limit or a null timestamp is each dropped from the query on its own.
     */
    @GET("inbox/threads/{thread_id}/messages")
    fun getInboxMessages(
            @Path("thread_id") threadId: Int,
            @Query("limit") limit: Int?,
            @Query("timestamp") timestamp: Long?
    ): Single<InboxMessagesResponse>

    /**
     * Each id in the list becomes its own "users[]" query pair, so three ids produce three
     * repeated keys. Because encoded is true, Retrofit passes the values through without
     * percent-encoding them, so the caller must supply ids that are already URL-safe. Unlike the
     * other calls, this one returns Call rather than Single.
     */
    @GET("inbox/check_threads")
    fun checkInboxThreads(
            @Query("users[]", encoded = true) usersIds: List<String>
    ): Call<InboxThreadResponse>

    /**
     * Archive and unarchive are bodyless PATCH calls that differ only in the last segment.
     */
    @PATCH("inbox/threads/{thread_id}/archive")
    fun archiveInboxThread(@Path("thread_id") threadId: Int): Single<Response<e_2>>

    @PATCH("inbox/threads/{thread_id}/unarchive")
    fun unarchiveInboxThread(@Path("thread_id") threadId: Int): Single<Response<e_2>>

    /**
     * A new thread is created from a body and returned as an InboxThreadResponse, the same type
     * getInboxThread reads.
     */
    @POST("inbox/create")
    fun createInboxThread(@Body createInboxThreadBody: CreateInboxThreadBody): Single<InboxThreadResponse>

    /**
     * The timestamp is a non-null Long, so it is always sent with the thread id.
     */
    @POST("inbox/threads/{thread_id}/mark_as_read")
    fun markInboxThreadAsRead(
            @Path("thread_id") threadId: Int,
            @Query("timestamp") timestamp: Long
    ): Single<Response<e_2>>

    /**
     * The message text and tempId both travel as query parameters of a POST with no body, and
     * Retrofit percent-encodes them.
     */
    @POST("inbox/threads/{thread_id}/response")
    fun replyToInboxThread(
            @Path("thread_id") threadId: Int,
            @Query("message") message: String,
            @Query("temp_id") tempId: String
    ): Single<InboxMessageResponse>

    /**
     * The other user's token is the only input, sent as a query parameter.
     */
    @POST("joined_video")
    fun notifyJoinedVideo(
            @Query("user_identity_token") toUserUuid: String
    ): Single<Response<e_2>>

    /** feed wall **/

    @GET("events/{event_id}/components/{bralavo_component_id}/feed_wall")
    fun getBralaVoChannels(
            @Path("event_id") eventId: Int,
            @Path("bralavo_component_id") bralaVoComponentId: Int
    ): Single<List<BralaVoChannelResponse>>

    /**
     * The message is always sent. A null imageId drops image from the query, so a thread can be
     * posted without a picture.
     */
    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread")
    fun createBralaVoThread(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Query("image") imageId: Int?,
            @Query("message") message: String
    ): Single<BralaVoThreadResponse>

    /**
     * It takes the same inputs as create plus the thread id, and it uses PATCH on the path that
     * getBralaVoThread reads.
     */
    @PATCH("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}")
    fun updateBralaVoThread(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int,
            @Query("image") imageId: Int?,
            @Query("message") message: String
    ): Single<BralaVoThreadResponse>

    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}")
    fun getBralaVoThread(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int
    ): Single<BralaVoThreadResponse>

    /**
     * Updates are keyed by updated-at time, while getBralaVoThreads is keyed by created-at time.
     * A null timestamp omits the parameter.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/update")
    fun getBralaVoThreadUpdates(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Query("timestamp") updatedAtTimestamp: Long?,
            @Query("limit") pageSize: Int
    ): Single<BralaVoThreadsWithMetaResponse>

    /**
     * The cursor is keyed by created-at time. A null timestamp omits it, while the page size is
     * always sent as limit.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads")
    fun getBralaVoThreads(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Query("timestamp") createdAtTimestamp: Long?,
            @Query("limit") pageSize: Int
    ): Single<BralaVoThreadsWithMetaResponse>

    /**
     * The delete path matches the single-thread GET path, and its reply is
     * BralaVoDeletePostResponse.
     */
    @DELETE("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}")
    fun deleteBralaVoThread(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int
    ): Single<BralaVoDeletePostResponse>

    /**
     * Like and unlike differ only in the last segment and share BralaVoThreadLikeResponse.
     */
    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}/like")
    fun likeBralaVoThread(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int
    ): Single<BralaVoThreadLikeResponse>

    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}/unlike")
    fun unlikeBralaVoThread(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int
    ): Single<BralaVoThreadLikeResponse>

    /**
     * Comment routes use the plural threads segment, while thread create, get, update and delete
     * use the singular thread.
     */
    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comment")
    fun postBralaVoComment(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int,
            @Query("message") message: String
    ): Single<BralaVoCommentResponse>

    /**
     * It updates by PATCH on comment/{comment_id}, sending only the new message as a query
     * parameter.
     */
    @PATCH("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comment/{comment_id}")
    fun updateBralaVoComment(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int,
            @Path("comment_id") commentId: Int,
            @Query("message") message: String
    ): Single<BralaVoCommentResponse>

    /**
     * The cursor is keyed by created-at time, the same as getBralaVoThreads. A null timestamp
     * omits it, and limit is always sent.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comments")
    fun getBralaVoComments(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int,
            @Query("timestamp") createdAtTimestamp: Long?,
            @Query("limit") pageSize: Int
    ): Single<BralaVoCommentsWithMetaResponse>

    /**
     * The update variant sends the updated-at timestamp to the comments/update sub-path, and it
     * returns the same wrapper type as getBralaVoComments.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comments/update")
    fun getBralaVoCommentUpdates(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int,
            @Query("timestamp") updatedAtTimestamp: Long?,
            @Query("limit") pageSize: Int
    ): Single<BralaVoCommentsWithMetaResponse>

    /**
     * Deletion needs all five ids and uses the same comment path as updateBralaVoComment.
     */
    @DELETE("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comment/{comment_id}")
    fun deleteBralaVoComment(
            @Path("event_id") eventId: Int,
            @Path("component_id") componentId: Int,
            @Path("channel_id") channelId: Int,
            @Path("thread_id") threadId: Int,
            @Path("comment_id") commentId: Int
    ): Single<BralaVoDeleteCommentResponse>
}
