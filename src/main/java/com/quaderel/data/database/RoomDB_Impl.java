/*
 * Builds a SQLite-backed database object: it creates the open helper from a configuration,
 * registers a fixed list of tables with an invalidation tracker, can empty all of those tables,
 * and hands out data-access objects. Each accessor creates its DAO on the first call, passing this
 * database to the DAO's constructor, and caches it in a volatile field. A double-checked lock on
 * the database instance makes every later call return that same object. The table list given to
 * the tracker and the DELETE statements in clearAllTables name the same tables in the same order,
 * and bravano_fts is reported to observers as bravano. The callback for the open helper is built
 * before the context is checked, and the helper is only requested once a non-null context is
 * found.
 */
package com.quaderel.data.database;

import android.content.Context;

import app.agenda.AgendaDao;
import app.agenda.MySessionDao;
import app.agenda.RatingResponseDao;
import app.agenda.SessionAttachmentDao;
import app.agenda.SessionAttendanceDao;
import app.agenda.AlreNorPostDao;
import app.agenda.SessionRatingDao;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;
import app.agenda.reservations.ReservationDao;
import app.agenda.reservations.TicketReservationDao;
import app.badge.BadgeConfigDao;
import app.badge.CheckInUserDao;
import app.banner.data.BannerDao;
import app.booking.db.BookingReservationDao;
import app.pelravan.query.MeetingFilterGroupDao;
import app.pelravan.query.MeetingFilterGroupJoinDao;
import app.pelravan.query.MeetingFilterTagDao;
import app.pelravan.query.MeetingSessionDao;
import app.component.dao.ComponentDao;
import app.component.dao.EventDao;
import app.component.dao.EventDayDao;
import app.component.dao.UnavailabilityDao;
import app.dao.BelraRixCategoryDao;
import app.dao.BelraRixCategoryExhibitorJoinDao;
import app.dao.BelraRixDao;
import app.data.form.FormDao;
import app.data.friends.FriendDao;
import app.database.jalvetec.JalveTecCategoriesDao;
import app.database.jalvetec.JalveTecDao;
import app.db.adapter.InteractiveMapDao;
import app.db.adapter.InteractiveMapLocationDao;
import app.db.adapter.InteractiveMapLocationExhibitorDao;
import app.db.adapter.InteractiveMapShapeDao;
import app.eventaddons.EventAddonDao;
import app.exhibitor.dao.ExhibitorAttachmentDao;
import app.exhibitor.dao.ExhibitorContactPersonDao;
import app.exhibitor.dao.ExhibitorContactUserDao;
import app.exhibitor.dao.ExhibitorDao;
import app.velvelix.BralavoDao;
import app.inbox.InboxDao;
import app.inbox.InboxThreadDao;
import app.inbox.InboxThreadUpsertDao;
import app.moderator.db.ExhibitorModeratorDao;
import app.moderator.db.SpeakerModeratorDao;
import app.notifications.db.NotificationsDao;
import app.partner.dao.QuizAnswerDao;
import app.partner.dao.QuizDao;
import app.partner.dao.QuizQuestionDao;
import app.partner.dao.QuizResponseDao;
import app.partner.dao.PartnerDao;
import app.partners.PartnerContactPersonDao;
import app.partners.PartnerDaoImpl;
import app.partners.PartnersCategoryDao;
import app.resources.database.ResourceCategoryDao;
import app.resources.database.ResourceDao;
import app.socialmedia.SocialMediaChannelDao;
import app.socialmedia.SocialMediaNewsDao;
import app.speaker.SpeakerCategoryDaoImpl;
import app.speaker.SpeakerDaoImpl;
import app.user.dao.UserDao;
import app.user.dao.UserJoinDao;
import app.user.dao.UserSpecificFieldsDao;
import app.user.dao.UserTagDao;
import app.venues.db.VenueDao;
import app.venues.db.VenuesCategoryDao;
import fentelor.PrivaRioPhotoDao;

import java.util.HashMap;
import java.util.Set;

public final class RoomDB_Impl extends RoomDB {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each DAO field from here down starts null and is set by its own getter, at most once through
   * that getter. The field is volatile so a thread taking the unlocked fast path sees a fully
   * constructed object. The field is public, so reading it directly skips the lazy creation and
   * gives null before the first getter call.
   */
  public volatile UserDao _userDao;

  /**
   * Holds the app.pelravan.query.UserDao, a separate type from the imported app.user.dao.UserDao
   * in _userDao, so the two are cached apart.
   */
  public volatile app.pelravan.query.UserDao _userDao_1;

  public volatile UserJoinDao _userJoinDao;

  public volatile UserSpecificFieldsDao _userSpecificFieldsDao;

  public volatile ComponentDao _componentDao;

  public volatile EventDao _eventDao;

  public volatile EventDayDao _eventDayDao;

  public volatile TicketReservationDao _ticketReservationDao;

  public volatile ReservationDao _reservationDao;

  public volatile UnavailabilityDao _unavailabilityDao;

  public volatile SpeakerDaoImpl _speakerDaoImpl;

  public volatile EventAddonDao _eventAddonDao;

  public volatile app.speaker.SpeakerCategoryDaoImpl _speakerCategoryDaoImpl;

  /**
   * Declared as AgendaDao; getSessionDao returns what is stored here.
   */
  public volatile AgendaDao _sessionDao;

  public volatile MySessionDao _mySessionDao;

  public volatile RatingResponseDao _ratingResponseDao;

  public volatile SessionAttachmentDao _sessionAttachmentDao;

  public volatile SessionAttendanceDao _sessionAttendanceDao;

  public volatile SessionTicketDao _sessionTicketDao;

  public volatile SessionRatingDao _sessionRatingDao;

  public volatile SessionSpeakerJoinDao _sessionSpeakerJoinDao;

  public volatile AlreNorPostDao _alreNorPostDao;

  public volatile BralavoDao _bralavoDao;

  public volatile NotificationsDao _notificationsDao;

  public volatile FriendDao _friendDao;

  /**
   * A third UserDao type, from app.data.friends, with its own cache field.
   */
  public volatile app.data.friends.UserDao _friendUserDao;

  public volatile InboxDao _inboxDao;

  public volatile InboxThreadDao _inboxThreadDao;

  public volatile InboxThreadUpsertDao _inboxThreadUpsertDao;

  public volatile PartnersCategoryDao _partnersCategoryDao;

  public volatile PartnerDaoImpl _partnerDaoImpl;

  public volatile PartnerContactPersonDao _partnerContactPersonDao;

  public volatile QuizDao _quizDao;

  public volatile QuizQuestionDao _quizQuestionDao;

  public volatile QuizAnswerDao _quizAnswerDao;

  public volatile QuizResponseDao _quizResponseDao;

  /**
   * Holds an app.partner.dao.PartnerDao, and getQuizResultDao returns that object.
   */
  public volatile PartnerDao _quizResultDao;

  public volatile ResourceDao _resourceDao;

  public volatile ResourceCategoryDao _resourceCategoryDao;

  public volatile ExhibitorDao _exhibitorDao;

  public volatile ExhibitorContactPersonDao _exhibitorContactPersonDao;

  public volatile ExhibitorAttachmentDao _exhibitorAttachmentDao;

  public volatile VenuesCategoryDao _venuesCategoryDao;

  public volatile VenueDao _venueDao;

  public volatile PrivaRioPhotoDao _privaRioPhotoDao;

  public volatile JalveTecCategoriesDao _jalveTecCategoriesDao;

  public volatile JalveTecDao _jalveTecDao;

  public volatile SocialMediaNewsDao _socialMediaNewsDao;

  public volatile SocialMediaChannelDao _socialMediaChannelDao;

  public volatile MeetingSessionDao _meetingSessionDao;

  public volatile MeetingFilterGroupJoinDao _meetingFilterGroupJoinDao;

  public volatile MeetingFilterGroupDao _meetingFilterGroupDao;

  public volatile MeetingFilterTagDao _meetingFilterTagDao;

  public volatile InteractiveMapDao _interactiveMapDao;

  public volatile InteractiveMapLocationDao _interactiveMapLocationDao;

  public volatile InteractiveMapShapeDao _interactiveMapShapeDao;

  public volatile InteractiveMapLocationExhibitorDao _interactiveMapLocationExhibitorDao;

  public volatile BannerDao _bannerDao;

  public volatile CheckInUserDao _checkInUserDao;

  public volatile UserTagDao _userTagDao;

  public volatile ExhibitorContactUserDao _exhibitorContactUserDao;

  public volatile BookingReservationDao _bookingReservationDao;

  public volatile BelraRixDao _belraRixDao;

  public volatile BelraRixCategoryDao _belraRixCategoryDao;

  public volatile BelraRixCategoryExhibitorJoinDao _belraRixCategoryExhibitorJoinDao;

  public volatile SpeakerModeratorDao _speakerModeratorDao;

  public volatile ExhibitorModeratorDao _exhibitorModeratorDao;

  public volatile BadgeConfigDao _badgeConfigDao;

  public volatile FormDao _formDao;

  /**
   * The callback is built from the config, a new x1.j_2 bound to this database with the arguments
   * 90 and 1, and two fixed hex strings, all passed as they stand. Building happens before the
   * context check, so the callback object exists even when the method then throws.
   */
  @Override
  public final m1.d_2 createOpenHelper(final h1.a_2 config) {
    final h1.w_2 _openCallback = new h1.w_2(config, new x1.j_2(this, 90, 1), "e1d782d7819e51a0107fe26c61314d0d", "a9e2fcd82de6f459060c91d5c085b23e");
    // The context comes from config.b. If it is null, IllegalArgumentException stops the method
    // before config.a is used, so no helper is returned.
    final Context _context = config.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The context, config.c, the callback and false are wrapped in an m1.b_2. That wrapper goes to
    // config.a.n, whose result is returned unchanged as the open helper.
    return config.a.n(new m1.b_2(_context, config.c, _openCallback, false));
  }

  @Override
  public final h1.k_2 createInvalidationTracker() {
    // Sized for the single shadow-table mapping added below. The view map gets capacity 0 and
    // stays empty, so no view is tied to any table here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Not a copy: _implicitTableName refers to the same map object, so the put below lands in
    // _shadowTablesMap.
    HashMap<String, String> _implicitTableName = _shadowTablesMap;
    // Changes to bravano_fts are reported as changes to bravano, so observers of bravano
    // also hear about edits to the full-text table.
    _implicitTableName.put("bravano_fts", "bravano");
    // Lists the tables the tracker can report changes for, including bravano_fts. It matches the
    // DELETE list in clearAllTables table for table, so every table this class can empty is also
    // one whose changes observers can hear about.
    return new h1.k_2(this, _shadowTablesMap, _viewTables, "users", "user_details", "user_specific_fields", "components", "events", "event_days", "event_ticket_reservations", "unavailability", "speakers", "speaker_details", "speaker_categories", "sessions", "my_sessions", "agenda_session_rating_responses", "session_attachments", "sessions_attendances", "session_tickets", "agenda_session_ticket_reservations", "session_ratings", "session_speaker_join", "session_discussion_posts", "event_user_join", "component_user_join", "session_user_join", "bralavo_channels", "bralavo_threads", "bralavo_comments", "notifications", "friends", "friend_invitations", "inbox_threads", "inbox_messages", "inbox_thread_user_join", "partners_categories", "partners", "partner_contact_persons", "quizzes", "quiz_questions", "quiz_answers", "quiz_responses", "quiz_results", "resource_categories", "resources", "bravano", "bravano_fts", "exhibitor_contact_persons", "exhibitor_attachments", "venues_categories", "venues", "photo_booth_photos", "audio_visuals_categories", "audio_visuals", "social_media_news", "social_media_channel", "meeting_sessions", "bm_meetings", "interactive_maps", "interactive_map_locations", "interactive_map_shapes", "interactive_map_location_exhibitor_join", "banners", "check_in_users", "user_tags", "exhibitor_contact_users", "booking_reservations", "event_coupons", "event_coupon_categories", "event_coupon_category_exhibitor_join", "speaker_moderators", "exhibitor_moderators", "event_badge_configs", "event_addons", "meeting_filter_groups", "meeting_filter_tags", "meeting_filter_groups_component_joins", "forms");
  }

  /**
   * Empties every tracked table, removing rows while keeping each table's schema. It then flushes
   * the write-ahead log and, when no transaction is open, compacts the file. Cached DAO fields are
   * left as they are, so getters keep returning the same objects after a wipe.
   */
  @Override
  public final void clearAllTables() {
    // super.a() runs before the database handle is fetched and outside the try block. If it
    // throws, nothing below runs, including the finally block.
    super.a();
    // The handle from super.d.B() is cast to n1.b_2 before the try. A handle of another type
    // throws ClassCastException here, with no DELETE run and no finally step taken.
    final m1.a_2 _db = super.d.B();
    final n1.b_2 _sqlite_db = (n1.b_2) _db;
    try {
      // super.c() is the first step inside the try, and super.h() in the finally is its
      // counterpart. If c throws, h and the checkpoint still run.
      super.c();
      // SQLite defers foreign-key checks until the enclosing transaction commits. The tables can
      // therefore be emptied in this listed order even where a child table comes after its parent:
      // by commit, both are empty and no reference is left dangling.
      _sqlite_db.m("PRAGMA defer_foreign_keys = TRUE");
      // A DELETE with no WHERE clause removes every row. If any DELETE throws, the remaining ones
      // are skipped and control jumps to the finally block.
      _sqlite_db.m("DELETE FROM `users`");
      _sqlite_db.m("DELETE FROM `user_details`");
      _sqlite_db.m("DELETE FROM `user_specific_fields`");
      _sqlite_db.m("DELETE FROM `components`");
      _sqlite_db.m("DELETE FROM `events`");
      _sqlite_db.m("DELETE FROM `event_days`");
      _sqlite_db.m("DELETE FROM `event_ticket_reservations`");
      _sqlite_db.m("DELETE FROM `unavailability`");
      _sqlite_db.m("DELETE FROM `speakers`");
      _sqlite_db.m("DELETE FROM `speaker_details`");
      _sqlite_db.m("DELETE FROM `speaker_categories`");
      _sqlite_db.m("DELETE FROM `sessions`");
      _sqlite_db.m("DELETE FROM `my_sessions`");
      _sqlite_db.m("DELETE FROM `agenda_session_rating_responses`");
      _sqlite_db.m("DELETE FROM `session_attachments`");
      _sqlite_db.m("DELETE FROM `sessions_attendances`");
      _sqlite_db.m("DELETE FROM `session_tickets`");
      _sqlite_db.m("DELETE FROM `agenda_session_ticket_reservations`");
      _sqlite_db.m("DELETE FROM `session_ratings`");
      _sqlite_db.m("DELETE FROM `session_speaker_join`");
      _sqlite_db.m("DELETE FROM `session_discussion_posts`");
      _sqlite_db.m("DELETE FROM `event_user_join`");
      _sqlite_db.m("DELETE FROM `component_user_join`");
      _sqlite_db.m("DELETE FROM `session_user_join`");
      _sqlite_db.m("DELETE FROM `bralavo_channels`");
      _sqlite_db.m("DELETE FROM `bralavo_threads`");
      _sqlite_db.m("DELETE FROM `bralavo_comments`");
      _sqlite_db.m("DELETE FROM `notifications`");
      _sqlite_db.m("DELETE FROM `friends`");
      _sqlite_db.m("DELETE FROM `friend_invitations`");
      _sqlite_db.m("DELETE FROM `inbox_threads`");
      _sqlite_db.m("DELETE FROM `inbox_messages`");
      _sqlite_db.m("DELETE FROM `inbox_thread_user_join`");
      _sqlite_db.m("DELETE FROM `partners_categories`");
      _sqlite_db.m("DELETE FROM `partners`");
      _sqlite_db.m("DELETE FROM `partner_contact_persons`");
      _sqlite_db.m("DELETE FROM `quizzes`");
      _sqlite_db.m("DELETE FROM `quiz_questions`");
      _sqlite_db.m("DELETE FROM `quiz_answers`");
      _sqlite_db.m("DELETE FROM `quiz_responses`");
      _sqlite_db.m("DELETE FROM `quiz_results`");
      _sqlite_db.m("DELETE FROM `resource_categories`");
      _sqlite_db.m("DELETE FROM `resources`");
      _sqlite_db.m("DELETE FROM `bravano`");
      // The full-text table is emptied explicitly rather than relying on bravano being cleared
      // above.
      _sqlite_db.m("DELETE FROM `bravano_fts`");
      _sqlite_db.m("DELETE FROM `exhibitor_contact_persons`");
      _sqlite_db.m("DELETE FROM `exhibitor_attachments`");
      _sqlite_db.m("DELETE FROM `venues_categories`");
      _sqlite_db.m("DELETE FROM `venues`");
      _sqlite_db.m("DELETE FROM `photo_booth_photos`");
      _sqlite_db.m("DELETE FROM `audio_visuals_categories`");
      _sqlite_db.m("DELETE FROM `audio_visuals`");
      _sqlite_db.m("DELETE FROM `social_media_news`");
      _sqlite_db.m("DELETE FROM `social_media_channel`");
      _sqlite_db.m("DELETE FROM `meeting_sessions`");
      _sqlite_db.m("DELETE FROM `bm_meetings`");
      _sqlite_db.m("DELETE FROM `interactive_maps`");
      _sqlite_db.m("DELETE FROM `interactive_map_locations`");
      _sqlite_db.m("DELETE FROM `interactive_map_shapes`");
      _sqlite_db.m("DELETE FROM `interactive_map_location_exhibitor_join`");
      _sqlite_db.m("DELETE FROM `banners`");
      _sqlite_db.m("DELETE FROM `check_in_users`");
      _sqlite_db.m("DELETE FROM `user_tags`");
      _sqlite_db.m("DELETE FROM `exhibitor_contact_users`");
      _sqlite_db.m("DELETE FROM `booking_reservations`");
      _sqlite_db.m("DELETE FROM `event_coupons`");
      _sqlite_db.m("DELETE FROM `event_coupon_categories`");
      _sqlite_db.m("DELETE FROM `event_coupon_category_exhibitor_join`");
      _sqlite_db.m("DELETE FROM `speaker_moderators`");
      _sqlite_db.m("DELETE FROM `exhibitor_moderators`");
      _sqlite_db.m("DELETE FROM `event_badge_configs`");
      _sqlite_db.m("DELETE FROM `event_addons`");
      _sqlite_db.m("DELETE FROM `meeting_filter_groups`");
      _sqlite_db.m("DELETE FROM `meeting_filter_tags`");
      _sqlite_db.m("DELETE FROM `meeting_filter_groups_component_joins`");
      _sqlite_db.m("DELETE FROM `forms`");
      // Reached only after every DELETE above has succeeded. A failure on any table skips
      // super.l() and goes straight to the finally block.
      super.l();
    } finally {
      // Runs whether or not the deletes succeeded, and runs before the checkpoint and VACUUM,
      // which depend on the state it leaves.
      super.h();
      _sqlite_db.u("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so the file is rebuilt to reclaim space
      // from the deleted rows only when inTransaction reports false. Otherwise the freed pages
      // stay in the file.
      if (!_sqlite_db.a.inTransaction()) {
        _sqlite_db.m("VACUUM");
      }
    }
  }

  /**
   * Returns the app.user.dao.UserDao. The steps commented inside this getter are repeated in every
   * getter below it.
   */
  @Override
  public final UserDao getUserDao() {
    // Fast path: once the field is set, every call returns here without taking any lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database instance itself, the one monitor every getter in this class shares.
      // First-time creation of any two DAOs therefore happens one at a time.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null above. The second
        // thread to enter finds the first thread's DAO and reuses it, so only one instance is ever
        // stored.
        if(_userDao == null) {
          _userDao = new UserDao(this);
        }
        // Returning inside the block hands back whatever instance is now stored, whether this
        // thread or another built it.
        return _userDao;
      }
    }
  }

  /**
   * The full package name keeps this UserDao apart from the imported one. Its own field and the
   * shared lock still apply.
   */
  @Override
  public final app.pelravan.query.UserDao getPelraVanUserDao() {
    if (_userDao_1 != null) {
      return _userDao_1;
    } else {
      synchronized(this) {
        if(_userDao_1 == null) {
          _userDao_1 = new app.pelravan.query.UserDao(this);
        }
        return _userDao_1;
      }
    }
  }

  /**
   * Builds UserJoinDao on the first call, passing this database, then returns that one instance to
   * every later caller.
   */
  @Override
  public final UserJoinDao getUserJoinDao() {
    if (_userJoinDao != null) {
      return _userJoinDao;
    } else {
      synchronized(this) {
        if(_userJoinDao == null) {
          _userJoinDao = new UserJoinDao(this);
        }
        return _userJoinDao;
      }
    }
  }

  /**
   * Same lazy steps for UserSpecificFieldsDao. If its constructor throws, the field stays null and
   * the next call tries again.
   */
  @Override
  public final UserSpecificFieldsDao getUserSpecificFieldsDao() {
    if (_userSpecificFieldsDao != null) {
      return _userSpecificFieldsDao;
    } else {
      synchronized(this) {
        if(_userSpecificFieldsDao == null) {
          _userSpecificFieldsDao = new UserSpecificFieldsDao(this);
        }
        return _userSpecificFieldsDao;
      }
    }
  }

  /**
   * ComponentDao is created on demand. Nothing in this class sets _componentDao back to null,
   * clearAllTables included.
   */
  @Override
  public final ComponentDao getComponentDao() {
    if (_componentDao != null) {
      return _componentDao;
    } else {
      synchronized(this) {
        if(_componentDao == null) {
          _componentDao = new ComponentDao(this);
        }
        return _componentDao;
      }
    }
  }

  /**
   * Concurrent first calls end with a single EventDao because of the recheck under the lock.
   */
  @Override
  public final EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * EventDayDao is constructed while holding the shared monitor, so a slow constructor delays
   * every other getter still creating its DAO.
   */
  @Override
  public final EventDayDao getEventDayDao() {
    if (_eventDayDao != null) {
      return _eventDayDao;
    } else {
      synchronized(this) {
        if(_eventDayDao == null) {
          _eventDayDao = new EventDayDao(this);
        }
        return _eventDayDao;
      }
    }
  }

  /**
   * Caches TicketReservationDao from app.agenda.reservations, built once under the database
   * monitor.
   */
  @Override
  public final TicketReservationDao getTicketReservationDao() {
    if (_ticketReservationDao != null) {
      return _ticketReservationDao;
    } else {
      synchronized(this) {
        if(_ticketReservationDao == null) {
          _ticketReservationDao = new TicketReservationDao(this);
        }
        return _ticketReservationDao;
      }
    }
  }

  /**
   * ReservationDao comes from the same reservations package but has its own field, separate from
   * TicketReservationDao.
   */
  @Override
  public final ReservationDao getReservationDao() {
    if (_reservationDao != null) {
      return _reservationDao;
    } else {
      synchronized(this) {
        if(_reservationDao == null) {
          _reservationDao = new ReservationDao(this);
        }
        return _reservationDao;
      }
    }
  }

  /**
   * After the first call, UnavailabilityDao is returned from the volatile field without
   * synchronization.
   */
  @Override
  public final UnavailabilityDao getUnavailabilityDao() {
    if (_unavailabilityDao != null) {
      return _unavailabilityDao;
    } else {
      synchronized(this) {
        if(_unavailabilityDao == null) {
          _unavailabilityDao = new UnavailabilityDao(this);
        }
        return _unavailabilityDao;
      }
    }
  }

  /**
   * Returns the concrete SpeakerDaoImpl type, built once with this database as its only
   * constructor argument.
   */
  @Override
  public final SpeakerDaoImpl getSpeakerDaoImpl() {
    if (_speakerDaoImpl != null) {
      return _speakerDaoImpl;
    } else {
      synchronized(this) {
        if(_speakerDaoImpl == null) {
          _speakerDaoImpl = new SpeakerDaoImpl(this);
        }
        return _speakerDaoImpl;
      }
    }
  }

  /**
   * The same EventAddonDao object is handed to every caller, so any state it keeps is shared among
   * them.
   */
  @Override
  public final EventAddonDao getEventAddonDao() {
    if (_eventAddonDao != null) {
      return _eventAddonDao;
    } else {
      synchronized(this) {
        if(_eventAddonDao == null) {
          _eventAddonDao = new EventAddonDao(this);
        }
        return _eventAddonDao;
      }
    }
  }

  /**
   * SpeakerCategoryDaoImpl is written with its full package name even though it is also imported.
   * The lazy steps are unchanged.
   */
  @Override
  public final app.speaker.SpeakerCategoryDaoImpl getSpeakerCategoryDaoImpl() {
    if (_speakerCategoryDaoImpl != null) {
      return _speakerCategoryDaoImpl;
    } else {
      synchronized(this) {
        if(_speakerCategoryDaoImpl == null) {
          _speakerCategoryDaoImpl = new app.speaker.SpeakerCategoryDaoImpl(this);
        }
        return _speakerCategoryDaoImpl;
      }
    }
  }

  /**
   * The method is named for sessions but builds and returns an AgendaDao, stored in _sessionDao.
   */
  @Override
  public final AgendaDao getSessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new AgendaDao(this);
        }
        return _sessionDao;
      }
    }
  }

  /**
   * MySessionDao is made once per database instance and reused for the life of that instance.
   */
  @Override
  public final MySessionDao getMySessionDao() {
    if (_mySessionDao != null) {
      return _mySessionDao;
    } else {
      synchronized(this) {
        if(_mySessionDao == null) {
          _mySessionDao = new MySessionDao(this);
        }
        return _mySessionDao;
      }
    }
  }

  /**
   * The unlocked null check keeps repeat calls for RatingResponseDao cheap once it exists.
   */
  @Override
  public final RatingResponseDao getRatingResponseDao() {
    if (_ratingResponseDao != null) {
      return _ratingResponseDao;
    } else {
      synchronized(this) {
        if(_ratingResponseDao == null) {
          _ratingResponseDao = new RatingResponseDao(this);
        }
        return _ratingResponseDao;
      }
    }
  }

  /**
   * SessionAttachmentDao follows the same create-once rule under the database monitor.
   */
  @Override
  public final SessionAttachmentDao getSessionAttachmentDao() {
    if (_sessionAttachmentDao != null) {
      return _sessionAttachmentDao;
    } else {
      synchronized(this) {
        if(_sessionAttachmentDao == null) {
          _sessionAttachmentDao = new SessionAttachmentDao(this);
        }
        return _sessionAttachmentDao;
      }
    }
  }

  /**
   * The first call builds SessionAttendanceDao, and later calls read the cached field.
   */
  @Override
  public final SessionAttendanceDao getSessionAttendanceDao() {
    if (_sessionAttendanceDao != null) {
      return _sessionAttendanceDao;
    } else {
      synchronized(this) {
        if(_sessionAttendanceDao == null) {
          _sessionAttendanceDao = new SessionAttendanceDao(this);
        }
        return _sessionAttendanceDao;
      }
    }
  }

  /**
   * Java monitors are reentrant, so a SessionTicketDao constructor that called another getter here
   * would take the same lock again without blocking.
   */
  @Override
  public final SessionTicketDao getSessionTicketDao() {
    if (_sessionTicketDao != null) {
      return _sessionTicketDao;
    } else {
      synchronized(this) {
        if(_sessionTicketDao == null) {
          _sessionTicketDao = new SessionTicketDao(this);
        }
        return _sessionTicketDao;
      }
    }
  }

  /**
   * A caller racing the first SessionRatingDao creation waits on the lock, then finds the field
   * already set and skips construction.
   */
  @Override
  public final SessionRatingDao getSessionRatingDao() {
    if (_sessionRatingDao != null) {
      return _sessionRatingDao;
    } else {
      synchronized(this) {
        if(_sessionRatingDao == null) {
          _sessionRatingDao = new SessionRatingDao(this);
        }
        return _sessionRatingDao;
      }
    }
  }

  /**
   * The volatile write of SessionSpeakerJoinDao lets threads on the fast path see the object only
   * after its constructor has finished.
   */
  @Override
  public final SessionSpeakerJoinDao getSessionSpeakerJoinDao() {
    if (_sessionSpeakerJoinDao != null) {
      return _sessionSpeakerJoinDao;
    } else {
      synchronized(this) {
        if(_sessionSpeakerJoinDao == null) {
          _sessionSpeakerJoinDao = new SessionSpeakerJoinDao(this);
        }
        return _sessionSpeakerJoinDao;
      }
    }
  }

  /**
   * AlreNorPostDao is built once from this database and then reused.
   */
  @Override
  public final AlreNorPostDao getAlreNorPostDao() {
    if (_alreNorPostDao != null) {
      return _alreNorPostDao;
    } else {
      synchronized(this) {
        if(_alreNorPostDao == null) {
          _alreNorPostDao = new AlreNorPostDao(this);
        }
        return _alreNorPostDao;
      }
    }
  }

  /**
   * BralavoDao from app.velvelix is created lazily like the rest, with the database passed to its
   * constructor.
   */
  @Override
  public final BralavoDao getBralavoDao() {
    if (_bralavoDao != null) {
      return _bralavoDao;
    } else {
      synchronized(this) {
        if(_bralavoDao == null) {
          _bralavoDao = new BralavoDao(this);
        }
        return _bralavoDao;
      }
    }
  }

  /**
   * NotificationsDao is built on first use, and later calls skip synchronization entirely.
   */
  @Override
  public final NotificationsDao getNotificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao(this);
        }
        return _notificationsDao;
      }
    }
  }

  /**
   * FriendDao is cached in _friendDao, separate from the friends-package UserDao returned by the
   * next getter.
   */
  @Override
  public final FriendDao getFriendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao(this);
        }
        return _friendDao;
      }
    }
  }

  /**
   * app.data.friends.UserDao has its own field, so it is built independently of the other two
   * UserDao types.
   */
  @Override
  public final app.data.friends.UserDao getFriendUserDao() {
    if (_friendUserDao != null) {
      return _friendUserDao;
    } else {
      synchronized(this) {
        if(_friendUserDao == null) {
          _friendUserDao = new app.data.friends.UserDao(this);
        }
        return _friendUserDao;
      }
    }
  }

  /**
   * InboxDao is created lazily with this database. A constructor failure leaves the field null, so
   * the next call retries.
   */
  @Override
  public final InboxDao getInboxDao() {
    if (_inboxDao != null) {
      return _inboxDao;
    } else {
      synchronized(this) {
        if(_inboxDao == null) {
          _inboxDao = new InboxDao(this);
        }
        return _inboxDao;
      }
    }
  }

  /**
   * InboxThreadDao is a separate cached instance from InboxDao, built on its own first call.
   */
  @Override
  public final InboxThreadDao getInboxThreadDao() {
    if (_inboxThreadDao != null) {
      return _inboxThreadDao;
    } else {
      synchronized(this) {
        if(_inboxThreadDao == null) {
          _inboxThreadDao = new InboxThreadDao(this);
        }
        return _inboxThreadDao;
      }
    }
  }

  /**
   * InboxThreadUpsertDao is a third inbox accessor, each with its own cache field and the shared
   * lock.
   */
  @Override
  public final InboxThreadUpsertDao getInboxThreadUpsertDao() {
    if (_inboxThreadUpsertDao != null) {
      return _inboxThreadUpsertDao;
    } else {
      synchronized(this) {
        if(_inboxThreadUpsertDao == null) {
          _inboxThreadUpsertDao = new InboxThreadUpsertDao(this);
        }
        return _inboxThreadUpsertDao;
      }
    }
  }

  /**
   * PartnersCategoryDao from app.partners is built on demand and shared by all callers afterwards.
   */
  @Override
  public final PartnersCategoryDao getPartnersCategoryDao() {
    if (_partnersCategoryDao != null) {
      return _partnersCategoryDao;
    } else {
      synchronized(this) {
        if(_partnersCategoryDao == null) {
          _partnersCategoryDao = new PartnersCategoryDao(this);
        }
        return _partnersCategoryDao;
      }
    }
  }

  /**
   * Returns the concrete PartnerDaoImpl from app.partners. It is a different class from the
   * app.partner.dao.PartnerDao handed out by getQuizResultDao.
   */
  @Override
  public final PartnerDaoImpl getPartnerDaoImpl() {
    if (_partnerDaoImpl != null) {
      return _partnerDaoImpl;
    } else {
      synchronized(this) {
        if(_partnerDaoImpl == null) {
          _partnerDaoImpl = new PartnerDaoImpl(this);
        }
        return _partnerDaoImpl;
      }
    }
  }

  /**
   * PartnerContactPersonDao is built lazily. Until then, the public field reads null.
   */
  @Override
  public final PartnerContactPersonDao getPartnerContactPersonDao() {
    if (_partnerContactPersonDao != null) {
      return _partnerContactPersonDao;
    } else {
      synchronized(this) {
        if(_partnerContactPersonDao == null) {
          _partnerContactPersonDao = new PartnerContactPersonDao(this);
        }
        return _partnerContactPersonDao;
      }
    }
  }

  /**
   * QuizDao is created under the shared lock on the first call.
   */
  @Override
  public final QuizDao getQuizDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao(this);
        }
        return _quizDao;
      }
    }
  }

  /**
   * QuizQuestionDao has its own field. Creating it does not create QuizDao or any other quiz DAO.
   */
  @Override
  public final QuizQuestionDao getQuizQuestionDao() {
    if (_quizQuestionDao != null) {
      return _quizQuestionDao;
    } else {
      synchronized(this) {
        if(_quizQuestionDao == null) {
          _quizQuestionDao = new QuizQuestionDao(this);
        }
        return _quizQuestionDao;
      }
    }
  }

  /**
   * QuizAnswerDao follows the same double-checked steps and is returned unchanged on every later
   * call.
   */
  @Override
  public final QuizAnswerDao getQuizAnswerDao() {
    if (_quizAnswerDao != null) {
      return _quizAnswerDao;
    } else {
      synchronized(this) {
        if(_quizAnswerDao == null) {
          _quizAnswerDao = new QuizAnswerDao(this);
        }
        return _quizAnswerDao;
      }
    }
  }

  /**
   * QuizResponseDao is built once per database instance.
   */
  @Override
  public final QuizResponseDao getQuizResponseDao() {
    if (_quizResponseDao != null) {
      return _quizResponseDao;
    } else {
      synchronized(this) {
        if(_quizResponseDao == null) {
          _quizResponseDao = new QuizResponseDao(this);
        }
        return _quizResponseDao;
      }
    }
  }

  /**
   * Callers get the app.partner.dao.PartnerDao held in _quizResultDao, whatever the method name
   * suggests.
   */
  @Override
  public final PartnerDao getQuizResultDao() {
    if (_quizResultDao != null) {
      return _quizResultDao;
    } else {
      synchronized(this) {
        if(_quizResultDao == null) {
          _quizResultDao = new PartnerDao(this);
        }
        return _quizResultDao;
      }
    }
  }

  /**
   * ResourceDao is lazily created with this database passed in.
   */
  @Override
  public final ResourceDao getResourceDao() {
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao(this);
        }
        return _resourceDao;
      }
    }
  }

  /**
   * ResourceCategoryDao is cached apart from ResourceDao. Each is built only when its own getter
   * is first called.
   */
  @Override
  public final ResourceCategoryDao getResourceCategoryDao() {
    if (_resourceCategoryDao != null) {
      return _resourceCategoryDao;
    } else {
      synchronized(this) {
        if(_resourceCategoryDao == null) {
          _resourceCategoryDao = new ResourceCategoryDao(this);
        }
        return _resourceCategoryDao;
      }
    }
  }

  /**
   * ExhibitorDao is built once under the database monitor and then returned from the fast path.
   */
  @Override
  public final ExhibitorDao getExhibitorDao() {
    if (_exhibitorDao != null) {
      return _exhibitorDao;
    } else {
      synchronized(this) {
        if(_exhibitorDao == null) {
          _exhibitorDao = new ExhibitorDao(this);
        }
        return _exhibitorDao;
      }
    }
  }

  /**
   * ExhibitorContactPersonDao uses the same lazy, locked creation.
   */
  @Override
  public final ExhibitorContactPersonDao getExhibitorContactPersonDao() {
    if (_exhibitorContactPersonDao != null) {
      return _exhibitorContactPersonDao;
    } else {
      synchronized(this) {
        if(_exhibitorContactPersonDao == null) {
          _exhibitorContactPersonDao = new ExhibitorContactPersonDao(this);
        }
        return _exhibitorContactPersonDao;
      }
    }
  }

  /**
   * ExhibitorAttachmentDao is created on first call. clearAllTables empties the tables but leaves
   * this cached object in place.
   */
  @Override
  public final ExhibitorAttachmentDao getExhibitorAttachmentDao() {
    if (_exhibitorAttachmentDao != null) {
      return _exhibitorAttachmentDao;
    } else {
      synchronized(this) {
        if(_exhibitorAttachmentDao == null) {
          _exhibitorAttachmentDao = new ExhibitorAttachmentDao(this);
        }
        return _exhibitorAttachmentDao;
      }
    }
  }

  /**
   * VenuesCategoryDao is made on demand and shared afterwards.
   */
  @Override
  public final VenuesCategoryDao getVenuesCategoryDao() {
    if (_venuesCategoryDao != null) {
      return _venuesCategoryDao;
    } else {
      synchronized(this) {
        if(_venuesCategoryDao == null) {
          _venuesCategoryDao = new VenuesCategoryDao(this);
        }
        return _venuesCategoryDao;
      }
    }
  }

  /**
   * VenueDao is cached apart from VenuesCategoryDao, and each has its own first-call construction.
   */
  @Override
  public final VenueDao getVenueDao() {
    if (_venueDao != null) {
      return _venueDao;
    } else {
      synchronized(this) {
        if(_venueDao == null) {
          _venueDao = new VenueDao(this);
        }
        return _venueDao;
      }
    }
  }

  /**
   * PrivaRioPhotoDao, from the fentelor package, is created lazily with this database.
   */
  @Override
  public final PrivaRioPhotoDao getPrivaRioPhotoDao() {
    if (_privaRioPhotoDao != null) {
      return _privaRioPhotoDao;
    } else {
      synchronized(this) {
        if(_privaRioPhotoDao == null) {
          _privaRioPhotoDao = new PrivaRioPhotoDao(this);
        }
        return _privaRioPhotoDao;
      }
    }
  }

  /**
   * JalveTecCategoriesDao is built once and then read without locking.
   */
  @Override
  public final JalveTecCategoriesDao getJalveTecCategoriesDao() {
    if (_jalveTecCategoriesDao != null) {
      return _jalveTecCategoriesDao;
    } else {
      synchronized(this) {
        if(_jalveTecCategoriesDao == null) {
          _jalveTecCategoriesDao = new JalveTecCategoriesDao(this);
        }
        return _jalveTecCategoriesDao;
      }
    }
  }

  /**
   * JalveTecDao has its own cache field, independent of JalveTecCategoriesDao.
   */
  @Override
  public final JalveTecDao getJalveTecDao() {
    if (_jalveTecDao != null) {
      return _jalveTecDao;
    } else {
      synchronized(this) {
        if(_jalveTecDao == null) {
          _jalveTecDao = new JalveTecDao(this);
        }
        return _jalveTecDao;
      }
    }
  }

  /**
   * SocialMediaNewsDao is created on the first call under the shared monitor.
   */
  @Override
  public final SocialMediaNewsDao getSocialMediaNewsDao() {
    if (_socialMediaNewsDao != null) {
      return _socialMediaNewsDao;
    } else {
      synchronized(this) {
        if(_socialMediaNewsDao == null) {
          _socialMediaNewsDao = new SocialMediaNewsDao(this);
        }
        return _socialMediaNewsDao;
      }
    }
  }

  /**
   * SocialMediaChannelDao follows the same create-once steps as SocialMediaNewsDao but is cached
   * separately.
   */
  @Override
  public final SocialMediaChannelDao getSocialMediaChannelDao() {
    if (_socialMediaChannelDao != null) {
      return _socialMediaChannelDao;
    } else {
      synchronized(this) {
        if(_socialMediaChannelDao == null) {
          _socialMediaChannelDao = new SocialMediaChannelDao(this);
        }
        return _socialMediaChannelDao;
      }
    }
  }

  /**
   * MeetingSessionDao from app.pelravan.query is created lazily.
   */
  @Override
  public final MeetingSessionDao getMeetingSessionDao() {
    if (_meetingSessionDao != null) {
      return _meetingSessionDao;
    } else {
      synchronized(this) {
        if(_meetingSessionDao == null) {
          _meetingSessionDao = new MeetingSessionDao(this);
        }
        return _meetingSessionDao;
      }
    }
  }

  /**
   * MeetingFilterGroupJoinDao is built once, and concurrent first callers get the same object.
   */
  @Override
  public final MeetingFilterGroupJoinDao getMeetingFilterGroupJoinDao() {
    if (_meetingFilterGroupJoinDao != null) {
      return _meetingFilterGroupJoinDao;
    } else {
      synchronized(this) {
        if(_meetingFilterGroupJoinDao == null) {
          _meetingFilterGroupJoinDao = new MeetingFilterGroupJoinDao(this);
        }
        return _meetingFilterGroupJoinDao;
      }
    }
  }

  /**
   * MeetingFilterGroupDao is cached apart from the join DAO above.
   */
  @Override
  public final MeetingFilterGroupDao getMeetingFilterGroupDao() {
    if (_meetingFilterGroupDao != null) {
      return _meetingFilterGroupDao;
    } else {
      synchronized(this) {
        if(_meetingFilterGroupDao == null) {
          _meetingFilterGroupDao = new MeetingFilterGroupDao(this);
        }
        return _meetingFilterGroupDao;
      }
    }
  }

  /**
   * MeetingFilterTagDao is lazily built with this database.
   */
  @Override
  public final MeetingFilterTagDao getMeetingFilterTagDao() {
    if (_meetingFilterTagDao != null) {
      return _meetingFilterTagDao;
    } else {
      synchronized(this) {
        if(_meetingFilterTagDao == null) {
          _meetingFilterTagDao = new MeetingFilterTagDao(this);
        }
        return _meetingFilterTagDao;
      }
    }
  }

  /**
   * InteractiveMapDao is created on the first call and then returned without locking.
   */
  @Override
  public final InteractiveMapDao getInteractiveMapDao() {
    if (_interactiveMapDao != null) {
      return _interactiveMapDao;
    } else {
      synchronized(this) {
        if(_interactiveMapDao == null) {
          _interactiveMapDao = new InteractiveMapDao(this);
        }
        return _interactiveMapDao;
      }
    }
  }

  /**
   * InteractiveMapLocationDao has its own field. Requesting it does not build InteractiveMapDao.
   */
  @Override
  public final InteractiveMapLocationDao getInteractiveMapLocationDao() {
    if (_interactiveMapLocationDao != null) {
      return _interactiveMapLocationDao;
    } else {
      synchronized(this) {
        if(_interactiveMapLocationDao == null) {
          _interactiveMapLocationDao = new InteractiveMapLocationDao(this);
        }
        return _interactiveMapLocationDao;
      }
    }
  }

  /**
   * InteractiveMapShapeDao uses the same double-checked creation.
   */
  @Override
  public final InteractiveMapShapeDao getInteractiveMapShapeDao() {
    if (_interactiveMapShapeDao != null) {
      return _interactiveMapShapeDao;
    } else {
      synchronized(this) {
        if(_interactiveMapShapeDao == null) {
          _interactiveMapShapeDao = new InteractiveMapShapeDao(this);
        }
        return _interactiveMapShapeDao;
      }
    }
  }

  /**
   * InteractiveMapLocationExhibitorDao is built once per database instance.
   */
  @Override
  public final InteractiveMapLocationExhibitorDao getInteractiveMapLocationExhibitorDao() {
    if (_interactiveMapLocationExhibitorDao != null) {
      return _interactiveMapLocationExhibitorDao;
    } else {
      synchronized(this) {
        if(_interactiveMapLocationExhibitorDao == null) {
          _interactiveMapLocationExhibitorDao = new InteractiveMapLocationExhibitorDao(this);
        }
        return _interactiveMapLocationExhibitorDao;
      }
    }
  }

  /**
   * BannerDao from app.banner.data is made on demand.
   */
  @Override
  public final BannerDao getBannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao(this);
        }
        return _bannerDao;
      }
    }
  }

  /**
   * CheckInUserDao is created under the shared lock on first use.
   */
  @Override
  public final CheckInUserDao getCheckInUserDao() {
    if (_checkInUserDao != null) {
      return _checkInUserDao;
    } else {
      synchronized(this) {
        if(_checkInUserDao == null) {
          _checkInUserDao = new CheckInUserDao(this);
        }
        return _checkInUserDao;
      }
    }
  }

  /**
   * UserTagDao is lazily built and then returned from the volatile field.
   */
  @Override
  public final UserTagDao getUserTagDao() {
    if (_userTagDao != null) {
      return _userTagDao;
    } else {
      synchronized(this) {
        if(_userTagDao == null) {
          _userTagDao = new UserTagDao(this);
        }
        return _userTagDao;
      }
    }
  }

  /**
   * ExhibitorContactUserDao is a different class and field from ExhibitorContactPersonDao, each
   * created on its own first call.
   */
  @Override
  public final ExhibitorContactUserDao getExhibitorContactUserDao() {
    if (_exhibitorContactUserDao != null) {
      return _exhibitorContactUserDao;
    } else {
      synchronized(this) {
        if(_exhibitorContactUserDao == null) {
          _exhibitorContactUserDao = new ExhibitorContactUserDao(this);
        }
        return _exhibitorContactUserDao;
      }
    }
  }

  /**
   * BookingReservationDao from app.booking.db is built once with this database.
   */
  @Override
  public final BookingReservationDao getBookingReservationDao() {
    if (_bookingReservationDao != null) {
      return _bookingReservationDao;
    } else {
      synchronized(this) {
        if(_bookingReservationDao == null) {
          _bookingReservationDao = new BookingReservationDao(this);
        }
        return _bookingReservationDao;
      }
    }
  }

  /**
   * BelraRixDao is created lazily. A constructor exception leaves the field null for a retry on
   * the next call.
   */
  @Override
  public final BelraRixDao getBelraRixDao() {
    if (_belraRixDao != null) {
      return _belraRixDao;
    } else {
      synchronized(this) {
        if(_belraRixDao == null) {
          _belraRixDao = new BelraRixDao(this);
        }
        return _belraRixDao;
      }
    }
  }

  /**
   * BelraRixCategoryDao is cached separately from BelraRixDao.
   */
  @Override
  public final BelraRixCategoryDao getBelraRixCategoryDao() {
    if (_belraRixCategoryDao != null) {
      return _belraRixCategoryDao;
    } else {
      synchronized(this) {
        if(_belraRixCategoryDao == null) {
          _belraRixCategoryDao = new BelraRixCategoryDao(this);
        }
        return _belraRixCategoryDao;
      }
    }
  }

  /**
   * BelraRixCategoryExhibitorJoinDao follows the same create-once steps under the database
   * monitor.
   */
  @Override
  public final BelraRixCategoryExhibitorJoinDao getBelraRixCategoryExhibitorJoinDao() {
    if (_belraRixCategoryExhibitorJoinDao != null) {
      return _belraRixCategoryExhibitorJoinDao;
    } else {
      synchronized(this) {
        if(_belraRixCategoryExhibitorJoinDao == null) {
          _belraRixCategoryExhibitorJoinDao = new BelraRixCategoryExhibitorJoinDao(this);
        }
        return _belraRixCategoryExhibitorJoinDao;
      }
    }
  }

  /**
   * SpeakerModeratorDao from app.moderator.db is built on demand.
   */
  @Override
  public final SpeakerModeratorDao getSpeakerModeratorDao() {
    if (_speakerModeratorDao != null) {
      return _speakerModeratorDao;
    } else {
      synchronized(this) {
        if(_speakerModeratorDao == null) {
          _speakerModeratorDao = new SpeakerModeratorDao(this);
        }
        return _speakerModeratorDao;
      }
    }
  }

  /**
   * ExhibitorModeratorDao has its own field, independent of SpeakerModeratorDao.
   */
  @Override
  public final ExhibitorModeratorDao getExhibitorModeratorDao() {
    if (_exhibitorModeratorDao != null) {
      return _exhibitorModeratorDao;
    } else {
      synchronized(this) {
        if(_exhibitorModeratorDao == null) {
          _exhibitorModeratorDao = new ExhibitorModeratorDao(this);
        }
        return _exhibitorModeratorDao;
      }
    }
  }

  /**
   * BadgeConfigDao is lazily created and shared by all later callers.
   */
  @Override
  public final BadgeConfigDao getBadgeConfigDao() {
    if (_badgeConfigDao != null) {
      return _badgeConfigDao;
    } else {
      synchronized(this) {
        if(_badgeConfigDao == null) {
          _badgeConfigDao = new BadgeConfigDao(this);
        }
        return _badgeConfigDao;
      }
    }
  }

  /**
   * FormDao is the last accessor. A new DAO here needs a volatile field plus a getter in this same
   * shape so that it shares the lock and the single-instance rule.
   */
  @Override
  public final FormDao getFormDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao(this);
        }
        return _formDao;
      }
    }
  }
}
