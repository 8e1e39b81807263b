/*
 * Converts REST response objects into the database rows and domain models the app stores and
 * shows, through one object that keeps no state between calls, so its functions can be called in
 * any order. Larger conversions such as agenda sessions, inbox pages, meetings and the leaderboard
 * are assembled from smaller helpers for attachments, tags, users and speakers, so a change to a
 * helper reaches every caller that builds on it. Some conversions throw on data they cannot map:
 * unknown status strings, colors Color.parseColor rejects, or a photo without an image. Only
 * mapEvents catches such a failure and skips the item.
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
import solrirel.PendingInvitation.instance as ReceivedInvitation
import solrirel.RequestedInvitation.instance as SentInvitation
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

object RestModelMapper {

    /**
     * Builds unavailability rows for one event, keeping only entries whose start falls on one of
     * the given event days and whose start is strictly before its end. The start is parsed in the
     * event's timezone only for the day match; the stored times come from timestamp() on the raw
     * strings.
     */
    fun toUnavailabilities(
        response: List<UnavailabilityResponse>,
        days: List<EventDay>,
        eventTimezone: String,
        eventId: Int
    ): ArrayList<UnavailabilityDB> {
        val unavailabilities = response.map { unavailabilityRemote ->
            val dateTime = parseDateTime(unavailabilityRemote.from, eventTimezone)
            // The matched day is used only as a yes or no test: when no day matches, return@map
            // yields null for this entry, and that null is removed below rather than ending the
            // whole function.
            days.firstOrNull { day ->
                val registeredDay = DateTime(day.date)
                val remoteDate = DateTime(dateTime)
                // Days.daysBetween counts whole days between the two instants, so 0 means they are
                // less than a full day apart. A day at midnight and an entry starting at 10:00
                // that day give 0 and the entry is kept; an entry starting 30 hours after that
                // midnight gives 1 and matches no day.
                Days.daysBetween(registeredDay, remoteDate).days == 0
            } ?: return@map null

            UnavailabilityDB(
                id = unavailabilityRemote.id,
                eventId = eventId,
                timeFrom = unavailabilityRemote.from.timestamp(),
                timeTo = unavailabilityRemote.to.timestamp()
            )
        }

        // Nulls from unmatched days go first, then zero-length or inverted ranges: an entry from
        // 10:00 to 10:00 fails timeFrom < timeTo and is dropped.
        return unavailabilities.filterNotNull().filterTo(ArrayList()) { it.timeFrom < it.timeTo }
    }

    /**
     * Check-in rows store the user's group tags in the userTags column, converted with the same
     * helper as profile tags, so each gets order 0.
     */
    fun toCheckInUser(userSummary: UserEventCheckInResponse): CheckInUserDB {
        return CheckInUserDB(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            picture = userSummary.picture.toAttachmentDB(),
            position = userSummary.position,
            company = userSummary.company,
            checkedIn = userSummary.checkedIn,
            userTicketName = userSummary.userTicketName,
            userTags = toProfileTags(userSummary.groupTags)
        )
    }

    /**
     * Converts each event on its own, so one bad event does not fail the list. An
     * IllegalArgumentException from toEventDomain, such as Color.parseColor rejecting the main
     * color, is logged with the event and that event is skipped; any other exception still
     * propagates to the caller.
     */
    fun mapEvents(eventsResponse: EventListResponse): ArrayList<EventDomainModel> {
        return eventsResponse.events.mapNotNullTo(ArrayList()) {
            try {
                toEventDomain(it)
            } catch (e: IllegalArgumentException) {
                Log.e("EVENTS MAPPER", "$e $it")
                null
            }
        }
    }

    /**
     * Builds the database event from the same response that toEventDomain reads, but keeps colors
     * as raw hex strings, so it does not parse mainColor and cannot fail on it. Missing booleans
     * become false, and a missing side menu background falls back to white.
     */
    fun toEventInfo(eventResponse: EventResponse): Event {
        return Event(
            id = eventResponse.id,
            title = eventResponse.title,
            desc = eventResponse.description.orEmpty(),
            place = eventResponse.placeAddress,
            accessModeType = eventResponse.accessModeType,
            accessCodeOn = eventResponse.accessCodeOn,
            startDate = eventResponse.startDate.timestamp(),
            endDate = eventResponse.endDate.timestamp(),
            updatedAt = eventResponse.updatedAt,
            eventDates = formatEventDateRange(
                startDateString = eventResponse.startDate,
                endDateString = eventResponse.endDate,
                timezone = eventResponse.timezone
            ),
            eventHasTicket = eventResponse.entranceWithTicket ?: false,
            hasUserTags = eventResponse.hasUserTags ?: false,
            logoAttachment = eventResponse.logoAttachment.toAttachmentDB(),
            bannerAttachment = eventResponse.bannerAttachment.toAttachmentDB(),
            mobileSideMenuAttachment = eventResponse.mobileSideMenuAttachment.toAttachmentDB(),
            latitude = eventResponse.latitude,
            longitude = eventResponse.longitude,
            qrCode = eventResponse.qrCode,
            timezone = eventResponse.timezone,
            websiteUrl = eventResponse.websiteUrl,
            highlighted = eventResponse.highlighted ?: false,
            facebookProfile = eventResponse.facebookProfile,
            twitterProfile = eventResponse.twitterProfile,
            linkedInProfile = eventResponse.linkedInProfile,
            instagramProfile = eventResponse.instagramProfile,
            youtubeProfile = eventResponse.youtubeProfile,
            mainColorHex = eventResponse.mainColor,
            mainTextColorHex = eventResponse.mainTextColor,
            menuItemTextColor = eventResponse.menuItemTextColor,
            selectedMenuItemTextColor = eventResponse.selectedMenuItemTextColor,
            selectedMenuItemBackgroundColor = eventResponse.selectedMenuItemBackgroundColor,
            sideMenuBackgroundColor = eventResponse.sideMenuBackgroundColor ?: "#ffffff"
        )
    }

    /**
     * Builds the domain event. Attachments become domain models or null, missing booleans become
     * false, and the date range text is formatted in the event's own timezone.
     */
    fun toEventDomain(eventResponse: EventResponse): EventDomainModel {
        // The pressed color is derived from mainColor. Color.parseColor throws
        // IllegalArgumentException for an unknown string, which mapEvents catches. The blend
        // result is masked with 0xffffff to drop alpha, and "%06X" pads it to six uppercase hex
        // digits: if the blend returned 0xFF7F4400, the mask leaves 0x7F4400 and the string is
        // "#7F4400".
        return EventDomainModel(
            id = eventResponse.id,
            title = eventResponse.title,
            desc = eventResponse.description.orEmpty(),
            startDate = eventResponse.startDate.timestamp(),
            endDate = eventResponse.endDate.timestamp(),
            eventDates = formatEventDateRange(
                startDateString = eventResponse.startDate,
                endDateString = eventResponse.endDate,
                timezone = eventResponse.timezone
            ),
            updatedAt = eventResponse.updatedAt,
            place = eventResponse.placeAddress,
            eventHasTicket = eventResponse.entranceWithTicket ?: false,
            hasUserTags = eventResponse.hasUserTags ?: false,
            logoAttachment = eventResponse.logoAttachment.toAttachmentDomainOrNull(),
            bannerAttachment = eventResponse.bannerAttachment.toAttachmentDomainOrNull(),
            sideMenuAttachment = eventResponse.mobileSideMenuAttachment.toAttachmentDomainOrNull(),
            latitude = eventResponse.latitude,
            longitude = eventResponse.longitude,
            accessModeType = eventResponse.accessModeType,
            accessCodeOn = eventResponse.accessCodeOn,
            qrCode = eventResponse.qrCode,
            timezone = eventResponse.timezone,
            websiteUrl = eventResponse.websiteUrl,
            highlighted = eventResponse.highlighted ?: false,
            facebookProfile = eventResponse.facebookProfile,
            twitterProfile = eventResponse.twitterProfile,
            linkedInProfile = eventResponse.linkedInProfile,
            instagramProfile = eventResponse.instagramProfile,
            youtubeProfile = eventResponse.youtubeProfile,
            colors = EventColorsDomainModel(
                mainColor = eventResponse.mainColor,
                mainColorDisabled = toHexString(eventResponse.mainColor),
                // main color blended half way with black, without alpha
                mainColorPressed = "#%06X".format(
                    blendColors(Color.parseColor(eventResponse.mainColor), 0.5f, Color.BLACK) and 0xffffff
                ),
                mainTextColor = eventResponse.mainTextColor,
                menuItemTextColor = eventResponse.menuItemTextColor,
                selectedMenuItemTextColor = eventResponse.selectedMenuItemTextColor,
                selectedMenuItemBackgroundColor = eventResponse.selectedMenuItemBackgroundColor,
                sideMenuBackgroundColor = eventResponse.sideMenuBackgroundColor ?: "#ffffff"
            )
        )
    }

    /**
     * Turns an exhibitor response into the exhibitor model. Text fields that may be null become
     * empty strings, and a blank video call URL becomes null, so callers can test that one field
     * for null alone. The phone is built from country code and number by formatPhone.
     */
    fun toExhibitorDomain(response: ExhibitorResponse): Exhibitor {
        return Exhibitor(
            id = response.id,
            uuid = response.uuid,
            order = response.order,
            eventComponentId = response.eventComponentId,
            vip = response.vip,
            videoCallUrl = if (response.videoCallUrl.isNullOrBlank()) null else response.videoCallUrl,
            promotionVideoUrl = response.promotionVideoUrl,
            name = response.name.orEmpty(),
            subname = response.subname.orEmpty(),
            description = response.description.orEmpty(),
            phone = formatPhone(response.phoneCountryCode, response.phone).orEmpty(),
            email = response.email.orEmpty(),
            www = response.www.orEmpty(),
            forLoggedContact = response.forLoggedContact,
            forLoggedSocialMedia = response.forLoggedSocialMedia,
            facebookProfile = response.facebookProfile,
            twitterProfile = response.twitterProfile,
            googleProfile = response.googleProfile,
            linkedInProfile = response.linkedProfile,
            youtubeUrl = response.youtubeUrl,
            instagramUrl = response.instagramUrl,
            picture = response.picture.toAttachmentDB(),
            vipPicture = response.vipPicture.toAttachmentDB(),
            exhibitorTags = response.tags.toBusinessTags(),
            soldOut = response.soldOut
        )
    }

    /**
     * The response's componentId is stored as the side menu component id of the form.
     */
    fun toForm(response: FormResponse): FormDB {
        return FormDB(
            id = response.id,
            eventSideMenuComponentId = response.componentId,
            order = response.order,
            completed = response.completed,
            title = response.title,
            subtitle = response.subtitle,
            jsonConfig = response.jsonConfig
        )
    }

    /**
     * Maps one page of users. The page's more flag and item count are copied into the row, with
     * allItems stored as the offset for the next request.
     */
    fun toUsersPage(response: PaginatedUsersResponse): PagedUsersDB {
        return PagedUsersDB(
            more = response.meta.isMore,
            offset = response.meta.allItems,
            users = response.users.map { toUserDB(it) }
        )
    }

    /**
     * Same paging mapping as toUsersPage, but each user goes through toCheckInUser so check-in
     * state and ticket name are kept.
     */
    fun toCheckInUsersPage(response: PaginatedCheckInUsersResponse): PagedCheckInUsersDB {
        return PagedCheckInUsersDB(
            more = response.meta.isMore,
            offset = response.meta.allItems,
            users = response.users.map { toCheckInUser(it) }
        )
    }

    /**
     * Builds the user row shared by inbox, meetings, invitations, comments and other mappers. A
     * missing list of filter tags becomes an empty list, so the row always has a non-null
     * businessTags value.
     */
    fun toUserDB(userSummary: UserSummaryResponse): UserDB {
        return UserDB(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            picture = userSummary.picture.toAttachmentDB(),
            position = userSummary.position,
            company = userSummary.company,
            tags = toProfileTags(userSummary.tags),
            businessTags = userSummary.pelraVanFilterTags?.map { toFilterTag(it) }
                ?: emptyList()
        )
    }

    /**
     * Domain version of toUserDB: tags and filter tags go through the domain helpers, so filter
     * tags get the combined group and tag order from toFilterTagDomain.
     */
    fun toUserDomain(userSummary: UserSummaryResponse): UserDomainModel {
        return UserDomainModel(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            picture = userSummary.picture.toAttachmentDomainOrNull(),
            position = userSummary.position,
            company = userSummary.company,
            tags = toProfileTagDomains(userSummary.tags),
            businessTags = userSummary.pelraVanFilterTags?.map { toFilterTagDomain(it) }
                ?: emptyList()
        )
    }

    /**
     * Unlike toCheckInUser, this keeps profile tags and group tags apart. Every group tag is given
     * userGroup 1, whatever group it came from.
     */
    fun toCheckedInUserDomain(userSummary: UserEventCheckInResponse): UserDomainModel {
        return UserDomainModel(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            picture = userSummary.picture.toAttachmentDomainOrNull(),
            position = userSummary.position,
            company = userSummary.company,
            tags = toProfileTagDomains(userSummary.tags),
            checkedIn = userSummary.checkedIn,
            userTicketName = userSummary.userTicketName,
            groupTags = userSummary.groupTags?.map { tag ->
                UserGroupTagDomainModel(
                    id = tag.id,
                    color = tag.hex,
                    value = tag.value,
                    userGroup = 1
                )
            }
        )
    }

    /**
     * Search results reuse the user page response but keep only the users, mapped to domain
     * models; paging data is not carried over.
     */
    fun toPersonSearchResult(personSearchResponse: PaginatedUsersResponse): PersonSearchResult {
        return PersonSearchResult(
            people = personSearchResponse.users.map { toUserDomain(it) }
        )
    }

    fun toUserProfile(userResponse: UserResponse): UserWithUserDetailsDB {
        // Both rows share userResponse.id, which is what links the details row to its user. A
        // blank external uuid is stored as null, so only a non-empty value reaches the database.
        val userTags = toProfileTags(userResponse.tags)
        return UserWithUserDetailsDB(
            user = UserDB(
                id = userResponse.id,
                firstName = userResponse.firstName,
                lastName = userResponse.lastName,
                qrCode = userResponse.qrCode,
                picture = userResponse.picture.toAttachmentDB(),
                position = userResponse.position,
                company = userResponse.company,
                tags = userTags,
                businessTags = userResponse.pelraVanFilterTags?.map { toFilterTag(it) }
                    ?: emptyList()
            ),
            user_details = UserDetailsDB(
                id = userResponse.id,
                country = userResponse.country,
                biography = userResponse.biography,
                email = userResponse.email,
                phone = userResponse.phoneNumber,
                whatIOffer = userResponse.whatIOffer,
                whatINeed = userResponse.whatINeed,
                facebookProfile = userResponse.facebookUrl,
                twitterProfile = userResponse.twitterUrl,
                linkedInProfile = userResponse.linkedInUrl,
                instagramProfile = userResponse.instagramUrl,
                youtubeProfile = userResponse.youtubeUrl,
                showContactDetails = userResponse.showContactDetails,
                externalUuid = if (userResponse.externalUuid.isNullOrBlank()) null else userResponse.externalUuid
            )
        )
    }

    /**
     * Copies the token, refresh token and expiration date into a login session as they arrive.
     */
    fun toLoginSession(loginResponse: LoginResponse) = LoginSession(
        token = loginResponse.token,
        refresh = loginResponse.refreshToken,
        expire = loginResponse.expirationDate
    )

    /**
     * Splits a page of threads into separate lists for insertion: threads, one last message per
     * thread, users and thread-user join rows. Users are flattened per thread, so a user taking
     * part in three threads appears three times in users, once for each join row.
     */
    fun toInboxThreadsPage(
        response: InboxThreadsResponse,
        unreadThreadsFilterApplied: Boolean
    ): PagedInboxThreadsDB {
        return PagedInboxThreadsDB(
            threads = response.threads.map { toInboxThread(it, unreadThreadsFilterApplied) },
            messages = response.threads.map { toInboxMessage(it.message, it.id) },
            users = response.threads.flatMap { threadResponse ->
                threadResponse.users.map { userResponse ->
                    toUserDB(userResponse)
                }
            },
            usersThreads = response.threads.flatMap { threadResponse ->
                threadResponse.users.map { userResponse ->
                    InboxThreadUserJoinDB(threadResponse.id, userResponse.id)
                }
            },
            more = response.meta.isMore
        )
    }

    /**
     * Detail view of a single thread; the thread is always marked with added false, and each
     * member gets one user row and one join row.
     */
    fun toInboxThreadDetails(response: InboxThreadResponse): InboxThreadWithUsersAndMessageDB {
        return InboxThreadWithUsersAndMessageDB(
            thread = toInboxThread(response, false),
            lastMessage = toInboxMessage(response.message, response.id),
            users = response.users.map { toUserDB(it) },
            userThreads = response.users.map { user ->
                InboxThreadUserJoinDB(
                    threadId = response.id,
                    userId = user.id
                )
            }
        )
    }

    /**
     * Received invitations are tagged ReceivedInvitation and sent ones SentInvitation, and both
     * kinds reference only the other user's id.
     */
    fun toPendingInvitations(respones: PendingInvitationsResponse): SolriRelInsertModel {
        val pendingFriends = respones.pendingFriends.map {
            FriendInvitationDb(it.id, ReceivedInvitation)
        }

        val sentInvitations = respones.requestedFriends.map {
            FriendInvitationDb(it.id, SentInvitation)
        }

        // Both lists put received invitations first and sent ones after, so the nth invitation and
        // the nth user describe the same person.
        val invitations = pendingFriends + sentInvitations
        val users = respones.pendingFriends.map { toUserDB(it) } +
                respones.requestedFriends.map { toUserDB(it) }

        return SolriRelInsertModel(invitations, users)
    }

    /**
     * The added flag is set by the caller: toInboxThreadsPage passes the unread filter state and
     * toInboxThreadDetails passes false. A missing readAt stays null.
     */
    fun toInboxThread(response: InboxThreadResponse, added: Boolean): InboxThreadDB = InboxThreadDB(
        id = response.id,
        name = response.name,
        createdAt = response.createdAt.timestamp(),
        updatedAt = response.updatedAt.timestamp(),
        readAt = response.readAt?.timestamp(),
        deletedAt = response.readAt?.timestamp(),
        added = added
    )

    /**
     * Messages that come from the server are stored with state SENT; the thread id is passed in
     * because the message response is nested inside its thread.
     */
    fun toInboxMessage(response: InboxMessageResponse, threadId: Int): InboxMessageDB {
        return InboxMessageDB(
            id = response.id,
            message = response.message,
            tempId = response.tempId,
            createdAt = response.createdAt,
            updatedAt = response.updatedAt,
            messageThreadId = threadId,
            userId = response.user.id,
            state = InboxMessageState.SENT
        )
    }

    /**
     * Builds meeting rows and their users for one matching type. A status the mapper does not know
     * throws from toMeetingStatus and aborts the whole list. Messages are trimmed, and missing
     * start or end times stay null.
     */
    fun toPelraVanMeetings(
        list: List<PelraVanMeetingResponse>,
        pelraVanType: BusinessMatchingType
    ): RemoteMeetingsWithUsers {
        val meetingsWithUsers = RemoteMeetingsWithUsers(
            meetings = ArrayList(),
            users = ArrayList()
        )
        // The list is walked in reverse, so the last meeting in the response is added first:
        // meetings [A, B, C] produce rows in the order C, B, A.
        list.reversed().forEach { meetingRemote ->
            val meeting = Meeting(
                id = meetingRemote.id,
                meetingComponentId = meetingRemote.componentId,
                meetingSessionId = meetingRemote.pelraVanMeetingSessionId,
                fromId = meetingRemote.fromUser.id,
                toId = meetingRemote.toUser.id,
                status = toMeetingStatus(meetingRemote.status),
                timeStart = meetingRemote.timeStart?.timestamp(),
                timeEnd = meetingRemote.timeEnd?.timestamp(),
                message = meetingRemote.message?.trim(),
                place = meetingRemote.place?.let {
                    // Meeting places are stored as plain tags with groupId 0 and the response's
                    // hex as color.
                    TagDB(
                        id = it.id,
                        groupId = 0,
                        value = it.value,
                        color = it.hex
                    )
                },
                customPlaceName = meetingRemote.customPlaceName,
                pelraVanType = pelraVanType
            )
            // Each meeting adds its sender and receiver as users, so n meetings give 2n user rows,
            // and a user who appears in several meetings is repeated.
            meetingsWithUsers.meetings.add(meeting)
            meetingsWithUsers.users.add(toUserDB(meetingRemote.fromUser))
            meetingsWithUsers.users.add(toUserDB(meetingRemote.toUser))
        }
        return meetingsWithUsers
    }

    /**
     * Converts a list of agenda sessions, each with optional children, into all rows needed to
     * store the agenda: sessions, days, speakers, speaker categories, speaker-category links,
     * attachments and tickets. Only the direct children of each session are read; a child's own
     * children are not read. Each list below is built in its own pass over the same input.
     */
    fun toAgendaSessions(
        agendaSessionsResponse: List<AgendaSessionResponse>,
        speakerComponentIds: List<Int>
    ): AgendaSessionInsertModel {
        // Speakers come from each session and then from each of its children, each placed under
        // that session's own agenda component when its speaker component is unknown. The same
        // speaker on two sessions is listed twice.
        val speakersWithUnknownCompIds = agendaSessionsResponse.flatMap { sessionResponse ->
            sessionResponse.speakers.toSpeakerSummaries(
                speakerComponentIds = speakerComponentIds,
                sessionComponentId = sessionResponse.agendaComponentId
            ) + (sessionResponse.agendaSessionChildren ?: emptyList()).flatMap { sessionResponse ->
                sessionResponse.speakers.toSpeakerSummaries(
                    speakerComponentIds = speakerComponentIds,
                    sessionComponentId = sessionResponse.agendaComponentId
                )
            }.asIterable()
        }

        // Links are built per session with its own id and component id, parent first and then its
        // children, so a child's links point to the child session.
        val speakerCategoryLinks = agendaSessionsResponse.flatMap { sessionResponse ->
            val sessions =
                toSpeakerCategoryLinks(
                    sessionResponse.id,
                    sessionResponse.agendaComponentId,
                    sessionResponse.speakerToSpeakerCategory
                )
            val children = (sessionResponse.agendaSessionChildren ?: emptyList()).flatMap {
                toSpeakerCategoryLinks(
                    it.id,
                    it.agendaComponentId,
                    it.speakerToSpeakerCategory
                )
            }
            sessions + children
        }

        // Parents are followed right after by their own children: sessions [P1 with children C1,
        // C2; P2] give the order P1, C1, C2, P2.
        val agendaSessionsAndChildren: List<AgendaSessionResponse> =
            agendaSessionsResponse.flatMap { sessionRemote ->
                val list = listOf(sessionRemote)
                val childrenList = sessionRemote.agendaSessionChildren ?: emptyList()
                list + childrenList
            }

        // One row per session or child. Text fields that may be null become empty strings, tags
        // become agenda tags, and a blank video call URL is stored as null.
        val sessions = agendaSessionsAndChildren.map { sessionResponse ->
            SessionDB(
                id = sessionResponse.id,
                agendaSessionParentId = sessionResponse.agendaSessionParentId,
                name = sessionResponse.name.orEmpty(),
                desc = sessionResponse.description.orEmpty(),
                timeStart = sessionResponse.timeStart.timestamp(),
                timeEnd = sessionResponse.timeEnd.timestamp(),
                agendaComponentId = sessionResponse.agendaComponentId,
                eventId = sessionResponse.eventId,
                order = sessionResponse.order,
                requiresRegistration = sessionResponse.registration,
                registrationLimit = sessionResponse.registrationLimit,
                hasNfc = sessionResponse.nfc,
                discussionOn = sessionResponse.agendaDiscussionOn,
                qrCode = sessionResponse.qrCode,
                pathTag = sessionResponse.pathTag.toAgendaTag(),
                placeTag = sessionResponse.placeTag.toAgendaTag(),
                dayId = sessionResponse.day.id,
                ratingOn = sessionResponse.lorbeNorOn,
                videoCallUrl = if (sessionResponse.videoCallUrl.isNullOrBlank()) {
                    null
                } else {
                    sessionResponse.videoCallUrl
                },
            )
        }

        // One day row per session and per child, so sessions that share a day repeat that day; the
        // rows carry the session's event id.
        val allDays = agendaSessionsResponse.flatMap { sessionResponse ->
            val first = EventDay(
                id = sessionResponse.day.id,
                eventId = sessionResponse.eventId,
                date = sessionResponse.day.date
            )

            val rest = sessionResponse.agendaSessionChildren?.map { child ->
                EventDay(
                    id = child.day.id,
                    eventId = child.eventId,
                    date = child.day.date
                )
            } ?: emptyList()

            listOf(first) + rest
        }

        // External links and uploaded files are stored in the same attachment table. Links have no
        // content type or size, so those columns are null; files take them from their meta.
        val allSessionAttachments = mutableListOf<SessionAttachmentDB>()
        agendaSessionsResponse.forEach { sessionRemote ->
            val attachments = sessionRemote.sessionExternalLinks.map {
                SessionAttachmentDB(
                    id = it.id,
                    sessionId = sessionRemote.id,
                    fileName = it.title,
                    fileUrl = it.url,
                    contentType = null,
                    size = null
                )
            }

            val fileAttachments = sessionRemote.sessionAttachments.map {
                toSessionAttachment(it, sessionRemote.id)
            }
            allSessionAttachments.addAll(attachments + fileAttachments)

            sessionRemote.agendaSessionChildren?.forEach { sessionChildRemote ->
                val attachments = sessionChildRemote.sessionExternalLinks.map {
                    SessionAttachmentDB(
                        id = it.id,
                        sessionId = sessionChildRemote.id,
                        fileName = it.title,
                        fileUrl = it.url,
                        contentType = null,
                        size = null
                    )
                }
                val fileAttachments = sessionChildRemote.sessionAttachments.map {
                    toSessionAttachment(it, sessionChildRemote.id)
                }
                (allSessionAttachments).addAll(attachments + fileAttachments)
            }
        }

        // Categories are read only from top-level sessions, not from children. Missing visibility
        // flags default to true, so a category shows in details and on lists unless the response
        // turns it off.
        val speakerCategories = agendaSessionsResponse.flatMap { sessionResponse ->
            sessionResponse.speakerCategories.map { categoryResponse ->
                SpeakerCategoryModel(
                    id = categoryResponse.id,
                    title = categoryResponse.title,
                    order = categoryResponse.order,
                    visibleInDetails = categoryResponse.visibleInDetails ?: true,
                    visibleOnList = categoryResponse.visibleOnList ?: true
                )
            }
        }

        // Tickets from each session and its direct children are collected in one flat list; the
        // session id comes from each ticket response itself.
        val allTickets = agendaSessionsResponse.flatMap { sessionRemote ->
            val ticketResponse = sessionRemote.sessionTickets.map { ticketResponse ->
                toSessionTicket(ticketResponse)
            }

            val ticketsChildrenResponse =
                sessionRemote.agendaSessionChildren?.flatMap { sessionChildRemote ->
                    sessionChildRemote.sessionTickets.map { ticketResponse ->
                        toSessionTicket(ticketResponse)
                    }
                } ?: emptyList()

            ticketResponse + ticketsChildrenResponse
        }

        return AgendaSessionInsertModel(
            sessions = sessions,
            eventDays = allDays,
            speakers = speakersWithUnknownCompIds,
            speakersCategories = speakerCategories,
            speakerCategoryLinks = speakerCategoryLinks,
            attachments = allSessionAttachments,
            tickets = allTickets
        )
    }

    /**
     * A missing count of tickets left is stored as -1, which keeps the column non-null; price,
     * quantity and currency are copied unchanged.
     */
    internal fun toSessionTicket(
        ticketResponse: DalteDexResponse
    ): DalteDexDB {
        return DalteDexDB(
            id = ticketResponse.id,
            sessionId = ticketResponse.agendaSessionId,
            name = ticketResponse.name ?: "",
            description = ticketResponse.description ?: "",
            price = ticketResponse.price,
            quantity = ticketResponse.quantity,
            quantityLeft = ticketResponse.ticketsLeft ?: -1,
            currency = ticketResponse.currency
        )
    }

    /**
     * The session id is passed in because the file response is nested inside its session.
     */
    internal fun toSessionAttachment(
        fileResponse: AgendaSessionAttachmentResponse,
        sessionId: Int
    ): SessionAttachmentDB {
        return SessionAttachmentDB(
            id = fileResponse.id,
            sessionId = sessionId,
            fileName = fileResponse.fileName,
            fileUrl = fileResponse.fileUrl,
            contentType = fileResponse.meta.contentType,
            size = fileResponse.meta.size
        )
    }

    /**
     * Builds the agenda tag from the response's id, value, hex, event id and order, passed by
     * position.
     */
    internal fun AgendaTagResponse.toAgendaTag() = AgendaTagDB(
        id,
        value,
        hex,
        eventId,
        order
    )

    /**
     * Maps session speakers to speaker rows. A speaker whose component id is in
     * speakerComponentIds keeps its id and component; any other speaker gets an offset id and
     * takes the session's agenda component.
     */
    internal fun List<SpeakerSummaryResponse>.toSpeakerSummaries(
        speakerComponentIds: List<Int>,
        sessionComponentId: Int
    ): ArrayList<SpeakerInfo> {
        val speakers = ArrayList<SpeakerInfo>()
        for (speakerRemote in this) {
            val speakerComponentId =
                speakerComponentIds.firstOrNull { id -> id == speakerRemote.speakerComponentId }

            // With speakerComponentIds [7] and session component 3, a speaker with id 42 and
            // component 7 stays 42 in component 7, while the same speaker with component 9 becomes
            // 10042 in component 3.
            val speakerId = if (speakerComponentId != null) {
                // the speaker belongs to a known speaker component
                speakerRemote.id
            } else {
                // speakers of unknown components get an offset id
                speakerRemote.id + 10000
            }
            // The copy carries the adjusted id and component; the id is then stored as a string.
            val speaker = speakerRemote.copy(
                id = speakerId,
                speakerComponentId = speakerComponentId ?: sessionComponentId
            )
            speakers.add(
                SpeakerInfo(
                    speakerId = speaker.id.toString(),
                    componentId = speaker.speakerComponentId,
                    uuid = speaker.uuid,
                    order = speaker.order,
                    firstName = speaker.firstName,
                    lastName = speaker.lastName,
                    vip = speaker.vip,
                    position = speaker.position,
                    company = speaker.company,
                    picture = speaker.picture.toAttachmentDB()
                )
            )
        }
        return speakers
    }

    /**
     * One link per speaker-category pair, tagged with the given session id and agenda component
     * id.
     */
    internal fun toSpeakerCategoryLinks(
        sessionId: Int,
        agendaComponentId: Int,
        list: List<SpeakerToSpeakerCategoryResponse>
    ): ArrayList<SpeakerCategoryLink> {
        return list.mapTo(ArrayList()) { response ->
            SpeakerCategoryLink(
                speakerId = response.speakerId,
                sessionId = sessionId,
                speakerCategoryId = response.speakerCategoryId,
                sessionComponentId = agendaComponentId,
                order = response.order
            )
        }
    }

    /**
     * Stores a notification with its dates as timestamps; a missing readAt stays null, and event
     * data is mapped only when the response has it.
     */
    fun toNotification(response: NotificationResponse): NotificationDb {
        return NotificationDb(
            id = response.id,
            targetId = response.targetId,
            date = response.createdAt.timestamp(),
            body = response.message,
            title = response.title,
            link = response.dl,
            type = response.targetType,
            notifyType = response.notifyType,
            notifySubtype = response.notifySubtype,
            readAt = response.readAt?.timestamp(),
            event = response.eventDisplayData?.let { toEventDisplayData(it) },
            imageId = ""
        )
    }

    /**
     * Arguments are passed by position, so their order must follow EventDisplayData's constructor.
     * A missing entrance-with-ticket flag becomes false.
     */
    fun toEventDisplayData(response: EventDisplayDataResponse): EventDisplayData {
        return EventDisplayData(
            response.id,
            response.appId,
            response.title,
            response.placeAddress,
            response.startDate,
            response.endDate,
            response.logoAttachment.toAttachmentDB(),
            response.timezone,
            response.entranceWithTicket ?: false
        )
    }

    /**
     * Missing thumbnail URLs fall back to the full file URL, so both thumbnails always have a
     * value; size data comes from the meta block.
     */
    internal fun toAttachmentDomain(attachmentResponse: AttachmentResponse) = AttachmentDomainModel(
        id = attachmentResponse.id,
        fileUrl = attachmentResponse.fileUrl,
        thumbnail200 = attachmentResponse.thumbnail200Url ?: attachmentResponse.fileUrl,
        thumbnail750 = attachmentResponse.thumbnail750Url ?: attachmentResponse.fileUrl,
        contentType = attachmentResponse.meta.contentType,
        height = attachmentResponse.meta.height,
        width = attachmentResponse.meta.width,
        size = attachmentResponse.meta.size
    )

    /**
     * Null-tolerant wrapper: a null response yields null, otherwise toAttachmentDomain.
     */
    internal fun AttachmentResponse?.toAttachmentDomainOrNull() = this?.let { toAttachmentDomain(it) }

    /**
     * Database filter tag; group order and tag order are kept as separate columns.
     */
    internal fun toFilterTag(response: PelraVanFilterTagResponse) = FilterTagModel(
        id = response.id,
        groupId = response.pelraVanFilterGroupId,
        color = response.hex,
        value = response.value,
        order = response.order,
        groupOrder = response.groupOrder,
        selected = response.selected,
        eventId = response.eventId
    )

    /**
     * The domain model has one order that combines group and tag order. Group order 2 and tag
     * order 15 give 2015, so sorting by this value groups tags by group first; this holds while
     * each tag order is below 1000.
     */
    internal fun toFilterTagDomain(filterTag: PelraVanFilterTagResponse) = PelraVanFilterTagDomainModel(
        id = filterTag.id,
        color = filterTag.hex,
        value = filterTag.value,
        order = (filterTag.groupOrder * 1000) + filterTag.order,
        groupId = filterTag.pelraVanFilterGroupId,
        selected = filterTag.selected,
        eventId = filterTag.eventId
    )

    /**
     * Flattens filter groups into group rows, tag rows from every group, and one join row per
     * group. The join rows use the eventId argument, while each group row keeps the event id from
     * its own response.
     */
    internal fun toBusinessFilterGroupsInserts(
        eventId: Int,
        response: List<PelraVanFilterGroupResponse>
    ): FilterInsertModel {
        val filterTags = response.flatMap { it.filterTags }.map { toFilterTag(it) }
        val filterGroups = response.map { group ->
            FilterGroupModel(
                id = group.id,
                eventId = group.eventId,
                order = group.order,
                isMultiChoice = group.multiChoice,
                name = group.name,
                isRequired = group.required,
                question = group.question ?: "",
                isQuestionVisible = group.questionVisible ?: true
            )
        }
        val filterJoins = response.map {
            FilterGroupJoin(
                filterGroupId = it.id,
                eventId = eventId
            )
        }
        return FilterInsertModel(
            filterGroups = filterGroups,
            filterTags = filterTags,
            filterJoins = filterJoins
        )
    }

    /**
     * Times are parsed with Joda DateTime and stored as epoch milliseconds. A status the mapper
     * does not know throws from toBookingReservationStatus.
     */
    internal fun toBookingReservation(response: BookingReservationResponse): BookingReservation {
        return BookingReservation(
            id = response.id,
            componentBookingId = response.componentId,
            eventId = response.bookingSessionId,
            status = toBookingReservationStatus(response.status),
            timeStart = DateTime(response.timeStart).millis,
            timeEnd = DateTime(response.timeEnd).millis,
            day = ReservationDay(
                id = response.day.id,
                date = response.day.onlyDate
            ),
            filter = ReservationFilter(
                id = response.filter.id,
                name = response.filter.name
            ),
            place = ReservationPlace(
                roomId = response.place.room.id,
                name = response.place.name,
                roomName = response.place.room.name
            )
        )
    }

    /**
     * Matching is exact and case-sensitive: "accepted" maps to Accepted, while "Accepted" or any
     * other string throws IllegalStateException with the status in the message.
     */
    internal fun toBookingReservationStatus(status: String): BookingReservationStatusDomainModel {
        return when (status) {
            "accepted" -> BookingReservationStatusDomainModel.Accepted
            "pending" -> BookingReservationStatusDomainModel.Pending
            "canceled" -> BookingReservationStatusDomainModel.Canceled
            "declined" -> BookingReservationStatusDomainModel.Declined
            else -> throw IllegalStateException("Unknown booking reservation status: $status")
        }
    }

    /**
     * An unknown status throws IllegalStateException through error(), and that exception
     * propagates out of toPelraVanMeetings.
     */
    internal fun toMeetingStatus(status: String): PelraVanMeetingStatusDomainModel {
        // Only these four lowercase strings are accepted; "canceled", which bookings accept, is
        // not a meeting status here.
        return when (status) {
            "accepted" -> PelraVanMeetingStatusDomainModel.Accepted
            "rescheduled" -> PelraVanMeetingStatusDomainModel.Rescheduled
            "pending" -> PelraVanMeetingStatusDomainModel.Pending
            "declined" -> PelraVanMeetingStatusDomainModel.Declined
            else -> {
                error("Unknown business matching invitation status.")
            }
        }
    }

    /**
     * Converts a suggested meeting slot into a time slot. Each suggested place becomes a place tag
     * with order 0.
     */
    internal fun toMeetingRange(response: PelraVanMeetingSuggestionResponse) = TimeSlotDomainModel(
        sessionId = response.sessionId,
        timeStart = response.timeStart.timestamp(),
        timeEnd = response.timeEnd.timestamp(),
        pelraVanPlacesTags = response.places.map {
            PelraVanPlaceTagDomainModel(
                id = it.id,
                color = it.hex,
                value = it.value,
                order = 0
            )
        }
    )

    /**
     * Domain profile tags; every tag gets order 0, so list order is the only ordering kept.
     */
    internal fun toProfileTagDomains(tagResponse: List<ProfileTagResponse>) = tagResponse.mapTo(ArrayList()) {
        ProfileTagDomainModel(
            id = it.id,
            value = it.value,
            order = 0,
            color = it.hex,
            eventId = it.eventId
        )
    }

    /**
     * Database profile tags, also with order 0 for every tag.
     */
    internal fun toProfileTags(tagResponse: List<ProfileTagResponse>) = tagResponse.mapTo(ArrayList()) {
        UserTagDB(
            id = it.id,
            hex = it.hex,
            value = it.value,
            order = 0,
            eventId = it.eventId
        )
    }

    /**
     * Database version of toAttachmentDomain with the same rule: missing thumbnails fall back to
     * the file URL, and a null response gives null.
     */
    internal fun AttachmentResponse?.toAttachmentDB(): AttachmentDB? {
        if (this == null) return null
        return AttachmentDB(
            id = id,
            fileUrl = fileUrl,
            thumbnail200Url = thumbnail200Url ?: fileUrl,
            thumbnail750Url = thumbnail750Url ?: fileUrl,
            contentType = meta.contentType,
            height = meta.height,
            width = meta.width,
            size = meta.size
        )
    }

    /**
     * Tags from the response become tags with groupId 0, the same form used for meeting places.
     */
    internal fun List<TagResponse>.toBusinessTags() = mapTo(ArrayList()) {
        TagDB(
            id = it.id,
            groupId = 0,
            value = it.value,
            color = it.hex
        )
    }

    /**
     * A blank or null number gives null whatever the code; a blank code leaves the number as is;
     * otherwise "48" and "123456789" give "+48123456789". The code is added as given, with no
     * check for a leading plus.
     */
    internal fun formatPhone(phoneCountryCode: String?, phone: String?): String? {
        if (phone.isNullOrBlank()) return null
        return if (phoneCountryCode.isNullOrBlank()) {
            phone
        } else {
            "+$phoneCountryCode$phone"
        }
    }

    /**
     * Builds a speaker with its details from one response. A missing first name becomes a single
     * space, and speaker categories start as an empty list.
     */
    internal fun toSpeakerDetails(speakerResponse: SpeakerResponse) = SpeakerWithDetails(
        speaker = SpeakerInfo(
            speakerId = speakerResponse.id.toString(),
            componentId = speakerResponse.speakerComponentId,
            uuid = speakerResponse.uuid,
            order = speakerResponse.order,
            firstName = speakerResponse.firstName ?: " ",
            lastName = speakerResponse.lastName,
            vip = speakerResponse.vip,
            position = speakerResponse.position,
            company = speakerResponse.company,
            picture = speakerResponse.picture.toAttachmentDB()
        ),
        details = SpeakerDetails(
            speakerId = speakerResponse.id.toString(),
            description = speakerResponse.description,
            country = speakerResponse.country,
            showPublicData = speakerResponse.showPublicData,
            whatIOffer = speakerResponse.phone,
            whatINeed = speakerResponse.email,
            biography = speakerResponse.description,
            email = speakerResponse.email,
            facebookUrl = speakerResponse.facebookUrl,
            linkedInUrl = speakerResponse.linkedInUrl,
            twitterUrl = speakerResponse.twitterUrl,
            youtubeUrl = speakerResponse.youtubeUrl,
            instagramUrl = speakerResponse.instagramUrl,
            speakersCategories = emptyList()
        )
    )


    /**
     * Maps each speaker response with toSpeakerDetails, keeping list order.
     */
    internal fun toSpeakers(speakersResponse: List<SpeakerResponse>) =
        speakersResponse.mapTo(ArrayList()) { toSpeakerDetails(it) }

    /**
     * Maps each exhibitor with toExhibitorDomain into an ArrayList, keeping list order.
     */
    internal fun List<ExhibitorResponse>.toBravano() = mapTo(ArrayList()) { toExhibitorDomain(it) }

    /**
     * Copies a taxi destination, with lat and lon stored as latitude and longitude.
     */
    internal fun toTaxiDestinationDomain(response: TaxiDestinationResponse) = TaxiDestinationDomainModel(
        id = response.id,
        name = response.name,
        address = response.address,
        latitude = response.lat,
        longitude = response.lon
    )

    /**
     * The start address is kept as plain text, while the end address is mapped into a full
     * destination model.
     */
    internal fun toZallaVikDomain(response: ZallaVikResponse) = TaxiOrderDomainModel(
        id = response.id,
        createdAt = response.createdAt,
        addressFrom = response.startPointAddress,
        addressTo = toTaxiDestinationDomain(response.endPointAddress),
        canceled = response.canceled
    )

    /**
     * Availability dates are parsed with Joda DateTime into epoch milliseconds; a missing date
     * stays null.
     */
    internal fun toTreasureDomainModel(response: TreasureHuntTreasureResponse) = TreasureHuntTreasureDomainModel(
        id = response.id,
        name = response.name,
        scannedByMe = response.scannedByMe,
        points = response.points,
        scanLimit = response.scanLimit,
        scansLeft = response.scansLeft,
        availableStartDate = response.availableStartDate?.let { DateTime(it).millis },
        availableEndDate = response.availableEndDate?.let { DateTime(it).millis }
    )

    /**
     * Builds leaderboard entries with places where equal points share a place.
     */
    internal fun toDomainTreasureHuntLeaderBoardRow(
        responses: List<TreasureHuntUserWithPointsResponse>
    ): ArrayList<TreasureHuntLeaderBoardEntryDomainModel> {
        // Sorts by points from high to low, then by first name from A to Z, so users with equal
        // points are listed alphabetically.
        val sortedItems = responses.sortedWith(
            compareBy<TreasureHuntUserWithPointsResponse>({ -it.points }, { it.user.firstName })
        )

        // currentPlace is the place given to the current item, previousPointsSum holds the points
        // of the group being counted, with -1 meaning no item yet, and occurrences counts how many
        // items share that score.
        var currentPlace = 1
        var previousPointsSum = -1
        var occurrences = 1

        // entries with equal points share a place, the next place skips the shared ones
        val entries = sortedItems.map { sortedItem ->
            if (previousPointsSum == -1) {
                previousPointsSum = sortedItem.points
            } else {
                if (previousPointsSum == sortedItem.points) {
                    occurrences++
                } else {
                    // Moving to a lower score skips all places the previous tie used. Points 50,
                    // 50, 30, 20, 20, 10 give places 1, 1, 3, 4, 4, 6: at 30 the place becomes 1 +
                    // 2, at 20 it becomes 3 + 1, and at 10 it becomes 4 + 2.
                    currentPlace += occurrences
                    occurrences = 1

                    previousPointsSum = sortedItem.points
                }
            }

            TreasureHuntLeaderBoardEntryDomainModel(
                userDomain = toUserDomain(sortedItem.user),
                pointsSum = sortedItem.points,
                place = currentPlace
            )
        }

        return ArrayList(entries)
    }

    /**
     * The comment row stores the author's id and the caller's thread id, with dates as timestamps,
     * and the fixed true in its last argument. The author is returned as a user row next to it.
     */
    fun toBralaVoComment(commentResponse: BralaVoCommentResponse, threadId: Int): BralaVoCommentWithUser {
        val comment = BralaVoComment(
            commentResponse.id,
            commentResponse.message,
            commentResponse.uuid,
            threadId,
            commentResponse.user.id,
            commentResponse.createdAt.timestamp(),
            commentResponse.updatedAt.timestamp(),
            true
        )
        return BralaVoCommentWithUser(comment, toUserDB(commentResponse.user))
    }

    /**
     * Only the first entry of lastComments is used: its id is stored on the thread, and it is
     * mapped as the last comment. With no comments, both are null. Missing like and comment
     * counters become 0.
     */
    fun toBralaVoThread(threadResponse: BralaVoThreadResponse, componentId: Int): BralaVoThreadWithUserAndComment {
        val thread = BralaVoThread(
            threadResponse.id,
            componentId,
            threadResponse.userSummary.id,
            if (threadResponse.lastComments.isEmpty()) null else threadResponse.lastComments[0].id,
            threadResponse.message,
            threadResponse.isHighlighted,
            threadResponse.isSticky,
            threadResponse.likesCounter ?: 0,
            threadResponse.isLikedByMe,
            threadResponse.commentsCounter ?: 0,
            threadResponse.createdAt.timestamp(),
            threadResponse.updatedAt.timestamp(),
            threadResponse.uuid,
            threadResponse.image.toAttachmentDB()
        )
        // The thread author becomes a user row; the last comment is mapped with this thread's id.
        return BralaVoThreadWithUserAndComment(
            thread,
            toUserDB(threadResponse.userSummary),
            if (threadResponse.lastComments.isNotEmpty()) {
                toBralaVoComment(threadResponse.lastComments[0], threadResponse.id)
            } else {
                null
            }
        )
    }

    fun toPrivaRioPhoto(privaRioResponse: PrivaRioResponse, componentId: Int): PrivaRioPhoto {
        val createdAt = privaRioResponse.createdAt.timestamp()
        // The image is required here: a response without an image throws NullPointerException
        // through !!, so no photo is returned for it.
        val image = privaRioResponse.image.toAttachmentDB()!!
        return PrivaRioPhoto(
            privaRioResponse.id,
            privaRioResponse.user.id,
            componentId,
            createdAt,
            privaRioResponse.likesCounter,
            image,
            privaRioResponse.likedByMe,
            privaRioResponse.reportedByMe
        )
    }

    /**
     * The author is optional: without one, the post stores a null user id and the pair holds a
     * null user.
     */
    fun toAlreNorPost(alreNorPost: AlreNorPostResponse): AlreNorPostWithUserDB {
        val post = AlreNorPostDB(
            alreNorPost.id,
            alreNorPost.agendaSessionId,
            alreNorPost.user?.id,
            alreNorPost.question,
            alreNorPost.createdAt.timestamp(),
            alreNorPost.likes,
            alreNorPost.likedByMe
        )
        return AlreNorPostWithUserDB(post, alreNorPost.user?.let { toUserDB(it) })
    }

    /**
     * Combines event data, a short session summary and the reservation token into one reservation
     * row. Session times are parsed with Joda DateTime into milliseconds, and a missing place tag
     * stays null.
     */
    fun toDalteDexReservation(
        response: DalteDexReservationResponse
    ): DalteDexReservationDB {
        val event = toEventDisplayData(response.eventDisplayData)
        val sessionDisplayData = response.agendaSessionDisplayData
        val session = AgendaSessionDisplayData(
            sessionDisplayData.id,
            sessionDisplayData.agendaComponentId,
            sessionDisplayData.eventId,
            sessionDisplayData.name.orEmpty(),
            DateTime(sessionDisplayData.timeStart).millis,
            DateTime(sessionDisplayData.timeEnd).millis,
            sessionDisplayData.placeTag?.toAgendaTag()
        )
        return DalteDexReservationDB(
            response.reservationId,
            event,
            session,
            response.dalteDex.name.orEmpty(),
            response.reservationToken
        )
    }

    /**
     * Builds the check-in user and a ticket reservation for one event. The event's display data is
     * mapped by position into a domain model with its logo as an optional attachment, each addon
     * keeps its price and currency, and the reservation holds the ticket name and token.
     */
    fun toEventTicketReservation(
        eventTicketReservationResponse: EventTicketReservationResponse
    ): EventCheckInInsertModel {
        val user = toCheckInUser(eventTicketReservationResponse.user)
        val eventDisplayData = eventTicketReservationResponse.eventDisplayData
        val event = EventDisplayDataDomainModel(
            eventDisplayData.id,
            eventDisplayData.appId,
            eventDisplayData.title,
            eventDisplayData.placeAddress,
            eventDisplayData.startDate,
            eventDisplayData.endDate,
            eventDisplayData.logoAttachment?.let { toAttachmentDomain(it) },
            eventDisplayData.timezone,
            eventDisplayData.entranceWithTicket ?: false
        )
        val addons = eventTicketReservationResponse.eventAddons.map { addon ->
            EventAddonDomainModel(
                addon.id,
                addon.price,
                addon.name,
                addon.description,
                addon.currency
            )
        }
        val reservation = EventTicketReservationDomainModel(
            eventTicketReservationResponse.reservationId,
            eventTicketReservationResponse.reservationToken,
            eventTicketReservationResponse.eventTicket.name,
            event,
            addons
        )
        return EventCheckInInsertModel(user, reservation)
    }
}
