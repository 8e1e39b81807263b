/*
 * Gives Room's open helper the database layout and its checks. createAllTables runs
 * CREATE_STATEMENTS one by one in array order, dropAllTables drops each table by a fixed name, and
 * onValidateSchema looks up every name in TABLES in sqlite_master and fails on the first one it
 * cannot find. The three lists share no code, so they agree only if they are kept in step by hand:
 * a table added to CREATE_STATEMENTS also needs its name in TABLES and its own DROP line. The
 * create, open and migrate hooks do nothing, and VERSION reaches the Delegate through the
 * no-argument constructor.
 */
package com.quaderel.data.database;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema of {@link RoomDB} (version 90) for Room's open helper: the tables that RoomDB_Impl
 * tracks and clears, with the columns, in order, that the DAOs' insert and update statements name,
 * the column types that their bindings give and the keys that their WHERE clauses match on.
 * bravano_fts is the full-text index over bravano that exhibitor search matches on (docid = bravano.id),
 * kept in step with bravano by Room's content-sync triggers.
 */
public class RoomDBSchema extends RoomOpenHelper.Delegate {
    /**
     * Handed to RoomOpenHelper.Delegate by the no-argument constructor, and Room compares it with
     * the version stored in the database file. Every CREATE below is IF NOT EXISTS, so a change to
     * any statement also needs a higher number here. Without it, an existing database keeps the
     * tables it was first made with.
     */
    public static final int VERSION = 90;

    /** The statements that create every table, in RoomDB_Impl's table order. */
    public static final String[] CREATE_STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `qrCode` TEXT, `position` TEXT, `company` TEXT, `tags` TEXT, `pelraVanFilterTags` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `user_details` (`userId` TEXT NOT NULL, `email` TEXT, `country` TEXT, `biography` TEXT, `phoneNumber` TEXT, `whatIOffer` TEXT, `whatINeed` TEXT, `facebookUrl` TEXT, `twitterUrl` TEXT, `linkedInUrl` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `showContactDetails` INTEGER, `externalUuid` TEXT, PRIMARY KEY(`userId`))",
        "CREATE TABLE IF NOT EXISTS `user_specific_fields` (`eventId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `specificFields` TEXT, PRIMARY KEY(`userId`, `eventId`))",
        "CREATE TABLE IF NOT EXISTS `components` (`component_id` INTEGER NOT NULL, `eventId` INTEGER, `label` TEXT, `componentName` TEXT, `order` INTEGER, `isDefault` INTEGER, `isVisibleInApp` INTEGER, `uuid` TEXT, `additionalInfoJson` TEXT, `icon_uuid` INTEGER, `icon_url` TEXT, PRIMARY KEY(`component_id`))",
        "CREATE TABLE IF NOT EXISTS `events` (`event_id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `placeAddress` TEXT, `accessModeType` TEXT, `accessCodeRequired` INTEGER, `startDateTimestamp` INTEGER, `endDateTimestamp` INTEGER, `updatedAt` TEXT, `formattedDate` TEXT, `entranceWithTicket` INTEGER, `hasUserTags` INTEGER, `lat` REAL, `lon` REAL, `qrCode` TEXT, `timezone` TEXT, `website` TEXT, `highlighted` INTEGER, `facebookProfile` TEXT, `twitterProfile` TEXT, `linkedInProfile` TEXT, `instagramProfile` TEXT, `youtubeProfile` TEXT, `mainColor` TEXT, `mainTextColor` TEXT, `menuItemTextColor` TEXT, `selectedMenuItemTextColor` TEXT, `selectedMenuItemBackgroundColor` TEXT, `sideMenuBackgroundColor` TEXT, `logo_id` INTEGER, `logo_fileUrl` TEXT, `logo_thumbnail200Url` TEXT, `logo_thumbnail750Url` TEXT, `logo_contentType` TEXT, `logo_height` INTEGER, `logo_width` INTEGER, `logo_size` REAL, `banner_id` INTEGER, `banner_fileUrl` TEXT, `banner_thumbnail200Url` TEXT, `banner_thumbnail750Url` TEXT, `banner_contentType` TEXT, `banner_height` INTEGER, `banner_width` INTEGER, `banner_size` REAL, `mobile_side_menu_id` INTEGER, `mobile_side_menu_fileUrl` TEXT, `mobile_side_menu_thumbnail200Url` TEXT, `mobile_side_menu_thumbnail750Url` TEXT, `mobile_side_menu_contentType` TEXT, `mobile_side_menu_height` INTEGER, `mobile_side_menu_width` INTEGER, `mobile_side_menu_size` REAL, PRIMARY KEY(`event_id`))",
        "CREATE TABLE IF NOT EXISTS `event_days` (`event_day_id` INTEGER NOT NULL, `eventId` INTEGER, `date` TEXT, PRIMARY KEY(`event_day_id`))",
        "CREATE TABLE IF NOT EXISTS `event_ticket_reservations` (`event_ticket_reservation_id` INTEGER NOT NULL, `ticketName` TEXT, `reservationToken` TEXT, `event_id` INTEGER, `event_appId` INTEGER, `event_title` TEXT, `event_placeAddress` TEXT, `event_startDate` TEXT, `event_endDate` TEXT, `event_timezone` TEXT, `event_entranceWithTicket` INTEGER, `event_logo_id` INTEGER, `event_logo_fileUrl` TEXT, `event_logo_thumbnail200Url` TEXT, `event_logo_thumbnail750Url` TEXT, `event_logo_contentType` TEXT, `event_logo_height` INTEGER, `event_logo_width` INTEGER, `event_logo_size` REAL, PRIMARY KEY(`event_ticket_reservation_id`))",
        "CREATE TABLE IF NOT EXISTS `unavailability` (`unavailability_id` INTEGER NOT NULL, `eventId` INTEGER, `fromTimestamp` INTEGER, `toTimestamp` INTEGER, PRIMARY KEY(`unavailability_id`))",
        "CREATE TABLE IF NOT EXISTS `speakers` (`speaker_id` TEXT NOT NULL, `speakerComponentId` INTEGER, `uuid` TEXT, `order` INTEGER, `firstName` TEXT, `lastName` TEXT, `vip` INTEGER, `position` TEXT, `company` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`speaker_id`))",
        "CREATE TABLE IF NOT EXISTS `speaker_details` (`speakerId` TEXT NOT NULL, `description` TEXT, `country` TEXT, `showPublicData` INTEGER, `phone` TEXT, `email` TEXT, `biography` TEXT, `phoneNumber` TEXT, `facebookProfile` TEXT, `linkedInProfile` TEXT, `twitterProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `tags` TEXT, PRIMARY KEY(`speakerId`))",
        "CREATE TABLE IF NOT EXISTS `speaker_categories` (`id` INTEGER NOT NULL, `title` TEXT, `order` INTEGER, `visibleOnList` INTEGER, `visibleInDetails` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sessions` (`session_id` INTEGER NOT NULL, `agendaComponentId` INTEGER, `eventId` INTEGER, `agendaSessionParentId` INTEGER, `name` TEXT, `description` TEXT, `timeStart` INTEGER, `timeEnd` INTEGER, `order` INTEGER, `registration` INTEGER, `registrationLimit` INTEGER, `nfc` INTEGER, `alreNorEnabled` INTEGER, `qrCode` TEXT, `eventDayId` INTEGER, `lorbeNorOn` INTEGER, `videoCallUrl` TEXT, `path_id` INTEGER, `path_value` TEXT, `path_hex` TEXT, `path_eventId` INTEGER, `path_order` INTEGER, `place_id` INTEGER, `place_value` TEXT, `place_hex` TEXT, `place_eventId` INTEGER, `place_order` INTEGER, PRIMARY KEY(`session_id`))",
        "CREATE TABLE IF NOT EXISTS `my_sessions` (`sessionId` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))",
        "CREATE TABLE IF NOT EXISTS `agenda_session_rating_responses` (`agenda_session_rating_response_id` INTEGER NOT NULL, `agendaSessionId` INTEGER, `agendaSessionRatingId` INTEGER, `answerIdsResponse` TEXT, `openQuestionResponse` TEXT, PRIMARY KEY(`agenda_session_rating_response_id`))",
        "CREATE TABLE IF NOT EXISTS `session_attachments` (`session_attachment_id` INTEGER NOT NULL, `agendaSessionId` INTEGER, `name` TEXT, `fileUrl` TEXT, `contentType` TEXT, `size` REAL, PRIMARY KEY(`session_attachment_id`))",
        "CREATE TABLE IF NOT EXISTS `sessions_attendances` (`agendaSessionId` INTEGER NOT NULL, `actionType` TEXT, `eventId` INTEGER, `updatedAt` TEXT, `userId` TEXT, PRIMARY KEY(`agendaSessionId`))",
        "CREATE TABLE IF NOT EXISTS `session_tickets` (`session_ticket_id` INTEGER NOT NULL, `agendaSessionId` INTEGER, `name` TEXT, `description` TEXT, `price` INTEGER, `quantity` INTEGER, `ticketsLeft` INTEGER, `currency` TEXT, PRIMARY KEY(`session_ticket_id`))",
        "CREATE TABLE IF NOT EXISTS `agenda_session_ticket_reservations` (`agenda_session_ticket_reservation_id` INTEGER NOT NULL, `ticketName` TEXT, `reservationToken` TEXT, `event_id` INTEGER, `event_appId` INTEGER, `event_title` TEXT, `event_placeAddress` TEXT, `event_startDate` TEXT, `event_endDate` TEXT, `event_timezone` TEXT, `event_entranceWithTicket` INTEGER, `event_logo_id` INTEGER, `event_logo_fileUrl` TEXT, `event_logo_thumbnail200Url` TEXT, `event_logo_thumbnail750Url` TEXT, `event_logo_contentType` TEXT, `event_logo_height` INTEGER, `event_logo_width` INTEGER, `event_logo_size` REAL, `session_id` INTEGER, `session_agendaComponentId` INTEGER, `session_eventId` INTEGER, `session_name` TEXT, `session_startTimestamp` INTEGER, `session_endTimestamp` INTEGER, `session_place_id` INTEGER, `session_place_value` TEXT, `session_place_hex` TEXT, `session_place_eventId` INTEGER, `session_place_order` INTEGER, PRIMARY KEY(`agenda_session_ticket_reservation_id`))",
        "CREATE TABLE IF NOT EXISTS `session_ratings` (`agendaSessionId` INTEGER NOT NULL, `rating` REAL, `reviews` INTEGER, PRIMARY KEY(`agendaSessionId`))",
        "CREATE TABLE IF NOT EXISTS `session_speaker_join` (`speakerId` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `speakerCategoryId` INTEGER, `componentId` INTEGER, `order` INTEGER, PRIMARY KEY(`speakerId`, `sessionId`))",
        "CREATE TABLE IF NOT EXISTS `session_discussion_posts` (`postId` INTEGER NOT NULL, `sessionId` INTEGER, `userId` TEXT, `message` TEXT, `createdAtTimestamp` INTEGER, `likesCount` INTEGER, `isLiked` INTEGER, PRIMARY KEY(`postId`))",
        "CREATE TABLE IF NOT EXISTS `event_user_join` (`userId` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `eventId`))",
        "CREATE TABLE IF NOT EXISTS `component_user_join` (`userId` TEXT NOT NULL, `componentId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `componentId`))",
        "CREATE TABLE IF NOT EXISTS `session_user_join` (`userId` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `sessionId`))",
        "CREATE TABLE IF NOT EXISTS `bralavo_channels` (`id` INTEGER NOT NULL, `name` TEXT, `isDefault` INTEGER, `componentId` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `bralavo_threads` (`thread_id` INTEGER NOT NULL, `channelId` INTEGER, `thread_user_id` TEXT, `lastCommentId` INTEGER, `thread_message` TEXT, `isHighlighted` INTEGER, `isSticky` INTEGER, `likesCounter` INTEGER, `isLiked` INTEGER, `commentsCounter` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `thread_uuid` TEXT, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`thread_id`))",
        "CREATE TABLE IF NOT EXISTS `bralavo_comments` (`comment_id` INTEGER NOT NULL, `comment_message` TEXT, `comment_uuid` TEXT, `threadId` INTEGER, `comment_user_id` TEXT, `createdAtTimeStamp` INTEGER, `updatedAtTimestamp` INTEGER, `isFetchedFromRemote` INTEGER, PRIMARY KEY(`comment_id`))",
        "CREATE TABLE IF NOT EXISTS `notifications` (`notification_id` INTEGER NOT NULL, `readAt` INTEGER, `type` TEXT, `subtype` TEXT, `targetType` TEXT, `targetId` INTEGER, `deepLink` TEXT, `iconUrl` TEXT, `title` TEXT, `message` TEXT, `createdAtTimestamp` INTEGER, `event_id` INTEGER, `event_appId` INTEGER, `event_title` TEXT, `event_placeAddress` TEXT, `event_startDate` TEXT, `event_endDate` TEXT, `event_timezone` TEXT, `event_entranceWithTicket` INTEGER, `event_logo_id` INTEGER, `event_logo_fileUrl` TEXT, `event_logo_thumbnail200Url` TEXT, `event_logo_thumbnail750Url` TEXT, `event_logo_contentType` TEXT, `event_logo_height` INTEGER, `event_logo_width` INTEGER, `event_logo_size` REAL, PRIMARY KEY(`notification_id`))",
        "CREATE TABLE IF NOT EXISTS `friends` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))",
        "CREATE TABLE IF NOT EXISTS `friend_invitations` (`userId` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`userId`))",
        "CREATE TABLE IF NOT EXISTS `inbox_threads` (`thread_id` INTEGER NOT NULL, `thread_name` TEXT, `thread_created_at` INTEGER, `thread_updated_at` INTEGER, `thread_read_at` INTEGER, `thread_local_read_at` INTEGER, `thread_is_archived` INTEGER, PRIMARY KEY(`thread_id`))",
        "CREATE TABLE IF NOT EXISTS `inbox_messages` (`message_id` INTEGER NOT NULL, `message` TEXT, `tempId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `threadId` INTEGER, `userId` TEXT, `state` INTEGER, PRIMARY KEY(`message_id`))",
        "CREATE TABLE IF NOT EXISTS `inbox_thread_user_join` (`thread_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`thread_id`, `user_id`))",
        "CREATE TABLE IF NOT EXISTS `partners_categories` (`id` INTEGER NOT NULL, `partnersComponentId` INTEGER, `level` INTEGER, `order` INTEGER, `name` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `partners` (`id` INTEGER NOT NULL, `partnersCategoryId` INTEGER, `order` INTEGER, `name` TEXT, `subname` TEXT, `description` TEXT, `forLoggedContact` INTEGER, `phone` TEXT, `email` TEXT, `www` TEXT, `forLoggedSocialMedia` INTEGER, `facebookProfile` TEXT, `twitterProfile` TEXT, `googleProfile` TEXT, `linkedProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `partner_contact_persons` (`id` INTEGER NOT NULL, `partnerId` INTEGER, `order` INTEGER, `firstName` TEXT, `lastName` TEXT, `description` TEXT, `phone` TEXT, `email` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `quizzes` (`quiz_id` INTEGER NOT NULL, `componentId` INTEGER, `order` INTEGER, `title` TEXT, `mode` TEXT, `visibleResults` INTEGER, `questionCounter` INTEGER, `isCompleted` INTEGER, `isLoginRequired` INTEGER, `isFilled` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`quiz_id`))",
        "CREATE TABLE IF NOT EXISTS `quiz_questions` (`quiz_question_id` INTEGER NOT NULL, `quizId` INTEGER, `text` TEXT, `mode` INTEGER, `order` INTEGER, PRIMARY KEY(`quiz_question_id`))",
        "CREATE TABLE IF NOT EXISTS `quiz_answers` (`quiz_answer_id` INTEGER NOT NULL, `quizQuestionId` INTEGER, `text` TEXT, `isCorrect` INTEGER, `mode` INTEGER, `order` INTEGER, PRIMARY KEY(`quiz_answer_id`))",
        "CREATE TABLE IF NOT EXISTS `quiz_responses` (`quizAnswerId` INTEGER NOT NULL, `quizQuestionId` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`quizAnswerId`, `quizQuestionId`))",
        "CREATE TABLE IF NOT EXISTS `quiz_results` (`quizId` INTEGER NOT NULL, `score` INTEGER, `totalCorrectAnswers` INTEGER, `correctAnswers` INTEGER, `visibleResults` INTEGER, PRIMARY KEY(`quizId`))",
        "CREATE TABLE IF NOT EXISTS `resource_categories` (`id` INTEGER NOT NULL, `name` TEXT, `eventComponentId` INTEGER, `order` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `resources` (`id` INTEGER NOT NULL, `title` TEXT, `resourcesCategoryId` INTEGER, `order` INTEGER, `resourceType` TEXT, `html` TEXT, `css` TEXT, `url` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `bravano` (`id` INTEGER NOT NULL, `uuid` TEXT, `eventComponentId` INTEGER, `vip` INTEGER, `order` INTEGER, `name` TEXT, `subname` TEXT, `description` TEXT, `forLoggedContact` INTEGER, `phone` TEXT, `email` TEXT, `www` TEXT, `forLoggedSocialMedia` INTEGER, `facebookProfile` TEXT, `twitterProfile` TEXT, `googleProfile` TEXT, `linkedProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `tags` TEXT, `videoCallUrl` TEXT, `promotionVideoUrl` TEXT, `soldOut` INTEGER, `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, `vippicture_id` INTEGER, `vippicture_fileUrl` TEXT, `vippicture_thumbnail200Url` TEXT, `vippicture_thumbnail750Url` TEXT, `vippicture_contentType` TEXT, `vippicture_height` INTEGER, `vippicture_width` INTEGER, `vippicture_size` REAL, PRIMARY KEY(`id`))",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `bravano_fts` USING FTS4(`name` TEXT, `subname` TEXT, `description` TEXT, `tags` TEXT, content=`bravano`)",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bravano_fts_BEFORE_UPDATE BEFORE UPDATE ON `bravano` BEGIN DELETE FROM `bravano_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bravano_fts_BEFORE_DELETE BEFORE DELETE ON `bravano` BEGIN DELETE FROM `bravano_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bravano_fts_AFTER_UPDATE AFTER UPDATE ON `bravano` BEGIN INSERT INTO `bravano_fts`(`docid`, `name`, `subname`, `description`, `tags`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`subname`, NEW.`description`, NEW.`tags`); END",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bravano_fts_AFTER_INSERT AFTER INSERT ON `bravano` BEGIN INSERT INTO `bravano_fts`(`docid`, `name`, `subname`, `description`, `tags`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`subname`, NEW.`description`, NEW.`tags`); END",
        "CREATE TABLE IF NOT EXISTS `exhibitor_contact_persons` (`id` INTEGER NOT NULL, `exhibitorId` INTEGER, `order` INTEGER, `firstName` TEXT, `lastName` TEXT, `description` TEXT, `phone` TEXT, `email` TEXT, `facebookProfile` TEXT, `twitterProfile` TEXT, `googleProfile` TEXT, `linkedProfile` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `exhibitor_attachments` (`exhibitor_attachment_id` INTEGER NOT NULL, `exhibitorId` INTEGER, `name` TEXT, `fileUrl` TEXT, `contentType` TEXT, `size` REAL, PRIMARY KEY(`exhibitor_attachment_id`))",
        "CREATE TABLE IF NOT EXISTS `venues_categories` (`venues_category_id` INTEGER NOT NULL, `componentId` INTEGER, `name` TEXT, `order` INTEGER, PRIMARY KEY(`venues_category_id`))",
        "CREATE TABLE IF NOT EXISTS `venues` (`venue_id` INTEGER NOT NULL, `venuesCategoryId` INTEGER, `venue_name` TEXT, `websiteUrl` TEXT, `address` TEXT, `latitude` TEXT, `longitude` TEXT, `description` TEXT, `pinHex` TEXT, `iconHex` TEXT, `iconBackgroundHex` TEXT, `deepLink` TEXT, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, `icon_uuid` INTEGER, `icon_url` TEXT, PRIMARY KEY(`venue_id`))",
        "CREATE TABLE IF NOT EXISTS `photo_booth_photos` (`photo_booth_photo_id` INTEGER NOT NULL, `userId` TEXT, `componentId` INTEGER, `createdAtTimestamp` INTEGER, `likesCounter` INTEGER, `isLiked` INTEGER, `isReported` INTEGER, `photo_booth_id` INTEGER, `photo_booth_fileUrl` TEXT, `photo_booth_thumbnail200Url` TEXT, `photo_booth_thumbnail750Url` TEXT, `photo_booth_contentType` TEXT, `photo_booth_height` INTEGER, `photo_booth_width` INTEGER, `photo_booth_size` REAL, PRIMARY KEY(`photo_booth_photo_id`))",
        "CREATE TABLE IF NOT EXISTS `audio_visuals_categories` (`audio_visuals_category_id` INTEGER NOT NULL, `componentId` INTEGER, `name` TEXT, `order` INTEGER, PRIMARY KEY(`audio_visuals_category_id`))",
        "CREATE TABLE IF NOT EXISTS `audio_visuals` (`audio_visual_id` INTEGER NOT NULL, `jalveTecCategoryId` INTEGER, `order` INTEGER, `title` TEXT, `type` TEXT, `linkUrl` TEXT, `audio_visual_attachment_id` INTEGER, `audio_visual_attachment_fileUrl` TEXT, `audio_visual_attachment_thumbnail200Url` TEXT, `audio_visual_attachment_thumbnail750Url` TEXT, `audio_visual_attachment_contentType` TEXT, `audio_visual_attachment_height` INTEGER, `audio_visual_attachment_width` INTEGER, `audio_visual_attachment_size` REAL, PRIMARY KEY(`audio_visual_id`))",
        "CREATE TABLE IF NOT EXISTS `social_media_news` (`social_media_news_id` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `uuid` TEXT, `type` TEXT, `createdAt` INTEGER, `remoteUrl` TEXT, `channelId` INTEGER, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`social_media_news_id`))",
        "CREATE TABLE IF NOT EXISTS `social_media_channel` (`social_media_channel_id` INTEGER NOT NULL, `componentId` INTEGER, `channelType` TEXT, `name` TEXT, PRIMARY KEY(`social_media_channel_id`))",
        "CREATE TABLE IF NOT EXISTS `meeting_sessions` (`meeting_session_id` INTEGER NOT NULL, `componentId` INTEGER, `startTime` INTEGER, `endTime` INTEGER, `timePeriod` INTEGER, `title` TEXT, `order` INTEGER, `places` TEXT, `day_event_day_id` INTEGER, `day_eventId` INTEGER, `day_date` TEXT, PRIMARY KEY(`meeting_session_id`))",
        "CREATE TABLE IF NOT EXISTS `bm_meetings` (`meeting_id` INTEGER NOT NULL, `componentId` INTEGER, `meetingSessionId` INTEGER, `fromUserId` TEXT, `toUserId` TEXT, `status` TEXT, `startTimestamp` INTEGER, `endTimestamp` INTEGER, `message` TEXT, `customPlaceName` TEXT, `pelraVanType` TEXT, `place_id` INTEGER, `place_title` TEXT, `place_priority` INTEGER, `place_colorHex` TEXT, PRIMARY KEY(`meeting_id`))",
        "CREATE TABLE IF NOT EXISTS `interactive_maps` (`interactive_map_id` INTEGER NOT NULL, `componentId` INTEGER, `name` TEXT, `order` INTEGER, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`interactive_map_id`))",
        "CREATE TABLE IF NOT EXISTS `interactive_map_locations` (`interactive_map_location_id` INTEGER NOT NULL, `interactiveMapId` INTEGER, `name` TEXT, PRIMARY KEY(`interactive_map_location_id`))",
        "CREATE TABLE IF NOT EXISTS `interactive_map_shapes` (`interactive_map_shape_id` INTEGER NOT NULL, `interactiveMapLocationId` INTEGER, `type` TEXT, `color` TEXT, `thickness` INTEGER, `angle` REAL, `isTransparent` INTEGER, `points` TEXT, `center_x` REAL, `center_y` REAL, `size_x` REAL, `size_y` REAL, `radius_x` REAL, `radius_y` REAL, PRIMARY KEY(`interactive_map_shape_id`))",
        "CREATE TABLE IF NOT EXISTS `interactive_map_location_exhibitor_join` (`interactiveMapLocationId` INTEGER NOT NULL, `exhibitorId` INTEGER NOT NULL, PRIMARY KEY(`exhibitorId`, `interactiveMapLocationId`))",
        "CREATE TABLE IF NOT EXISTS `banners` (`banner_id` INTEGER NOT NULL, `componentId` INTEGER, `eventId` INTEGER, `targetComponentId` INTEGER, `order` INTEGER, `title` TEXT, `placement` TEXT, `redirectUrl` TEXT, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`banner_id`))",
        "CREATE TABLE IF NOT EXISTS `check_in_users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `qrCode` TEXT, `position` TEXT, `company` TEXT, `checkedIn` INTEGER, `groupTags` TEXT, `ticketName` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `user_tags` (`user_tag_id` INTEGER NOT NULL, `title` TEXT, `priority` INTEGER, `eventId` INTEGER, `colorHex` TEXT, PRIMARY KEY(`user_tag_id`))",
        "CREATE TABLE IF NOT EXISTS `exhibitor_contact_users` (`exhibitor_contact_user_id` TEXT NOT NULL, `exhibitorId` INTEGER, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `position` TEXT, `biography` TEXT, `phone` TEXT, `email` TEXT, `country` TEXT, `whatIOffer` TEXT, `whatINeed` TEXT, `facebookProfile` TEXT, `twitterProfile` TEXT, `linkedInProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `showContactDetails` INTEGER, `tags` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`exhibitor_contact_user_id`))",
        "CREATE TABLE IF NOT EXISTS `booking_reservations` (`booking_reservation_id` INTEGER NOT NULL, `component_id` INTEGER, `booking_session_id` INTEGER, `status` TEXT, `time_start` INTEGER, `time_end` INTEGER, `day_id` INTEGER, `day_date` TEXT, `filter_id` INTEGER, `filter_name` TEXT, `place_id` INTEGER, `place_buildingName` TEXT, `place_roomName` TEXT, PRIMARY KEY(`booking_reservation_id`))",
        "CREATE TABLE IF NOT EXISTS `event_coupons` (`id` INTEGER NOT NULL, `eventId` INTEGER, `name` TEXT, `description` TEXT, `expiresAt` TEXT, `isUsed` INTEGER, `qrCode` TEXT, `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `event_coupon_categories` (`id` INTEGER NOT NULL, `eventId` INTEGER, `name` TEXT, `description` TEXT, `redeemedByExhibitorCount` INTEGER, `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `event_coupon_category_exhibitor_join` (`belraRixCategoryId` INTEGER NOT NULL, `exhibitorId` INTEGER NOT NULL, PRIMARY KEY(`belraRixCategoryId`, `exhibitorId`))",
        "CREATE TABLE IF NOT EXISTS `speaker_moderators` (`speakerId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`userId`, `speakerId`))",
        "CREATE TABLE IF NOT EXISTS `exhibitor_moderators` (`exhibitorId` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`userId`, `exhibitorId`))",
        "CREATE TABLE IF NOT EXISTS `event_badge_configs` (`event_badge_config_id` INTEGER NOT NULL, `eventId` INTEGER, `printerDeviceName` TEXT, `printerLabelSize` TEXT, `automaticPrinting` INTEGER, `topText` TEXT, `topTextFontSize` INTEGER, `topTextFontStyle` TEXT, `bottomText` TEXT, `bottomTextSize` INTEGER, `bottomTextStyle` TEXT, `userNameFontSize` INTEGER, `userNameFontStyle` TEXT, `userPositionFontSize` INTEGER, `userPositionFontStyle` TEXT, `userCompanyFontSize` INTEGER, `userCompanyFontStyle` TEXT, `qrCodeSize` INTEGER, `updatedAt` TEXT, `isEnabled` INTEGER, `userPositionVisible` INTEGER, `userCompanyVisible` INTEGER, `userFirstNameVisible` INTEGER, `userLastNameVisible` INTEGER, `qrCodeVisible` INTEGER, PRIMARY KEY(`event_badge_config_id`))",
        "CREATE TABLE IF NOT EXISTS `event_addons` (`id` INTEGER NOT NULL, `eventTicketReservationId` INTEGER, `price` REAL, `name` TEXT, `description` TEXT, `currency` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `meeting_filter_groups` (`id` INTEGER NOT NULL, `eventId` INTEGER, `name` TEXT, `order` INTEGER, `multiChoice` INTEGER, `required` INTEGER, `question` TEXT, `questionVisible` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `meeting_filter_tags` (`id` INTEGER NOT NULL, `pelraVanFilterGroupId` INTEGER, `value` TEXT, `order` INTEGER, `groupOrder` INTEGER, `hex` TEXT, `selected` INTEGER, `eventId` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `meeting_filter_groups_component_joins` (`pelraVanFilterGroupId` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, PRIMARY KEY(`pelraVanFilterGroupId`, `componentId`))",
        "CREATE TABLE IF NOT EXISTS `forms` (`id` INTEGER NOT NULL, `componentId` INTEGER, `order` INTEGER, `title` TEXT, `subtitle` TEXT, `jsonConfig` TEXT, `completed` INTEGER, PRIMARY KEY(`id`))",
    };

    /**
     * Lets a caller give the Delegate a version other than VERSION. The statements that run are
     * the same whatever number is passed.
     */
    public RoomDBSchema(int version) {
        // Room's Delegate keeps this number and checks it against the one stored in the opened
        // file.
        super(version);
    }

    /**
     * The usual entry point: the schema exactly as written in this class, at VERSION.
     */
    public RoomDBSchema() {
        this(VERSION);
    }

    /**
     * Room calls this for a new database file, and again after dropAllTables when it rebuilds the
     * database from scratch.
     */
    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Runs the statements in array order, and that order matters for bravano. The four
        // room_fts_content_sync triggers are created ON `bravano`, and SQLite refuses a trigger on
        // a table that does not exist yet, so they follow bravano's CREATE TABLE and bravano_fts,
        // whose rows they write. An insert adds an index row with docid = NEW.rowid. An update
        // deletes the old index row first and inserts the new one after. A delete removes the
        // index row. Because every statement is IF NOT EXISTS, a second run changes nothing, and a
        // table already present keeps its old columns.
        for (String sql : CREATE_STATEMENTS) {
            // execSQL throws on a statement SQLite rejects. That ends the loop, and the tables
            // made before it stay in place.
            db.execSQL(sql);
        }
    }

    /**
     * Room calls this only when it rebuilds the database instead of migrating it. createAllTables
     * then runs on the emptied file, so any table without a DROP line here would survive the
     * rebuild with its old columns.
     */
    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // The drops follow the order of CREATE_STATEMENTS. IF EXISTS makes each line harmless on a
        // database where that table was never created.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `user_details`");
        // user_specific_fields is keyed by the pair (userId, eventId), so it holds one row per
        // user per event. No table in CREATE_STATEMENTS declares a foreign key, so the drops
        // succeed in any order.
        db.execSQL("DROP TABLE IF EXISTS `user_specific_fields`");
        db.execSQL("DROP TABLE IF EXISTS `components`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `event_days`");
        db.execSQL("DROP TABLE IF EXISTS `event_ticket_reservations`");
        db.execSQL("DROP TABLE IF EXISTS `unavailability`");
        // speakers is keyed by a TEXT speaker_id, unlike most tables here, which use INTEGER ids.
        // speaker_details, session_speaker_join and speaker_moderators all key on that same text
        // id.
        db.execSQL("DROP TABLE IF EXISTS `speakers`");
        db.execSQL("DROP TABLE IF EXISTS `speaker_details`");
        db.execSQL("DROP TABLE IF EXISTS `speaker_categories`");
        // sessions stores each session's path and place inside its own row, as path_* and place_*
        // columns, rather than in tables of their own. Dropping sessions removes them too.
        db.execSQL("DROP TABLE IF EXISTS `sessions`");
        db.execSQL("DROP TABLE IF EXISTS `my_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `agenda_session_rating_responses`");
        db.execSQL("DROP TABLE IF EXISTS `session_attachments`");
        db.execSQL("DROP TABLE IF EXISTS `sessions_attendances`");
        db.execSQL("DROP TABLE IF EXISTS `session_tickets`");
        db.execSQL("DROP TABLE IF EXISTS `agenda_session_ticket_reservations`");
        db.execSQL("DROP TABLE IF EXISTS `session_ratings`");
        // session_speaker_join links TEXT speaker ids to INTEGER session ids, keyed by the pair,
        // so a speaker is stored at most once per session. The speakerCategoryId and order columns
        // belong to that link, not to the speaker.
        db.execSQL("DROP TABLE IF EXISTS `session_speaker_join`");
        db.execSQL("DROP TABLE IF EXISTS `session_discussion_posts`");
        db.execSQL("DROP TABLE IF EXISTS `event_user_join`");
        db.execSQL("DROP TABLE IF EXISTS `component_user_join`");
        db.execSQL("DROP TABLE IF EXISTS `session_user_join`");
        // bralavo_channels, bralavo_threads and bralavo_comments are three separate tables. A
        // thread points to its channel by channelId, and a comment points to its thread by
        // threadId.
        db.execSQL("DROP TABLE IF EXISTS `bralavo_channels`");
        db.execSQL("DROP TABLE IF EXISTS `bralavo_threads`");
        db.execSQL("DROP TABLE IF EXISTS `bralavo_comments`");
        // notifications, like event_ticket_reservations and agenda_session_ticket_reservations,
        // copies an event's fields into event_* columns. Those rows are therefore read without a
        // join to events.
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `friends`");
        db.execSQL("DROP TABLE IF EXISTS `friend_invitations`");
        db.execSQL("DROP TABLE IF EXISTS `inbox_threads`");
        db.execSQL("DROP TABLE IF EXISTS `inbox_messages`");
        // inbox_thread_user_join is keyed by (thread_id, user_id), so each user appears once per
        // inbox thread, and a thread can have many users.
        db.execSQL("DROP TABLE IF EXISTS `inbox_thread_user_join`");
        db.execSQL("DROP TABLE IF EXISTS `partners_categories`");
        // partners points to partners_categories by partnersCategoryId. Its picture is flattened
        // into picture_* columns of the same row.
        db.execSQL("DROP TABLE IF EXISTS `partners`");
        db.execSQL("DROP TABLE IF EXISTS `partner_contact_persons`");
        db.execSQL("DROP TABLE IF EXISTS `quizzes`");
        db.execSQL("DROP TABLE IF EXISTS `quiz_questions`");
        db.execSQL("DROP TABLE IF EXISTS `quiz_answers`");
        db.execSQL("DROP TABLE IF EXISTS `quiz_responses`");
        db.execSQL("DROP TABLE IF EXISTS `quiz_results`");
        db.execSQL("DROP TABLE IF EXISTS `resource_categories`");
        db.execSQL("DROP TABLE IF EXISTS `resources`");
        // SQLite drops a table's triggers together with the table. Dropping bravano therefore also
        // removes the four content-sync triggers, and the list needs no DROP TRIGGER lines.
        db.execSQL("DROP TABLE IF EXISTS `bravano`");
        // bravano_fts is an FTS4 table with content=`bravano`, so it holds only the index and
        // reads the text from bravano. It is dropped by name like an ordinary table, and TABLES
        // lists it, so validation requires it as well.
        db.execSQL("DROP TABLE IF EXISTS `bravano_fts`");
        db.execSQL("DROP TABLE IF EXISTS `exhibitor_contact_persons`");
        db.execSQL("DROP TABLE IF EXISTS `exhibitor_attachments`");
        // venues_categories is keyed by venues_category_id. venues points to it by
        // venuesCategoryId and stores its coordinates as TEXT latitude and longitude.
        db.execSQL("DROP TABLE IF EXISTS `venues_categories`");
        db.execSQL("DROP TABLE IF EXISTS `venues`");
        db.execSQL("DROP TABLE IF EXISTS `photo_booth_photos`");
        db.execSQL("DROP TABLE IF EXISTS `audio_visuals_categories`");
        db.execSQL("DROP TABLE IF EXISTS `audio_visuals`");
        db.execSQL("DROP TABLE IF EXISTS `social_media_news`");
        db.execSQL("DROP TABLE IF EXISTS `social_media_channel`");
        // meeting_sessions copies its event day into day_* columns. bm_meetings, below, copies its
        // meeting place into place_* columns in the same way.
        db.execSQL("DROP TABLE IF EXISTS `meeting_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `bm_meetings`");
        db.execSQL("DROP TABLE IF EXISTS `interactive_maps`");
        db.execSQL("DROP TABLE IF EXISTS `interactive_map_locations`");
        db.execSQL("DROP TABLE IF EXISTS `interactive_map_shapes`");
        // interactive_map_location_exhibitor_join is keyed by (exhibitorId,
        // interactiveMapLocationId). One exhibitor can appear in many map locations, and each pair
        // is stored once.
        db.execSQL("DROP TABLE IF EXISTS `interactive_map_location_exhibitor_join`");
        db.execSQL("DROP TABLE IF EXISTS `banners`");
        db.execSQL("DROP TABLE IF EXISTS `check_in_users`");
        db.execSQL("DROP TABLE IF EXISTS `user_tags`");
        db.execSQL("DROP TABLE IF EXISTS `exhibitor_contact_users`");
        // booking_reservations flattens its day, filter and place into day_*, filter_* and place_*
        // columns of the reservation row.
        db.execSQL("DROP TABLE IF EXISTS `booking_reservations`");
        db.execSQL("DROP TABLE IF EXISTS `event_coupons`");
        db.execSQL("DROP TABLE IF EXISTS `event_coupon_categories`");
        db.execSQL("DROP TABLE IF EXISTS `event_coupon_category_exhibitor_join`");
        // speaker_moderators and exhibitor_moderators both put userId first in their keys. Each
        // row records that one user moderates one speaker or one exhibitor.
        db.execSQL("DROP TABLE IF EXISTS `speaker_moderators`");
        db.execSQL("DROP TABLE IF EXISTS `exhibitor_moderators`");
        db.execSQL("DROP TABLE IF EXISTS `event_badge_configs`");
        db.execSQL("DROP TABLE IF EXISTS `event_addons`");
        db.execSQL("DROP TABLE IF EXISTS `meeting_filter_groups`");
        db.execSQL("DROP TABLE IF EXISTS `meeting_filter_tags`");
        // meeting_filter_groups_component_joins is keyed by (pelraVanFilterGroupId, componentId),
        // so one filter group can be linked to many components.
        db.execSQL("DROP TABLE IF EXISTS `meeting_filter_groups_component_joins`");
        // forms is last in all three lists. A table added after it in CREATE_STATEMENTS needs its
        // DROP line after this one and its name at the end of TABLES.
        db.execSQL("DROP TABLE IF EXISTS `forms`");
    }

    /**
     * Nothing is seeded after createAllTables, so every table starts empty.
     */
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    /**
     * No statement runs each time the database opens.
     */
    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
    }

    /**
     * Nothing runs before a migration.
     */
    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    /**
     * Nothing runs after a migration either. Room then calls onValidateSchema to check the result.
     */
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    /** Every table that RoomDB_Impl names must be there after creation. */
    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Walks TABLES in order and stops at the first name it does not find, so the message names
        // only that table. For example, a database lacking forms gives "missing table forms".
        // sqlite_master lists virtual tables along with ordinary ones, so bravano_fts is found the
        // same way.
        for (String table : TABLES) {
            // The table name is bound to the ? placeholder rather than spliced into the SQL text.
            // The query matches any schema object with that name, whatever its type or columns.
            android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE name = ?", new Object[]{table});
            try {
                // moveToFirst returns false only when no row matched, that is, when nothing of
                // that name exists in the database.
                if (!cursor.moveToFirst()) {
                    return new RoomOpenHelper.ValidationResult(false, "missing table " + table);
                }
            } finally {
                // The finally block closes the cursor on both paths, including the early return of
                // a failed result above.
                cursor.close();
            }
        }
        // Every name was found, so the result is valid and carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * The names onValidateSchema requires: one per CREATE TABLE or CREATE VIRTUAL TABLE in
     * CREATE_STATEMENTS, in the same order. The trigger names are left out, since only tables are
     * listed.
     */
    static final String[] TABLES = {
        "users", "user_details", "user_specific_fields", "components", "events", "event_days", "event_ticket_reservations", "unavailability", "speakers", "speaker_details", "speaker_categories", "sessions", "my_sessions", "agenda_session_rating_responses", "session_attachments", "sessions_attendances", "session_tickets", "agenda_session_ticket_reservations", "session_ratings", "session_speaker_join", "session_discussion_posts", "event_user_join", "component_user_join", "session_user_join", "bralavo_channels", "bralavo_threads", "bralavo_comments", "notifications", "friends", "friend_invitations", "inbox_threads", "inbox_messages", "inbox_thread_user_join", "partners_categories", "partners", "partner_contact_persons", "quizzes", "quiz_questions", "quiz_answers", "quiz_responses", "quiz_results", "resource_categories", "resources", "bravano", "bravano_fts", "exhibitor_contact_persons", "exhibitor_attachments", "venues_categories", "venues", "photo_booth_photos", "audio_visuals_categories", "audio_visuals", "social_media_news", "social_media_channel", "meeting_sessions", "bm_meetings", "interactive_maps", "interactive_map_locations", "interactive_map_shapes", "interactive_map_location_exhibitor_join", "banners", "check_in_users", "user_tags", "exhibitor_contact_users", "booking_reservations", "event_coupons", "event_coupon_categories", "event_coupon_category_exhibitor_join", "speaker_moderators", "exhibitor_moderators", "event_badge_configs", "event_addons", "meeting_filter_groups", "meeting_filter_tags", "meeting_filter_groups_component_joins", "forms"
    };
}
