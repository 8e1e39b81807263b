/*
 * Each function builds one stored row by handing its parameters to that row's constructor. Every
 * list is copied into a new ArrayList, a null answer list becomes empty, and the badge and
 * resource rows take their fields in a different order. No function keeps state or checks its
 * input, so any value a mapper passes reaches the row as it is. Nested rows are built from the
 * inside out: messages with users before their page, tickets and addons before their insert model,
 * and that model before the user's reservations row.
 */
package com.quaderel.data.rest

import app.banner.BannerDb as BannerRow
import app.bralavo.model.BralaVoInsertModelWithMeta as BralaVoInsertModelWithMetaRow
import app.coupon.BelraRixCategoryDB as BelraRixCategoryRow
import app.coupon.BelraRixDB as BelraRixRow
import app.data.model.DalteDexDB
import app.db.core.AttachmentDB
import app.db.user.FullUserWithIsFriendDB as FullUserWithIsFriendRow
import app.db.user.UserDB
import app.db.user.UserSpecificFieldsDB as UserSpecificFieldsRow
import app.db.user.UserWithUserDetailsDB
import app.facebook.BannerPlacement
import app.model.EventBadgeConfigDB as EventBadgeConfigRow
import app.quiz.store.QuizResultDB as QuizResultRow
import app.reservation.db.DalteDexReservationDB
import app.reservation.db.DalteDexWithReservationDB as DalteDexWithReservationRow
import app.reservation.db.EventAddonDB as EventAddonRow
import app.reservation.db.EventTicketReservationDB as EventTicketReservationRow
import app.reservation.db.EventTicketReservationsInsertModel as EventTicketReservationsInsertRow
import app.reservation.db.UserTicketReservationsDB as UserTicketReservationsRow
import app.resources.db.ResourceCategoriesWithResourcesDB as ResourceCategoriesWithResourcesRow
import app.resources.db.ResourceCategoryDB as ResourceCategoryRow
import app.resources.db.ResourceDB as ResourceRow
import agenda.rating.AgendaSessionRatingResponseDB as AgendaSessionRatingResponseRow
import com.quaderel.data.database.model.event.ComponentIcon
import com.quaderel.data.database.model.event.EventDisplayData
import com.quaderel.domain.resources.ResourceType
import inbox.db.InboxMessageDB
import inbox.db.InboxMessageWithUserDB as InboxMessageWithUserRow
import inbox.db.PagedInboxMessagesDB as PagedInboxMessagesRow
import privario.PrivaRioPhotoWithUser as PrivaRioPhotoWithUserRow
import privario.PrivaRioPhotosWithUsers as PrivaRioPhotosWithUsersRow
import venues.VenueDB as VenueRow
import venues.VenuesCategoriesWithVenuesDB as VenuesCategoriesWithVenuesRow
import venues.VenuesCategoryDB as VenuesCategoryRow

// The mappers of this package build the stored rows with Kotlin's named arguments and plain lists,
// as for Kotlin classes; the rows are Java classes, whose constructors take neither (and some name
// their parameters otherwise). Each function here takes the row's fields under the names that the
// mappers use and hands them to the row's constructor in its order. The mappers call them under the
// row's own name: a constructor call that does not fit falls through to these.

fun EventBadgeConfigDB(
    id: Int, eventId: Int, printerLabelSize: String, automaticPrinting: Boolean,
    topText: String?, topTextFontStyle: String, topTextFontSize: Int,
    bottomText: String?, bottomTextStyle: String, bottomTextSize: Int,
    userNameFontStyle: String, userNameFontSize: Int,
    userPositionFontStyle: String, userPositionFontSize: Int,
    userCompanyFontStyle: String, userCompanyFontSize: Int, qrCodeSize: Int,
    enabled: Boolean, userPositionVisible: Boolean, userCompanyVisible: Boolean,
    userFirstNameVisible: Boolean, userLastNameVisible: Boolean, qrCodeVisible: Boolean,
    updatedAt: String,
    // Not stored: the row has no creation time.
    @Suppress("UNUSED_PARAMETER") createdAt: String = "",
    // The printer is the device's own setting, read from the preferences where the badge is printed.
    printerDeviceName: String = ""
) = EventBadgeConfigRow(
    id, eventId, printerDeviceName, printerLabelSize, automaticPrinting, topText, topTextFontSize, topTextFontStyle,
    bottomText, bottomTextSize, bottomTextStyle, userNameFontSize, userNameFontStyle, userPositionFontSize,
    userPositionFontStyle, userCompanyFontSize, userCompanyFontStyle, qrCodeSize, enabled, userPositionVisible,
    userCompanyVisible, userFirstNameVisible, userLastNameVisible, qrCodeVisible, updatedAt
)

/**
 * The arguments go to the category row in the same order; a null picture or description stays
 * null, and the redeemed count is not range-checked.
 */
fun BelraRixCategoryDB(
    id: Int, eventId: Int, name: String, picture: AttachmentDB?, description: String?, redeemedByExhibitorCount: Int
) = BelraRixCategoryRow(id, eventId, name, picture, description, redeemedByExhibitorCount)

/**
 * The image parameter fills the row's picture position unchanged, and expiresAt stays text: no
 * date is parsed here, so a badly formatted value is stored as it came.
 */
fun BelraRixDB(
    id: Int, eventId: Int, name: String, image: AttachmentDB?, description: String?, expiresAt: String?,
    isUsed: Boolean, qrCode: String?
) = BelraRixRow(id, eventId, name, image, description, expiresAt, isUsed, qrCode)

/**
 * Pairs one session ticket with its reservation, both handed to the row constructor unchanged.
 */
fun DalteDexWithReservationDB(sessionTicket: DalteDexDB, reservation: DalteDexReservationDB) =
    DalteDexWithReservationRow(sessionTicket, reservation)

/**
 * The fields go in the parameters' order; a null targetComponentId, redirectUrl or asset goes
 * through as null.
 */
fun BannerDb(
    id: Int, componentId: Int, eventId: Int, targetComponentId: Int?, order: Int, title: String,
    placement: BannerPlacement, redirectUrl: String?, asset: AttachmentDB?
) = BannerRow(id, componentId, eventId, targetComponentId, order, title, placement, redirectUrl, asset)

/**
 * A null answersIds becomes an empty list, so the row always gets a list. For example, null gives
 * an empty list and [3, 5] stays [3, 5]; the elements of a non-null list are not checked to be
 * Int.
 */
fun AgendaSessionRatingResponseDB(
    id: Int, agendaSessionId: Int, agendaSessionRatingId: Int, openQuestionResponse: String?, answersIds: List<*>?
) = AgendaSessionRatingResponseRow(id, agendaSessionId, agendaSessionRatingId, openQuestionResponse, answersIds ?: emptyList<Int>())

/**
 * The field map goes to the row as given, with no check on its key or value types.
 */
fun UserSpecificFieldsDB(eventId: Int, userUuid: String, fields: Map<*, *>) =
    UserSpecificFieldsRow(eventId, userUuid, fields)

/**
 * Joins one message row with one user row; PagedInboxMessagesDB below takes a list of these.
 */
fun InboxMessageWithUserDB(inboxMessageDB: InboxMessageDB, userSummary: UserDB) =
    InboxMessageWithUserRow(inboxMessageDB, userSummary)

/**
 * The messages are copied into a new ArrayList, so later changes to the caller's list do not reach
 * the page; isMore is stored as given.
 */
fun PagedInboxMessagesDB(messagesWithUsers: List<InboxMessageWithUserRow>, isMore: Boolean) =
    PagedInboxMessagesRow(ArrayList(messagesWithUsers), isMore)

/**
 * Wraps the user with details together with the friend flag, both unchanged.
 */
fun FullUserWithIsFriendDB(user: UserWithUserDetailsDB, isFriend: Boolean) = FullUserWithIsFriendRow(user, isFriend)

/**
 * The quiz result row: [isCompleted] says whether the results may be shown, [score] and
 * [totalPoints] are the points the user got, [overallScore] the points there were to get.
 */
fun QuizResultDB(isCompleted: Boolean, id: Int, score: Int, overallScore: Int, totalPoints: Int) =
    QuizResultRow(isCompleted, id, score, overallScore, totalPoints)

/**
 * Pairs one photo with one user row, handed on unchanged.
 */
fun PrivaRioPhotoWithUser(photo: privario.PrivaRioPhoto, user: UserDB) = PrivaRioPhotoWithUserRow(photo, user)

/**
 * Both lists are copied separately and typed only as List<*>; nothing here compares their lengths
 * or matches photos to users.
 */
fun PrivaRioPhotosWithUsers(photos: List<*>, users: List<*>) = PrivaRioPhotosWithUsersRow(ArrayList(photos), ArrayList(users))

/**
 * The arguments go in order; createdAt and updatedAt stay text.
 */
fun ResourceCategoryDB(id: Int, eventComponentId: Int, order: Int, name: String, createdAt: String, updatedAt: String) =
    ResourceCategoryRow(id, eventComponentId, order, name, createdAt, updatedAt)

/**
 * The row takes title before resourcesCategoryId, and resourceType after order. So ResourceDB(id =
 * 1, resourcesCategoryId = 4, title = "Map", order = 2, …) reaches the row as (1, "Map", 4, 2,
 * type, …). Callers using named arguments are not affected, but any edit to the constructor call
 * must keep this order.
 */
fun ResourceDB(
    id: Int, resourcesCategoryId: Int, title: String, resourceType: ResourceType?, order: Int, html: String?,
    css: String?, url: String?, createdAt: String, updatedAt: String
) = ResourceRow(id, title, resourcesCategoryId, order, resourceType, html, css, url, createdAt, updatedAt)

/**
 * Categories and resources are copied into two lists; nothing here links a resource to its
 * category.
 */
fun ResourceCategoriesWithResourcesDB(categories: List<ResourceCategoryRow>, resources: List<ResourceRow>) =
    ResourceCategoriesWithResourcesRow(ArrayList(categories), ArrayList(resources))

/**
 * The insert models are copied without a type check on their elements; isMoreDataToLoad is stored
 * as given.
 */
fun BralaVoInsertModelWithMeta(insertModel: List<*>, isMoreDataToLoad: Boolean) =
    BralaVoInsertModelWithMetaRow(ArrayList(insertModel), isMoreDataToLoad)

/**
 * The four fields go in the parameters' order, with displayData passed as the same object.
 */
fun EventTicketReservationDB(eventTicketReservationId: Int, displayData: EventDisplayData, name: String, token: String) =
    EventTicketReservationRow(eventTicketReservationId, displayData, name, token)

/**
 * The price is an Int passed on with the currency text; no conversion or formatting happens here.
 */
fun EventAddonDB(addonId: Int, eventTicketReservationId: Int, price: Int, name: String, description: String?, currency: String) =
    EventAddonRow(addonId, eventTicketReservationId, price, name, description, currency)

/**
 * Both lists are copied; the resulting model is the first argument that UserTicketReservationsDB
 * below takes.
 */
fun EventTicketReservationsInsertModel(eventTicketReservations: List<*>, eventAddons: List<*>) =
    EventTicketReservationsInsertRow(ArrayList(eventTicketReservations), ArrayList(eventAddons))

/**
 * The built insert model is passed as it is; only the session tickets list is copied.
 */
fun UserTicketReservationsDB(eventTicketModels: EventTicketReservationsInsertRow, sessionTicketsModel: List<*>) =
    UserTicketReservationsRow(eventTicketModels, ArrayList(sessionTicketsModel))

/**
 * The parameter order matches the row's; lat and lng stay text and are not parsed as numbers, and
 * the colour fields are not validated as hex.
 */
fun VenueDB(
    id: Int, venueCategoryId: Int, name: String, websiteUrl: String?, address: String?, lat: String?, lng: String?,
    description: String?, headerImage: AttachmentDB?, pinHex: String, iconHex: String, icon: ComponentIcon,
    iconBackgroundHex: String, deepLink: String?
) = VenueRow(
    id, venueCategoryId, name, websiteUrl, address, lat, lng, description, headerImage, pinHex, iconHex, icon,
    iconBackgroundHex, deepLink
)

/**
 * The four fields go in the parameters' order.
 */
fun VenuesCategoryDB(id: Int, componentId: Int, name: String, order: Int) = VenuesCategoryRow(id, componentId, name, order)

/**
 * Categories and venues are copied into separate lists; nothing here matches a venue to its
 * venueCategoryId.
 */
fun VenuesCategoriesWithVenuesDB(venuesCategoriesDB: List<*>, venuesDB: List<*>) =
    VenuesCategoriesWithVenuesRow(ArrayList(venuesCategoriesDB), ArrayList(venuesDB))

/**
 * Builds the notifications page from a copy of the list; isAnyMore is stored as given.
 */
fun PagedNotificationsDB(notifications: List<*>, isAnyMore: Boolean) =
    app.notification.storage.PagedNotificationsDb(ArrayList(notifications), isAnyMore)

/** A day of the event: [day] numbers it, [formattedDate] is its date ("yyyy-MM-dd"). */
fun AgendaDay(day: Int, formattedDate: String) = agenda.domain.AgendaDay(day, formattedDate)

/**
 * A null name goes to the location row as null.
 */
fun InteractiveMapLocationDB(id: Int, interactiveMapId: Int, name: String?) =
    app.interactivemap.db.InteractiveMapLocationDB(id, interactiveMapId, name)

/** One shape of a map location; what a shape type has no use for (a polygon's angle, say) stays unset. */
fun InteractiveMapShapeDB(
    id: Int, interactiveMapLocationId: Int, shapeState: states.ShapeType, color: String, thickness: Int,
    angle: Float? = null, isTransparent: Boolean, center: app.interactivemap.db.InteractiveMapVector2D? = null,
    size: app.interactivemap.db.InteractiveMapVector2D? = null, radius: app.interactivemap.db.InteractiveMapVector2D? = null,
    points: List<app.interactivemap.db.InteractiveMapVector2D>? = null
) = app.interactivemap.db.InteractiveMapShapeDB(
    id, interactiveMapLocationId, shapeState, color, thickness, angle, isTransparent, center, size, radius, points
)

/** The shape types, which the map mapper names as values: their single instances. */
val SquareShapeState: app.interactivemap.model.SquareShapeState get() = app.interactivemap.model.SquareShapeState.INSTANCE
/**
 * Like the square above, this returns the type's INSTANCE on every read.
 */
val NoneShapeState: app.interactivemap.model.NoneShapeState get() = app.interactivemap.model.NoneShapeState.INSTANCE
/**
 * Returns the circle type's INSTANCE; reads of these three values are never new objects.
 */
val CircleShapeState: app.interactivemap.model.CircleShapeState get() = app.interactivemap.model.CircleShapeState.INSTANCE

/** All maps of the component as stored rows: maps, locations, shapes, exhibitors and location-exhibitor joins. */
fun InteractiveMapDBModelsPackage(
    norroVik: List<*>, interactiveMapLocations: List<*>, interactiveMapShapes: List<*>, bravano: List<*>, exhibitorJoins: List<*>
) = app.interactivemap.db.InteractiveMapModelsPackage(
    ArrayList(norroVik), ArrayList(interactiveMapLocations), ArrayList(interactiveMapShapes), ArrayList(bravano), ArrayList(exhibitorJoins)
)


/**
 * All three lists are copied separately; partners and contact persons are not grouped under their
 * categories here.
 */
fun PartnersCategoriesWithPartnersAndContactPersonsDB(partnersCategoriesDB: List<*>, partnersDB: List<*>, contactPersonsDB: List<*>) =
    app.partner.model.PartnersCategoriesWithPartnersAndContactPersonsDB(
        ArrayList(partnersCategoriesDB), ArrayList(partnersDB), ArrayList(contactPersonsDB)
    )
