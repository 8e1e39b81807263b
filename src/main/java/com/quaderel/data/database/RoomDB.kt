/*
 * Declares the app's database as an abstract subclass of the imported RoomDatabase type. It has
 * one abstract getter per DAO, which the generated subclass supplies, and plain public functions
 * that call those getters. Control goes one way: a caller asks an accessor such as userDao(), that
 * accessor calls the matching get…Dao(), and the generated subclass returns the DAO. Several types
 * share a simple name, such as the three UserDao types or PartnerDao and PartnerDaoImpl, so the
 * declared return type, not the function name, decides which DAO comes back. A shared instance
 * sits in the companion, and runBackgroundTask runs work inside one transaction.
 */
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
import app.user.dao.UserDao
import app.user.dao.UserJoinDao
import app.user.dao.UserSpecificFieldsDao
import app.user.dao.UserTagDao
import app.venues.db.VenueDao
import app.venues.db.VenuesCategoryDao

/**
 * Abstract because the DAO getters below have no body here; only a generated subclass supplies
 * them, so code cannot construct RoomDB itself.
 */
abstract class RoomDB : RoomDatabase() {

    companion object {
        /**
         * Shared handle to the database. It starts null and nothing in this class assigns it, so
         * callers read it as nullable and must set it before use.
         */
        var instance: RoomDB? = null
    }

    /**
     * Each public accessor in this block does no work of its own: it calls the matching abstract
     * getter and returns that result, so the getter's declared type fixes which DAO the accessor
     * yields.
     */
    fun userTagDao(): UserTagDao = getUserTagDao()
    fun badgeConfigDao(): BadgeConfigDao = getBadgeConfigDao()
    fun venueDao(): VenueDao = getVenueDao()
    fun belraRixCategoryDao(): BelraRixCategoryDao = getBelraRixCategoryDao()
    fun venuesCategoryDao(): VenuesCategoryDao = getVenuesCategoryDao()
    /**
     * The join DAO is reached separately from belraRixCategoryDao and belraRixDao, and nothing
     * here ties their writes together.
     */
    fun belraRixCategoryExhibitorJoinDao(): BelraRixCategoryExhibitorJoinDao = getBelraRixCategoryExhibitorJoinDao()
    fun belraRixDao(): BelraRixDao = getBelraRixDao()
    fun eventDao(): EventDao = getEventDao()
    fun eventDayDao(): EventDayDao = getEventDayDao()
    /**
     * ticketReservationDao and reservationDao, further down, return two different types from the
     * same reservations package.
     */
    fun ticketReservationDao(): TicketReservationDao = getTicketReservationDao()
    fun exhibitorAttachmentDao(): ExhibitorAttachmentDao = getExhibitorAttachmentDao()
    fun exhibitorContactPersonDao(): ExhibitorContactPersonDao = getExhibitorContactPersonDao()
    fun exhibitorContactUserDao(): ExhibitorContactUserDao = getExhibitorContactUserDao()
    fun exhibitorDao(): ExhibitorDao = getExhibitorDao()
    fun exhibitorModeratorDao(): ExhibitorModeratorDao = getExhibitorModeratorDao()
    fun bralavoDao(): BralavoDao = getBralavoDao()
    fun formDao(): FormDao = getFormDao()
    /**
     * FriendDao and the friends UserDao are separate types from the friends package, each with its
     * own getter.
     */
    fun friendDao(): FriendDao = getFriendDao()
    /**
     * Three different types are named UserDao: friends.UserDao here, pelravan.UserDao and
     * the imported user.UserDao. The qualified names keep them apart, so changing an import swaps
     * which DAO an accessor returns.
     */
    fun friendsUserDao(): app.data.friends.UserDao = getFriendUserDao()
    fun inboxDao(): InboxDao = getInboxDao()
    fun inboxThreadDao(): InboxThreadDao = getInboxThreadDao()
    /**
     * Returns InboxThreadUpsertDao, a different type from the one inboxThreadDao returns, although
     * both come from the inbox package.
     */
    fun inboxThreadUpsertDao(): InboxThreadUpsertDao = getInboxThreadUpsertDao()
    fun interactiveMapDao(): InteractiveMapDao = getInteractiveMapDao()
    fun interactiveMapLocationDao(): InteractiveMapLocationDao = getInteractiveMapLocationDao()
    fun interactiveMapLocationExhibitorDao(): InteractiveMapLocationExhibitorDao = getInteractiveMapLocationExhibitorDao()
    fun interactiveMapShapeDao(): InteractiveMapShapeDao = getInteractiveMapShapeDao()
    fun mySessionDao(): MySessionDao = getMySessionDao()
    fun notificationsDao(): NotificationsDao = getNotificationsDao()
    fun partnersCategoryDao(): PartnersCategoryDao = getPartnersCategoryDao()
    fun partnerContactPersonDao(): PartnerContactPersonDao = getPartnerContactPersonDao()
    /**
     * Returns PartnerDaoImpl from app.partners. partnerDao() below returns the different
     * PartnerDao type from app.partner.dao, so the two names are not interchangeable.
     */
    fun partnerDaoImpl(): PartnerDaoImpl = getPartnerDaoImpl()
    fun privaRioPhotoDao(): PrivaRioPhotoDao = getPrivaRioPhotoDao()
    fun quizAnswerDao(): QuizAnswerDao = getQuizAnswerDao()
    fun quizDao(): QuizDao = getQuizDao()
    fun quizQuestionDao(): QuizQuestionDao = getQuizQuestionDao()
    fun quizResponseDao(): QuizResponseDao = getQuizResponseDao()
    /**
     * Named for partners but forwarding to getQuizResultDao, so it yields whatever that getter
     * returns, typed as PartnerDao.
     */
    fun partnerDao(): PartnerDao = getQuizResultDao()
    fun resourceCategoryDao(): ResourceCategoryDao = getResourceCategoryDao()
    fun resourceDao(): ResourceDao = getResourceDao()
    fun sessionAttachmentDao(): SessionAttachmentDao = getSessionAttachmentDao()
    fun ratingResponseDao(): RatingResponseDao = getRatingResponseDao()
    fun sessionAttendanceDao(): SessionAttendanceDao = getSessionAttendanceDao()
    fun reservationDao(): ReservationDao = getReservationDao()
    /**
     * agendaDao and getSessionDao are the same DAO under two names: the getter's name follows
     * sessions, and the accessor's name follows the AgendaDao type.
     */
    fun agendaDao(): AgendaDao = getSessionDao()
    fun userJoinDao(): UserJoinDao = getUserJoinDao()
    fun alreNorPostDao(): AlreNorPostDao = getAlreNorPostDao()
    fun jalveTecDao(): JalveTecDao = getJalveTecDao()
    fun sessionRatingDao(): SessionRatingDao = getSessionRatingDao()
    fun jalveTecCategoriesDao(): JalveTecCategoriesDao = getJalveTecCategoriesDao()
    fun sessionSpeakerJoinDao(): SessionSpeakerJoinDao = getSessionSpeakerJoinDao()
    fun bannerDao(): BannerDao = getBannerDao()
    fun sessionTicketDao(): SessionTicketDao = getSessionTicketDao()
    fun bookingReservationDao(): BookingReservationDao = getBookingReservationDao()
    fun socialMediaChannelDao(): SocialMediaChannelDao = getSocialMediaChannelDao()
    fun meetingFilterGroupJoinDao(): MeetingFilterGroupJoinDao = getMeetingFilterGroupJoinDao()
    fun socialMediaNewsDao(): SocialMediaNewsDao = getSocialMediaNewsDao()
    fun meetingFilterGroupDao(): MeetingFilterGroupDao = getMeetingFilterGroupDao()
    /**
     * speakerCategoryDaoImpl() and speakerCategoryDao() further down both forward to
     * getSpeakerCategoryDaoImpl.
     */
    fun speakerCategoryDaoImpl(): SpeakerCategoryDaoImpl = getSpeakerCategoryDaoImpl()
    fun meetingFilterTagDao(): MeetingFilterTagDao = getMeetingFilterTagDao()
    fun speakerDaoImpl(): SpeakerDaoImpl = getSpeakerDaoImpl()
    /**
     * Dropping the package qualifier would make this the imported user.dao type, which no longer
     * matches the return type of getPelraVanUserDao and would not compile.
     */
    fun pelraVanUserDao(): app.pelravan.query.UserDao = getPelraVanUserDao()
    fun speakerModeratorDao(): SpeakerModeratorDao = getSpeakerModeratorDao()
    fun meetingSessionDao(): MeetingSessionDao = getMeetingSessionDao()
    fun unavailabilityDao(): UnavailabilityDao = getUnavailabilityDao()
    /**
     * CheckInUserDao comes from the badge package, not from any of the UserDao packages, despite
     * the shared word.
     */
    fun checkInUserDao(): CheckInUserDao = getCheckInUserDao()
    /**
     * The unqualified UserDao here resolves to app.user.dao.UserDao, the only UserDao this file
     * imports.
     */
    fun userDao(): UserDao = getUserDao()
    fun componentDao(): ComponentDao = getComponentDao()
    fun userSpecificFieldsDao(): UserSpecificFieldsDao = getUserSpecificFieldsDao()

    /** Room's generated accessors, as RoomDB_Impl overrides them; the functions above hand on to them. */
    abstract fun getUserDao(): UserDao
    abstract fun getPelraVanUserDao(): app.pelravan.query.UserDao
    abstract fun getUserJoinDao(): UserJoinDao
    abstract fun getUserSpecificFieldsDao(): UserSpecificFieldsDao
    abstract fun getComponentDao(): ComponentDao
    /**
     * The event DAOs come from app.component.dao, alongside ComponentDao and UnavailabilityDao.
     */
    abstract fun getEventDao(): EventDao
    abstract fun getEventDayDao(): EventDayDao
    abstract fun getTicketReservationDao(): TicketReservationDao
    abstract fun getReservationDao(): ReservationDao
    abstract fun getUnavailabilityDao(): UnavailabilityDao
    abstract fun getSpeakerDaoImpl(): SpeakerDaoImpl
    /**
     * Written with its full package because EventAddonDao is not imported. No public accessor
     * above forwards to it, so it is reached only through this getter.
     */
    abstract fun getEventAddonDao(): app.eventaddons.EventAddonDao
    /**
     * Qualified although SpeakerCategoryDaoImpl is also imported; both spellings name the same
     * type.
     */
    abstract fun getSpeakerCategoryDaoImpl(): app.speaker.SpeakerCategoryDaoImpl
    abstract fun getSessionDao(): AgendaDao
    abstract fun getMySessionDao(): MySessionDao
    abstract fun getRatingResponseDao(): RatingResponseDao
    abstract fun getSessionAttachmentDao(): SessionAttachmentDao
    abstract fun getSessionAttendanceDao(): SessionAttendanceDao
    abstract fun getSessionTicketDao(): SessionTicketDao
    abstract fun getSessionRatingDao(): SessionRatingDao
    abstract fun getSessionSpeakerJoinDao(): SessionSpeakerJoinDao
    abstract fun getAlreNorPostDao(): AlreNorPostDao
    abstract fun getBralavoDao(): BralavoDao
    abstract fun getNotificationsDao(): NotificationsDao
    abstract fun getFriendDao(): FriendDao
    /**
     * Supplies the friends package's UserDao that friendsUserDao() returns.
     */
    abstract fun getFriendUserDao(): app.data.friends.UserDao
    abstract fun getInboxDao(): InboxDao
    abstract fun getInboxThreadDao(): InboxThreadDao
    abstract fun getInboxThreadUpsertDao(): InboxThreadUpsertDao
    abstract fun getPartnersCategoryDao(): PartnersCategoryDao
    abstract fun getPartnerDaoImpl(): PartnerDaoImpl
    abstract fun getPartnerContactPersonDao(): PartnerContactPersonDao
    /**
     * There are four quiz getters here plus getQuizResultDao below. quizDao, quizQuestionDao,
     * quizAnswerDao and quizResponseDao each forward to one of the four.
     */
    abstract fun getQuizDao(): QuizDao
    abstract fun getQuizQuestionDao(): QuizQuestionDao
    abstract fun getQuizAnswerDao(): QuizAnswerDao
    abstract fun getQuizResponseDao(): QuizResponseDao
    /** The generated quiz-result DAO is PartnerDao (app.partner.dao), which holds the quiz_results writes. */
    abstract fun getQuizResultDao(): PartnerDao
    abstract fun getResourceDao(): ResourceDao
    abstract fun getResourceCategoryDao(): ResourceCategoryDao
    abstract fun getExhibitorDao(): ExhibitorDao
    abstract fun getExhibitorContactPersonDao(): ExhibitorContactPersonDao
    abstract fun getExhibitorAttachmentDao(): ExhibitorAttachmentDao
    abstract fun getVenuesCategoryDao(): VenuesCategoryDao
    abstract fun getVenueDao(): VenueDao
    abstract fun getPrivaRioPhotoDao(): PrivaRioPhotoDao
    abstract fun getJalveTecCategoriesDao(): JalveTecCategoriesDao
    abstract fun getJalveTecDao(): JalveTecDao
    abstract fun getSocialMediaNewsDao(): SocialMediaNewsDao
    abstract fun getSocialMediaChannelDao(): SocialMediaChannelDao
    /**
     * The meeting DAOs come from app.pelravan.query, the same package as the UserDao behind
     * getPelraVanUserDao.
     */
    abstract fun getMeetingSessionDao(): MeetingSessionDao
    abstract fun getMeetingFilterGroupJoinDao(): MeetingFilterGroupJoinDao
    abstract fun getMeetingFilterGroupDao(): MeetingFilterGroupDao
    abstract fun getMeetingFilterTagDao(): MeetingFilterTagDao
    abstract fun getInteractiveMapDao(): InteractiveMapDao
    abstract fun getInteractiveMapLocationDao(): InteractiveMapLocationDao
    abstract fun getInteractiveMapShapeDao(): InteractiveMapShapeDao
    abstract fun getInteractiveMapLocationExhibitorDao(): InteractiveMapLocationExhibitorDao
    abstract fun getBannerDao(): BannerDao
    abstract fun getCheckInUserDao(): CheckInUserDao
    /**
     * userTagDao(), the first accessor above, forwards here. The accessors above do not follow the
     * order of these getters, so find a pair by name.
     */
    abstract fun getUserTagDao(): UserTagDao
    abstract fun getExhibitorContactUserDao(): ExhibitorContactUserDao
    abstract fun getBookingReservationDao(): BookingReservationDao
    abstract fun getBelraRixDao(): BelraRixDao
    abstract fun getBelraRixCategoryDao(): BelraRixCategoryDao
    abstract fun getBelraRixCategoryExhibitorJoinDao(): BelraRixCategoryExhibitorJoinDao
    abstract fun getSpeakerModeratorDao(): SpeakerModeratorDao
    abstract fun getExhibitorModeratorDao(): ExhibitorModeratorDao
    abstract fun getBadgeConfigDao(): BadgeConfigDao
    abstract fun getFormDao(): FormDao

    /** Names under which the injection code asks for the DAOs above. */
    fun speakerDao(): SpeakerDaoImpl = getSpeakerDaoImpl()
    /**
     * speakerCategoryDao() returns the same result as speakerCategoryDaoImpl(), since both call
     * one getter; likewise speakerDao() matches speakerDaoImpl().
     */
    fun speakerCategoryDao(): SpeakerCategoryDaoImpl = getSpeakerCategoryDaoImpl()
    /**
     * Yields the PartnerDaoImpl that partnerDaoImpl() also returns, not the PartnerDao from
     * partnerDao().
     */
    fun partnerMediaDao(): PartnerDaoImpl = getPartnerDaoImpl()

    /** Runs a storage's write steps together, in one transaction (the friends storage's page and user writes). */
    fun runBackgroundTask(task: Runnable) = runInTransaction(task)
}
