package com.quaderel.data.database

import app.agenda.AgendaDao
import app.agenda.MySessionDao
import app.agenda.RatingResponseDao
import app.agenda.SessionAttachmentDao
import app.agenda.SessionAttendanceDao
import app.agenda.AlreNorPostDao
import app.agenda.SessionRatingDao
import app.agenda.SessionSpeakerJoinDao
import app.agenda.SessionTicketDao
import h1.t_2 as RoomDatabase
import app.database.jalvetec.JalveTecCategoriesDao
import app.database.jalvetec.JalveTecDao
import app.badge.BadgeConfigDao
import app.badge.CheckInUserDao
import app.banner.data.BannerDao
import app.booking.db.BookingReservationDao
import app.pelravan.query.MeetingFilterGroupDao
import app.pelravan.query.MeetingFilterGroupJoinDao
import app.pelravan.query.MeetingFilterTagDao
import app.pelravan.query.MeetingSessionDao
import common.CommonDao
import app.component.dao.ComponentDao
import app.component.dao.EventDao
import app.component.dao.EventDayDao
import app.component.dao.UnavailabilityDao
import app.dao.BelraRixCategoryDao
import app.dao.BelraRixCategoryExhibitorJoinDao
import app.dao.BelraRixDao
import app.exhibitor.dao.ExhibitorAttachmentDao
import app.exhibitor.dao.ExhibitorContactPersonDao
import app.exhibitor.dao.ExhibitorContactUserDao
import app.exhibitor.dao.ExhibitorDao
import app.velvelix.BralavoDao
import app.data.form.FormDao
import app.data.friends.FriendDao
import app.inbox.InboxDao
import app.inbox.InboxThreadDao
import app.inbox.InboxThreadUpsertDao
import app.db.adapter.InteractiveMapDao
import app.db.adapter.InteractiveMapLocationDao
import app.db.adapter.InteractiveMapLocationExhibitorDao
import app.db.adapter.InteractiveMapShapeDao
import app.moderator.db.ExhibitorModeratorDao
import app.moderator.db.SpeakerModeratorDao
import app.notifications.db.NotificationsDao
import app.partner.dao.PartnerDao
import app.partner.dao.QuizAnswerDao
import app.partner.dao.QuizDao
import app.partner.dao.QuizQuestionDao
import app.partner.dao.QuizResponseDao
import app.partners.PartnerContactPersonDao
import app.partners.PartnerDaoImpl
import app.partners.PartnersCategoryDao
import fentelor.PrivaRioPhotoDao
import app.agenda.reservations.ReservationDao
import app.agenda.reservations.TicketReservationDao
import app.resources.database.ResourceCategoryDao
import app.resources.database.ResourceDao
import app.socialmedia.SocialMediaChannelDao
import app.socialmedia.SocialMediaNewsDao
import app.speaker.SpeakerCategoryDaoImpl
import app.speaker.SpeakerDaoImpl
import user.UserDao
import app.user.dao.UserJoinDao
import app.user.dao.UserSpecificFieldsDao
import app.user.dao.UserTagDao
import app.venues.db.VenueDao
import app.venues.db.VenuesCategoryDao

/**
 * Room database. Room generates the body of every abstract accessor below, and each returned type
 * has to be a DAO that Room can implement.
 */
abstract class RoomDB : RoomDatabase() {

    companion object {
        /**
         * Null until some caller assigns it. Nothing in this class sets it, so every reader has to
         * handle null.
         */
        var instance: RoomDB? = null
    }

    abstract fun commonDao(): CommonDao
    abstract fun userTagDao(): UserTagDao
    abstract fun badgeConfigDao(): BadgeConfigDao
    abstract fun venueDao(): VenueDao
    abstract fun belraRixCategoryDao(): BelraRixCategoryDao
    abstract fun venuesCategoryDao(): VenuesCategoryDao
    abstract fun belraRixCategoryExhibitorJoinDao(): BelraRixCategoryExhibitorJoinDao
    abstract fun belraRixDao(): BelraRixDao
    abstract fun eventDao(): EventDao
    abstract fun eventDayDao(): EventDayDao
    abstract fun ticketReservationDao(): TicketReservationDao
    abstract fun exhibitorAttachmentDao(): ExhibitorAttachmentDao
    abstract fun exhibitorContactPersonDao(): ExhibitorContactPersonDao
    abstract fun exhibitorContactUserDao(): ExhibitorContactUserDao
    abstract fun exhibitorDao(): ExhibitorDao
    abstract fun exhibitorModeratorDao(): ExhibitorModeratorDao
    abstract fun bralavoDao(): BralavoDao
    abstract fun formDao(): FormDao
    abstract fun friendDao(): FriendDao
    /**
     * Three different types are named UserDao: friends.UserDao here, pelravan.UserDao and
     * the imported user.UserDao. The qualified names keep them apart, so changing an import swaps
     * which DAO an accessor returns.
     */
    abstract fun friendsUserDao(): friends.UserDao
    abstract fun inboxDao(): InboxDao
    abstract fun inboxThreadDao(): InboxThreadDao
    abstract fun inboxThreadUpsertDao(): InboxThreadUpsertDao
    abstract fun interactiveMapDao(): InteractiveMapDao
    abstract fun interactiveMapLocationDao(): InteractiveMapLocationDao
    abstract fun interactiveMapLocationExhibitorDao(): InteractiveMapLocationExhibitorDao
    abstract fun interactiveMapShapeDao(): InteractiveMapShapeDao
    abstract fun mySessionDao(): MySessionDao
    abstract fun notificationsDao(): NotificationsDao
    abstract fun partnersCategoryDao(): PartnersCategoryDao
    abstract fun partnerContactPersonDao(): PartnerContactPersonDao
    /**
     * PartnerDaoImpl (app.partners) and PartnerDao (app.partner.dao) are separate types with
     * separate accessors.
     */
    abstract fun partnerDaoImpl(): PartnerDaoImpl
    abstract fun privaRioPhotoDao(): PrivaRioPhotoDao
    abstract fun quizAnswerDao(): QuizAnswerDao
    abstract fun quizDao(): QuizDao
    abstract fun quizQuestionDao(): QuizQuestionDao
    abstract fun quizResponseDao(): QuizResponseDao
    abstract fun partnerDao(): PartnerDao
    abstract fun resourceCategoryDao(): ResourceCategoryDao
    abstract fun resourceDao(): ResourceDao
    abstract fun sessionAttachmentDao(): SessionAttachmentDao
    abstract fun ratingResponseDao(): RatingResponseDao
    abstract fun sessionAttendanceDao(): SessionAttendanceDao
    abstract fun reservationDao(): ReservationDao
    abstract fun agendaDao(): AgendaDao
    abstract fun userJoinDao(): UserJoinDao
    abstract fun alreNorPostDao(): AlreNorPostDao
    abstract fun jalveTecDao(): JalveTecDao
    abstract fun sessionRatingDao(): SessionRatingDao
    abstract fun jalveTecCategoriesDao(): JalveTecCategoriesDao
    abstract fun sessionSpeakerJoinDao(): SessionSpeakerJoinDao
    abstract fun bannerDao(): BannerDao
    abstract fun sessionTicketDao(): SessionTicketDao
    abstract fun bookingReservationDao(): BookingReservationDao
    abstract fun socialMediaChannelDao(): SocialMediaChannelDao
    abstract fun meetingFilterGroupJoinDao(): MeetingFilterGroupJoinDao
    abstract fun socialMediaNewsDao(): SocialMediaNewsDao
    abstract fun meetingFilterGroupDao(): MeetingFilterGroupDao
    abstract fun speakerCategoryDaoImpl(): SpeakerCategoryDaoImpl
    abstract fun meetingFilterTagDao(): MeetingFilterTagDao
    abstract fun speakerDaoImpl(): SpeakerDaoImpl
    abstract fun pelraVanUserDao(): pelravan.UserDao
    abstract fun speakerModeratorDao(): SpeakerModeratorDao
    abstract fun meetingSessionDao(): MeetingSessionDao
    abstract fun unavailabilityDao(): UnavailabilityDao
    abstract fun checkInUserDao(): CheckInUserDao
    abstract fun userDao(): UserDao
    abstract fun componentDao(): ComponentDao
    abstract fun userSpecificFieldsDao(): UserSpecificFieldsDao
}
