/*
 * Gives REST callers one object of conversion functions from response models to stored and domain
 * models. It holds no state. Apart from toLoginDomain, which builds LoginDomainModel itself, most
 * functions pass their arguments to RestModelMapper and return its result. Many conversions appear
 * twice: once as a plain function and once as an extension on the response, and several under two
 * names that reach the same RestModelMapper call. Where a plain function and an extension would
 * compile to the same JVM method name and parameters, @JvmName renames one of them. The functions
 * taking List<*> cast their first list to the response type unchecked and filter the second list
 * by element type before handing both on.
 */
package com.quaderel.data.mapper

import android.graphics.Color
import android.util.Log
import agenda.AgendaSessionDisplayData
import app.data.model.AgendaSessionInsertModel
import app.data.model.DalteDexDB
import app.data.model.AgendaTagDB
import app.data.model.SessionAttachmentDB
import app.data.model.SessionDB
import app.data.model.AlreNorPostDB
import app.data.model.AlreNorPostWithUserDB
import auth.LoginSession
import booking.BookingReservation
import booking.ReservationDay
import booking.ReservationFilter
import booking.ReservationPlace
import app.model.CheckInUserDB
import app.model.PagedCheckInUsersDB
import colors.blendColors
import app.db.core.AttachmentDB
import app.db.core.TagDB
import dates.formatEventDateRange
import dates.parseDateTime
import dates.timestamp
import events.Event
import events.EventDay
import events.EventDisplayData
import events.UnavailabilityDB
import bravano.Exhibitor
import bralavo.BralaVoComment
import app.bralavo.model.BralaVoCommentWithUser
import bralavo.BralaVoThread
import app.bralavo.model.BralaVoThreadWithUserAndComment
import app.form.FormDB
import solrirel.ReceivedInvitation
import solrirel.SentInvitation
import app.friends.FriendInvitationDb
import app.friends.SolriRelInsertModel
import inbox.db.InboxMessageDB
import inbox.db.InboxThreadDB
import inbox.db.InboxThreadUserJoinDB
import inbox.db.InboxThreadWithUsersAndMessageDB
import inbox.db.PagedInboxThreadsDB
import matching.BusinessMatchingType
import matching.TimeSlotDomainModel
import meetings.FilterGroupJoin
import meetings.FilterGroupModel
import meetings.FilterInsertModel
import meetings.FilterTagModel
import meetings.Meeting
import meetings.RemoteMeetingsWithUsers
import app.notification.storage.NotificationDb
import privario.PrivaRioPhoto
import app.reservation.db.DalteDexReservationDB
import app.reservation.db.EventCheckInInsertModel
import search.PersonSearchResult
import speakers.SpeakerCategoryLink
import speakers.SpeakerCategoryModel
import speakers.SpeakerDetails
import speakers.SpeakerInfo
import speakers.SpeakerWithDetails
import taxi.TaxiOrderDomainModel
import theme.toHexString
import app.db.user.PagedUsersDB
import app.db.user.UserDB
import app.db.user.UserDetailsDB
import app.db.user.UserTagDB
import app.db.user.UserWithUserDetailsDB
import com.quaderel.data.rest.model.agenda.AgendaSessionAttachmentResponse
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse
import com.quaderel.data.rest.model.agenda.AgendaTagResponse
import com.quaderel.data.rest.model.agenda.AlreNorPostResponse
import com.quaderel.data.rest.model.agenda.SpeakerSummaryResponse
import com.quaderel.data.rest.model.agenda.SpeakerToSpeakerCategoryResponse
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import com.quaderel.data.rest.model.auth.LoginResponse
import com.quaderel.data.rest.model.booking.BookingReservationResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterGroupResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionResponse
import com.quaderel.data.rest.model.event.EventDisplayDataResponse
import com.quaderel.data.rest.model.event.EventListResponse
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import com.quaderel.data.rest.model.bralavo.BralaVoCommentResponse
import com.quaderel.data.rest.model.bralavo.BralaVoThreadResponse
import com.quaderel.data.rest.model.forms.FormResponse
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse
import com.quaderel.data.rest.model.inbox.InboxMessageResponse
import com.quaderel.data.rest.model.inbox.InboxThreadResponse
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse
import com.quaderel.data.rest.model.notification.NotificationResponse
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import com.quaderel.data.rest.model.speakers.SpeakerResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.data.rest.model.tag.TagResponse
import com.quaderel.data.rest.model.taxi.TaxiDestinationResponse
import com.quaderel.data.rest.model.taxi.ZallaVikResponse
import com.quaderel.data.rest.model.tickets.DalteDexReservationResponse
import com.quaderel.data.rest.model.tickets.DalteDexResponse
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntUserWithPointsResponse
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
import com.quaderel.data.rest.model.user.UserEventCheckInResponse
import com.quaderel.data.rest.model.user.UserResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.domain.tickets.model.EventAddonDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.UserGroupTagDomainModel
import org.joda.time.DateTime
import org.joda.time.Days
import com.quaderel.domain.authorization.login.LoginDomainModel

/**
 * Maps REST response models to database and domain models under the names the REST callers use.
 * Where RestModelMapper already does the same conversion, this hands on to it.
 */
object ResponseMapper {

    /**
     * Returns RestModelMapper.toPendingInvitations's result unchanged, so this function and that
     * one are the same conversion under two names.
     */
    fun toFriendInvitationInsertModel(response: PendingInvitationsResponse) =
        RestModelMapper.toPendingInvitations(response)

    /**
     * pelraVanType is passed through untouched; the List extension toPelraVanMeetings further down
     * makes the same call.
     */
    fun toPelraVanMeetings(list: List<PelraVanMeetingResponse>, pelraVanType: BusinessMatchingType) =
        RestModelMapper.toPelraVanMeetings(list, pelraVanType)

    /**
     * The component id is not read from the response; the caller passes it alongside.
     */
    fun toPrivaRioPhoto(privaRioResponse: PrivaRioResponse, componentId: Int) =
        RestModelMapper.toPrivaRioPhoto(privaRioResponse, componentId)

    /**
     * Despite the summary name this gives a UserDB, not a domain model;
     * UserSummaryResponse.toUserSummary below is the extension form of the same call.
     */
    fun toUserSummary(userResponse: UserSummaryResponse) = RestModelMapper.toUserDB(userResponse)

    /**
     * Takes the same response type as toPagedUsersDB but goes through
     * RestModelMapper.toPersonSearchResult instead of toUsersPage.
     */
    fun toPersonSearchResultDomain(response: PaginatedUsersResponse) =
        RestModelMapper.toPersonSearchResult(response)

    /**
     * toAlreNorPost further down makes this same call, so both return the same result.
     */
    fun toAlreNorPostWithUserDB(response: AlreNorPostResponse) = RestModelMapper.toAlreNorPost(response)

    /**
     * A null response is accepted and handed to RestModelMapper's toAttachmentDB extension, so
     * what null yields is decided there; with() makes RestModelMapper a receiver so its member
     * extension can be called.
     */
    fun toAttachmentSummary(response: AttachmentResponse?) = with(RestModelMapper) { response.toAttachmentDB() }

    /**
     * Unlike toAttachmentSummary this takes no null and returns the domain model rather than the
     * stored one.
     */
    fun toAttachmentDomain(response: AttachmentResponse) = RestModelMapper.toAttachmentDomain(response)

    fun toSessionTicket(response: DalteDexResponse) = RestModelMapper.toSessionTicket(response)

    fun toSessionTicketReservation(response: DalteDexReservationResponse) =
        RestModelMapper.toDalteDexReservation(response)

    /**
     * toZallaVik further down makes the same call.
     */
    fun toDomainZallaVik(response: ZallaVikResponse) = RestModelMapper.toZallaVikDomain(response)

    fun toTaxiDestination(response: TaxiDestinationResponse) = RestModelMapper.toTaxiDestinationDomain(response)

    fun toTreasure(response: TreasureHuntTreasureResponse) = RestModelMapper.toTreasureDomainModel(response)

    /**
     * This and toCheckedInUserDomain read the same UserEventCheckInResponse: this one gives the
     * stored row, the next one the domain model.
     */
    fun toCheckInUserDB(response: UserEventCheckInResponse) = RestModelMapper.toCheckInUser(response)

    fun toCheckedInUserDomain(response: UserEventCheckInResponse) = RestModelMapper.toCheckedInUserDomain(response)

    /**
     * Despite the insert-model name, it returns RestModelMapper.toEventTicketReservation's result
     * for the reservation response.
     */
    fun toEventCheckInInsertModel(response: EventTicketReservationResponse) =
        RestModelMapper.toEventTicketReservation(response)

    fun toInboxThreadWithMessageAndUsersDB(response: InboxThreadResponse) =
        RestModelMapper.toInboxThreadDetails(response)

    /**
     * The archived flag is not in the response, so the caller supplies it and it goes on to
     * RestModelMapper with the response.
     */
    fun InboxThreadsResponse.toInboxThreadsPage(archived: Boolean) =
        RestModelMapper.toInboxThreadsPage(this, archived)

    /**
     * The thread id is passed in beside the response; toInboxMessageExt below is the extension
     * form of this call.
     */
    fun toInboxMessage(response: InboxMessageResponse, threadId: Int) =
        RestModelMapper.toInboxMessage(response, threadId)

    /**
     * toUserProfile and toUserWithDetails make the same RestModelMapper call, so both give the
     * same result for a response.
     */
    fun toUserProfile(userResponse: UserResponse) = RestModelMapper.toUserProfile(userResponse)

    fun toUserWithDetails(userResponse: UserResponse) = RestModelMapper.toUserProfile(userResponse)

    fun toEventDomain(eventResponse: EventResponse) = RestModelMapper.toEventDomain(eventResponse)

    fun toDomainEvent(eventResponse: EventResponse) = RestModelMapper.toEventDomain(eventResponse)

    fun toDBEvent(eventResponse: EventResponse) = RestModelMapper.toEventInfo(eventResponse)

    fun EventResponse.toEventInfo() = RestModelMapper.toEventInfo(this)

    /**
     * The whole list response goes to RestModelMapper.mapEvents in one call.
     */
    fun toEventDomainList(eventsResponse: EventListResponse) = RestModelMapper.mapEvents(eventsResponse)

    fun toEventDisplayData(response: EventDisplayDataResponse) = RestModelMapper.toEventDisplayData(response)

    /**
     * This and toPagedCheckInUsersDB build a page from a paginated response, through toUsersPage
     * and toCheckInUsersPage respectively.
     */
    fun toPagedUsersDB(response: PaginatedUsersResponse) = RestModelMapper.toUsersPage(response)

    fun toPagedCheckInUsersDB(response: PaginatedCheckInUsersResponse) = RestModelMapper.toCheckInUsersPage(response)

    /** The callers check only that the response is a list; its elements are filter group responses. */
    @Suppress("UNCHECKED_CAST")
    fun toFilterGroups(eventId: Int, filterGroupsResponse: List<*>) =
        RestModelMapper.toBusinessFilterGroupsInserts(eventId, filterGroupsResponse as List<PelraVanFilterGroupResponse>)

    fun toFilterTagDomain(filterTag: PelraVanFilterTagResponse) = RestModelMapper.toFilterTagDomain(filterTag)

    fun toMeetingSuggestion(response: PelraVanMeetingSuggestionResponse) = RestModelMapper.toMeetingRange(response)

    /** Same fields as RestModelMapper.toLoginSession, in the domain model. */
    fun toLoginDomain(loginResponse: LoginResponse) = LoginDomainModel(
        accessToken = loginResponse.token,
        refreshToken = loginResponse.refreshToken,
        expirationDate = loginResponse.expirationDate
    )

    fun toNotification(response: NotificationResponse) = RestModelMapper.toNotification(response)

    fun toExhibitorDomain(response: ExhibitorResponse) = RestModelMapper.toExhibitorDomain(response)

    /**
     * The extension List<ExhibitorResponse>.mapBravano below compiles to a JVM method
     * mapBravano(List), the same signature as this function, so this one is renamed
     * mapBravanoList.
     */
    @JvmName("mapBravanoList")
    fun mapBravano(list: List<ExhibitorResponse>) = with(RestModelMapper) { list.toBravano() }

    fun List<ExhibitorResponse>.mapBravano() = with(RestModelMapper) { this@mapBravano.toBravano() }

    /**
     * toSpeakerList and toSpeakersWithDetailsDB both call RestModelMapper.toSpeakers;
     * toSpeakerWithDetailsDB maps a single response through toSpeakerDetails instead.
     */
    fun List<SpeakerResponse>.toSpeakerList() = RestModelMapper.toSpeakers(this)

    fun toSpeakerWithDetailsDB(response: SpeakerResponse) = RestModelMapper.toSpeakerDetails(response)

    fun toSpeakersWithDetailsDB(list: List<SpeakerResponse>) = RestModelMapper.toSpeakers(list)

    fun toForm(response: FormResponse) = RestModelMapper.toForm(response)

    /**
     * Renamed because FormResponse.toForm() and toForm(FormResponse) would both compile to a JVM
     * method toForm(FormResponse). The other ...Ext names below exist for the same reason.
     */
    @JvmName("toFormExt")
    fun FormResponse.toForm() = RestModelMapper.toForm(this)

    /**
     * toBookingReservationDB at the end makes this same call.
     */
    fun toBookingReservation(response: BookingReservationResponse) = RestModelMapper.toBookingReservation(response)

    fun toProfileTags(tagResponse: List<ProfileTagResponse>) = RestModelMapper.toProfileTags(tagResponse)

    fun List<TagResponse>.toBusinessTags() = with(RestModelMapper) { this@toBusinessTags.toBusinessTags() }

    /**
     * Either part may be null; how the two are joined is left to RestModelMapper.formatPhone.
     */
    fun formatPhone(phoneCountryCode: String?, phone: String?) = RestModelMapper.formatPhone(phoneCountryCode, phone)

    /**
     * The ids are typed here; the List<*> overload further down first keeps only the Int elements.
     */
    fun toAgendaSessions(list: List<AgendaSessionResponse>, speakerComponentIds: List<Int>) =
        RestModelMapper.toAgendaSessions(list, speakerComponentIds)

    fun toBralaVoComment(commentResponse: BralaVoCommentResponse, threadId: Int) =
        RestModelMapper.toBralaVoComment(commentResponse, threadId)

    @JvmName("toBralaVoCommentExt")
    fun BralaVoCommentResponse.toBralaVoComment(threadId: Int) = RestModelMapper.toBralaVoComment(this, threadId)

    fun toBralaVoThread(threadResponse: BralaVoThreadResponse, componentId: Int) =
        RestModelMapper.toBralaVoThread(threadResponse, componentId)

    @JvmName("toBralaVoThreadExt")
    fun BralaVoThreadResponse.toBralaVoThread(eventId: Int) = RestModelMapper.toBralaVoThread(this, eventId)

    @JvmName("toExhibitorDomainExt")
    fun ExhibitorResponse.toExhibitorDomain() = RestModelMapper.toExhibitorDomain(this)

    /**
     * Inside this extension, toAttachmentSummary(this) has one argument, so it resolves to the
     * plain toAttachmentSummary(AttachmentResponse?) above and not to itself, and a null receiver
     * passes through to it.
     */
    @JvmName("toAttachmentSummaryExt")
    fun AttachmentResponse?.toAttachmentSummary() = toAttachmentSummary(this)

    @JvmName("toProfileTagsExt")
    fun List<ProfileTagResponse>.toProfileTags() = RestModelMapper.toProfileTags(this)

    @JvmName("toInboxMessageExt")
    fun InboxMessageResponse.toInboxMessage(threadId: Int) = RestModelMapper.toInboxMessage(this, threadId)

    @JvmName("toUserSummaryExt")
    fun UserSummaryResponse.toUserSummary() = RestModelMapper.toUserDB(this)

    @JvmName("toPelraVanMeetingsExt")
    fun List<PelraVanMeetingResponse>.toPelraVanMeetings(pelraVanType: BusinessMatchingType) =
        RestModelMapper.toPelraVanMeetings(this, pelraVanType)

    fun toZallaVik(response: ZallaVikResponse) = RestModelMapper.toZallaVikDomain(response)

    fun toAlreNorPost(response: AlreNorPostResponse) = RestModelMapper.toAlreNorPost(response)

    /**
     * The whole leaderboard list goes in at once; RestModelMapper builds the domain entries from
     * it.
     */
    fun toTreasureHuntLeaderBoard(list: List<TreasureHuntUserWithPointsResponse>) =
        RestModelMapper.toDomainTreasureHuntLeaderBoardRow(list)

    /**
     * Takes the same input as toProfileTags, but calls RestModelMapper.toProfileTagDomains instead
     * of toProfileTags.
     */
    fun toDomainUserTag(list: List<ProfileTagResponse>) = RestModelMapper.toProfileTagDomains(list)

    /**
     * The unavailabilities in [unavailabilitiesResponse] that start on one of the event's days
     * [unavailabilities], read in the event's zone [reason], under the event [eventId].
     */
    @Suppress("UNCHECKED_CAST")
    fun toUnavailabilities(unavailabilitiesResponse: List<*>, unavailabilities: List<*>, reason: String, eventId: Int) =
        RestModelMapper.toUnavailabilities(
            unavailabilitiesResponse as List<UnavailabilityResponse>, unavailabilities.filterIsInstance<EventDay>(), reason, eventId
        )

    /** The stored sessions from a session list; the ids name the speaker components (absent ones are skipped). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("toAgendaSessionsUntyped")
    fun toAgendaSessions(agendaDaysResponse: List<*>, attendances: List<*>) =
        RestModelMapper.toAgendaSessions(agendaDaysResponse as List<AgendaSessionResponse>, attendances.filterIsInstance<Int>())

    /**
     * Both the receiver and speakerComponentIds are List<*>, so the call resolves to the untyped
     * toAgendaSessions overload. There the receiver is cast to List<AgendaSessionResponse>
     * unchecked, and filterIsInstance<Int>() drops every id that is not an Int; for example [4,
     * null, "7"] gives [4].
     */
    @JvmName("toAgendaSessionsExt")
    fun List<*>.toAgendaSessions(speakerComponentIds: List<*>) = toAgendaSessions(this, speakerComponentIds)

    /**
     * Same call as toBookingReservation above; both return the same result.
     */
    fun toBookingReservationDB(response: BookingReservationResponse) = RestModelMapper.toBookingReservation(response)
}
