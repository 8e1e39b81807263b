package app.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import preferences.AgendaSharedPreferencesRepository;
import preferences.BannerSharedPreferencesRepository;
import preferences.FeedWallSharedPreferencesRepository;
import preferences.EventTagPickerSharedPreferencesRepository;
import preferences.MyFriendsSharedPreferencesRepository;
import preferences.NotificationSettings;
import preferences.PrinterSharedPreferencesRepository;
import preferences.PreferencesOwner;
import preferences.PreferencesStore;
import preferences.AvatarSharedPreferencesRepository;
import preferences.BookingReservationSharedPreferencesRepository;
import preferences.BookingSharedPreferencesRepository;
import preferences.BusinessMatchingSharedPreferencesRepository;
import preferences.AvailabilitySharedPreferencesRepository;

import repository.AuthorizationRepository;
import repository.StorageRepository;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single SharedPreferences-backed store that serves many repository interfaces, plus the Room
 * database that non-essential clearing wipes.
 */
public final class PreferencesStorage implements StorageRepository, AuthorizationRepository,
BookingSharedPreferencesRepository, NotificationSettings,
AvailabilitySharedPreferencesRepository, MyFriendsSharedPreferencesRepository,
AgendaSharedPreferencesRepository, BookingReservationSharedPreferencesRepository,
BusinessMatchingSharedPreferencesRepository, sharedpreferences.BusinessMatchingSharedPreferencesRepository,
PreferencesOwner,
BannerSharedPreferencesRepository, EventTagPickerSharedPreferencesRepository, PreferencesStore,
AvatarSharedPreferencesRepository, PrinterSharedPreferencesRepository, printer.PrinterSharedPreferencesRepository,
printing.PrinterSharedPreferencesRepository, FeedWallSharedPreferencesRepository,
preferences.SharedPreferencesRepository, app.preferences.GamificationSharedPreferencesRepository,
preferences.TaxiSharedPreferencesRepository {

  /**
   * Stored event id equal to this value reads back as "no current event", so an event id of zero
   * cannot be represented.
   */
  private final static int DEFAULT_INT = 0;

  private final static String PREFERENCES = "";
  private final static String ACCESS_CODES = "_preferences_ac";
  /**
   * Per-event key prefix; the event id is appended, so event 42 is stored under this prefix
   * followed by "42".
   */
  private final static String ACCESS_CODE = "_preferences_ac-";
  private final static String CURRENT_EVENT = "_preferences_current_event";
  private final static String CURRENT_EVENT_TIMEZONE = "_preferences_current_event_timezone";
  private final static String CURRENT_EVENT_COLORS = "_preferences_current_event_colors";
  private final static String CURRENT_LOGGED_IN_USER_ID =
      "_preferences_current_logged_in_user_id";

  /** Per-id key prefixes of the scheduled reminders; the id is appended. */
  private final static String REMINDER = "_preferences_reminder-";
  private final static String AGENDA_REMINDER = "_agenda_reminder_key-";

  public final RoomDB roomDb;
  public final SharedPreferences preferences;
  public final SharedPreferences sharedPreferences;

  public PreferencesStorage(Context context, RoomDB roomDb) {
    this.roomDb = roomDb;
    this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    this.sharedPreferences = preferences;
  }

  @Override
  public void clearNonEssentialPreferences() {
    roomDb.clearAllTables();
    SharedPreferences.Editor editor = preferences.edit();
    // Keys are only queued on the editor while iterating, so the map being read is not changed
    // mid-loop.
    Set<String> keys = preferences.getAll().keySet();
    for (String key : keys) {
      if (!Intrinsics.areEqual(key, "_preferences_is_first_launch")
          && !Intrinsics.areEqual(key, "_preferences_current_event_timezone")
          && !Intrinsics.areEqual(key, "_preferences_current_event_logo_url")
          && !Intrinsics.areEqual(key, "_printer_bluetooth_channel_key")
          && !Intrinsics.areEqual(key, "_printer_ip_address_key")) {
        editor.remove(key);
      }
    }
    // Synchronous commit, so callers see the cleared state as soon as this returns.
    editor.commit();
  }

  @Override
  public boolean clearTokens() {
    return preferences.edit()
        .remove("_preferences_access_token")
        .remove("_preferences_refresh_token")
        .remove("_preferences_expiration_date")
        .remove(CURRENT_LOGGED_IN_USER_ID)
        .putBoolean("_preferences_user_authorization", false)
        .commit();
  }

  @Override
  public boolean clearCurrentEvent() {
    return preferences.edit()
        .remove(CURRENT_EVENT)
        .remove(CURRENT_EVENT_COLORS)
        .commit();
  }

  @Override
  public boolean getUserAuthorization() {
    return preferences.getBoolean("_preferences_user_authorization", false);
  }

  /**
   * Returns null when no colors were saved; otherwise parses the stored JSON.
   */
  public EventColorsDomainModel getCurrentEventColors() {
    Gson gson = new Gson();
    String json = preferences.getString(CURRENT_EVENT_COLORS, null);
    return json == null ? null : gson.fromJson(json, EventColorsDomainModel.class);
  }

  @Override
  public Integer getCurrentEventId() {
    int result = preferences.getInt(CURRENT_EVENT, DEFAULT_INT);
    return result == DEFAULT_INT ? null : result;
  }

  /** The open event's time zone id (the business-matching combiners' name for getCurrentEventTimezone). */
  public String getTimezone() {
    return getCurrentEventTimezone();
  }

  @Override
  public String getCurrentEventTimezone() {
    // An empty stored string is reported as null, the same as a missing key.
    String value = preferences.getString(CURRENT_EVENT_TIMEZONE, "");
    boolean isNotEmpty = value.length() > 0;
    return isNotEmpty ? value : null;
  }

  /** The open event's logo url, empty when the event has none (SaveCurrentEventInfoUseCase stores it). */
  public String getCurrentEventLogoUrl() {
    return preferences.getString("_preferences_current_event_logo_url", "");
  }

  @Override
  public String getCurrentLoggedInUserId() {
    // The string "0" serves as the missing marker, so a stored user id of "0" also reads as null.
    String result = preferences.getString(CURRENT_LOGGED_IN_USER_ID, "0");
    return Intrinsics.areEqual(result, "0") ? null : result;
  }

  /** Marks the user whose row was just stored as the signed-in one (read back above). */
  public void saveCurrentUserId(String userId) {
    preferences.edit().putString(CURRENT_LOGGED_IN_USER_ID, userId).commit();
  }

  @Override
  public boolean hasCurrentEvent() {
    return getCurrentEventId() != null;
  }

  /** The tag picker's mark for an event: set once it was offered (LeaveEventUseCase removes it). */
  @Override
  public boolean shouldShowTagPickerFor(int eventId) {
    return !sharedPreferences.getBoolean("_event_tag_picker_key-" + eventId, false);
  }

  @Override
  public void tagPickerWasShownForEvent(int eventId) {
    sharedPreferences.edit().putBoolean("_event_tag_picker_key-" + eventId, true).commit();
  }

  /** The business matching onboarding's mark for a component: set once its popup was shown. */
  @Override
  public boolean isOnboardModalShowed(int componentId) {
    return sharedPreferences.getBoolean("_business_matching_onboarding_seen-" + componentId, false);
  }

  @Override
  public void setOnboardModalShowed(int componentId) {
    sharedPreferences.edit().putBoolean("_business_matching_onboarding_seen-" + componentId, true).commit();
  }

  /** The booking onboarding's mark for a booking component: set once it was opened by itself. */
  @Override
  public boolean isBookingOnboardingSeen(int componentId) {
    return sharedPreferences.getBoolean("_booking_onboarding_seen-" + componentId, false);
  }

  @Override
  public void setBookingOnboardingSeen(int componentId) {
    sharedPreferences.edit().putBoolean("_booking_onboarding_seen-" + componentId, true).commit();
  }

  /** The treasure hunt's first visit of a component: true until its onboarding was shown. */
  public boolean isTreasureHuntFirstLaunch(int componentId) {
    return sharedPreferences.getBoolean("_treasure_hunt_first_launch-" + componentId, true);
  }

  public void setTreasureHuntFirstLaunchToFalse(int componentId) {
    sharedPreferences.edit().putBoolean("_treasure_hunt_first_launch-" + componentId, false).commit();
  }

  /** The gamification onboarding's mark for a gamification component. */
  @Override
  public boolean isGamificationOnboardingPassed(int componentId) {
    return sharedPreferences.getBoolean("_gamification_onboarding_passed-" + componentId, false);
  }

  @Override
  public boolean clearPrinterSettings() {
    preferences.edit().remove("_automatic_printing_key").commit();
    preferences.edit().remove("_printer_label_size_key").commit();
    preferences.edit().remove("_printer_user_name_font_size_key").commit();
    preferences.edit().remove("_printer_user_position_font_size_key").commit();
    preferences.edit().remove("_printer_user_company_font_size_key").commit();
    return preferences.edit().remove("_printer_qr_code_size_key").commit();
  }

  @Override
  public boolean saveAccessCode(int eventId, String accessCode) {
    Intrinsics.checkNotNullParameter(accessCode, "accessCode");
    boolean success = preferences.edit().putString(ACCESS_CODE + eventId, accessCode).commit();
    Set<String> accessCodesSet = preferences.getStringSet(ACCESS_CODES, new LinkedHashSet<>());
    if (accessCodesSet != null) {
      // The set handed out by SharedPreferences must not be modified in place
      accessCodesSet = new LinkedHashSet<>(accessCodesSet);
      // Set semantics mean saving for the same event twice records its id once.
      accessCodesSet.add(String.valueOf(eventId));
      preferences.edit().putStringSet(ACCESS_CODES, accessCodesSet).commit();
    }
    return success;
  }

  @Override
  public boolean saveAccessToken(String token) {
    Intrinsics.checkNotNullParameter(token, "token");
    return preferences.edit().putString("_preferences_access_token", token).commit();
  }

  @Override
  public boolean saveExpirationDate(String expirationDate) {
    Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
    return preferences.edit().putString("_preferences_expiration_date", expirationDate).commit();
  }

  @Override
  public boolean saveRefreshToken(String token) {
    Intrinsics.checkNotNullParameter(token, "token");
    return preferences.edit().putString("_preferences_refresh_token", token).commit();
  }

  /**
   * Records that a reminder was scheduled for a booking reservation or a business-matching meeting
   * (one flag per id).
   */
  @Override
  public boolean saveReminder(int id) {
    return preferences.edit().putBoolean(REMINDER + id, true).commit();
  }

  /** Stores the reminder offset (milliseconds before the start) chosen for an agenda session. */
  @Override
  public boolean saveReminder(int sessionId, long offset) {
    return preferences.edit().putLong(AGENDA_REMINDER + sessionId, offset).commit();
  }

  /** The reminder offset stored for an agenda session, or -1 when none is stored. */
  @Override
  public long getReminder(int sessionId) {
    return preferences.getLong(AGENDA_REMINDER + sessionId, -1L);
  }

  /** Forgets the reminder offset of an agenda session. */
  @Override
  public boolean removeReminder(int sessionId) {
    return preferences.edit().remove(AGENDA_REMINDER + sessionId).commit();
  }

  /** A setting stored under a key of its own (the agenda's filter choices), or the default. */
  @Override
  public boolean getBooleanValue(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  /** Stores a setting under a key of its own (the agenda's filter choices). */
  @Override
  public boolean saveBooleanValue(String key, boolean value) {
    return preferences.edit().putBoolean(key, value).commit();
  }

  /** The notifications' read marker (NotificationSettings): absent until notifications are first marked read. */
  @Override
  public Long getLastReadId() {
    return preferences.contains("_preferences_notifications_last_read")
        ? preferences.getLong("_preferences_notifications_last_read", 0L) : null;
  }

  @Override
  public void setLastReadId(Long lastReadId) {
    SharedPreferences.Editor editor = preferences.edit();
    if (lastReadId == null) {
      editor.remove("_preferences_notifications_last_read");
    } else {
      editor.putLong("_preferences_notifications_last_read", lastReadId);
    }
    editor.apply();
  }

  /** When the friends list was last brought up to date from the platform (epoch ms; 0: never). */
  @Override
  public long getMyFriendsLastUpdate() {
    return preferences.getLong("_preferences_my_friends_last_update", 0L);
  }

  @Override
  public void setMyFriendsLastUpdate(long timestamp) {
    preferences.edit().putLong("_preferences_my_friends_last_update", timestamp).apply();
  }
}
