/*
 * Builds stored rows and domain models from arguments given in RestModelMapper's names and order,
 * handing each value to the model's constructor by position. Many functions only reorder, moving a
 * field to the slot the constructor expects, while some pass the values straight on. A few also
 * adjust values. List arguments are copied into new ArrayLists. PelraVanFilterTagDomainModel turns
 * null strings into empty ones. The UserDomainModel overloads set externalUuid to null. The
 * functions hold no state and can be called in any order, but because the forwarding is by
 * position, a parameter added to a constructor has to be placed in the matching slot here.
 */
package com.quaderel.data.mapper

import app.data.model.AgendaSessionInsertModel
import app.data.model.AgendaTagDB
import app.data.model.DalteDexDB
import app.data.model.SessionAttachmentDB
import app.data.model.SessionDB
import app.db.core.AttachmentDB
import app.db.core.TagDB
import app.db.user.PagedUsersDB
import app.db.user.UserDB
import app.db.user.UserDetailsDB
import app.db.user.UserTagDB
import app.db.user.UserWithUserDetailsDB
import app.form.FormDB
import app.model.CheckInUserDB
import app.model.PagedCheckInUsersDB
import app.notification.storage.NotificationDb
import com.quaderel.data.database.model.event.EventDisplayData
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.UserGroupTagDomainModel
import inbox.db.InboxMessageDB
import inbox.db.InboxThreadDB

// RestModelMapper builds the stored and domain models with named arguments, under the field names
// of the platform's JSON. The stored models are Java classes (no named arguments) and several models
// name their fields otherwise. These functions take RestModelMapper's names and hand each value on
// to the model's constructor, in its order; a call whose names the model's own constructor does
// not take resolves to them.

internal fun TagDB(id: Int, groupId: Int, value: String, color: String) = TagDB(id, groupId, value, color)

/**
 * hex is taken second but goes fourth, after value and order: UserTagDB(3, "#FF0000", "VIP", 1, 9)
 * reaches the constructor as (3, "VIP", 1, "#FF0000", 9).
 */
internal fun UserTagDB(id: Int, hex: String, value: String, order: Int, eventId: Int) =
    UserTagDB(id, value, order, hex, eventId)

/**
 * The values keep their order. thumbnail200Url and thumbnail750Url are two separate image URLs,
 * and size is a Double.
 */
internal fun AttachmentDB(
    id: Int, fileUrl: String, thumbnail200Url: String, thumbnail750Url: String, contentType: String,
    height: Int, width: Int, size: Double
) = AttachmentDB(id, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size)

/**
 * picture is taken fifth but moves to the end, after the two tag lists; position, company and both
 * tag lists move up one place each.
 */
internal fun UserDB(
    id: String, firstName: String, lastName: String, qrCode: String, picture: AttachmentDB?,
    position: String?, company: String?, tags: List<Any?>?, businessTags: List<Any?>?
) = UserDB(id, firstName, lastName, qrCode, position, company, tags, businessTags, picture)

/**
 * email moves ahead of country and biography, and youtubeProfile and instagramProfile change
 * places. So (id, "PL", bio, "a@b", ...) reaches the constructor as (id, "a@b", "PL", bio, ...).
 * showContactDetails and externalUuid stay last.
 */
internal fun UserDetailsDB(
    id: String, country: String?, biography: String?, email: String?, phone: String?, whatIOffer: String?,
    whatINeed: String?, facebookProfile: String?, twitterProfile: String?, linkedInProfile: String?,
    instagramProfile: String?, youtubeProfile: String?, showContactDetails: Boolean, externalUuid: String?
) = UserDetailsDB(
    id, email, country, biography, phone, whatIOffer, whatINeed, facebookProfile, twitterProfile,
    linkedInProfile, youtubeProfile, instagramProfile, showContactDetails, externalUuid
)

/**
 * The parameter keeps the user_details name that callers pass by name; both values go on in the
 * same order.
 */
internal fun UserWithUserDetailsDB(user: UserDB, user_details: UserDetailsDB) = UserWithUserDetailsDB(user, user_details)

/**
 * The users list is copied into a new ArrayList, so later changes to the caller's list do not
 * reach the page. Null elements are allowed and copied as they are.
 */
internal fun PagedUsersDB(more: Boolean, offset: Int, users: List<Any?>) = PagedUsersDB(more, offset, ArrayList(users))

/**
 * Same copy as PagedUsersDB, for the check-in page.
 */
internal fun PagedCheckInUsersDB(more: Boolean, offset: Int, users: List<Any?>) =
    PagedCheckInUsersDB(more, offset, ArrayList(users))

/**
 * picture moves from after qrCode to after company, and the last two swap places: userTags goes
 * before userTicketName.
 */
internal fun CheckInUserDB(
    id: String, firstName: String, lastName: String, qrCode: String, picture: AttachmentDB?, position: String?,
    company: String?, checkedIn: Boolean, userTicketName: String?, userTags: List<*>?
) = CheckInUserDB(id, firstName, lastName, qrCode, position, company, picture, checkedIn, userTags, userTicketName)

/**
 * agendaComponentId and eventId move up to second and third place, ahead of agendaSessionParentId,
 * and order moves to just after timeEnd. The rest keep their relative order from
 * requiresRegistration to videoCallUrl.
 */
internal fun SessionDB(
    id: Int, agendaSessionParentId: Int?, name: String, desc: String?, timeStart: Long, timeEnd: Long,
    agendaComponentId: Int, eventId: Int, order: Int, requiresRegistration: Boolean?, registrationLimit: Int?,
    hasNfc: Boolean, discussionOn: Boolean, qrCode: String?, pathTag: AgendaTagDB?, placeTag: AgendaTagDB?,
    dayId: Int, ratingOn: Boolean, videoCallUrl: String?
) = SessionDB(
    id, agendaComponentId, eventId, agendaSessionParentId, name, desc, timeStart, timeEnd, order,
    requiresRegistration, registrationLimit, hasNfc, discussionOn, qrCode, pathTag, placeTag, dayId, ratingOn,
    videoCallUrl
)

/**
 * The values keep their order; every field but the two ids may be null.
 */
internal fun SessionAttachmentDB(
    id: Int, sessionId: Int, fileName: String?, fileUrl: String?, contentType: String?, size: Double?
) = SessionAttachmentDB(id, sessionId, fileName, fileUrl, contentType, size)

/**
 * The values keep their order; price and the two quantities are plain Ints.
 */
internal fun DalteDexDB(
    id: Int, sessionId: Int, name: String?, description: String?, price: Int, quantity: Int, quantityLeft: Int,
    currency: String?
) = DalteDexDB(id, sessionId, name, description, price, quantity, quantityLeft, currency)

/**
 * Each of the seven lists is copied into a new ArrayList in the order given, so the argument order
 * has to match the constructor's slots for sessions, event days, speakers, categories, links,
 * attachments and tickets.
 */
internal fun AgendaSessionInsertModel(
    sessions: List<Any?>, eventDays: List<Any?>, speakers: List<Any?>, speakersCategories: List<Any?>,
    speakerCategoryLinks: List<Any?>, attachments: List<Any?>, tickets: List<Any?>
) = AgendaSessionInsertModel(
    ArrayList(sessions), ArrayList(eventDays), ArrayList(speakers), ArrayList(speakersCategories),
    ArrayList(speakerCategoryLinks), ArrayList(attachments), ArrayList(tickets)
)

/** A speaker's category in one session of an agenda component. */
internal fun SpeakerCategoryLink(speakerId: String, sessionId: Int, speakerCategoryId: Int, sessionComponentId: Int, order: Int) =
    speakers.SessionSpeakerJoinDB(speakerId, sessionId, speakerCategoryId, sessionComponentId, order)

/**
 * completed is taken fourth but goes last, after title, subtitle and jsonConfig.
 */
internal fun FormDB(
    id: Int, eventSideMenuComponentId: Int, order: Int, completed: Boolean, title: String?, subtitle: String?,
    jsonConfig: String?
) = FormDB(id, eventSideMenuComponentId, order, title, subtitle, jsonConfig, completed)

/** [deletedAt] is kept as the thread's local read time, [added] says whether it is archived. */
internal fun InboxThreadDB(
    id: Int, name: String?, createdAt: Long, updatedAt: Long, readAt: Long?, deletedAt: Long?, added: Boolean
) = InboxThreadDB(id, name, createdAt, updatedAt, readAt, deletedAt, added)

/**
 * The values keep their order. Unlike the thread's Long times, createdAt and updatedAt stay
 * strings here.
 */
internal fun InboxMessageDB(
    id: Int, message: String?, tempId: String?, createdAt: String?, updatedAt: String?, messageThreadId: Int,
    userId: String?, state: InboxMessageState
) = InboxMessageDB(id, message, tempId, createdAt, updatedAt, messageThreadId, userId, state)

/**
 * The notification as stored: [type] is the target's type, [notifyType] and [notifySubtype] the
 * notification's own, [link] its deep link, [imageId] its icon.
 */
internal fun NotificationDb(
    id: Int, targetId: Int?, date: Long, body: String?, title: String?, link: String?, type: String?,
    notifyType: String?, notifySubtype: String?, readAt: Long?, event: EventDisplayData?, imageId: String?
) = NotificationDb(id, readAt, notifyType, notifySubtype, type, targetId, link, imageId, title, body, date, event)

/**
 * The thumbnail parameters drop the Url suffix used by AttachmentDB, but the values keep the same
 * order.
 */
internal fun AttachmentDomainModel(
    id: Int, fileUrl: String, thumbnail200: String, thumbnail750: String, contentType: String, height: Int,
    width: Int, size: Double
) = AttachmentDomainModel(id, fileUrl, thumbnail200, thumbnail750, contentType, height, width, size)

/**
 * The values keep their order; color is a string as given.
 */
internal fun ProfileTagDomainModel(id: Int, value: String, order: Int, color: String, eventId: Int) =
    ProfileTagDomainModel(id, value, order, color, eventId)

/**
 * A null color or value becomes "", and color moves from second to fourth place. So (5, null,
 * "Tech", 2, 7, false, 1) reaches the constructor as (5, "Tech", 2, "", 7, false, 1).
 */
internal fun PelraVanFilterTagDomainModel(
    id: Int, color: String?, value: String?, order: Int, groupId: Int, selected: Boolean, eventId: Int
) = PelraVanFilterTagDomainModel(id, value.orEmpty(), order, color.orEmpty(), groupId, selected, eventId)

/**
 * The values keep their order, color before value, which is the opposite of
 * PelraVanFilterTagDomainModel.
 */
internal fun PelraVanPlaceTagDomainModel(id: Int, color: String, value: String, order: Int) =
    PelraVanPlaceTagDomainModel(id, color, value, order)

/**
 * The values keep their order; userGroup is the last argument.
 */
internal fun UserGroupTagDomainModel(id: Int, color: String, value: String, userGroup: Int) =
    UserGroupTagDomainModel(id, color, value, userGroup)

/** A user as a list shows it: tags for the event and the business-matching tags. */
internal fun UserDomainModel(
    id: String, firstName: String, lastName: String, qrCode: String, picture: AttachmentDomainModel?,
    position: String?, company: String?, tags: List<ProfileTagDomainModel>?,
    businessTags: List<PelraVanFilterTagDomainModel>?
) = UserDomainModel(
    id = id, firstName = firstName, lastName = lastName, qrCode = qrCode, avatarAttachment = picture,
    position = position, company = company, tags = tags, externalUuid = null, pelraVanFilterTags = businessTags
)

/** A user on a check-in list: checked in or not, the ticket's name and the user's group tags. */
internal fun UserDomainModel(
    id: String, firstName: String, lastName: String, qrCode: String, picture: AttachmentDomainModel?,
    position: String?, company: String?, tags: List<ProfileTagDomainModel>?, checkedIn: Boolean,
    userTicketName: String?, groupTags: List<UserGroupTagDomainModel>?
) = UserDomainModel(
    id = id, firstName = firstName, lastName = lastName, qrCode = qrCode, checkedIn = checkedIn,
    avatarAttachment = picture, position = position, company = company, tags = tags, externalUuid = null,
    userGroupTags = groupTags, ticketName = userTicketName, pelraVanFilterTags = null
)

/**
 * The values keep their order; the coordinates are passed as Doubles.
 */
internal fun TaxiDestinationDomainModel(id: Int, name: String, address: String, latitude: Double, longitude: Double) =
    TaxiDestinationDomainModel(id, name, address, latitude, longitude)

/**
 * The values keep their order. The scan limit, scans left and both availability dates may be null.
 */
internal fun TreasureHuntTreasureDomainModel(
    id: Int, name: String, scannedByMe: Boolean, points: Int, scanLimit: Int?, scansLeft: Int?,
    availableStartDate: Long?, availableEndDate: Long?
) = TreasureHuntTreasureDomainModel(id, name, scannedByMe, points, scanLimit, scansLeft, availableStartDate, availableEndDate)

/**
 * The values keep their order: the user, then the summed points, then the place.
 */
internal fun TreasureHuntLeaderBoardEntryDomainModel(userDomain: UserDomainModel, pointsSum: Int, place: Int) =
    TreasureHuntLeaderBoardEntryDomainModel(userDomain, pointsSum, place)

/** The event as the app shows it: [desc], [place], the formatted [eventDates] and the event's [colors]. */
internal fun EventDomainModel(
    id: Int, title: String, desc: String, startDate: Long, endDate: Long, eventDates: String, updatedAt: String,
    place: String, eventHasTicket: Boolean, hasUserTags: Boolean, logoAttachment: AttachmentDomainModel?,
    bannerAttachment: AttachmentDomainModel?, sideMenuAttachment: AttachmentDomainModel?, latitude: Double,
    longitude: Double, accessModeType: String, accessCodeOn: Boolean, qrCode: String, timezone: String,
    websiteUrl: String?, highlighted: Boolean, facebookProfile: String?, twitterProfile: String?,
    linkedInProfile: String?, instagramProfile: String?, youtubeProfile: String?, colors: EventColorsDomainModel
) = EventDomainModel(
    id, title, desc, startDate, endDate, eventDates, updatedAt, place, eventHasTicket, hasUserTags, logoAttachment,
    bannerAttachment, sideMenuAttachment, latitude, longitude, accessModeType, accessCodeOn, qrCode, timezone,
    websiteUrl, highlighted, facebookProfile, twitterProfile, linkedInProfile, instagramProfile, youtubeProfile, colors
)

/** The invitation rows and their users, written together. */
internal fun SolriRelInsertModel(solriRel: List<*>, users: List<*>) =
    app.friends.SolriRelInsertModel(ArrayList(solriRel), ArrayList(users))
