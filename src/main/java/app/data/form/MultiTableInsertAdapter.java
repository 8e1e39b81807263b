/*
 * Binds entity objects from many tables into single-row SQLite INSERT statements, all through one
 * adapter class. The tableIndex fixed at construction picks two things: the SQL text with its
 * column list and conflict clause in createQuery, and in bind the class the incoming object is
 * cast to and the order in which its fields fill the numbered placeholders. The two switches must
 * agree: for a given index, bind position n fills the n-th column named by createQuery. Most
 * nullable references become SQL NULL and booleans become 1 or 0. Enums, sealed types and lists
 * become codes, strings or JSON, and an absent nested object hands its whole span of positions to
 * HashUtils.bindNulls. A few indices also read helper objects from the DAO stored in converters.
 */
package app.data.form;

import persistence.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.adapter.InteractiveMapShapeDao;
import app.db.core.AttachmentDB;
import app.facebook.BannerPlacement;
import app.bralavo.HashUtils;
import app.partner.dao.QuizAnswerDao;
import app.partner.dao.QuizQuestionDao;
import app.partner.model.PartnerDB;
import app.partner.model.PartnerContactPersonDB;
import app.partner.model.PartnersCategoryDB;
import app.agenda.RatingResponseDao;
import app.data.friends.UserDao;
import app.data.model.AgendaTagDB;
import app.data.model.MySessionDB;
import app.data.model.SessionAttachmentDB;
import app.data.model.SessionDB;
import app.data.model.SessionRatingDB;
import app.form.FormDB;
import app.friends.FriendDb;
import app.friends.FriendInvitationDb;
import app.inbox.InboxDao;
import app.interactivemap.db.InteractiveMapDB;
import app.interactivemap.db.InteractiveMapLocationDB;
import app.interactivemap.db.InteractiveMapLocationExhibitorJoinDB;
import app.interactivemap.db.InteractiveMapShapeDB;
import app.interactivemap.db.InteractiveMapVector2D;
import app.notification.storage.NotificationDb;
import app.quiz.store.QuizAnswerDB;
import app.quiz.store.QuizDB;
import app.quiz.store.QuizQuestionDB;
import app.quiz.store.QuizResponseDB;
import app.quiz.store.QuizResultDB;
import app.resources.database.ResourceDao;
import app.resources.db.ResourceCategoryDB;
import app.resources.db.ResourceDB;
import agenda.rating.AgendaSessionRatingResponseDB;
import privario.PrivaRioPhoto;
import storage.keys.SessionAttendanceDB;
import inbox.db.InboxMessageDB;
import inbox.db.InboxThreadDB;
import inbox.db.InboxThreadUserJoinDB;
import solrirel.PendingInvitation;
import solrirel.RequestedInvitation;
import com.google.gson.Gson;
import com.quaderel.domain.inbox.InboxMessageState;
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;
import com.quaderel.domain.resources.ResourceType;
import converters.Converters;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.quaderel.data.database.model.moderator.ExhibitorModeratorEntity;
import com.quaderel.data.database.model.moderator.SpeakerModeratorEntity;
import com.quaderel.data.database.model.event.EventDisplayData;

import java.util.List;

/**
 * Insertion adapter shared by several tables; tableIndex selects the table and
 * the object passed to the constructor is the DAO whose converters are used.
 */
public final class MultiTableInsertAdapter extends EntityInsertionAdapter {
    /**
     * Held as Object and cast inside bind to the DAO type each index needs: UserDao for 2,
     * InboxDao for 3, InteractiveMapShapeDao for 9, QuizAnswerDao for 17, QuizQuestionDao for 19,
     * ResourceDao for 23 and RatingResponseDao for 25. No other index reads it, so any object
     * works for those. For these seven indices a mismatched object throws ClassCastException at
     * the first bind, not at construction.
     */
    public final Object converters;
    /**
     * Selects the target table in both createQuery and bind. Values 0 to 28 name specific tables,
     * and every other value, including negatives, falls to the default branch that writes
     * sessions. Being final, it cannot change between building the query and binding rows.
     */
    public final int tableIndex;

    /**
     * Hands the database to the superclass and stores both selectors as given. Nothing is
     * validated here, so a wrong index or DAO only surfaces when a statement is built or bound.
     */
    public MultiTableInsertAdapter(Object obj, RoomDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
        this.converters = obj;
    }

    /**
     * Returns the INSERT text for tableIndex. The placeholder count always equals the highest
     * position bind fills for the same index: index 1 has one placeholder and one bound value, and
     * index 12 has 27 of each. In SQLite, OR IGNORE skips a row that violates a key or unique
     * constraint and keeps the stored row. OR REPLACE, used only for indices 5 and 28, deletes the
     * conflicting row and inserts the new one.
     */
    @Override
    public final String createQuery() {
        // The case values here must stay in step with the case values in bind. A new table needs a
        // case in both switches, because default is already taken by sessions and any unmatched
        // index silently lands there.
        switch (this.tableIndex) {
            case 0:
                // Seven columns. bind fills the three primitive values first, then three nullable
                // strings, and writes completed last as 1 or 0.
                return "INSERT OR IGNORE INTO `forms` (`id`,`componentId`,`order`,`title`,`subtitle`,`jsonConfig`,`completed`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                // A single column. With OR IGNORE, a row that conflicts with an existing one is
                // dropped without raising an error.
                return "INSERT OR IGNORE INTO `friends` (`userId`) VALUES (?)";
            case 2:
                return "INSERT OR IGNORE INTO `friend_invitations` (`userId`,`type`) VALUES (?,?)";
            case 3:
                // The state column receives the integer code of the message state, not its name,
                // so reading it back requires the same code mapping.
                return "INSERT OR IGNORE INTO `inbox_messages` (`message_id`,`message`,`tempId`,`createdAt`,`updatedAt`,`threadId`,`userId`,`state`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                // Seven columns, of which read and local-read timestamps may be NULL.
                // thread_is_archived receives 1 or 0.
                return "INSERT OR IGNORE INTO `inbox_threads` (`thread_id`,`thread_name`,`thread_created_at`,`thread_updated_at`,`thread_read_at`,`thread_local_read_at`,`thread_is_archived`) VALUES (?,?,?,?,?,?,?)";
            case 5:
                // One of only two REPLACE statements in this adapter. A thread and user pair that
                // conflicts with an existing row overwrites it instead of being skipped.
                return "INSERT OR REPLACE INTO `inbox_thread_user_join` (`thread_id`,`user_id`) VALUES (?,?)";
            case 6:
                // Columns 5 to 12, all prefixed image_, flatten the map's attachment object. When
                // the map has no image, those eight positions go to HashUtils.bindNulls instead.
                return "INSERT OR IGNORE INTO `interactive_maps` (`interactive_map_id`,`componentId`,`name`,`order`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // Three columns: the location's id, its parent map id and a nullable name.
                return "INSERT OR IGNORE INTO `interactive_map_locations` (`interactive_map_location_id`,`interactiveMapId`,`name`) VALUES (?,?,?)";
            case 8:
                // A join row of two numeric ids, both primitives and always bound.
                return "INSERT OR IGNORE INTO `interactive_map_location_exhibitor_join` (`interactiveMapLocationId`,`exhibitorId`) VALUES (?,?)";
            case 9:
                // Fourteen columns. points is stored as JSON text, and each of center, size and
                // radius is split into an _x and _y column pair.
                return "INSERT OR IGNORE INTO `interactive_map_shapes` (`interactive_map_shape_id`,`interactiveMapLocationId`,`type`,`color`,`thickness`,`angle`,`isTransparent`,`points`,`center_x`,`center_y`,`size_x`,`size_y`,`radius_x`,`radius_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // exhibitorId is bound as a number here, whereas speaker_moderators binds
                // speakerId as a nullable string.
                return "INSERT OR IGNORE INTO `exhibitor_moderators` (`exhibitorId`,`userId`) VALUES (?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `speaker_moderators` (`speakerId`,`userId`) VALUES (?,?)";
            case 12:
                // Twenty-seven placeholders. Columns 12 to 19 flatten the event display data and
                // columns 20 to 27 flatten that event's logo, so an absent event removes both
                // groups.
                return "INSERT OR IGNORE INTO `notifications` (`notification_id`,`readAt`,`type`,`subtype`,`targetType`,`targetId`,`deepLink`,`iconUrl`,`title`,`message`,`createdAtTimestamp`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Five columns. Only the name can be NULL, and the id, component id, level and
                // order come from primitives.
                return "INSERT OR IGNORE INTO `partners_categories` (`id`,`partnersComponentId`,`level`,`order`,`name`) VALUES (?,?,?,?,?)";
            case 14:
                // Sixteen columns, of which 9 to 16 carry the contact's picture attachment,
                // following the same layout used for map images and partner pictures.
                return "INSERT OR IGNORE INTO `partner_contact_persons` (`id`,`partnerId`,`order`,`firstName`,`lastName`,`description`,`phone`,`email`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // Twenty-five columns. Two boolean flags sit at 7 and 11, and the picture
                // attachment fills 18 to 25.
                return "INSERT OR IGNORE INTO `partners` (`id`,`partnersCategoryId`,`order`,`name`,`subname`,`description`,`forLoggedContact`,`phone`,`email`,`www`,`forLoggedSocialMedia`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`youtubeProfile`,`instagramProfile`,`picture_id`,`picture_fileUrl`,`picture_thumbnail200Url`,`picture_thumbnail750Url`,`picture_contentType`,`picture_height`,`picture_width`,`picture_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // Fifteen columns. Columns 8 to 15 carry the photo's attachment, and likes, liked
                // and reported occupy 5 to 7.
                return "INSERT OR IGNORE INTO `photo_booth_photos` (`photo_booth_photo_id`,`userId`,`componentId`,`createdAtTimestamp`,`likesCounter`,`isLiked`,`isReported`,`photo_booth_id`,`photo_booth_fileUrl`,`photo_booth_thumbnail200Url`,`photo_booth_thumbnail750Url`,`photo_booth_contentType`,`photo_booth_height`,`photo_booth_width`,`photo_booth_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // mode receives a numeric code from the question mode model, and isCorrect
                // receives 1 or 0.
                return "INSERT OR IGNORE INTO `quiz_answers` (`quiz_answer_id`,`quizQuestionId`,`text`,`isCorrect`,`mode`,`order`) VALUES (?,?,?,?,?,?)";
            case 18:
                // Eleven columns. Here mode is copied as a plain string, unlike the numeric mode
                // codes in quiz_answers and quiz_questions, and four boolean columns receive 1 or
                // 0.
                return "INSERT OR IGNORE INTO `quizzes` (`quiz_id`,`componentId`,`order`,`title`,`mode`,`visibleResults`,`questionCounter`,`isCompleted`,`isLoginRequired`,`isFilled`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                // Five columns. mode is the same numeric code used by quiz_answers.
                return "INSERT OR IGNORE INTO `quiz_questions` (`quiz_question_id`,`quizId`,`text`,`mode`,`order`) VALUES (?,?,?,?,?)";
            case 20:
                // Three columns. Only text may be NULL.
                return "INSERT OR IGNORE INTO `quiz_responses` (`quizAnswerId`,`quizQuestionId`,`text`) VALUES (?,?,?)";
            case 21:
                // Five columns. score and totalCorrectAnswers are cast to long before binding.
                return "INSERT OR IGNORE INTO `quiz_results` (`quizId`,`score`,`totalCorrectAnswers`,`correctAnswers`,`visibleResults`) VALUES (?,?,?,?,?)";
            case 22:
                // Six columns. The timestamps are stored as strings, not numbers.
                return "INSERT OR IGNORE INTO `resource_categories` (`id`,`name`,`eventComponentId`,`order`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 23:
                // Ten columns. resourceType receives the string from the type's getValue(), which
                // may be NULL even though the type itself may not be.
                return "INSERT OR IGNORE INTO `resources` (`id`,`title`,`resourcesCategoryId`,`order`,`resourceType`,`html`,`css`,`url`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 24:
                // Three columns. rating is a nullable floating value and reviews is always bound.
                return "INSERT OR IGNORE INTO `session_ratings` (`agendaSessionId`,`rating`,`reviews`) VALUES (?,?,?)";
            case 25:
                // answerIdsResponse receives a JSON string built by Gson from a list of integers.
                return "INSERT OR IGNORE INTO `agenda_session_rating_responses` (`agenda_session_rating_response_id`,`agendaSessionId`,`agendaSessionRatingId`,`answerIdsResponse`,`openQuestionResponse`) VALUES (?,?,?,?,?)";
            case 26:
                // A single id column bound from a primitive, so it is never NULL.
                return "INSERT OR IGNORE INTO `my_sessions` (`sessionId`) VALUES (?)";
            case 27:
                // Six columns. The size column is a nullable floating value.
                return "INSERT OR IGNORE INTO `session_attachments` (`session_attachment_id`,`agendaSessionId`,`name`,`fileUrl`,`contentType`,`size`) VALUES (?,?,?,?,?,?)";
            case 28:
                // The second REPLACE statement. A new attendance row that conflicts with an
                // existing one replaces its action type, event, timestamp and user.
                return "INSERT OR REPLACE INTO `sessions_attendances` (`agendaSessionId`,`actionType`,`eventId`,`updatedAt`,`userId`) VALUES (?,?,?,?,?)";
            default:
                // Reached for every index not listed above. Twenty-seven columns, of which path_
                // fills 18 to 22 and place_ fills 23 to 27, each a flattened tag object.
                return "INSERT OR IGNORE INTO `sessions` (`session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`alreNorEnabled`,`qrCode`,`eventDayId`,`lorbeNorOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Fills the statement compiled from createQuery with one entity's fields. obj is cast to the
     * class for tableIndex, so an object of another class throws ClassCastException before
     * anything is bound. Positions are 1-based as SQLite requires. Every case returns right after
     * its last position, so no case falls through into the next.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Assigned only by the shape case, which has two branches for producing the points text.
        String pointsJson;
        // Assigned only by the friend invitation case, from one of two branches.
        String invitationTypeValue;
        switch (this.tableIndex) {
            case 0:
                // The id, componentId and order are primitives and always bound. Only the three
                // string columns need a null check.
                FormDB formDb = (FormDB) obj;
                statement.bindLong(1, formDb.id);
                statement.bindLong(2, formDb.componentId);
                statement.bindLong(3, formDb.order);
                String formTitle = formDb.title;
                if (formTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, formTitle);
                }
                String formSubtitle = formDb.subtitle;
                if (formSubtitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, formSubtitle);
                }
                String formJsonConfig = formDb.jsonConfig;
                if (formJsonConfig == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, formJsonConfig);
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(7, formDb.completed ? 1L : 0L);
                return;
            case 1:
                // Only userId is bound. A null userId becomes NULL rather than an error.
                String friendUserId = ((FriendDb) obj).userId;
                if (friendUserId == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, friendUserId);
                    return;
                }
            case 2:
                // userId goes to position 1, and the invitation type, converted to a string, goes
                // to position 2.
                FriendInvitationDb friendInvitationDb = (FriendInvitationDb) obj;
                String invitationUserId = friendInvitationDb.userId;
                if (invitationUserId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, invitationUserId);
                }
                // The cast fixes which DAO this index needs. Calling getClass() on typeConverters
                // throws NullPointerException when that field is null, so the check runs before
                // the type is read.
                UserDao userDao = (UserDao) this.converters;
                userDao.typeConverters.getClass();
                BannerPlacement type = friendInvitationDb.type;
                // Throws when the invitation type is null, so column 2 is never bound as NULL.
                Intrinsics.checkNotNullParameter(type, "invitationType");
                // A PendingInvitation stores pending and a RequestedInvitation stores requested.
                // Any other BannerPlacement throws NoWhenBranchMatchedException, which stops the
                // bind after position 1 has already been set.
                if (type instanceof PendingInvitation) {
                    invitationTypeValue = "pending";
                } else if (type instanceof RequestedInvitation) {
                    invitationTypeValue = "requested";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                statement.bindString(2, invitationTypeValue);
                return;
            case 3:
                // messageId and threadId are primitives and always bound. The message text,
                // temporary id, both timestamps and userId may each be NULL.
                InboxMessageDB inboxMessageDB = (InboxMessageDB) obj;
                statement.bindLong(1, inboxMessageDB.messageId);
                String messageText = inboxMessageDB.message;
                if (messageText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, messageText);
                }
                String messageTempId = inboxMessageDB.tempId;
                if (messageTempId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, messageTempId);
                }
                String messageCreatedAt = inboxMessageDB.createdAt;
                if (messageCreatedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, messageCreatedAt);
                }
                String messageUpdatedAt = inboxMessageDB.updatedAt;
                if (messageUpdatedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, messageUpdatedAt);
                }
                statement.bindLong(6, inboxMessageDB.threadId);
                String messageUserId = inboxMessageDB.userId;
                if (messageUserId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, messageUserId);
                }
                // The InboxDao cast and the getClass() call on its converters field run before the
                // state is read. A null converters field throws NullPointerException at this
                // point.
                InboxDao inboxDao = (InboxDao) this.converters;
                inboxDao.converters.getClass();
                InboxMessageState state = inboxMessageDB.state;
                // A null state throws here instead of binding NULL. Otherwise column 8 stores
                // state.getCode() as a long.
                Intrinsics.checkNotNullParameter(state, "state");
                statement.bindLong(8, state.getCode());
                return;
            case 4:
                // createdAt and updatedAt are primitives and always present. readAt and
                // localReadAt are boxed Long and become NULL when absent.
                InboxThreadDB inboxThreadDB = (InboxThreadDB) obj;
                statement.bindLong(1, inboxThreadDB.threadId);
                String threadName = inboxThreadDB.name;
                if (threadName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, threadName);
                }
                statement.bindLong(3, inboxThreadDB.createdAt);
                statement.bindLong(4, inboxThreadDB.updatedAt);
                Long threadReadAt = inboxThreadDB.readAt;
                if (threadReadAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, threadReadAt.longValue());
                }
                Long threadLocalReadAt = inboxThreadDB.localReadAt;
                if (threadLocalReadAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, threadLocalReadAt.longValue());
                }
                // The archived flag is stored as 1 or 0.
                statement.bindLong(7, inboxThreadDB.archived ? 1L : 0L);
                return;
            case 5:
                // Bound into the REPLACE statement, so this pair overwrites any conflicting row
                // rather than being ignored.
                InboxThreadUserJoinDB inboxThreadUserJoinDB = (InboxThreadUserJoinDB) obj;
                statement.bindLong(1, inboxThreadUserJoinDB.threadId);
                String joinUserId = inboxThreadUserJoinDB.userId;
                if (joinUserId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, joinUserId);
                    return;
                }
            case 6:
                // The id, componentId and order are primitives. name may be NULL and the nested
                // image spans positions 5 to 12.
                InteractiveMapDB interactiveMapDB = (InteractiveMapDB) obj;
                statement.bindLong(1, interactiveMapDB.id);
                statement.bindLong(2, interactiveMapDB.componentId);
                String mapName = interactiveMapDB.name;
                if (mapName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, mapName);
                }
                statement.bindLong(4, interactiveMapDB.order);
                // When the image is present, its id, height, width and size are always bound and
                // its four string fields may each be NULL. size is bound as a double, for example
                // 1024 becomes 1024.0.
                AttachmentDB mapImage = interactiveMapDB.image;
                if (mapImage != null) {
                    statement.bindLong(5, mapImage.attachmentId);
                    String mapImageFileUrl = mapImage.fileUrl;
                    if (mapImageFileUrl == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, mapImageFileUrl);
                    }
                    String mapImageThumbnail200Url = mapImage.thumbnail200Url;
                    if (mapImageThumbnail200Url == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, mapImageThumbnail200Url);
                    }
                    String mapImageThumbnail750Url = mapImage.thumbnail750Url;
                    if (mapImageThumbnail750Url == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, mapImageThumbnail750Url);
                    }
                    String mapImageContentType = mapImage.contentType;
                    if (mapImageContentType == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, mapImageContentType);
                    }
                    statement.bindLong(10, mapImage.height);
                    statement.bindLong(11, mapImage.width);
                    statement.bindDouble(12, mapImage.size);
                } else {
                    // With no image, the same eight positions 5 to 12 are handed to
                    // HashUtils.bindNulls in two groups of four, matching the span the
                    // present-image branch fills.
                    HashUtils.bindNulls(statement, 5, 6, 7, 8);
                    HashUtils.bindNulls(statement, 9, 10, 11, 12);
                }
                return;
            case 7:
                // Both ids are primitives. Only the name can be NULL, and each branch returns
                // right after binding it.
                InteractiveMapLocationDB interactiveMapLocationDB = (InteractiveMapLocationDB) obj;
                statement.bindLong(1, interactiveMapLocationDB.id);
                statement.bindLong(2, interactiveMapLocationDB.interactiveMapId);
                String locationName = interactiveMapLocationDB.name;
                if (locationName == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, locationName);
                    return;
                }
            case 8:
                // Two primitive ids and no nullable columns, so no branching is needed.
                InteractiveMapLocationExhibitorJoinDB interactiveMapLocationExhibitorJoinDB = (InteractiveMapLocationExhibitorJoinDB) obj;
                statement.bindLong(1, interactiveMapLocationExhibitorJoinDB.interactiveMapLocationId);
                statement.bindLong(2, interactiveMapLocationExhibitorJoinDB.exhibitorId);
                return;
            case 9:
                // The id and parent location id are primitives. The type, colour, angle, points
                // and three vectors follow in positions 3 to 14.
                InteractiveMapShapeDB interactiveMapShapeDB = (InteractiveMapShapeDB) obj;
                statement.bindLong(1, interactiveMapShapeDB.id);
                statement.bindLong(2, interactiveMapShapeDB.interactiveMapLocationId);
                // Casts the stored DAO for this index. getClass() on its converters field throws
                // NullPointerException when that field is null.
                InteractiveMapShapeDao interactiveMapShapeDao = (InteractiveMapShapeDao) this.converters;
                interactiveMapShapeDao.converters.getClass();
                // Column 3 always receives the string from Converters.shapeTypeToString for the
                // shape's type.
                statement.bindString(3, Converters.shapeTypeToString(interactiveMapShapeDB.type));
                String shapeColor = interactiveMapShapeDB.color;
                if (shapeColor == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shapeColor);
                }
                statement.bindLong(5, interactiveMapShapeDB.thickness);
                // angle is a boxed Float. A value such as 45.0f is widened to a double for column
                // 6, and null becomes NULL.
                Float angle = interactiveMapShapeDB.angle;
                if (angle == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, angle.floatValue());
                }
                // isTransparent is stored as 1 or 0.
                statement.bindLong(7, interactiveMapShapeDB.isTransparent ? 1L : 0L);
                // Repeats the null guard on the DAO's converters before the points list is
                // converted.
                interactiveMapShapeDao.converters.getClass();
                List<InteractiveMapVector2D> points = interactiveMapShapeDB.points;
                // A null points list is stored as an empty string, not NULL, so column 8 always
                // holds text. Any non-null list, even an empty one, goes through Gson and becomes
                // a JSON array with one element per point.
                if (points == null) {
                    pointsJson = "";
                } else {
                    Gson gson = new Gson();
                    pointsJson = gson.toJson(points);
                    // Kotlin runtime check that Gson returned a non-null string. It throws
                    // otherwise.
                    Intrinsics.checkNotNullExpressionValue(pointsJson, "{\n            Gson().toJson(list)\n        }");
                }
                statement.bindString(8, pointsJson);
                // Each vector fills two adjacent columns: center uses 9 and 10, size uses 11 and
                // 12, radius uses 13 and 14. A null vector writes NULL to both of its columns. A
                // center of (2, 3) stores 2.0 and 3.0.
                InteractiveMapVector2D center = interactiveMapShapeDB.center;
                if (center != null) {
                    statement.bindDouble(9, (double) center.x);
                    statement.bindDouble(10, (double) center.y);
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                InteractiveMapVector2D size = interactiveMapShapeDB.size;
                if (size != null) {
                    statement.bindDouble(11, (double) size.x);
                    statement.bindDouble(12, (double) size.y);
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                InteractiveMapVector2D radius = interactiveMapShapeDB.radius;
                if (radius != null) {
                    statement.bindDouble(13, (double) radius.x);
                    statement.bindDouble(14, (double) radius.y);
                    return;
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                    return;
                }
            case 10:
                // exhibitorId is a primitive, so only the moderator's userId can be NULL.
                ExhibitorModeratorEntity exhibitorModeratorEntity = (ExhibitorModeratorEntity) obj;
                statement.bindLong(1, exhibitorModeratorEntity.exhibitorId);
                String exhibitorModeratorUserId = exhibitorModeratorEntity.userId;
                if (exhibitorModeratorUserId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, exhibitorModeratorUserId);
                    return;
                }
            case 11:
                // Unlike the exhibitor case, speakerId is a string, so both columns may be NULL.
                SpeakerModeratorEntity speakerModeratorEntity = (SpeakerModeratorEntity) obj;
                String speakerId = speakerModeratorEntity.speakerId;
                if (speakerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, speakerId);
                }
                String speakerModeratorUserId = speakerModeratorEntity.userId;
                if (speakerModeratorUserId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, speakerModeratorUserId);
                    return;
                }
            case 12:
                // notificationId and createdAtTimestamp are primitives. The remaining eight scalar
                // fields in positions 2 to 10 may be NULL.
                NotificationDb notificationDb = (NotificationDb) obj;
                statement.bindLong(1, notificationDb.notificationId);
                // readAt is a boxed Long. A missing value is bound as NULL.
                Long readAt = notificationDb.readAt;
                if (readAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, readAt.longValue());
                }
                String notificationType = notificationDb.type;
                if (notificationType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, notificationType);
                }
                String notificationSubtype = notificationDb.subtype;
                if (notificationSubtype == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, notificationSubtype);
                }
                String notificationTargetType = notificationDb.targetType;
                if (notificationTargetType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, notificationTargetType);
                }
                // targetId is a boxed Integer widened to long. null becomes NULL.
                Integer targetId = notificationDb.targetId;
                if (targetId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, targetId.intValue());
                }
                String deepLink = notificationDb.deepLink;
                if (deepLink == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, deepLink);
                }
                String iconUrl = notificationDb.iconUrl;
                if (iconUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, iconUrl);
                }
                String notificationTitle = notificationDb.title;
                if (notificationTitle == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, notificationTitle);
                }
                String notificationMessage = notificationDb.message;
                if (notificationMessage == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, notificationMessage);
                }
                statement.bindLong(11, notificationDb.createdAtTimestamp);
                // The event data expands into columns 12 to 27, with three outcomes. With no
                // event, all sixteen positions go to HashUtils.bindNulls. With an event but no
                // logo, 12 to 19 are bound and 20 to 27 go to HashUtils.bindNulls. With both,
                // every column is bound from the objects.
                EventDisplayData eventDisplayData = notificationDb.eventDisplayData;
                if (eventDisplayData != null) {
                    // The event id is cast to long and appId is bound directly. Both are always
                    // present when the event exists.
                    statement.bindLong(12, (long) eventDisplayData.id);
                    statement.bindLong(13, eventDisplayData.appId);
                    String eventTitle = eventDisplayData.title;
                    if (eventTitle == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, eventTitle);
                    }
                    String placeAddress = eventDisplayData.placeAddress;
                    if (placeAddress == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, placeAddress);
                    }
                    String startDate = eventDisplayData.startDate;
                    if (startDate == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, startDate);
                    }
                    String endDate = eventDisplayData.endDate;
                    if (endDate == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, endDate);
                    }
                    String timezone = eventDisplayData.timezone;
                    if (timezone == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, timezone);
                    }
                    // entranceWithTicket is stored as 1 or 0.
                    statement.bindLong(19, eventDisplayData.entranceWithTicket ? 1L : 0L);
                    // Logo fields fill 20 to 27, mirroring the attachment layout of other tables:
                    // id, four nullable strings, height, width, then size as a double.
                    AttachmentDB logo = eventDisplayData.logo;
                    if (logo != null) {
                        statement.bindLong(20, logo.attachmentId);
                        String logoFileUrl = logo.fileUrl;
                        if (logoFileUrl == null) {
                            statement.bindNull(21);
                        } else {
                            statement.bindString(21, logoFileUrl);
                        }
                        String logoThumbnail200Url = logo.thumbnail200Url;
                        if (logoThumbnail200Url == null) {
                            statement.bindNull(22);
                        } else {
                            statement.bindString(22, logoThumbnail200Url);
                        }
                        String logoThumbnail750Url = logo.thumbnail750Url;
                        if (logoThumbnail750Url == null) {
                            statement.bindNull(23);
                        } else {
                            statement.bindString(23, logoThumbnail750Url);
                        }
                        String logoContentType = logo.contentType;
                        if (logoContentType == null) {
                            statement.bindNull(24);
                        } else {
                            statement.bindString(24, logoContentType);
                        }
                        statement.bindLong(25, logo.height);
                        statement.bindLong(26, logo.width);
                        statement.bindDouble(27, logo.size);
                        // Returning here keeps the no-logo handling below from running after a
                        // logo has been bound.
                        return;
                    }
                    // The event is present but has no logo, so only the logo's eight positions, 20
                    // to 27, are passed on.
                    HashUtils.bindNulls(statement, 20, 21, 22, 23);
                    HashUtils.bindNulls(statement, 24, 25, 26, 27);
                    return;
                }
                // No event data at all: all sixteen positions from 12 to 27 are passed to
                // HashUtils.bindNulls in four groups of four.
                HashUtils.bindNulls(statement, 12, 13, 14, 15);
                HashUtils.bindNulls(statement, 16, 17, 18, 19);
                HashUtils.bindNulls(statement, 20, 21, 22, 23);
                HashUtils.bindNulls(statement, 24, 25, 26, 27);
                return;
            case 13:
                // Four primitive columns are bound first. Only the category name can be NULL.
                PartnersCategoryDB partnersCategory = (PartnersCategoryDB) obj;
                statement.bindLong(1, partnersCategory.id);
                statement.bindLong(2, partnersCategory.partnersComponentId);
                statement.bindLong(3, partnersCategory.level);
                statement.bindLong(4, partnersCategory.order);
                String partnersCategoryName = partnersCategory.name;
                if (partnersCategoryName == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, partnersCategoryName);
                    return;
                }
            case 14:
                // id, partnerId and order are primitives. The five contact strings in positions 4
                // to 8 may each be NULL.
                PartnerContactPersonDB partnerContactPerson = (PartnerContactPersonDB) obj;
                statement.bindLong(1, partnerContactPerson.id);
                statement.bindLong(2, partnerContactPerson.partnerId);
                statement.bindLong(3, partnerContactPerson.order);
                String firstName = partnerContactPerson.firstName;
                if (firstName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, firstName);
                }
                String lastName = partnerContactPerson.lastName;
                if (lastName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lastName);
                }
                String contactDescription = partnerContactPerson.description;
                if (contactDescription == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, contactDescription);
                }
                String contactPhone = partnerContactPerson.phone;
                if (contactPhone == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, contactPhone);
                }
                String contactEmail = partnerContactPerson.email;
                if (contactEmail == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, contactEmail);
                }
                // The picture attachment fills 9 to 16 when present: its id, four nullable
                // strings, height, width and size as a double.
                AttachmentDB contactPicture = partnerContactPerson.pictureAttachment;
                if (contactPicture != null) {
                    statement.bindLong(9, contactPicture.attachmentId);
                    String contactPictureFileUrl = contactPicture.fileUrl;
                    if (contactPictureFileUrl == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, contactPictureFileUrl);
                    }
                    String contactPictureThumbnail200Url = contactPicture.thumbnail200Url;
                    if (contactPictureThumbnail200Url == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, contactPictureThumbnail200Url);
                    }
                    String contactPictureThumbnail750Url = contactPicture.thumbnail750Url;
                    if (contactPictureThumbnail750Url == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, contactPictureThumbnail750Url);
                    }
                    String contactPictureContentType = contactPicture.contentType;
                    if (contactPictureContentType == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, contactPictureContentType);
                    }
                    statement.bindLong(14, contactPicture.height);
                    statement.bindLong(15, contactPicture.width);
                    statement.bindDouble(16, contactPicture.size);
                    // Returning here keeps the no-picture handling below from running after the
                    // picture is bound.
                    return;
                }
                // With no picture, positions 9 to 16 are handed to HashUtils.bindNulls in two
                // groups of four.
                HashUtils.bindNulls(statement, 9, 10, 11, 12);
                HashUtils.bindNulls(statement, 13, 14, 15, 16);
                return;
            case 15:
                // id, category id and order are primitives. Text and social profile fields are
                // nullable, and two boolean flags sit at positions 7 and 11.
                PartnerDB partner = (PartnerDB) obj;
                statement.bindLong(1, partner.id);
                statement.bindLong(2, partner.partnersCategoryId);
                statement.bindLong(3, partner.order);
                String partnerName = partner.name;
                if (partnerName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, partnerName);
                }
                String partnerSubname = partner.subname;
                if (partnerSubname == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, partnerSubname);
                }
                String partnerDescription = partner.description;
                if (partnerDescription == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, partnerDescription);
                }
                // forLoggedContact is stored as 1 or 0.
                statement.bindLong(7, partner.forLoggedContact ? 1L : 0L);
                String partnerPhone = partner.phone;
                if (partnerPhone == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, partnerPhone);
                }
                String partnerEmail = partner.email;
                if (partnerEmail == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, partnerEmail);
                }
                String partnerWww = partner.www;
                if (partnerWww == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, partnerWww);
                }
                // forLoggedSocialMedia is stored as 1 or 0. The six social profile strings that
                // follow may each be NULL.
                statement.bindLong(11, partner.forLoggedSocialMedia ? 1L : 0L);
                String facebookProfile = partner.facebookProfile;
                if (facebookProfile == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, facebookProfile);
                }
                String twitterProfile = partner.twitterProfile;
                if (twitterProfile == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, twitterProfile);
                }
                String googleProfile = partner.googleProfile;
                if (googleProfile == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, googleProfile);
                }
                String linkedProfile = partner.linkedProfile;
                if (linkedProfile == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, linkedProfile);
                }
                String youtubeProfile = partner.youtubeProfile;
                if (youtubeProfile == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, youtubeProfile);
                }
                String instagramProfile = partner.instagramProfile;
                if (instagramProfile == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, instagramProfile);
                }
                // The partner's picture occupies 18 to 25 when present, in the same layout as
                // other attachments.
                AttachmentDB partnerPicture = partner.pictureAttachment;
                if (partnerPicture != null) {
                    statement.bindLong(18, partnerPicture.attachmentId);
                    String partnerPictureFileUrl = partnerPicture.fileUrl;
                    if (partnerPictureFileUrl == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, partnerPictureFileUrl);
                    }
                    String partnerPictureThumbnail200Url = partnerPicture.thumbnail200Url;
                    if (partnerPictureThumbnail200Url == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, partnerPictureThumbnail200Url);
                    }
                    String partnerPictureThumbnail750Url = partnerPicture.thumbnail750Url;
                    if (partnerPictureThumbnail750Url == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, partnerPictureThumbnail750Url);
                    }
                    String partnerPictureContentType = partnerPicture.contentType;
                    if (partnerPictureContentType == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, partnerPictureContentType);
                    }
                    statement.bindLong(23, partnerPicture.height);
                    statement.bindLong(24, partnerPicture.width);
                    statement.bindDouble(25, partnerPicture.size);
                    // Returning here keeps the no-picture handling below from running after the
                    // picture is bound.
                    return;
                }
                // With no picture, positions 18 to 25 are handed to HashUtils.bindNulls.
                HashUtils.bindNulls(statement, 18, 19, 20, 21);
                HashUtils.bindNulls(statement, 22, 23, 24, 25);
                return;
            case 16:
                // photoId, componentId and createdAtTimestamp are primitives and only userId may
                // be NULL. likesCounter is cast to long, and isLiked and isReported become 1 or 0.
                PrivaRioPhoto privaRioPhoto = (PrivaRioPhoto) obj;
                statement.bindLong(1, privaRioPhoto.photoId);
                String photoUserId = privaRioPhoto.userId;
                if (photoUserId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, photoUserId);
                }
                statement.bindLong(3, privaRioPhoto.componentId);
                statement.bindLong(4, privaRioPhoto.createdAtTimestamp);
                statement.bindLong(5, (long) privaRioPhoto.likesCounter);
                statement.bindLong(6, privaRioPhoto.isLiked ? 1L : 0L);
                statement.bindLong(7, privaRioPhoto.isReported ? 1L : 0L);
                // The photo's attachment fills 8 to 15 when present. Without it, those eight
                // positions go to HashUtils.bindNulls below.
                AttachmentDB photoImage = privaRioPhoto.imageAttachment;
                if (photoImage != null) {
                    statement.bindLong(8, photoImage.attachmentId);
                    String photoFileUrl = photoImage.fileUrl;
                    if (photoFileUrl == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, photoFileUrl);
                    }
                    String photoThumbnail200Url = photoImage.thumbnail200Url;
                    if (photoThumbnail200Url == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, photoThumbnail200Url);
                    }
                    String photoThumbnail750Url = photoImage.thumbnail750Url;
                    if (photoThumbnail750Url == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, photoThumbnail750Url);
                    }
                    String photoContentType = photoImage.contentType;
                    if (photoContentType == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, photoContentType);
                    }
                    statement.bindLong(13, photoImage.height);
                    statement.bindLong(14, photoImage.width);
                    statement.bindDouble(15, photoImage.size);
                    return;
                }
                // No attachment: positions 8 to 15 are handed to HashUtils.bindNulls in two groups
                // of four.
                HashUtils.bindNulls(statement, 8, 9, 10, 11);
                HashUtils.bindNulls(statement, 12, 13, 14, 15);
                return;
            case 17:
                // The answer id and question id are primitives, text may be NULL, and isCorrect is
                // stored as 1 or 0.
                QuizAnswerDB quizAnswerDB = (QuizAnswerDB) obj;
                statement.bindLong(1, quizAnswerDB.answerId);
                statement.bindLong(2, quizAnswerDB.quizQuestionId);
                String answerText = quizAnswerDB.text;
                if (answerText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, answerText);
                }
                statement.bindLong(4, quizAnswerDB.isCorrect ? 1L : 0L);
                // Casts to QuizAnswerDao and guards its converter field with getClass(), which
                // throws NullPointerException when that field is null.
                QuizAnswerDao quizAnswerDao = (QuizAnswerDao) this.converters;
                quizAnswerDao.converter.getClass();
                QuizQuestionModeDomainModel answerMode = quizAnswerDB.mode;
                // A null mode throws here, so column 5 always receives mode.getCode() rather than
                // NULL.
                Intrinsics.checkNotNullParameter(answerMode, "questionMode");
                statement.bindLong(5, answerMode.getCode());
                statement.bindLong(6, quizAnswerDB.order);
                return;
            case 18:
                // Every column except title and mode comes from a primitive. mode is a nullable
                // string copied as text, unlike the numeric mode codes of answers and questions.
                QuizDB quizDB = (QuizDB) obj;
                statement.bindLong(1, quizDB.quizId);
                statement.bindLong(2, quizDB.componentId);
                statement.bindLong(3, quizDB.order);
                String quizTitle = quizDB.title;
                if (quizTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, quizTitle);
                }
                String quizMode = quizDB.mode;
                if (quizMode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, quizMode);
                }
                // Four boolean fields are stored as 1 or 0 at positions 6, 8, 9 and 10.
                statement.bindLong(6, quizDB.visibleResults ? 1L : 0L);
                statement.bindLong(7, quizDB.questionCounter);
                statement.bindLong(8, quizDB.isCompleted ? 1L : 0L);
                statement.bindLong(9, quizDB.isLoginRequired ? 1L : 0L);
                statement.bindLong(10, quizDB.isFilled ? 1L : 0L);
                statement.bindLong(11, quizDB.updatedAt);
                return;
            case 19:
                // The question id and quiz id are primitives. text may be NULL, and mode goes
                // through the question DAO's converter guard.
                QuizQuestionDB quizQuestionDB = (QuizQuestionDB) obj;
                statement.bindLong(1, quizQuestionDB.questionId);
                statement.bindLong(2, quizQuestionDB.quizId);
                String questionText = quizQuestionDB.text;
                if (questionText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, questionText);
                }
                // Casts to QuizQuestionDao and guards its converter field with getClass(), which
                // throws NullPointerException when that field is null.
                QuizQuestionDao quizQuestionDao = (QuizQuestionDao) this.converters;
                quizQuestionDao.converter.getClass();
                QuizQuestionModeDomainModel questionMode = quizQuestionDB.mode;
                // A null mode throws, so column 4 always holds mode.getCode().
                Intrinsics.checkNotNullParameter(questionMode, "questionMode");
                statement.bindLong(4, questionMode.getCode());
                statement.bindLong(5, quizQuestionDB.order);
                return;
            case 20:
                // Both ids are primitives. Only the free-text response can be NULL.
                QuizResponseDB quizResponseDB = (QuizResponseDB) obj;
                statement.bindLong(1, quizResponseDB.quizAnswerId);
                statement.bindLong(2, quizResponseDB.quizQuestionId);
                String responseText = quizResponseDB.text;
                if (responseText == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, responseText);
                    return;
                }
            case 21:
                // score and totalCorrectAnswers are cast to long and correctAnswers is bound
                // directly. visibleResults becomes 1 or 0.
                QuizResultDB quizResultDB = (QuizResultDB) obj;
                statement.bindLong(1, quizResultDB.quizId);
                statement.bindLong(2, (long) quizResultDB.score);
                statement.bindLong(3, (long) quizResultDB.totalCorrectAnswers);
                statement.bindLong(4, quizResultDB.correctAnswers);
                statement.bindLong(5, quizResultDB.visibleResults ? 1L : 0L);
                return;
            case 22:
                // The id, eventComponentId and order are primitives. The name and both timestamp
                // strings may be NULL.
                ResourceCategoryDB resourceCategoryDB = (ResourceCategoryDB) obj;
                statement.bindLong(1, resourceCategoryDB.id);
                String resourceCategoryName = resourceCategoryDB.name;
                if (resourceCategoryName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, resourceCategoryName);
                }
                statement.bindLong(3, resourceCategoryDB.eventComponentId);
                statement.bindLong(4, resourceCategoryDB.order);
                String categoryCreatedAt = resourceCategoryDB.createdAt;
                if (categoryCreatedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, categoryCreatedAt);
                }
                String categoryUpdatedAt = resourceCategoryDB.updatedAt;
                if (categoryUpdatedAt == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, categoryUpdatedAt);
                    return;
                }
            case 23:
                // The id, resourcesCategoryId and order are primitives. The title, content strings
                // and timestamps may each be NULL.
                ResourceDB resourceDB = (ResourceDB) obj;
                statement.bindLong(1, resourceDB.id);
                String resourceTitle = resourceDB.title;
                if (resourceTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, resourceTitle);
                }
                statement.bindLong(3, resourceDB.resourcesCategoryId);
                statement.bindLong(4, resourceDB.order);
                // Casts to ResourceDao and guards its converter field with getClass(), which
                // throws NullPointerException when that field is null.
                ResourceDao resourceDao = (ResourceDao) this.converters;
                resourceDao.converter.getClass();
                ResourceType resourceType = resourceDB.resourceType;
                // resourceType itself must be non-null or this throws. Its getValue() may still
                // return null, which binds NULL to column 5.
                Intrinsics.checkNotNullParameter(resourceType, "resourceType");
                String value = resourceType.getValue();
                if (value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value);
                }
                String html = resourceDB.html;
                if (html == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, html);
                }
                String css = resourceDB.css;
                if (css == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, css);
                }
                String url = resourceDB.url;
                if (url == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, url);
                }
                String resourceCreatedAt = resourceDB.createdAt;
                if (resourceCreatedAt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, resourceCreatedAt);
                }
                String resourceUpdatedAt = resourceDB.updatedAt;
                if (resourceUpdatedAt == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindString(10, resourceUpdatedAt);
                    return;
                }
            case 24:
                // rating is a boxed Float widened to double, so 4.5f is stored as 4.5, and null
                // becomes NULL. reviews is a primitive and always bound.
                SessionRatingDB sessionRatingDB = (SessionRatingDB) obj;
                statement.bindLong(1, sessionRatingDB.agendaSessionId);
                Float rating = sessionRatingDB.rating;
                if (rating == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, rating.floatValue());
                }
                statement.bindLong(3, sessionRatingDB.reviews);
                return;
            case 25:
                // The three ids are primitives. The answer id list becomes JSON and the open
                // answer is a nullable string.
                AgendaSessionRatingResponseDB agendaSessionRatingResponseDB = (AgendaSessionRatingResponseDB) obj;
                statement.bindLong(1, agendaSessionRatingResponseDB.id);
                statement.bindLong(2, agendaSessionRatingResponseDB.agendaSessionId);
                statement.bindLong(3, agendaSessionRatingResponseDB.agendaSessionRatingId);
                // Casts to RatingResponseDao and guards its converter field with getClass(), which
                // throws NullPointerException when that field is null.
                RatingResponseDao ratingResponseDao = (RatingResponseDao) this.converters;
                ratingResponseDao.converter.getClass();
                // Unlike shape points, this list has no null branch and always passes through
                // Gson, so column 4 always receives Gson's output. Ids 3 and 7 become the JSON
                // array [3,7], and an empty list becomes [].
                List<Integer> answerIds = agendaSessionRatingResponseDB.answerIdsResponse;
                Gson answerIdsGson = new Gson();
                String answerIdsJson = answerIdsGson.toJson(answerIds);
                Intrinsics.checkNotNullExpressionValue(answerIdsJson, "Gson().toJson(list)");
                statement.bindString(4, answerIdsJson);
                String openQuestionResponse = agendaSessionRatingResponseDB.openQuestionResponse;
                if (openQuestionResponse == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, openQuestionResponse);
                    return;
                }
            case 26:
                // A primitive session id and the only column, so there is no null handling.
                statement.bindLong(1, ((MySessionDB) obj).sessionId);
                return;
            case 27:
                // The id and session id are primitives. The name, fileUrl and contentType may each
                // be NULL.
                SessionAttachmentDB sessionAttachmentDB = (SessionAttachmentDB) obj;
                statement.bindLong(1, sessionAttachmentDB.id);
                statement.bindLong(2, sessionAttachmentDB.agendaSessionId);
                String attachmentName = sessionAttachmentDB.name;
                if (attachmentName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, attachmentName);
                }
                String attachmentFileUrl = sessionAttachmentDB.fileUrl;
                if (attachmentFileUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attachmentFileUrl);
                }
                String attachmentContentType = sessionAttachmentDB.contentType;
                if (attachmentContentType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, attachmentContentType);
                }
                // size is a boxed Double. A missing size is bound as NULL, otherwise its double
                // value.
                Double attachmentSize = sessionAttachmentDB.size;
                if (attachmentSize == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindDouble(6, attachmentSize.doubleValue());
                    return;
                }
            case 28:
                // agendaSessionId and eventId are primitives. The strings may be NULL, and the
                // REPLACE statement makes this row overwrite a conflicting one.
                SessionAttendanceDB sessionAttendanceDB = (SessionAttendanceDB) obj;
                statement.bindLong(1, sessionAttendanceDB.agendaSessionId);
                String actionType = sessionAttendanceDB.actionType;
                if (actionType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, actionType);
                }
                statement.bindLong(3, sessionAttendanceDB.eventId);
                String attendanceUpdatedAt = sessionAttendanceDB.updatedAt;
                if (attendanceUpdatedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attendanceUpdatedAt);
                }
                String attendanceUserId = sessionAttendanceDB.userId;
                if (attendanceUserId == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, attendanceUserId);
                    return;
                }
            default:
                // Every index not matched above casts obj to SessionDB. An unexpected index paired
                // with a non-session object throws ClassCastException here.
                SessionDB sessionDB = (SessionDB) obj;
                statement.bindLong(1, sessionDB.id);
                statement.bindLong(2, sessionDB.agendaComponentId);
                statement.bindLong(3, sessionDB.eventId);
                // The parent id is a boxed Integer. A top-level session with no parent stores
                // NULL.
                Integer parentId = sessionDB.agendaSessionParentId;
                if (parentId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) parentId.intValue());
                }
                String sessionName = sessionDB.name;
                if (sessionName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sessionName);
                }
                String sessionDescription = sessionDB.description;
                if (sessionDescription == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, sessionDescription);
                }
                statement.bindLong(7, sessionDB.timeStart);
                statement.bindLong(8, sessionDB.timeEnd);
                statement.bindLong(9, sessionDB.order);
                // registration has three states, passed through an intermediate Integer: null
                // stays NULL, true becomes 1 and false becomes 0.
                Boolean registration = sessionDB.registration;
                Integer registrationFlag;
                if (registration == null) {
                    registrationFlag = null;
                } else {
                    registrationFlag = Integer.valueOf(registration.booleanValue() ? 1 : 0);
                }
                if (registrationFlag == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) registrationFlag.intValue());
                }
                // registrationLimit is a boxed Integer. Absent means NULL and any other value is
                // widened to long.
                Integer registrationLimit = sessionDB.registrationLimit;
                if (registrationLimit == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, (long) registrationLimit.intValue());
                }
                // Two primitive booleans at positions 12 and 13 are stored as 1 or 0.
                statement.bindLong(12, sessionDB.nfc ? 1L : 0L);
                statement.bindLong(13, sessionDB.alreNorEnabled ? 1L : 0L);
                String qrCode = sessionDB.qrCode;
                if (qrCode == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, qrCode);
                }
                // eventDayId is primitive and always bound. The boolean at 16 becomes 1 or 0 and
                // videoCallUrl at 17 may be NULL.
                statement.bindLong(15, sessionDB.eventDayId);
                statement.bindLong(16, sessionDB.lorbeNorOn ? 1L : 0L);
                String videoCallUrl = sessionDB.videoCallUrl;
                if (videoCallUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, videoCallUrl);
                }
                // pathTag occupies 18 to 22 as id, value, hex, eventId and order. When the tag
                // exists, only value and hex can be NULL.
                AgendaTagDB pathTag = sessionDB.pathTag;
                if (pathTag != null) {
                    statement.bindLong(18, pathTag.id);
                    String pathValue = pathTag.value;
                    if (pathValue == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, pathValue);
                    }
                    String pathHex = pathTag.hex;
                    if (pathHex == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, pathHex);
                    }
                    statement.bindLong(21, pathTag.eventId);
                    statement.bindLong(22, pathTag.order);
                } else {
                    // No path tag: four positions go to HashUtils.bindNulls and the fifth, 22, is
                    // bound NULL directly, covering all five tag columns.
                    HashUtils.bindNulls(statement, 18, 19, 20, 21);
                    statement.bindNull(22);
                }
                // placeTag uses the same five-column layout as the path tag, shifted to positions
                // 23 to 27.
                AgendaTagDB placeTag = sessionDB.placeTag;
                if (placeTag != null) {
                    statement.bindLong(23, placeTag.id);
                    String placeValue = placeTag.value;
                    if (placeValue == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, placeValue);
                    }
                    String placeHex = placeTag.hex;
                    if (placeHex == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, placeHex);
                    }
                    statement.bindLong(26, placeTag.eventId);
                    statement.bindLong(27, placeTag.order);
                    // Returning here keeps the no-place-tag handling below from running after the
                    // tag is bound.
                    return;
                }
                // No place tag: positions 23 to 26 go to HashUtils.bindNulls and 27 is bound NULL
                // directly, the same split as the path tag.
                HashUtils.bindNulls(statement, 23, 24, 25, 26);
                statement.bindNull(27);
                return;
        }
    }
}
