/*
 * Turns one entity of one of twelve kinds into a row for an INSERT OR IGNORE statement. The
 * statementType fixed at construction picks both the SQL returned by createQuery and the branch of
 * bind, so the two switches must stay aligned: each bind branch casts the entity to the model its
 * table expects and fills the placeholders in the exact column order of that query. Nested objects
 * such as attachments, events, sessions, tags and icons are flattened into prefixed columns of the
 * same row, and their whole range is handed to HashUtils.bindNulls or bindNull when the object is
 * absent. Only the user-specific fields branch reads owner, and it stores its map as JSON text.
 */
package app.agenda;

import app.data.model.AgendaSessionDisplayData;
import app.data.model.DalteDexDB;
import app.data.model.AgendaTagDB;
import app.data.model.AlreNorPostDB;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.core.AttachmentDB;
import app.db.upsert.BaseInsertDao;
import com.google.gson.Gson;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.database.model.event.EventDisplayData;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import persistence.EntityDeletionOrUpdateAdapter;
import persistence.RoomDatabase;
import app.reservation.db.DalteDexReservationDB;
import app.reservation.db.EventTicketReservationDB;
import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB;
import com.quaderel.data.database.model.socialmedia.SocialMediaNewsDB;
import speakers.SessionSpeakerJoinDB;
import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;
import app.user.dao.UserSpecificFieldsDao;
import app.db.user.UserSpecificFieldsDB;
import app.db.user.UserTagDB;
import app.bralavo.HashUtils;
import venues.VenueDB;
import venues.VenuesCategoryDB;

/**
 * Both fields are final, so an instance serves one table for its whole life; inserting into
 * another table needs another instance built with another statementType.
 */
public final class InsertStatementAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects the table this adapter inserts into.
    public final int statementType;
    /**
     * Read only by type 8, which casts it to UserSpecificFieldsDao; with that type any other owner
     * class fails at the cast, while every other type ignores owner.
     */
    public final BaseInsertDao owner;

    /**
     * The database goes to the base adapter. statementType is not checked here, so any int is
     * accepted, and values outside 0 to 10 reach the venues_categories query and binding.
     */
    public InsertStatementAdapter(BaseInsertDao owner, RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // INSERT OR IGNORE makes SQLite skip, without an error, a row that would break a
        // constraint such as a duplicate primary key, so an existing row keeps its stored values
        // and is not replaced.
        switch (statementType) {
            case 0:
                return "INSERT OR IGNORE INTO `session_discussion_posts` (`postId`,`sessionId`,`userId`,`message`,`createdAtTimestamp`,`likesCount`,`isLiked`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                // The backquotes let a SQL keyword such as order serve as a column name here and
                // in the speaker and venue category tables.
                return "INSERT OR IGNORE INTO `session_speaker_join` (`speakerId`,`sessionId`,`speakerCategoryId`,`componentId`,`order`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `session_tickets` (`session_ticket_id`,`agendaSessionId`,`name`,`description`,`price`,`quantity`,`ticketsLeft`,`currency`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `social_media_channel` (`social_media_channel_id`,`componentId`,`channelType`,`name`) VALUES (?,?,?,?)";
            case 4:
                // Sixteen placeholders: eight news columns, then eight image_ columns that hold
                // the embedded attachment.
                return "INSERT OR IGNORE INTO `social_media_news` (`social_media_news_id`,`title`,`message`,`uuid`,`type`,`createdAt`,`remoteUrl`,`channelId`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `speaker_categories` (`id`,`title`,`order`,`visibleOnList`,`visibleInDetails`) VALUES (?,?,?,?,?)";
            case 6:
                // Thirty placeholders in three blocks: 1 to 3 for the reservation itself, 4 to 19
                // for the embedded event with its logo at 12 to 19, and 20 to 30 for the embedded
                // session with its place tag at 26 to 30.
                return "INSERT OR IGNORE INTO `agenda_session_ticket_reservations` (`agenda_session_ticket_reservation_id`,`ticketName`,`reservationToken`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`,`session_id`,`session_agendaComponentId`,`session_eventId`,`session_name`,`session_startTimestamp`,`session_endTimestamp`,`session_place_id`,`session_place_value`,`session_place_hex`,`session_place_eventId`,`session_place_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // Same first 19 columns as type 6, without the session block, so both branches of
                // bind share one layout for the event and its logo.
                return "INSERT OR IGNORE INTO `event_ticket_reservations` (`event_ticket_reservation_id`,`ticketName`,`reservationToken`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // specificFields is a single text column that holds the whole map as JSON.
                return "INSERT OR IGNORE INTO `user_specific_fields` (`eventId`,`userId`,`specificFields`) VALUES (?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `user_tags` (`user_tag_id`,`title`,`priority`,`eventId`,`colorHex`) VALUES (?,?,?,?,?)";
            case 10:
                // Twenty-two placeholders: twelve venue columns, eight image_ columns at 13 to 20
                // and two icon_ columns at 21 and 22.
                return "INSERT OR IGNORE INTO `venues` (`venue_id`,`venuesCategoryId`,`venue_name`,`websiteUrl`,`address`,`latitude`,`longitude`,`description`,`pinHex`,`iconHex`,`iconBackgroundHex`,`deepLink`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`,`icon_uuid`,`icon_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached by every statementType other than 0 to 10, negative numbers included.
                return "INSERT OR IGNORE INTO `venues_categories` (`venues_category_id`,`componentId`,`name`,`order`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Placeholders are 1-based and follow the column list that createQuery returns for the
        // same statementType. Each nullable String goes in through bindNull or bindString, and
        // each boolean as the long 1 or 0. An entity of another model throws ClassCastException at
        // the cast that opens its branch.
        switch (statementType) {
            case 0: {
                // Same binding as the discussion post update at 1 to 7, without the trailing WHERE
                // key.
                AlreNorPostDB post = (AlreNorPostDB) entity;
                statement.bindLong(1, post.postId);
                statement.bindLong(2, post.sessionId);

                if (post.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, post.userId);
                }

                if (post.message == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, post.message);
                }

                statement.bindLong(5, post.createdAtTimestamp);
                statement.bindLong(6, post.likesCount);
                // SQLite has no boolean type, so isLiked is stored as an integer: true gives 1 and
                // false gives 0.
                statement.bindLong(7, (long) (post.isLiked ? 1 : 0));
                return;
            }
            case 1: {
                SessionSpeakerJoinDB speaker = (SessionSpeakerJoinDB) entity;
                // speakerId is the only field here that may be null; the four columns after it are
                // bound as longs with no null check.
                if (speaker.speakerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, speaker.speakerId);
                }
                statement.bindLong(2, speaker.sessionId);
                statement.bindLong(3, speaker.speakerCategoryId);
                statement.bindLong(4, speaker.componentId);
                statement.bindLong(5, speaker.order);
                return;
            }
            case 2: {
                DalteDexDB ticket = (DalteDexDB) entity;
                statement.bindLong(1, ticket.id);
                statement.bindLong(2, ticket.agendaSessionId);

                if (ticket.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ticket.name);
                }

                if (ticket.description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, ticket.description);
                }

                // price, quantity and ticketsLeft go in as whole longs; currency is the one
                // nullable field that follows them.
                statement.bindLong(5, ticket.price);
                statement.bindLong(6, ticket.quantity);
                statement.bindLong(7, ticket.ticketsLeft);

                if (ticket.currency == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, ticket.currency);
                }
                return;
            }
            case 3: {
                SocialMediaChannelDB channel = (SocialMediaChannelDB) entity;
                // The channel id and componentId are plain longs; channelType and name are
                // nullable strings.
                statement.bindLong(1, channel.id);
                statement.bindLong(2, channel.componentId);

                if (channel.channelType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, channel.channelType);
                }

                if (channel.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, channel.name);
                }
                return;
            }
            case 4: {
                SocialMediaNewsDB media = (SocialMediaNewsDB) entity;
                statement.bindLong(1, media.id);

                if (media.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, media.title);
                }

                if (media.message == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.message);
                }

                if (media.uuid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, media.uuid);
                }

                if (media.type == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, media.type);
                }

                // createdAt is bound as a long, while the fields around it are nullable strings
                // checked one by one.
                statement.bindLong(6, media.createdAt);

                if (media.remoteUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.remoteUrl);
                }

                statement.bindLong(8, media.channelId);

                // The attachment is flattened into columns 9 to 16 of this same row; id, height
                // and width are bound as longs without null checks once the attachment exists.
                AttachmentDB attachment = media.image;
                if (attachment != null) {
                    statement.bindLong(9, attachment.id);

                    if (attachment.fileUrl == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, attachment.fileUrl);
                    }

                    if (attachment.thumbnail200Url == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, attachment.thumbnail200Url);
                    }

                    if (attachment.thumbnail750Url == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, attachment.thumbnail750Url);
                    }

                    if (attachment.contentType == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, attachment.contentType);
                    }

                    statement.bindLong(14, attachment.height);
                    statement.bindLong(15, attachment.width);
                    // size is bound with bindDouble, unlike the integer height and width before
                    // it.
                    statement.bindDouble(16, attachment.size);
                } else {
                    // With no image, indices 9 to 16 are handed to HashUtils.bindNulls in two
                    // groups of four, which together cover all eight image_ columns.
                    HashUtils.bindNulls(statement, 9, 10, 11, 12);
                    HashUtils.bindNulls(statement, 13, 14, 15, 16);
                }
                return;
            }
            case 5: {
                SpeakerCategoryModel item = (SpeakerCategoryModel) entity;
                statement.bindLong(1, item.id);

                if (item.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.title);
                }

                statement.bindLong(3, item.order);
                // Both visibility flags are stored as integers: true gives 1 and false gives 0.
                statement.bindLong(4, (long) (item.visibleOnList ? 1 : 0));
                statement.bindLong(5, (long) (item.visibleInDetails ? 1 : 0));
                return;
            }
            case 6: {
                DalteDexReservationDB ticket = (DalteDexReservationDB) entity;
                statement.bindLong(1, ticket.id);

                if (ticket.ticketName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ticket.ticketName);
                }

                if (ticket.reservationToken == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ticket.reservationToken);
                }

                // Columns 4 to 19 come from the embedded event. When event is null the whole
                // block, logo included, goes to four bindNulls calls below, so a missing event
                // also leaves the logo columns unset.
                EventDisplayData event = ticket.event;
                if (event != null) {
                    statement.bindLong(4, event.id);
                    statement.bindLong(5, event.appId);

                    if (event.title == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, event.title);
                    }

                    if (event.placeAddress == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, event.placeAddress);
                    }

                    if (event.startDate == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, event.startDate);
                    }

                    if (event.endDate == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, event.endDate);
                    }

                    if (event.timezone == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, event.timezone);
                    }

                    statement.bindLong(11, (long) (event.entranceWithTicket ? 1 : 0));
                    // The logo occupies 12 to 19, the last part of the event block, with the same
                    // layout as the news and venue attachments but shifted indices.
                    AttachmentDB img = event.logo;
                    if (img != null) {
                        statement.bindLong(12, img.id);

                        if (img.fileUrl == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, img.fileUrl);
                        }

                        if (img.thumbnail200Url == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, img.thumbnail200Url);
                        }

                        if (img.thumbnail750Url == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, img.thumbnail750Url);
                        }

                        if (img.contentType == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, img.contentType);
                        }

                        statement.bindLong(17, img.height);
                        statement.bindLong(18, img.width);
                        // size is the one double in the logo block.
                        statement.bindDouble(19, img.size);
                    } else {
                        HashUtils.bindNulls(statement, 12, 13, 14, 15);
                        HashUtils.bindNulls(statement, 16, 17, 18, 19);
                    }
                } else {
                    // Example: a reservation without an event passes 4 to 7, 8 to 11, 12 to 15 and
                    // 16 to 19, sixteen indices in all, matching the sixteen event_ columns.
                    HashUtils.bindNulls(statement, 4, 5, 6, 7);
                    HashUtils.bindNulls(statement, 8, 9, 10, 11);
                    HashUtils.bindNulls(statement, 12, 13, 14, 15);
                    HashUtils.bindNulls(statement, 16, 17, 18, 19);
                }

                // Columns 20 to 30 come from the embedded session, whose place tag sits at its
                // end; the session's own id, component, event and times are longs and only name is
                // nullable.
                AgendaSessionDisplayData session = ticket.session;
                if (session != null) {
                    statement.bindLong(20, session.id);
                    statement.bindLong(21, session.agendaComponentId);
                    statement.bindLong(22, session.eventId);

                    if (session.name == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, session.name);
                    }

                    statement.bindLong(24, session.startTimestamp);
                    statement.bindLong(25, session.endTimestamp);

                    AgendaTagDB place = session.place;
                    if (place != null) {
                        statement.bindLong(26, place.id);

                        if (place.value == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindString(27, place.value);
                        }

                        if (place.hex == null) {
                            statement.bindNull(28);
                        } else {
                            statement.bindString(28, place.hex);
                        }

                        statement.bindLong(29, place.eventId);
                        statement.bindLong(30, place.order);
                    } else {
                        // A missing place covers 26 to 29 through bindNulls and 30 by a direct
                        // bindNull: five indices for the five session_place_ columns.
                        HashUtils.bindNulls(statement, 26, 27, 28, 29);
                        statement.bindNull(30);
                    }
                } else {
                    // No session: 20 to 27 go in two groups of four and 28 to 30 one by one,
                    // eleven indices matching the eleven session_ columns.
                    HashUtils.bindNulls(statement, 20, 21, 22, 23);
                    HashUtils.bindNulls(statement, 24, 25, 26, 27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                return;
            }
            case 7: {
                // Mirrors the first 19 placeholders of type 6; a change to the event or logo
                // layout has to be made in both branches.
                EventTicketReservationDB reservation = (EventTicketReservationDB) entity;
                statement.bindLong(1, reservation.id);

                if (reservation.ticketName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, reservation.ticketName);
                }

                if (reservation.reservationToken == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, reservation.reservationToken);
                }

                EventDisplayData event = reservation.event;
                if (event != null) {
                    statement.bindLong(4, event.id);
                    statement.bindLong(5, event.appId);

                    if (event.title == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, event.title);
                    }

                    if (event.placeAddress == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, event.placeAddress);
                    }

                    if (event.startDate == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, event.startDate);
                    }

                    if (event.endDate == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, event.endDate);
                    }

                    if (event.timezone == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, event.timezone);
                    }

                    statement.bindLong(11, (long) (event.entranceWithTicket ? 1 : 0));
                    AttachmentDB img = event.logo;
                    if (img != null) {
                        statement.bindLong(12, img.id);

                        if (img.fileUrl == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, img.fileUrl);
                        }

                        if (img.thumbnail200Url == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, img.thumbnail200Url);
                        }

                        if (img.thumbnail750Url == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, img.thumbnail750Url);
                        }

                        if (img.contentType == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, img.contentType);
                        }

                        statement.bindLong(17, img.height);
                        statement.bindLong(18, img.width);
                        statement.bindDouble(19, img.size);
                    } else {
                        HashUtils.bindNulls(statement, 12, 13, 14, 15);
                        HashUtils.bindNulls(statement, 16, 17, 18, 19);
                    }
                } else {
                    HashUtils.bindNulls(statement, 4, 5, 6, 7);
                    HashUtils.bindNulls(statement, 8, 9, 10, 11);
                    HashUtils.bindNulls(statement, 12, 13, 14, 15);
                    HashUtils.bindNulls(statement, 16, 17, 18, 19);
                }
                return;
            }
            case 8: {
                UserSpecificFieldsDB data = (UserSpecificFieldsDB) entity;
                statement.bindLong(1, data.eventId);

                if (data.userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, data.userId);
                }

                // The cast throws ClassCastException unless the adapter was built with a
                // UserSpecificFieldsDao as owner.
                UserSpecificFieldsDao userSpecificFieldsDao = (UserSpecificFieldsDao) this.owner;
                // Fails fast if the type converters are missing.
                userSpecificFieldsDao.converters.getClass();

                Map specificFields = data.specificFields;
                // Throws when specificFields is null, so this column never gets NULL, unlike
                // userId above.
                Intrinsics.checkNotNullParameter(specificFields, "map");
                // A new Gson is built for every row. The map becomes a JSON object string; for
                // example a map from size to M gives {"size":"M"}.
                Gson gson = new Gson();
                String json = gson.toJson(specificFields);
                // Kotlin's non-null check on the result of toJson runs before the string is bound
                // to column 3.
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(map)");
                statement.bindString(3, json);
                return;
            }
            case 9: {
                UserTagDB tag = (UserTagDB) entity;
                statement.bindLong(1, tag.id);

                if (tag.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tag.title);
                }

                statement.bindLong(3, tag.priority);
                statement.bindLong(4, tag.eventId);

                if (tag.colorHex == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tag.colorHex);
                }
                return;
            }
            case 10: {
                VenueDB venue = (VenueDB) entity;
                statement.bindLong(1, venue.id);
                statement.bindLong(2, venue.venuesCategoryId);

                if (venue.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, venue.name);
                }

                if (venue.websiteUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, venue.websiteUrl);
                }

                if (venue.address == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, venue.address);
                }

                // latitude and longitude are held as strings and stored as text, so they go in
                // through bindString rather than bindDouble.
                if (venue.latitude == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, venue.latitude);
                }

                if (venue.longitude == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, venue.longitude);
                }

                if (venue.description == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, venue.description);
                }

                if (venue.pinHex == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, venue.pinHex);
                }

                if (venue.iconHex == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, venue.iconHex);
                }

                if (venue.iconBackgroundHex == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, venue.iconBackgroundHex);
                }

                if (venue.deepLink == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, venue.deepLink);
                }

                // The image takes columns 13 to 20, directly after the twelve venue columns; size
                // goes in with bindDouble.
                AttachmentDB attachment = venue.image;
                if (attachment != null) {
                    statement.bindLong(13, attachment.id);

                    if (attachment.fileUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, attachment.fileUrl);
                    }

                    if (attachment.thumbnail200Url == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, attachment.thumbnail200Url);
                    }

                    if (attachment.thumbnail750Url == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, attachment.thumbnail750Url);
                    }

                    if (attachment.contentType == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, attachment.contentType);
                    }

                    statement.bindLong(18, attachment.height);
                    statement.bindLong(19, attachment.width);
                    statement.bindDouble(20, attachment.size);
                } else {
                    // No image: indices 13 to 20 are passed in two groups of four.
                    HashUtils.bindNulls(statement, 13, 14, 15, 16);
                    HashUtils.bindNulls(statement, 17, 18, 19, 20);
                }

                // The icon fills the last two columns; uuid is bound as a long and url may be
                // null.
                ComponentIcon icon = venue.icon;
                if (icon != null) {
                    statement.bindLong(21, icon.uuid);

                    if (icon.url == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, icon.url);
                    }
                } else {
                    // No icon: both icon columns are set to NULL directly.
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
                return;
            }
            default: {
                // Fallback branch expecting a VenuesCategoryDB, so an unknown statementType paired
                // with another model fails at this cast.
                VenuesCategoryDB category = (VenuesCategoryDB) entity;
                statement.bindLong(1, category.id);
                statement.bindLong(2, category.componentId);

                if (category.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, category.name);
                }

                statement.bindLong(4, category.order);
                return;
            }
        }
    }
}
