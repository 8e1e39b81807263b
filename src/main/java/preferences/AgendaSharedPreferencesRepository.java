package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the part of the app that keeps
 * the agenda's settings (filters chosen, session reminders set) knows it. Its users call the store's members on the store itself.
 */
public interface AgendaSharedPreferencesRepository {

    /** Stores the reminder offset (milliseconds before the start) chosen for an agenda session. */
    boolean saveReminder(int sessionId, long offset);

    /** The reminder offset stored for an agenda session, or -1 when none is stored. */
    long getReminder(int sessionId);

    /** Forgets the reminder offset of an agenda session. */
    boolean removeReminder(int sessionId);

    /** A setting stored under its key (a filter item's "_agenda_filter_key-CATEGORY-ITEM"), or the default. */
    boolean getBooleanValue(String key, boolean defaultValue);

    /** Stores a setting under its key. */
    boolean saveBooleanValue(String key, boolean value);
}
