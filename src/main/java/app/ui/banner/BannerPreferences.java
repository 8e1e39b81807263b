package app.ui.banner;

import android.content.SharedPreferences;

import banners.BannerDomainModel;

/**
 * The banner settings kept in the app's settings store: which banner of each event was shown
 * last, so the next opening of the banner screen moves on to the following one.
 */
public final class BannerPreferences {
    private static final String LAST_SHOWN_BANNER = "_preferences_last_shown_banner-";
    private static final String BANNER_OPENINGS = "_preferences_banner_openings-";

    private final SharedPreferences preferences;

    public BannerPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The id of the banner of this event shown last, or null before the first one. */
    public Integer getLastShownBannerId(int eventId) {
        String key = LAST_SHOWN_BANNER + eventId;
        return preferences.contains(key) ? preferences.getInt(key, 0) : null;
    }

    public void saveLastShownBanner(BannerDomainModel banner) {
        preferences.edit().putInt(LAST_SHOWN_BANNER + banner.eventId, banner.id).apply();
    }

    /** Counts one more opening of the event's banner check; answers how many came before it. */
    public int countOpening(int eventId) {
        String key = BANNER_OPENINGS + eventId;
        int openings = preferences.getInt(key, 0);
        preferences.edit().putInt(key, openings + 1).apply();
        return openings;
    }
}
