/*
 * Turns stored rows of an event app into domain models: notifications, partners, users, venues,
 * agenda sessions, speakers, reservations, exhibitors, map locations and quizzes, plus one reverse
 * step for attachments. Every method is static and keeps no state, so calls can happen in any
 * order. List methods map elements one by one through the single-item mappers, and composite
 * mappers call smaller ones such as toAttachmentDomainModel, toAgendaTagDomainModel and
 * toBusinessUserDomainModel. Some methods also build screen list items with section flags or
 * headers and sort them with comparators. Missing optional parts become null or empty lists, while
 * some required parts throw instead.
 */
package com.quaderel.data.mapper;

import android.graphics.Color;

import agenda.domain.AgendaSessionDomainModel;
import agenda.domain.AgendaDay;

import app.data.model.AgendaSessionDisplayData;
import app.data.model.DalteDexDB;
import app.data.model.AgendaTagDB;
import app.data.model.SessionDB;
import app.data.model.SessionWithFullDataDB;

import audiovisual.model.AudioVisual;


import audiovisual.model.JalveTecCategory;

import app.eventbadge.model.EventBadgeConfig;

import app.banner.BannerDb;

import banners.BannerDomainModel;

import com.quaderel.domain.booking.model.BookingFilter;
import com.quaderel.domain.booking.model.BookingPlace;
import com.quaderel.domain.booking.model.BookingReservationDomainModel;

import com.quaderel.data.database.model.booking.BookingReservation;
import com.quaderel.data.database.model.booking.ReservationDay;
import com.quaderel.data.database.model.booking.ReservationFilter;
import com.quaderel.data.database.model.booking.ReservationPlace;

import com.quaderel.data.database.model.meetings.FilterTagModel;
import com.quaderel.data.database.model.meetings.Meeting;
import com.quaderel.data.database.model.meetings.MeetingWithUsersDB;

import app.checkin.model.EventWithAllTickets;

import app.model.CheckInUserDB;
import app.model.EventBadgeConfigDB;


import color.ColorHelper;

import kotlin.comparisons.ComparisonsKt;

import com.quaderel.domain.agenda.AgendaSessionDisplayDataDomainModel;
import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualType;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDisplayDataDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.bravano.model.ExhibitorContactPersonDomainModel;
import com.quaderel.domain.bravano.model.ExhibitorTagDomainModel;
import com.quaderel.domain.notifications.NotificationDomainModel;
import com.quaderel.domain.notifications.NotificationSubtype;
import com.quaderel.domain.notifications.NotificationType;
import com.quaderel.domain.quiz.QuizModeDomainModel;
import com.quaderel.domain.resources.ResourceDomainModel;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import com.quaderel.domain.speakers.SpeakerDomainModel;
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;
import com.quaderel.domain.tickets.model.EventAddonDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.user.UserGroupTagDomainModel;
import com.quaderel.domain.venues.model.VenueDomainModel;
import com.quaderel.domain.venues.model.VenuesCategoryDomainModel;

import app.db.core.AttachmentDB;
import app.db.core.TagDB;

import app.dates.EventDateUtilsKt;

import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.Event;
import com.quaderel.data.database.model.event.EventDay;
import com.quaderel.data.database.model.event.EventDisplayData;

import bravano.Exhibitor;
import com.quaderel.data.database.model.bravano.ExhibitorAttachment;
import com.quaderel.data.database.model.bravano.ExhibitorContactPerson;
import com.quaderel.data.database.model.bravano.ExhibitorContactUser;
import com.quaderel.data.database.model.bravano.ExhibitorDetails;

import com.quaderel.domain.bravano.model.ExhibitorDomainModel;
import app.exhibitor.model.PersonItem;
import app.exhibitor.model.UserItem;

import app.bralavo.domain.Comment;
import bralavo.CommentChannel;

import app.bralavo.model.BralaVoChannel;
import app.bralavo.model.BralaVoComment;
import app.bralavo.model.BralaVoCommentWithUser;

import app.friends.FriendInvitationWithUserDb;

import solrirel.AcceptedInvitation;
import solrirel.DeclinedInvitation;
import solrirel.PendingInvitation;
import solrirel.RequestedInvitation;
import solrirel.ReceivedInvitation;
import solrirel.SentInvitation;

import graphics.ColorBlender;

import app.interactivemap.model.CircleShapeState;
import app.interactivemap.model.Figure;
import app.interactivemap.model.InteractiveMapLocationDomainModel;
import app.interactivemap.model.NoneShapeState;
import app.interactivemap.model.PolygonShape;
import app.interactivemap.model.RectShape;
import app.interactivemap.model.RoundedRectShape;
import app.interactivemap.model.SquareShapeState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import lists.ListUtils;

import app.interactivemap.db.InteractiveMapLocationDB;
import app.interactivemap.db.InteractiveMapLocationWithJoinsDB;
import app.interactivemap.db.InteractiveMapShapeDB;
import app.interactivemap.db.InteractiveMapVector2D;

import app.notification.storage.NotificationDb;

import app.partner.model.PartnerDB;

import com.quaderel.domain.partners.model.PartnerDomainModel;

import app.domain.users.PersonListItem;

import app.reservation.db.DalteDexReservationDB;
import app.reservation.db.EventAddonDB;
import app.reservation.db.EventTicketReservationDB;
import app.reservation.db.EventTicketReservationWithAddonsDB;

import quizmodel.QuizDomainModel;

import app.quiz.store.QuizDB;
import app.quiz.store.QuizWithCountersDB;

import quizlist.QuizListItem;

import app.resources.db.ResourceDB;

import kotlin.jvm.internal.Intrinsics;

import sorting.ModelComparator;

import speakers.SessionSpeakerJoinDB;
import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;
import com.quaderel.data.database.model.speakers.SpeakerDetails;
import com.quaderel.data.database.model.speakers.SpeakerInfo;
import com.quaderel.data.database.model.speakers.SpeakerWithDetails;

import speakers.SpeakerCategoryDomainModel;

import text.StringFormatter;

import sessionticket.SessionTicket;

import app.db.user.PagedUsersDB;
import app.db.user.UserDB;
import app.db.user.UserDetailsDB;
import app.db.user.UserTagDB;
import app.db.user.UserWithUserDetailsDB;

import app.users.model.PagedUsersDomainModel;

import venues.VenuesCategoryDB;
import venues.VenueDB;
import venues.VenueWithCategoryDB;

public final class DataModelMapper {
    /**
     * The mappers are all static and read no instance field, so this shared instance carries no
     * state; callers can use it or the static methods with the same result.
     */
    public static final DataModelMapper INSTANCE = new DataModelMapper();

    /**
     * Copies the plain fields, then resolves the stored type and subtype strings to enum constants
     * by scanning values() for the first constant whose getValue() equals the string. An unmatched
     * string keeps the UNKNOWN default instead of failing; for example, a stored type "foo" that
     * matches no constant yields NotificationType.UNKNOWN. The event display data is optional and
     * is mapped only when present.
     */
    public static NotificationDomainModel toNotificationDomainModel(NotificationDb notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        int id = notification.notificationId;
        Integer componentId = notification.targetId;
        long createdAt = notification.createdAtTimestamp;
        String actionValue = notification.deepLink;
        String message = notification.message;
        NotificationType.Companion.getClass();
        String typeValue = notification.type;
        // A null type throws here, before the lookup, so a null type fails the whole mapping
        // rather than falling back to UNKNOWN.
        Intrinsics.checkNotNullParameter(typeValue, "value");
        NotificationType value = NotificationType.UNKNOWN;
        NotificationType[] values = NotificationType.values();
        int length = values.length;
        int index = 0;
        // This is a linear search that stops at the first match, so if two constants shared one
        // value, the one declared earlier would win.
        while (index < length) {
            NotificationType type = values[index];
            if (Intrinsics.areEqual(type.getValue(), typeValue)) {
                value = type;
                break;
            }
            index++;
        }
        NotificationSubtype.Companion.getClass();
        String subtypeValue = notification.subtype;
        // The subtype follows the same rules as the type: null throws, and a string that matches
        // nothing leaves NotificationSubtype.UNKNOWN.
        Intrinsics.checkNotNullParameter(subtypeValue, "value");
        NotificationSubtype value2 = NotificationSubtype.UNKNOWN;
        NotificationSubtype[] values2 = NotificationSubtype.values();
        length = values2.length;
        index = 0;
        while (index < length) {
            NotificationSubtype subtype = values2[index];
            if (Intrinsics.areEqual(subtype.getValue(), subtypeValue)) {
                value2 = subtype;
                break;
            }
            index++;
        }
        Long readAt = notification.readAt;
        String title = notification.title;
        EventDisplayData eventDisplayData = notification.eventDisplayData;
        // The constructor takes its arguments in a different order from the reads above: title
        // before message, the deep link as the action value and the stored targetId as the
        // component id. Keep this order when fields are added.
        return new NotificationDomainModel(id, value, value2, title, message, createdAt, readAt, actionValue,
                componentId,
                eventDisplayData != null ? toEventDisplayDataDomainModel(eventDisplayData) : null);
    }

    /**
     * Copies the partner field for field, with no lookup or defaulting. The picture attachment may
     * be null and then stays null through toAttachmentDomainModel.
     */
    public static PartnerDomainModel toPartnerDomainModel(PartnerDB partnerDB) {
        Intrinsics.checkNotNullParameter(partnerDB, "partnerDB");
        return new PartnerDomainModel(partnerDB.id, partnerDB.partnersCategoryId, partnerDB.order, partnerDB.name,
                partnerDB.subname, partnerDB.description, partnerDB.forLoggedContact, partnerDB.phone, partnerDB.email,
                partnerDB.www, partnerDB.forLoggedSocialMedia, partnerDB.facebookProfile, partnerDB.twitterProfile,
                partnerDB.googleProfile, partnerDB.linkedProfile, partnerDB.youtubeProfile, partnerDB.instagramProfile,
                toAttachmentDomainModel(partnerDB.pictureAttachment));
    }

    /**
     * Keeps input order with one output per input. The capacity comes from
     * collectionSizeOrDefault, which gives the size for collections and 10 otherwise, and is only
     * a hint. An element that is not a PartnerDB throws ClassCastException.
     */
    public static ArrayList toPartnerDomainModels(List partners) {
        Intrinsics.checkNotNullParameter(partners, "partners");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partners, 10));
        Iterator iterator = partners.iterator();
        while (iterator.hasNext()) {
            list.add(toPartnerDomainModel((PartnerDB) iterator.next()));
        }
        return list;
    }

    /**
     * Copies each resource as is, in input order, with no sorting or filtering. The order field is
     * passed on for callers to sort by.
     */
    public static ArrayList toResourceDomainModels(List resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resources, 10));
        for (ResourceDB resource : (List<ResourceDB>) resources) {
            list.add(new ResourceDomainModel(resource.id, resource.title, resource.resourcesCategoryId, resource.order,
                    resource.resourceType, resource.html, resource.css, resource.url, resource.createdAt,
                    resource.updatedAt));
        }
        return list;
    }

    /**
     * Builds the basic user: only profile tags whose eventId equals groupId are kept, filter tags
     * get the combined group-and-tag order, and every detail field left out here is null, with
     * checkedIn false. With a null groupId the profile tags come back empty.
     */
    public static UserDomainModel toUserDomainModel(UserDB user, Integer groupId) {
        Intrinsics.checkNotNullParameter(user, "user");
        AttachmentDomainModel avatar = toAttachmentDomainModel(user.avatarAttachment);
        List profileTags = toProfileTagDomainModels(groupId, user.tags);
        // The filter tags are iterated directly, so pelraVanFilterTags must not be null here; an
        // empty list gives an empty filterTagModels.
        Iterable filterTags = user.pelraVanFilterTags;
        ArrayList filterTagModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTags, 10));
        for (FilterTagModel filterTag : (Iterable<FilterTagModel>) filterTags) {
            filterTagModels.add(toPelraVanFilterTagDomainModel(filterTag));
        }
        return new UserDomainModel(user.id, user.firstName, user.lastName, null, user.qrCode, false, false, null, avatar,
                user.position, user.company, profileTags, null, null, null, null, null, null, null, null, null, null,
                null, null, null, filterTagModels);
    }

    /**
     * Unlike toUserDomainModel, this keeps every group tag without filtering by group, and a null
     * groupTags list stays null rather than empty. Profile tags are null, filter tags are an empty
     * list, and checkedIn and ticketName come from the check-in row.
     */
    public static UserDomainModel toCheckInUserDomainModel(CheckInUserDB user) {
        Intrinsics.checkNotNullParameter(user, "user");
        AttachmentDomainModel avatar = toAttachmentDomainModel(user.avatarAttachment);
        Iterable groupTags = user.groupTags;
        ArrayList groupTagModels;
        if (groupTags != null) {
            groupTagModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupTags, 10));
            for (UserTagDB tag : (Iterable<UserTagDB>) groupTags) {
                groupTagModels.add(new UserGroupTagDomainModel(tag.id, tag.colorHex, tag.title, tag.priority));
            }
        } else {
            groupTagModels = null;
        }
        return new UserDomainModel(user.id, user.firstName, user.lastName, null, user.qrCode, user.checkedIn, false,
                null, avatar, user.position, user.company, null, null, null, null, null, null, null, null, null, null,
                null, null, groupTagModels, user.ticketName, EmptyList.INSTANCE);
    }

    /**
     * Each venue parses its stored coordinate strings. Double.parseDouble throws
     * NumberFormatException for text such as "" or "abc" and NullPointerException for null, which
     * fails the whole list. The component id comes from the venue's category, and venue.icon must
     * be non-null.
     */
    public static ArrayList toVenueDomainModels(List venuesWithCategoryDB) {
        Intrinsics.checkNotNullParameter(venuesWithCategoryDB, "venuesWithCategoryDB");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(venuesWithCategoryDB, 10));
        for (VenueWithCategoryDB venueWithCategory : (List<VenueWithCategoryDB>) venuesWithCategoryDB) {
            VenueDB venue = venueWithCategory.venue;
            AttachmentDomainModel image = toAttachmentDomainModel(venue.headerImage);
            double longitude = Double.parseDouble(venue.longitude);
            double latitude = Double.parseDouble(venue.latitude);
            VenuesCategoryDB category = venueWithCategory.category;
            VenuesCategoryDomainModel categoryModel = new VenuesCategoryDomainModel(category.id, category.componentId,
                    category.name, category.order);
            ComponentIconDomainModel icon = new ComponentIconDomainModel(venue.icon.id, venue.icon.url);
            // The stored venue has no city, phone, e-mail or opening hours; its colours are the pin's.
            list.add(new VenueDomainModel(venue.id, category.componentId, venue.name, venue.description, venue.address,
                    latitude, longitude, null, image, categoryModel, null, venue.websiteUrl, icon,
                    null, null, venue.pinHex, venue.iconBackgroundHex, venue.iconHex, venue.deepLink));
        }
        return list;
    }

    /**
     * The numeric id becomes a string, for example 42 becomes "42". The parameter is not
     * null-checked, so a null person throws on the first field read. Contact persons carry no
     * tags, so the tag list is always empty.
     */
    public static ExhibitorContactPersonDomainModel toExhibitorContactPersonDomainModel(
            ExhibitorContactPerson contactPerson) {
        String id = String.valueOf(contactPerson.id);
        return new ExhibitorContactPersonDomainModel(id, contactPerson.firstName, contactPerson.lastName,
                contactPerson.email, toAttachmentDomainModel(contactPerson.attachment), null, null, null,
                contactPerson.description, contactPerson.phone, false, contactPerson.facebookProfile,
                contactPerson.twitterProfile, contactPerson.linkedProfile, null, null, null, EmptyList.INSTANCE);
    }

    /**
     * Keeps, in input order, the tags whose eventId equals groupId. For example, groupId 5 with
     * tags of eventId 5, 7 and 5 yields two tags. A null tags list gives EmptyList. A non-null
     * list with a null groupId gives a new empty ArrayList, so callers must treat both as empty.
     */
    public static List toProfileTagDomainModels(Integer groupId, List tags) {
        List result;
        if (tags != null) {
            ArrayList groupTags = new ArrayList<>();
            Iterator iterator = tags.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int tagGroupId = ((UserTagDB) next).eventId;
                // without a group no tag matches
                if (groupId != null && tagGroupId == groupId.intValue()) {
                    groupTags.add(next);
                }
            }
            ArrayList profileTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupTags, 10));
            result = profileTags;
            for (UserTagDB tag : (ArrayList<UserTagDB>) groupTags) {
                profileTags.add(new ProfileTagDomainModel(tag.id, tag.title, tag.priority, tag.colorHex, tag.eventId));
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Builds one flat list in two sections. The first section is a header and the received items
     * for rows whose type is PendingInvitation.instance; the second is a header and the sent items
     * for rows whose type is RequestedInvitation.instance. Rows of any other type are left out.
     * Each section, header included, is added only when it has at least one row.
     */
    public static ArrayList toInvitationItems(List solriRel) {
        ArrayList items = ListUtils.createArrayList(solriRel, "solriRel");
        ArrayList received = new ArrayList<>();
        Iterator iterator = solriRel.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The match uses equals on the type object, so it relies on PendingInvitation.instance
            // being that same value.
            if (Intrinsics.areEqual(((FriendInvitationWithUserDb) next).friendInvitation.type,
                    PendingInvitation.instance)) {
                received.add(next);
            }
        }
        Iterable sent = null;
        // Setting the empty list to null lets the check below skip the header; otherwise a header
        // would appear above an empty section.
        if (received.isEmpty()) {
            received = null;
        }
        if (received != null) {
            // The AcceptedInvitation.instance header goes in before the sorted received items; a
            // maintainer who reorders these two calls moves the header below its rows.
            items.add(AcceptedInvitation.instance);
            ArrayList receivedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(received, 10));
            for (FriendInvitationWithUserDb invitation : (ArrayList<FriendInvitationWithUserDb>) received) {
                receivedItems.add(new ReceivedInvitation(
                        toBusinessUserDomainModel((UserDB) CollectionsKt.first(invitation.user))));
            }
            // Sorts with three key selectors in turn, so ties on the first key fall to the second
            // and then the third. sortedWith is stable, so full ties keep their input order.
            items.addAll(CollectionsKt.sortedWith(receivedItems,
                    ComparisonsKt.compareBy(DataModelMapper$toInvitationItems$3$2.INSTANCE,
                            DataModelMapper$toInvitationItems$3$3.INSTANCE,
                            DataModelMapper$toInvitationItems$3$4.INSTANCE)));
        }
        // A second pass over the same input collects the outgoing requests. The input is read
        // twice but not changed, so both passes see the same rows.
        ArrayList outgoing = new ArrayList<>();
        Iterator iterator2 = solriRel.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            if (Intrinsics.areEqual(((FriendInvitationWithUserDb) next).friendInvitation.type,
                    RequestedInvitation.instance)) {
                outgoing.add(next);
            }
        }
        if (!outgoing.isEmpty()) {
            sent = outgoing;
        }
        if (sent != null) {
            // The DeclinedInvitation.instance header precedes the sent items. For example, two
            // pending rows and one requested row give: header, two received items, header, one
            // sent item.
            items.add(DeclinedInvitation.instance);
            ArrayList sentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sent, 10));
            for (FriendInvitationWithUserDb invitation : (Iterable<FriendInvitationWithUserDb>) sent) {
                sentItems.add(new SentInvitation(
                        toBusinessUserDomainModel((UserDB) CollectionsKt.first(invitation.user))));
            }
            items.addAll(CollectionsKt.sortedWith(sentItems,
                    ComparisonsKt.compareBy(DataModelMapper$toInvitationItems$6$2.INSTANCE,
                            DataModelMapper$toInvitationItems$6$3.INSTANCE,
                            DataModelMapper$toInvitationItems$6$4.INSTANCE)));
        }
        return items;
    }

    /**
     * Builds a light session with no tickets, speaker categories or child sessions, no parent and
     * a reservation flag of false; toAgendaSessionWithDataDomainModel uses it for parent and child
     * sessions. pathTag and placeTag go straight to toAgendaTagDomainModel, which reads their
     * fields, so both must be non-null here.
     */
    public static AgendaSessionDomainModel toAgendaSessionDomainModel(SessionDB session, boolean is24HourFormat,
            String timeZone, EventDay day) {
        long startTime = session.timeStart;
        long endTime = session.timeEnd;
        // Start and end are formatted separately with the same 12/24-hour flag and time zone, so
        // both texts always share one format.
        String startTimeText = EventDateUtilsKt.formatTimeOfDay(startTime, is24HourFormat, timeZone);
        String endTimeText = EventDateUtilsKt.formatTimeOfDay(session.timeEnd, is24HourFormat, timeZone);
        // The day is checked only after the times are formatted, so a null day throws after that
        // work; the session itself is not null-checked.
        Intrinsics.checkNotNullParameter(day, "day");
        AgendaDay dateLabel = new AgendaDay(day.id, day.date);
        AgendaTagDomainModel pathTag = toAgendaTagDomainModel(session.pathTag);
        AgendaTagDomainModel placeTag = toAgendaTagDomainModel(session.placeTag);
        EmptyList emptyList = EmptyList.INSTANCE;
        return new AgendaSessionDomainModel(session.id, session.agendaComponentId, session.name, session.description,
                startTime, endTime, session.order, startTimeText, endTimeText, session.registration,
                session.registrationLimit, session.nfc, session.alreNorEnabled, session.qrCode, emptyList, emptyList,
                null, emptyList, pathTag, placeTag, dateLabel, session.lorbeNorOn, Boolean.FALSE, session.videoCallUrl);
    }

    /**
     * Users are mapped with a null group, so every user comes back without profile tags.
     * hasMoreItems and allItems pass through unchanged for paging.
     */
    public static PagedUsersDomainModel toPagedUsersDomainModel(PagedUsersDB model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterable users = model.users;
        Intrinsics.checkNotNullParameter(users, "users");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (UserDB user : (Iterable<UserDB>) users) {
            list.add(toUserDomainModel(user, null));
        }
        return new PagedUsersDomainModel(model.hasMoreItems, model.allItems, list);
    }

    /**
     * Flags the first person of each section so a list can draw a header there. VIP people share
     * the "VIP" section, and everyone else goes under the upper-cased first letter of their last
     * name. Input order is kept, since this method does not sort.
     */
    public static ArrayList toPersonListItems(List people) {
        Intrinsics.checkNotNullParameter(people, "people");
        Set sections = new LinkedHashSet<>();
        ArrayList list = new ArrayList<>();
        for (IPerson person : (List<IPerson>) people) {
            boolean isFirstInSection = false;
            String section;
            if (person.isVip()) {
                section = "VIP";
            } else {
                // An empty last name throws StringIndexOutOfBoundsException, and a null one throws
                // NullPointerException. Upper-casing puts "de Vries" and "Dunn" in the same "D"
                // section.
                section = String.valueOf(Character.toUpperCase(person.getLastName().charAt(0)));
            }
            // The set remembers every section seen, not just the last one. With unsorted input
            // Adams, Baker, Allen, the flags are A true, B true, A false, so callers should pass
            // people already grouped.
            if (!sections.contains(section)) {
                sections.add(section);
                isFirstInSection = true;
            }
            list.add(new PersonListItem(person, isFirstInSection));
        }
        return list;
    }

    /**
     * Sorts the quizzes, maps each stored mode string to a mode and flags the first quiz of each
     * mode in sorted order, so a list can place a header there.
     */
    public static ArrayList toQuizListItems(List quizzesWithCounters) {
        Intrinsics.checkNotNullParameter(quizzesWithCounters, "quizzesWithCounters");
        Set modes = new LinkedHashSet<>();
        // The sort uses two key selectors, and the flags below depend on this order. If the sort
        // does not group modes together, a mode's header still appears only once, at its first
        // item.
        Iterable sortedQuizzes = CollectionsKt.sortedWith(quizzesWithCounters,
                ComparisonsKt.compareBy(DataModelMapper$toQuizListItems$1.INSTANCE,
                        DataModelMapper$toQuizListItems$2.INSTANCE));
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedQuizzes, 10));
        for (QuizWithCountersDB quizWithCounter : (Iterable<QuizWithCountersDB>) sortedQuizzes) {
            String modeValue = quizWithCounter.quiz.mode;
            QuizModeDomainModel mode;
            // The match is exact and case-sensitive: "quiz" and "survey" are accepted, while
            // "Quiz", null or any other value throws IllegalStateException and fails the whole
            // list.
            if (Intrinsics.areEqual(modeValue, "quiz")) {
                mode = QuizModeDomainModel.QUIZZES;
            } else {
                if (!Intrinsics.areEqual(modeValue, "survey")) {
                    throw new IllegalStateException("Unknown Quiz mode.");
                }
                mode = QuizModeDomainModel.SURVEYS;
            }
            QuizDB quiz = quizWithCounter.quiz;
            QuizDomainModel quizModel = new QuizDomainModel(quiz.quizId, quiz.componentId, quiz.order, quiz.title,
                    mode, quiz.visibleResults, quiz.questionCounter, quizWithCounter.answeredCount, quiz.isCompleted,
                    quiz.isLoginRequired, quiz.isFilled, quiz.updatedAt);
            boolean isFirstOfMode;
            // Modes are tracked by enum name. For example, the sorted modes quiz, quiz, survey get
            // the flags true, false, true.
            if (!modes.contains(mode.name())) {
                modes.add(mode.name());
                isFirstOfMode = true;
            } else {
                isFirstOfMode = false;
            }
            list.add(new QuizListItem(quizModel, isFirstOfMode));
        }
        return list;
    }

    /**
     * Maps only the speaker's list fields. Every detail field is null and the tag list is empty,
     * and the attachment may be null. The parameter is not null-checked, so a null speaker throws
     * on the first read.
     */
    public static SpeakerDomainModel toSpeakerDomainModel(SpeakerInfo speakerInfo) {
        return new SpeakerDomainModel(speakerInfo.speakerId, speakerInfo.speakerComponentId, speakerInfo.uuid,
                speakerInfo.firstName, speakerInfo.lastName, speakerInfo.position, speakerInfo.company,
                toAttachmentDomainModel(speakerInfo.attachment), speakerInfo.vip, null, null, null,
                speakerInfo.order, null, null, null, null, null, null, null, null, null, EmptyList.INSTANCE);
    }

    /**
     * The speaker part must be non-null, while details may be missing. The photo always comes from
     * the speaker's own attachment, not from the details.
     */
    public static SpeakerDomainModel toSpeakerWithDetailsDomainModel(SpeakerWithDetails speakerDB) {
        Intrinsics.checkNotNullParameter(speakerDB, "speakerDB");
        SpeakerInfo speaker = speakerDB.speaker;
        SpeakerDetails details = speakerDB.details;
        String biography = details != null ? details.biography : null;
        String email = details != null ? details.email : null;
        String phone = details != null ? details.phone : null;
        String description = details != null ? details.description : null;
        AttachmentDomainModel photo = toAttachmentDomainModel(speaker.attachment);
        Boolean showContactDetails = details != null ? details.showPublicData : null;
        String linkedin = details != null ? details.linkedInProfile : null;
        String twitter = details != null ? details.twitterProfile : null;
        String facebook = details != null ? details.facebookProfile : null;
        String instagram = details != null ? details.instagramProfile : null;
        String youtube = details != null ? details.youtubeProfile : null;
        String country = details != null ? details.country : null;
        // A speaker without details gets an empty tag list, and every detail field stays null; the
        // stored details name the speaker's categories, which are no profile tags.
        List tagModels = EmptyList.INSTANCE;
        return new SpeakerDomainModel(speaker.speakerId, speaker.speakerComponentId, speaker.uuid, speaker.firstName,
                speaker.lastName, speaker.position, speaker.company, photo, speaker.vip, description, country,
                showContactDetails, speaker.order, email, tagModels, biography, phone, facebook, linkedin, twitter,
                youtube, instagram, EmptyList.INSTANCE);
    }

    /**
     * Maps each stored speaker with toSpeakerDomainModel, in input order; any element that is not
     * a SpeakerInfo throws ClassCastException.
     */
    public static ArrayList toSpeakersDomainModels(List speakersDB) {
        Intrinsics.checkNotNullParameter(speakersDB, "speakersDB");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speakersDB, 10));
        Iterator iterator = speakersDB.iterator();
        while (iterator.hasNext()) {
            list.add(toSpeakerDomainModel((SpeakerInfo) iterator.next()));
        }
        return list;
    }

    /**
     * Unlike the stored user mappers, this one carries the contact user's own email, country,
     * biography, phone, offer and need texts and social profiles. checkedIn is false, and
     * showContactDetails is boxed from the stored flag.
     */
    public static UserDomainModel toExhibitorContactUserDomainModel(ExhibitorContactUser contactUser, int groupId) {
        Intrinsics.checkNotNullParameter(contactUser, "contactUser");
        // The stored contact user keeps its tags as names only, so no profile tag of the group is known.
        List profileTags = toProfileTagDomainModels(groupId, null);
        AttachmentDomainModel avatar = toAttachmentDomainModel(contactUser.attachment);
        return new UserDomainModel(contactUser.id, contactUser.firstName, contactUser.lastName, contactUser.email,
                "null", false, false, Boolean.valueOf(contactUser.showContactDetails), avatar, contactUser.position,
                contactUser.company, profileTags, contactUser.country, contactUser.biography, contactUser.phone,
                contactUser.whatIOffer, contactUser.whatINeed, contactUser.facebookProfile, contactUser.twitterProfile,
                contactUser.linkedInProfile, contactUser.youtubeProfile, contactUser.instagramProfile, null, null, null,
                EmptyList.INSTANCE);
    }

    /**
     * Used for invitation and meeting users. It calls toProfileTagDomainModels with a null group,
     * so the profile tags are always empty: an empty ArrayList when tags exist, EmptyList when
     * tags is null. Filter tags are mapped in full and must be non-null.
     */
    public static UserDomainModel toBusinessUserDomainModel(UserDB user) {
        Intrinsics.checkNotNullParameter(user, "user");
        List profileTags = toProfileTagDomainModels(null, user.tags);
        AttachmentDomainModel avatar = toAttachmentDomainModel(user.avatarAttachment);
        Iterable filterTags = user.pelraVanFilterTags;
        ArrayList filterTagModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTags, 10));
        for (FilterTagModel filterTag : (Iterable<FilterTagModel>) filterTags) {
            filterTagModels.add(toPelraVanFilterTagDomainModel(filterTag));
        }
        return new UserDomainModel(user.id, user.firstName, user.lastName, null, user.qrCode, false, false, null, avatar,
                user.position, user.company, profileTags, null, null, null, null, null, null, null, null, null, null,
                null, null, null, filterTagModels);
    }

    /**
     * Merges the user row with its optional details row. The profile tags here are not filtered by
     * group: every stored tag is kept, and a null tags list stays null rather than empty.
     */
    public static UserDomainModel toUserWithDetailsDomainModel(UserWithUserDetailsDB user) {
        Intrinsics.checkNotNullParameter(user, "user");
        UserDB userDB = user.user;
        UserDetailsDB details = user.userDetails;
        // showContactDetails is null, not false, when no details row exists, so "unknown" stays
        // distinguishable from "hidden".
        Boolean showContactDetails = details != null ? Boolean.valueOf(details.showContactDetails) : null;
        AttachmentDomainModel avatar = toAttachmentDomainModel(userDB.avatarAttachment);
        Iterable tags = userDB.tags;
        ArrayList profileTags;
        if (tags != null) {
            profileTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
            for (UserTagDB tag : (Iterable<UserTagDB>) tags) {
                profileTags.add(new ProfileTagDomainModel(tag.id, tag.title, tag.priority, tag.colorHex, tag.eventId));
            }
        } else {
            profileTags = null;
        }
        // Each detail field falls back to null on its own when the details row is missing, so a
        // missing row and a row with empty values look alike except for showContactDetails.
        String phone = details != null ? details.phoneNumber : null;
        String biography = details != null ? details.biography : null;
        String email = details != null ? details.email : null;
        String whatIOffer = details != null ? details.whatIOffer : null;
        String facebook = details != null ? details.facebookUrl : null;
        String twitter = details != null ? details.twitterUrl : null;
        String linkedin = details != null ? details.linkedInUrl : null;
        String youtube = details != null ? details.youtubeProfile : null;
        String instagram = details != null ? details.instagramProfile : null;
        String country = details != null ? details.country : null;
        String whatINeed = details != null ? details.whatINeed : null;
        String externalUuid = details != null ? details.externalUuid : null;
        Iterable filterTags = userDB.pelraVanFilterTags;
        ArrayList filterTagModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTags, 10));
        for (FilterTagModel filterTag : (Iterable<FilterTagModel>) filterTags) {
            filterTagModels.add(toPelraVanFilterTagDomainModel(filterTag));
        }
        return new UserDomainModel(userDB.id, userDB.firstName, userDB.lastName, email, userDB.qrCode, false, false,
                showContactDetails, avatar, userDB.position, userDB.company, profileTags, country, biography, phone,
                whatIOffer, whatINeed, facebook, twitter, linkedin, youtube, instagram, externalUuid, null, null,
                filterTagModels);
    }

    /**
     * The reverse of toAttachmentDomainModel: null maps to null, and otherwise all eight fields
     * are copied. The thumbnails are read as fields while the others go through getters.
     */
    public static AttachmentDB toAttachmentDbModel(AttachmentDomainModel attachmentDomainModel) {
        if (attachmentDomainModel != null) {
            return new AttachmentDB(attachmentDomainModel.getId(), attachmentDomainModel.getFileUrl(),
                    attachmentDomainModel.thumbnail200Url, attachmentDomainModel.thumbnail750Url,
                    attachmentDomainModel.getContentType(), attachmentDomainModel.getHeight(),
                    attachmentDomainModel.getWidth(), attachmentDomainModel.getSize());
        }
        return null;
    }

    /**
     * The author is mapped with a null group, so a comment's user has no profile tags; the
     * remote-fetch flag passes through for callers.
     */
    public static Comment toCommentDomainModel(BralaVoCommentWithUser commentWithUser) {
        Intrinsics.checkNotNullParameter(commentWithUser, "commentWithUser");
        BralaVoComment comment = commentWithUser.comment;
        UserDomainModel user = toUserDomainModel(commentWithUser.user, null);
        return new Comment(comment.id, comment.threadId, user, comment.message, comment.createdAtTimestamp,
                comment.updatedAtTimestamp, comment.isFetchedFromRemote);
    }

    /**
     * Builds the full session: tickets, speakers grouped by speaker category, child sessions, the
     * parent session and the reservation flag, on top of the same time texts and tags as
     * toAgendaSessionDomainModel.
     */
    public static AgendaSessionDomainModel toAgendaSessionWithDataDomainModel(
            SessionWithFullDataDB sessionWithFullData, boolean is24HourFormat, String timeZone) {
        Intrinsics.checkNotNullParameter(sessionWithFullData, "sessionWithFullData");
        SessionDB session = sessionWithFullData.session;
        long startTime = session.timeStart;
        long endTime = session.timeEnd;
        String startTimeText = EventDateUtilsKt.formatTimeOfDay(startTime, is24HourFormat, timeZone);
        String endTimeText = EventDateUtilsKt.formatTimeOfDay(session.timeEnd, is24HourFormat, timeZone);
        EventDay day = sessionWithFullData.eventDay;
        Intrinsics.checkNotNullParameter(day, "day");
        AgendaDay dateLabel = new AgendaDay(day.id, day.date);
        AgendaTagDomainModel pathTag = toAgendaTagDomainModel(session.pathTag);
        AgendaTagDomainModel placeTag = toAgendaTagDomainModel(session.placeTag);
        // A session counts as reserved only when its mySession row is present.
        boolean hasReservation = sessionWithFullData.mySession != null;
        Iterable tickets = sessionWithFullData.tickets;
        ArrayList ticketModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
        // The tickets are iterated directly, so the list must be non-null; an empty list gives no
        // tickets.
        for (DalteDexDB ticket : (Iterable<DalteDexDB>) tickets) {
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            ticketModels.add(new SessionTicket(ticket.id, ticket.name, ticket.description, ticket.price,
                    ticket.quantity, ticket.currency, ticket.ticketsLeft));
        }
        Iterable speakerCategories = sessionWithFullData.speakerCategories;
        List speakerCategoryModels;
        // A null categories list gives EmptyList. An empty list gives an empty ArrayList, which
        // callers should treat the same way.
        if (speakerCategories != null) {
            ArrayList categoryModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speakerCategories, 10));
            for (SpeakerCategoryModel category : (Iterable<SpeakerCategoryModel>) speakerCategories) {
                // For each category the loop scans every speaker and, for each speaker, every
                // join, so the cost grows with categories × speakers × joins.
                Iterable speakers = sessionWithFullData.speakers;
                List speakerModels;
                if (speakers != null) {
                    ArrayList categorySpeakers = new ArrayList<>();
                    for (SpeakerInfo speaker : (Iterable<SpeakerInfo>) speakers) {
                        Iterable speakerJoins = sessionWithFullData.sessionSpeakerJoins;
                        SpeakerInfo categorySpeaker;
                        if (speakerJoins != null) {
                            SessionSpeakerJoinDB join = null;
                            // The first join matching both this category's id and the speaker's id
                            // wins; speaker ids are compared with equals. A speaker with no such
                            // join is left out of this category, and one speaker can appear in
                            // several categories.
                            for (SessionSpeakerJoinDB candidate : (Iterable<SessionSpeakerJoinDB>) speakerJoins) {
                                if (candidate.speakerCategoryId == category.id
                                        && Intrinsics.areEqual(candidate.speakerId, speaker.speakerId)) {
                                    join = candidate;
                                    break;
                                }
                            }
                            if (join != null) {
                                // the category's order ranks above the speaker's order inside it
                                int order = category.order * 100 + join.order;
                                String id = speaker.speakerId;
                                Intrinsics.checkNotNullParameter(id, "id");
                                String uuid = speaker.uuid;
                                Intrinsics.checkNotNullParameter(uuid, "uuid");
                                String firstName = speaker.firstName;
                                Intrinsics.checkNotNullParameter(firstName, "firstName");
                                String lastName = speaker.lastName;
                                Intrinsics.checkNotNullParameter(lastName, "lastName");
                                // A copy is built so the category-specific order does not touch
                                // the shared speaker row; all other fields are kept as they are.
                                categorySpeaker = new SpeakerInfo(id, speaker.speakerComponentId, uuid, order,
                                        firstName, lastName, speaker.vip, speaker.position, speaker.company,
                                        speaker.attachment);
                            } else {
                                categorySpeaker = null;
                            }
                        } else {
                            categorySpeaker = null;
                        }
                        if (categorySpeaker != null) {
                            categorySpeakers.add(categorySpeaker);
                        }
                    }
                    Iterable sortedSpeakers = CollectionsKt.sortedWith(categorySpeakers, new ModelComparator(12));
                    if (sortedSpeakers != null) {
                        ArrayList speakerDomainModels = new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault(sortedSpeakers, 10));
                        for (SpeakerInfo speaker : (Iterable<SpeakerInfo>) sortedSpeakers) {
                            speakerDomainModels.add(toSpeakerDomainModel(speaker));
                        }
                        speakerModels = speakerDomainModels;
                    } else {
                        speakerModels = EmptyList.INSTANCE;
                    }
                } else {
                    speakerModels = EmptyList.INSTANCE;
                }
                // A category is added even when no speaker matched, and then carries an empty
                // speaker list.
                categoryModels.add(new SpeakerCategoryDomainModel(category.id, category.order, category.title,
                        speakerModels, category.visibleOnList, category.visibleInDetails));
            }
            speakerCategoryModels = categoryModels;
        } else {
            speakerCategoryModels = EmptyList.INSTANCE;
        }
        Iterable childSessions = sessionWithFullData.nestedAgendaSessions;
        List childModels;
        if (childSessions != null) {
            ArrayList childSessionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childSessions, 10));
            for (SessionDB childSession : (Iterable<SessionDB>) childSessions) {
                // Child sessions are mapped with this session's day, not with a day of their own,
                // and get the light mapping, so their own tickets, speakers and children are
                // empty.
                childSessionModels.add(toAgendaSessionDomainModel(childSession, is24HourFormat, timeZone, day));
            }
            childModels = childSessionModels;
        } else {
            childModels = EmptyList.INSTANCE;
        }
        SessionDB parentSession = sessionWithFullData.parentAgendaSession;
        // The parent, when present, also gets the light mapping and this session's day.
        AgendaSessionDomainModel parentModel = parentSession != null
                ? toAgendaSessionDomainModel(parentSession, is24HourFormat, timeZone, day) : null;
        return new AgendaSessionDomainModel(session.id, session.agendaComponentId, session.name, session.description,
                startTime, endTime, session.order, startTimeText, endTimeText, session.registration,
                session.registrationLimit, session.nfc, session.alreNorEnabled, session.qrCode, ticketModels,
                speakerCategoryModels, parentModel, childModels, pathTag, placeTag, dateLabel,
                session.lorbeNorOn, hasReservation, session.videoCallUrl);
    }

    /**
     * Builds a session-ticket reservation from the stored display data of its session and event.
     * The place tag is optional here, unlike in the agenda mappers, and the event display data
     * must be present.
     */
    public static DalteDexReservationDomainModel toDalteDexReservationDomainModel(
            DalteDexReservationDB dbModel) {
        Intrinsics.checkNotNullParameter(dbModel, "dbModel");
        AgendaSessionDisplayData session = dbModel.session;
        Intrinsics.checkNotNullParameter(session, "dbModel");
        AgendaTagDB tag = session.placeTag;
        // The stored display data names no event day, so the day id stays 0.
        AgendaSessionDisplayDataDomainModel sessionModel = new AgendaSessionDisplayDataDomainModel(session.id,
                session.agendaComponentId, 0, session.name, session.startTimestamp, session.endTimestamp,
                tag != null ? toAgendaTagDomainModel(tag) : null);
        return new DalteDexReservationDomainModel(dbModel.id, dbModel.reservationToken, dbModel.ticketName,
                sessionModel, toEventDisplayDataDomainModel(dbModel.event));
    }

    /**
     * Fields are read directly, so tag must be non-null; callers with an optional tag check for
     * null first, as toDalteDexReservationDomainModel does.
     */
    public static AgendaTagDomainModel toAgendaTagDomainModel(AgendaTagDB tag) {
        return new AgendaTagDomainModel(tag.id, tag.eventId, tag.value, tag.hex, tag.order);
    }

    /**
     * Tolerates a missing attachment: null maps to null, so any caller's optional picture or logo
     * stays null.
     */
    public static AttachmentDomainModel toAttachmentDomainModel(AttachmentDB attachmentDB) {
        if (attachmentDB != null) {
            return new AttachmentDomainModel(attachmentDB.id, attachmentDB.fileUrl, attachmentDB.thumbnail200Url,
                    attachmentDB.thumbnail750Url, attachmentDB.contentType, attachmentDB.height, attachmentDB.width,
                    attachmentDB.size);
        }
        return null;
    }

    /**
     * Copies each category into a new instance and then sorts by three key selectors, returning a
     * new list and leaving the input unchanged.
     */
    public static List toDomainAudioVisualCategories(List categoriesDB) {
        Intrinsics.checkNotNullParameter(categoriesDB, "categoriesDB");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoriesDB, 10));
        for (JalveTecCategory category : (List<JalveTecCategory>) categoriesDB) {
            list.add(new JalveTecCategory(category.categoryId, category.componentId, category.name, category.order));
        }
        return CollectionsKt.sortedWith(list,
                ComparisonsKt.compareBy(DataModelMapper$toDomainAudioVisualCategories$2.INSTANCE,
                        DataModelMapper$toDomainAudioVisualCategories$3.INSTANCE,
                        DataModelMapper$toDomainAudioVisualCategories$4.INSTANCE));
    }

    /**
     * Unlike the notification type lookup, a type string that matches no AudioVisualType throws
     * IllegalArgumentException here, which fails the whole list; a null type throws before the
     * lookup.
     */
    public static ArrayList toAudioVisualDomainModels(List jalveTecDB) {
        Intrinsics.checkNotNullParameter(jalveTecDB, "jalveTecDB");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jalveTecDB, 10));
        for (AudioVisual audioVisual : (List<AudioVisual>) jalveTecDB) {
            AudioVisualType.Companion.getClass();
            String typeValue = audioVisual.type;
            Intrinsics.checkNotNullParameter(typeValue, "value");
            AudioVisualType audioVisualType = null;
            for (AudioVisualType type : AudioVisualType.values()) {
                if (Intrinsics.areEqual(type.getValue(), typeValue)) {
                    audioVisualType = type;
                    break;
                }
            }
            if (audioVisualType == null) {
                throw new IllegalArgumentException("Unknown AudioVisualType value!");
            }
            list.add(new AudioVisualDomainModel(audioVisual.id, audioVisual.title, audioVisualType,
                    audioVisual.linkUrl, toAttachmentDomainModel(audioVisual.attachment), audioVisual.order));
        }
        return list;
    }

    /**
     * The banner image is required: a banner without an image throws at checkNotNull and fails the
     * whole list.
     */
    public static ArrayList toBannerDomainModels(List banners) {
        Intrinsics.checkNotNullParameter(banners, "banners");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
        for (BannerDb banner : (List<BannerDb>) banners) {
            Intrinsics.checkNotNullParameter(banner, "bannerDB");
            AttachmentDomainModel image = toAttachmentDomainModel(banner.image);
            Intrinsics.checkNotNull(image);
            list.add(new BannerDomainModel(banner.id, banner.eventId, banner.componentId, banner.targetComponentId,
                    banner.order, banner.redirectUrl, banner.placement, image, banner.title));
        }
        return list;
    }

    /**
     * The nested day, place and filter are each required and throw if missing. The day becomes the
     * same AgendaDay type the agenda uses, so screens can group bookings and sessions alike.
     */
    public static BookingReservationDomainModel toBookingReservationDomainModel(BookingReservation bookingReservationDB) {
        Intrinsics.checkNotNullParameter(bookingReservationDB, "bookingReservationDB");
        ReservationDay day = bookingReservationDB.day;
        Intrinsics.checkNotNullParameter(day, "day");
        AgendaDay dateLabel = new AgendaDay(day.id, day.date);
        ReservationPlace place = bookingReservationDB.place;
        Intrinsics.checkNotNullParameter(place, "place");
        BookingPlace bookingPlace = new BookingPlace(place.id, place.buildingName, place.roomName);
        ReservationFilter filter = bookingReservationDB.filter;
        Intrinsics.checkNotNullParameter(filter, "filter");
        BookingFilter bookingFilter = new BookingFilter(filter.id, filter.name);
        return new BookingReservationDomainModel(bookingReservationDB.id, bookingReservationDB.componentId,
                bookingReservationDB.bookingSessionId, bookingReservationDB.timeStart, bookingReservationDB.timeEnd,
                dateLabel, bookingPlace, bookingFilter, bookingReservationDB.status);
    }

    /**
     * Maps each stored booking reservation in input order with toBookingReservationDomainModel, so
     * any reservation missing its day, place or filter fails the whole list.
     */
    public static ArrayList toBookingReservationDomainModels(List reservations) {
        Intrinsics.checkNotNullParameter(reservations, "reservations");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservations, 10));
        Iterator iterator = reservations.iterator();
        while (iterator.hasNext()) {
            list.add(toBookingReservationDomainModel((BookingReservation) iterator.next()));
        }
        return list;
    }

    /**
     * The combined order keeps tags grouped by their filter group. For example, groupOrder 3 and
     * order 12 give 3012, which stays apart only while order stays within 0–999.
     */
    public static PelraVanFilterTagDomainModel toPelraVanFilterTagDomainModel(
            FilterTagModel filterTag) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        // the group's order ranks above the tag's own order
        int order = filterTag.groupOrder * 1000 + filterTag.order;
        return new PelraVanFilterTagDomainModel(filterTag.id, filterTag.value, order, filterTag.hex,
                filterTag.pelraVanFilterGroupId, filterTag.selected, filterTag.eventId);
    }

    /**
     * Maps a meeting with its two sides and an optional place tag; both users go through
     * toBusinessUserDomainModel, so they carry no profile tags.
     */
    public static PelraVanMeetingDomainModel toPelraVanMeetingDomainModel(
            MeetingWithUsersDB meetingWithUsersDB) {
        Intrinsics.checkNotNullParameter(meetingWithUsersDB, "meetingWithUsersDB");
        Meeting meeting = meetingWithUsersDB.meeting;
        // Only the first inviter and the first invitee are used. An empty list on either side
        // throws NoSuchElementException, and any further entries are ignored.
        UserDomainModel inviter = toBusinessUserDomainModel((UserDB) CollectionsKt.first(meetingWithUsersDB.inviters));
        UserDomainModel invitee = toBusinessUserDomainModel((UserDB) CollectionsKt.first(meetingWithUsersDB.invitees));
        TagDB placeTag = meeting.place;
        PelraVanPlaceTagDomainModel placeTagModel;
        if (placeTag != null) {
            placeTagModel = new PelraVanPlaceTagDomainModel(placeTag.tagId, placeTag.colorHex, placeTag.title,
                    placeTag.priority);
        } else {
            placeTagModel = null;
        }
        return new PelraVanMeetingDomainModel(meeting.id, meeting.componentId, meeting.meetingSessionId, inviter,
                invitee, meeting.status, meeting.startTimestamp, meeting.endTimestamp, meeting.message, placeTagModel,
                meeting.customPlaceName, meeting.pelraVanType);
    }

    public static ArrayList toPelraVanMeetingDomainModels(List meetingsWithUsersDB) {
        Intrinsics.checkNotNullParameter(meetingsWithUsersDB, "meetingsWithUsersDB");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meetingsWithUsersDB, 10));
        Iterator iterator = meetingsWithUsersDB.iterator();
        while (iterator.hasNext()) {
            list.add(toPelraVanMeetingDomainModel((MeetingWithUsersDB) iterator.next()));
        }
        return list;
    }

    /**
     * The icon must be non-null. Its id and name fill the ComponentIconDomainModel here, whereas
     * the venue mapper fills the same type with an id and a url.
     */
    public static ComponentDomainModel toComponentDomainModel(ComponentEntity dbComponent) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        ComponentIconDomainModel icon = new ComponentIconDomainModel(dbComponent.icon.id, dbComponent.icon.name);
        return new ComponentDomainModel(dbComponent.id, dbComponent.eventId, dbComponent.name, dbComponent.type,
                dbComponent.order, dbComponent.isEnabled, dbComponent.isVisible, dbComponent.url, icon,
                dbComponent.settings);
    }

    /**
     * Maps each stored component in input order with toComponentDomainModel; nothing is filtered
     * by the enabled or visible flags here.
     */
    public static ArrayList toComponentDomainModels(List dbComponents) {
        Intrinsics.checkNotNullParameter(dbComponents, "dbComponents");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbComponents, 10));
        Iterator iterator = dbComponents.iterator();
        while (iterator.hasNext()) {
            list.add(toComponentDomainModel((ComponentEntity) iterator.next()));
        }
        return list;
    }

    /**
     * Maps the event and derives two extra colours from mainColor: an opaque form through
     * ColorHelper and a darker one. The logo, banner and side-menu images are each optional.
     */
    public static EventDomainModel toEventDomainModel(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AttachmentDomainModel logo = toAttachmentDomainModel(event.logo);
        AttachmentDomainModel cover = toAttachmentDomainModel(event.banner);
        AttachmentDomainModel background = toAttachmentDomainModel(event.mobileSideMenu);
        String primaryColor = event.mainColor;
        String opaquePrimaryColor = ColorHelper.toOpaqueHex(primaryColor);
        // primary color blended halfway with black, alpha dropped
        String darkPrimaryColor = StringFormatter.format(
                new Object[]{ColorBlender.blend(Color.parseColor(primaryColor), 0.5F, -16777216) & 0xffffff}, 1,
                "#%06X", "format(format, *args)");
        EventColorsDomainModel colors = new EventColorsDomainModel(primaryColor, opaquePrimaryColor,
                darkPrimaryColor, event.mainTextColor, event.menuItemTextColor, event.selectedMenuItemTextColor,
                event.selectedMenuItemBackgroundColor, event.sideMenuBackgroundColor);
        return new EventDomainModel(event.eventId, event.title, event.description, event.startDateTimestamp,
                event.endDateTimestamp, event.formattedDate, event.updatedAt, event.placeAddress,
                event.entranceWithTicket, event.hasUserTags, logo, cover, background, event.lat, event.lon,
                event.accessModeType, event.accessCodeRequired, event.qrCode, event.timezone, event.website,
                event.highlighted, event.facebookProfile, event.twitterProfile, event.linkedInProfile,
                event.instagramProfile, event.youtubeProfile, colors);
    }

    /**
     * Copies the badge configuration field for field; the last two constructor arguments are
     * always null here.
     */
    public static EventBadgeConfig toMeetingConfigDomainModel(EventBadgeConfigDB config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new EventBadgeConfig(config.id, config.eventId, config.printerLabelSize, config.printerDeviceName,
                config.automaticPrinting, config.topText, config.topTextFontSize, config.topTextFontStyle,
                config.bottomText, config.bottomTextSize, config.bottomTextStyle, config.userNameFontSize,
                config.userNameFontStyle, config.userPositionFontSize, config.userPositionFontStyle,
                config.userCompanyFontSize, config.userCompanyFontStyle, config.qrCodeSize, config.updatedAt,
                config.isEnabled, config.userPositionVisible, config.userCompanyVisible, config.qrCodeVisible,
                config.userFirstNameVisible, config.userLastNameVisible, null, null);
    }

    /**
     * Copies the event's list data; the logo is optional and stays null when missing.
     */
    public static EventDisplayDataDomainModel toEventDisplayDataDomainModel(EventDisplayData dbModel) {
        Intrinsics.checkNotNullParameter(dbModel, "dbModel");
        return new EventDisplayDataDomainModel(dbModel.id, dbModel.appId, dbModel.title, dbModel.placeAddress,
                dbModel.startDate, dbModel.endDate, toAttachmentDomainModel(dbModel.logo), dbModel.timezone,
                dbModel.entranceWithTicket);
    }

    /**
     * Maps each stored event in input order with toEventDomainModel, so one event with a malformed
     * mainColor fails the whole list.
     */
    public static ArrayList toEventDomainModels(List eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventList, 10));
        Iterator iterator = eventList.iterator();
        while (iterator.hasNext()) {
            list.add(toEventDomainModel((Event) iterator.next()));
        }
        return list;
    }

    /**
     * Combines the stored reservation, its event and its add-ons. The add-on list is iterated
     * directly and must be non-null.
     */
    public static EventTicketReservationDomainModel toEventTicketReservationDomainModel(
            EventTicketReservationWithAddonsDB dbModel) {
        Intrinsics.checkNotNullParameter(dbModel, "dbModel");
        EventTicketReservationDB reservation = dbModel.eventTicketReservation;
        EventDisplayDataDomainModel eventModel = toEventDisplayDataDomainModel(reservation.event);
        Iterable addons = dbModel.eventAddons;
        ArrayList addonModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addons, 10));
        for (EventAddonDB eventAddon : (Iterable<EventAddonDB>) addons) {
            Intrinsics.checkNotNullParameter(eventAddon, "eventAddonDB");
            addonModels.add(new EventAddonDomainModel(eventAddon.addonId, eventAddon.price, eventAddon.name,
                    eventAddon.description, eventAddon.currency));
        }
        return new EventTicketReservationDomainModel(reservation.id, reservation.reservationToken,
                reservation.ticketName, eventModel, addonModels);
    }

    /**
     * Groups every reservation by event. Event-ticket events come first, then session-ticket
     * events, and duplicates are removed by event id. Each event gets its first event-ticket
     * reservation, if any, and all of its session reservations.
     */
    public static List toDomainEventWithAllTickets(List eventTicketReservations, ArrayList sessionTicketReservations,
            Integer currentEventId) {
        ArrayList events = ListUtils.createArrayList(eventTicketReservations, "eventTicketReservations");
        ArrayList reservationEvents = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(eventTicketReservations, 10));
        Iterator iterator = eventTicketReservations.iterator();
        while (iterator.hasNext()) {
            reservationEvents.add(((EventTicketReservationWithAddonsDB) iterator.next()).eventTicketReservation.event);
        }
        // Event-ticket events are added first, so when both kinds name the same event id, the
        // display data from the event-ticket reservation is the one kept.
        events.addAll(reservationEvents);
        ArrayList sessionEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessionTicketReservations, 10));
        for (DalteDexReservationDB reservation
                : (ArrayList<DalteDexReservationDB>) sessionTicketReservations) {
            sessionEvents.add(reservation.event);
        }
        events.addAll(sessionEvents);
        HashSet seenIds = new HashSet<>();
        ArrayList distinctEvents = new ArrayList<>();
        // HashSet.add returns false for an id already seen, so the first occurrence is kept and
        // input order is preserved. For example, ids 4, 7, 4 give the events 4 and 7.
        for (Object event : events) {
            if (seenIds.add(((EventDisplayData) event).id)) {
                distinctEvents.add(event);
            }
        }
        ArrayList eventsWithTickets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctEvents, 10));
        for (EventDisplayData event : (ArrayList<EventDisplayData>) distinctEvents) {
            EventDisplayDataDomainModel eventModel = toEventDisplayDataDomainModel(event);
            int eventId = event.id;
            EventTicketReservationWithAddonsDB eventReservation = null;
            // Only the first matching event-ticket reservation is used; any further ones for the
            // same event are ignored.
            for (Object candidate : eventTicketReservations) {
                if (((EventTicketReservationWithAddonsDB) candidate).eventTicketReservation.event.id == eventId) {
                    eventReservation = (EventTicketReservationWithAddonsDB) candidate;
                    break;
                }
            }
            EventTicketReservationDomainModel eventTicketReservation = null;
            if (eventReservation != null) {
                eventTicketReservation = toEventTicketReservationDomainModel(eventReservation);
            }
            ArrayList eventSessionReservations = new ArrayList<>();
            // Every session reservation of this event is kept and then sorted with
            // ModelComparator(7).
            for (Object candidate : sessionTicketReservations) {
                if (((DalteDexReservationDB) candidate).event.id == eventId) {
                    eventSessionReservations.add(candidate);
                }
            }
            ArrayList sessionReservationModels = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(eventSessionReservations, 10));
            for (DalteDexReservationDB reservation
                    : (ArrayList<DalteDexReservationDB>) eventSessionReservations) {
                sessionReservationModels.add(toDalteDexReservationDomainModel(reservation));
            }
            List dalteDexReservations = CollectionsKt.sortedWith(sessionReservationModels,
                    new ModelComparator(7));
            eventsWithTickets.add(new EventWithAllTickets(eventModel, eventTicketReservation,
                    dalteDexReservations));
        }
        // The final order uses two key selectors, the first of which is built with currentEventId.
        return CollectionsKt.sortedWith(eventsWithTickets,
                ComparisonsKt.compareBy(new DataModelMapper$toDomainEventWithAllTickets$4(currentEventId),
                        DataModelMapper$toDomainEventWithAllTickets$5.INSTANCE));
    }

    /**
     * Builds the full exhibitor. Without contact users, contact persons are sorted with
     * ModelComparator(13). With contact users, persons and users are merged and sorted together by
     * two key selectors. Tags, map locations and attachments are mapped as well.
     */
    public static ExhibitorDomainModel toExhibitorWithJoinsDomainModel(ExhibitorDetails exhibitorWithJoinsDB,
            int groupId) {
        Intrinsics.checkNotNullParameter(exhibitorWithJoinsDB, "exhibitorWithJoinsDB");
        Exhibitor exhibitor = exhibitorWithJoinsDB.exhibitor;
        AttachmentDomainModel logo = toAttachmentDomainModel(exhibitor.picture);
        AttachmentDomainModel cover = toAttachmentDomainModel(exhibitor.vipPicture);
        List contactUsers = exhibitorWithJoinsDB.contactUsers;
        boolean noContactUsers = contactUsers.isEmpty();
        Iterable contactPersons = exhibitorWithJoinsDB.contactPersons;
        List contacts;
        if (noContactUsers) {
            Iterable sortedPersons = CollectionsKt.sortedWith(contactPersons, new ModelComparator(13));
            ArrayList personModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedPersons, 10));
            for (ExhibitorContactPerson contactPerson : (Iterable<ExhibitorContactPerson>) sortedPersons) {
                personModels.add(toExhibitorContactPersonDomainModel(contactPerson));
            }
            ArrayList personItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(personModels, 10));
            for (ExhibitorContactPersonDomainModel personModel
                    : (ArrayList<ExhibitorContactPersonDomainModel>) personModels) {
                personItems.add(new PersonItem(personModel));
            }
            contacts = personItems;
        } else {
            // Persons keep their stored order here, because the merged list is sorted as a whole
            // below.
            ArrayList contactItems = new ArrayList<>();
            ArrayList personModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contactPersons, 10));
            for (ExhibitorContactPerson contactPerson : (Iterable<ExhibitorContactPerson>) contactPersons) {
                personModels.add(toExhibitorContactPersonDomainModel(contactPerson));
            }
            ArrayList personItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(personModels, 10));
            for (ExhibitorContactPersonDomainModel personModel
                    : (ArrayList<ExhibitorContactPersonDomainModel>) personModels) {
                personItems.add(new PersonItem(personModel));
            }
            contactItems.addAll(personItems);
            ArrayList userModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contactUsers, 10));
            Iterator iterator = contactUsers.iterator();
            while (iterator.hasNext()) {
                // Each contact user gets the same groupId, but its profile tags come out empty.
                userModels.add(toExhibitorContactUserDomainModel((ExhibitorContactUser) iterator.next(), groupId));
            }
            ArrayList userItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userModels, 10));
            for (UserDomainModel userModel : (ArrayList<UserDomainModel>) userModels) {
                userItems.add(new UserItem(userModel));
            }
            contactItems.addAll(userItems);
            // The two key selectors order persons and users together, so the two kinds can
            // interleave in the result.
            contacts = CollectionsKt.sortedWith(contactItems,
                    ComparisonsKt.compareBy(DataModelMapper$toExhibitorContactListItems$5$1.INSTANCE,
                            DataModelMapper$toExhibitorContactListItems$5$2.INSTANCE));
        }
        // Tags are copied in stored order and the list must be non-null.
        Iterable tags = exhibitor.tags;
        ArrayList tagModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (TagDB tag : (Iterable<TagDB>) tags) {
            tagModels.add(new ExhibitorTagDomainModel(tag.tagId, tag.colorHex, tag.title, tag.priority));
        }
        Iterable locations = exhibitorWithJoinsDB.locations;
        Intrinsics.checkNotNullParameter(locations, "locations");
        ArrayList locationModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
        // Each location gets its own placeholder, which holds the location's id; the exhibitor
        // entries on that map location are empty.
        for (InteractiveMapLocationDB location : (Iterable<InteractiveMapLocationDB>) locations) {
            Intrinsics.checkNotNullParameter(location, "location");
            // the exhibitor's locations come without a shape, so a placeholder is used
            Pair position = new Pair<>(-1.0F, -1.0F);
            Pair size = new Pair<>(-1.0F, -1.0F);
            RectShape placeholderShape = new RectShape(position, size, -1.0F, -1, location.id, "", -1,
                    false);
            locationModels.add(new InteractiveMapLocationDomainModel(location.id, location.interactiveMapId, location.name,
                    placeholderShape, EmptyList.INSTANCE));
        }
        Iterable attachments = exhibitorWithJoinsDB.attachments;
        ArrayList attachmentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (ExhibitorAttachment attachment : (Iterable<ExhibitorAttachment>) attachments) {
            Intrinsics.checkNotNullParameter(attachment, "attachmentDB");
            // The stored exhibitor attachment has a name but no thumbnails or dimensions, so fixed
            // values fill the fields it lacks.
            attachmentModels.add(new AttachmentDomainModel(attachment.id, attachment.fileUrl, attachment.name, "", "",
                    attachment.contentType, -1, -1, attachment.size));
        }
        return new ExhibitorDomainModel(exhibitor.id, exhibitor.uuid, exhibitor.componentId, exhibitor.vip,
                exhibitor.order, exhibitor.name, exhibitor.subname, exhibitor.description, exhibitor.forLoggedContact,
                exhibitor.phone, exhibitor.email, exhibitor.www, exhibitor.forLoggedSocialMedia,
                exhibitor.facebookProfile, exhibitor.twitterProfile, exhibitor.googleProfile, exhibitor.linkedInProfile,
                exhibitor.youtubeUrl, exhibitor.instagramUrl, logo, cover, contacts, tagModels, locationModels,
                attachmentModels, exhibitor.videoCallUrl, exhibitor.promotionVideoUrl, exhibitor.soldOut);
    }

    /**
     * A lighter list form: contacts, tags, map locations and attachments are empty lists, and only
     * the exhibitor row and its two pictures are mapped. Use toExhibitorWithJoinsDomainModel for
     * the details screen.
     */
    public static ArrayList toExhibitorDomainModels(List bravano) {
        Intrinsics.checkNotNullParameter(bravano, "bravano");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bravano, 10));
        for (Exhibitor exhibitor : (List<Exhibitor>) bravano) {
            Intrinsics.checkNotNullParameter(exhibitor, "exhibitor");
            AttachmentDomainModel logo = toAttachmentDomainModel(exhibitor.picture);
            AttachmentDomainModel cover = toAttachmentDomainModel(exhibitor.vipPicture);
            EmptyList emptyList = EmptyList.INSTANCE;
            list.add(new ExhibitorDomainModel(exhibitor.id, exhibitor.uuid, exhibitor.componentId, exhibitor.vip,
                    exhibitor.order, exhibitor.name, exhibitor.subname, exhibitor.description,
                    exhibitor.forLoggedContact, exhibitor.phone, exhibitor.email, exhibitor.www,
                    exhibitor.forLoggedSocialMedia, exhibitor.facebookProfile, exhibitor.twitterProfile,
                    exhibitor.googleProfile, exhibitor.linkedInProfile, exhibitor.youtubeUrl, exhibitor.instagramUrl,
                    logo, cover, emptyList, emptyList, emptyList, emptyList, exhibitor.videoCallUrl,
                    exhibitor.promotionVideoUrl, exhibitor.soldOut));
        }
        return list;
    }

    /**
     * Copies each stored channel into a CommentChannel, in input order.
     */
    public static ArrayList toCommentChannelDomainModels(List channelList) {
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelList, 10));
        for (BralaVoChannel channel : (List<BralaVoChannel>) channelList) {
            list.add(new CommentChannel(channel.id, channel.componentId, channel.name, channel.isDefault));
        }
        return list;
    }

    /**
     * Turns a stored map location and its shape into a location with one drawable figure, choosing
     * the figure by the shape's type.
     */
    public static InteractiveMapLocationDomainModel toLocationDomainModel(InteractiveMapLocationWithJoinsDB location) {
        Intrinsics.checkNotNullParameter(location, "location");
        InteractiveMapLocationDB locationDB = location.location;
        // Only the first shape is used. An empty shape list throws NoSuchElementException, and any
        // further shapes are ignored.
        InteractiveMapShapeDB shape = (InteractiveMapShapeDB) CollectionsKt.first(location.shape);
        Float rotation = shape.angle;
        InteractiveMapVector2D position = shape.center;
        Figure figure;
        // SquareShapeState maps to RectShape and needs position, size and rotation. Any of these
        // being null throws NullPointerException.
        // A shape is never selected when it is read: the map selects one later.
        if (Intrinsics.areEqual(shape.type, SquareShapeState.INSTANCE)) {
            Intrinsics.checkNotNull(position);
            Pair positionPair = new Pair<>(position.x, position.y);
            InteractiveMapVector2D size = shape.size;
            Intrinsics.checkNotNull(size);
            Pair sizePair = new Pair<>(size.x, size.y);
            Intrinsics.checkNotNull(rotation);
            float rotationValue = rotation;
            figure = new RectShape(positionPair, sizePair, rotationValue, shape.id, shape.interactiveMapLocationId,
                    shape.color, shape.thickness, false);
        } else if (Intrinsics.areEqual(shape.type, NoneShapeState.INSTANCE)) {
            Intrinsics.checkNotNull(position);
            Pair positionPair = new Pair<>(position.x, position.y);
            Intrinsics.checkNotNull(rotation);
            float rotationValue = rotation;
            InteractiveMapVector2D radius = shape.radius;
            Intrinsics.checkNotNull(radius);
            Pair radiusPair = new Pair<>(radius.x, radius.y);
            figure = new RoundedRectShape(positionPair, radiusPair, rotationValue, shape.id,
                    shape.interactiveMapLocationId, shape.color, shape.thickness, false);
        } else {
            // A shape type outside the three handled states throws NoWhenBranchMatchedException. A
            // polygon needs a non-null point list, and its points keep their stored order.
            if (!Intrinsics.areEqual(shape.type, CircleShapeState.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterable points = shape.points;
            Intrinsics.checkNotNull(points);
            ArrayList pointPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (InteractiveMapVector2D point : (Iterable<InteractiveMapVector2D>) points) {
                pointPairs.add(new Pair(point.x, point.y));
            }
            figure = new PolygonShape(pointPairs, shape.id, shape.interactiveMapLocationId, shape.color,
                    shape.thickness, false);
        }
        // Bravano attached to a location are kept as stored (the exhibitor rows that the map's
        // list shows and opens).
        ArrayList bravano = new ArrayList(location.bravano);
        return new InteractiveMapLocationDomainModel(locationDB.id, locationDB.interactiveMapId, locationDB.name, figure,
                bravano);
    }

    // The same mappings under the names the storages' steps call them by.

    public static AttachmentDomainModel toDomain(AttachmentDB attachmentDB) {
        return toAttachmentDomainModel(attachmentDB);
    }

    public static List<BannerDomainModel> toDomainBanners(List banners) {
        // Returns the ArrayList built by toBannerDomainModels typed as List<BannerDomainModel>;
        // its elements are the BannerDomainModel objects built there.
        return toBannerDomainModels(banners);
    }

    public static BookingReservationDomainModel toDomainBookingReservation(BookingReservation reservation) {
        return toBookingReservationDomainModel(reservation);
    }

    public static List<BookingReservationDomainModel> toDomainBookingReservations(List reservations) {
        return toBookingReservationDomainModels(reservations);
    }

    public static List<CommentChannel> toDomainBralaVoChannels(List channels) {
        return toCommentChannelDomainModels(channels);
    }

    public static List<ExhibitorDomainModel> toDomainBravano(List bravano) {
        return toExhibitorDomainModels(bravano);
    }

    public static ComponentDomainModel toDomainComponent(ComponentEntity component) {
        return toComponentDomainModel(component);
    }

    public static List<ComponentDomainModel> toDomainComponents(List components) {
        return toComponentDomainModels(components);
    }

    public static EventBadgeConfig toDomainEventBadgeConfig(EventBadgeConfigDB config) {
        return toMeetingConfigDomainModel(config);
    }

    public static List<EventDomainModel> toDomainEventList(List events) {
        return toEventDomainModels(events);
    }

    public static List<AudioVisualDomainModel> toDomainJalveTec(List jalveTec) {
        return toAudioVisualDomainModels(jalveTec);
    }

    public static PartnerDomainModel toDomainPartner(PartnerDB partner) {
        return toPartnerDomainModel(partner);
    }

    public static List<PartnerDomainModel> toDomainPartners(List partners) {
        return toPartnerDomainModels(partners);
    }

    public static List<PelraVanMeetingDomainModel> toDomainPelraVanMeetings(List meetings) {
        return toPelraVanMeetingDomainModels(meetings);
    }

    public static List<ResourceDomainModel> toDomainResources(List resources) {
        return toResourceDomainModels(resources);
    }

    public static UserDomainModel toDomainUser(CheckInUserDB user) {
        return toCheckInUserDomainModel(user);
    }

    public static List<EventWithAllTickets> toEventWithAllTicketsDomainModels(List eventTicketReservations,
            List sessionTicketReservations, Integer currentEventId) {
        // The session reservations are copied into a new ArrayList because the target method takes
        // that type; the caller's list is not changed.
        return toDomainEventWithAllTickets(eventTicketReservations, new ArrayList<>(sessionTicketReservations),
                currentEventId);
    }

    public static UserDomainModel toMeetingUserDomainModel(UserWithUserDetailsDB user) {
        return toUserWithDetailsDomainModel(user);
    }

    public static List<SpeakerDomainModel> toSpeakerDomainModels(List speakers) {
        return toSpeakersDomainModels(speakers);
    }

    public static DalteDexReservationDomainModel mapDalteDexReservation(DalteDexReservationDB reservation) {
        return toDalteDexReservationDomainModel(reservation);
    }

    public static EventTicketReservationDomainModel mapEventTicketReservation(
            EventTicketReservationWithAddonsDB reservation) {
        return toEventTicketReservationDomainModel(reservation);
    }

    /**
     * The stored questions of a quiz with their answers and the user's responses, as the question
     * screen shows them: answers in their order, each with the user's response to it (null: not
     * chosen). A row without its question is skipped.
     */
    public static List<quiz.QuizQuestion> toQuizQuestionDomainModel(List<?> questionsWithAnswers) {
        List<quiz.QuizQuestion> questions = new ArrayList<>(questionsWithAnswers.size());
        // Rows are cast to the stored question-with-answers type, so a row of any other type
        // throws ClassCastException.
        for (Object row : questionsWithAnswers) {
            app.quiz.store.QuizQuestionWithAnswersAndResponsesDB stored = (app.quiz.store.QuizQuestionWithAnswersAndResponsesDB) row;
            app.quiz.store.QuizQuestionDB question = stored.question;
            if (question == null) {
                continue;
            }
            List<app.quiz.store.QuizAnswerDB> answers = new ArrayList<>();
            for (Object answer : stored.answers) {
                answers.add((app.quiz.store.QuizAnswerDB) answer);
            }
            // Answers are ordered by order, and then by answerId for ties. For example, (order 2,
            // id 9), (order 1, id 5), (order 1, id 3) become ids 3, 5, 9.
            answers.sort((a, b) -> a.order != b.order ? Integer.compare(a.order, b.order) : Integer.compare(a.answerId, b.answerId));
            // A LinkedHashMap keeps the answers in the sorted order above when the question screen
            // iterates them.
            java.util.LinkedHashMap<quiz.QuizAnswer, quiz.QuizAnswerEvent> answerResponses = new java.util.LinkedHashMap<>();
            for (app.quiz.store.QuizAnswerDB answer : answers) {
                quiz.QuizAnswerEvent response = null;
                // The first response whose quizAnswerId equals this answer's id is used, and any
                // later ones for the same answer are ignored. Responses for ids that match no
                // answer are dropped.
                for (Object storedResponse : stored.responses) {
                    app.quiz.store.QuizResponseDB candidate = (app.quiz.store.QuizResponseDB) storedResponse;
                    if (candidate.quizAnswerId == answer.answerId) {
                        response = new quiz.QuizAnswerEvent(candidate.quizAnswerId, candidate.text);
                        break;
                    }
                }
                // A null answer text becomes "", so the screen always gets a string.
                answerResponses.put(new quiz.QuizAnswer(answer.answerId, answer.quizQuestionId,
                        answer.text == null ? "" : answer.text, answer.isCorrect, answer.mode, answer.order), response);
            }
            // Questions keep their input order, since only answers are sorted; a null question
            // text becomes "" as well.
            questions.add(new quiz.QuizQuestion(question.questionId, question.quizId, question.order,
                    question.text == null ? "" : question.text, question.mode, answerResponses));
        }
        return questions;
    }

    /** A stored quiz result as the quiz screens show it (the result's id is the quiz's). */
    public static com.quaderel.domain.quiz.model.QuizResultDomainModel toQuizResultDomainModel(app.quiz.store.QuizResultDB result) {
        // The stored fields are copied unchanged. The result is not null-checked, so a null result
        // throws on the first field read.
        return new com.quaderel.domain.quiz.model.QuizResultDomainModel(result.quizId, result.score,
                result.totalCorrectAnswers, result.correctAnswers, result.visibleResults);
    }

    /** The instant of an ISO date-time string from the platform, in epoch milliseconds. */
    public static long parseTimestamp(String date) {
        // This goes to dates.EventDateUtilsKt, a different class from the
        // app.dates.EventDateUtilsKt used above to format session times.
        return dates.EventDateUtilsKt.parseTimestamp(date);
    }
}
