/*
 * Runs one prepared Room query against the EventDao's database and turns the cursor rows into
 * objects, with the int type field choosing how rows are mapped. Type 0 gives one EventWithTags or
 * null. Types 1 to 3 give a list of Event, type 4 gives a list of EventWithTags, and any other
 * value gives a list of Integer read from the first column. The with-tags paths run inside a
 * transaction and read the cursor twice: the first pass collects event ids into a LongSparseArray,
 * the DAO's fillComponents fills that map, and the second pass pairs each row's Event with the
 * list for its id. finalize releases the query.
 */
package app.component.dao;

import android.database.Cursor;

import h1.RoomDatabase;
import h1.RoomSQLiteQuery;
import app.db.core.AttachmentDB;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;
import com.quaderel.data.database.model.event.Event;
import com.quaderel.data.database.model.event.EventWithTags;
import w4.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable whose call() switches on type and returns Object, so a caller must cast the
 * result to the shape its type produces. The three final fields are the only state, and nothing
 * here changes them. Each call() therefore runs the same RoomSQLiteQuery again against the same
 * database and builds fresh result objects. No results are cached between calls.
 */
public final class EventQueryTask implements Callable {
    /**
     * Chooses the row mapping. 0 gives one EventWithTags or null, 1, 2 and 3 give an Event list, 4
     * gives an EventWithTags list, and any other value gives nullable Integers from column 0.
     * Values outside 0 to 4 are not rejected; they quietly take the single-column path. In
     * finalize this field only picks a branch, and every branch there does the same thing.
     */
    public final int type;
    /**
     * Supplies the database handle __db used for every query and transaction. It also supplies
     * fillComponents, which the two with-tags paths call with the id map between their two cursor
     * passes. The task reads this field but never replaces it.
     */
    public final EventDao repository;
    /**
     * The prepared statement that every path passes to DBUtil.query. The same object is reused on
     * every call() and is released in finalize, so its lifetime is tied to this task object, not
     * to a single call.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three arguments as given, with no validation. A null repository or query surfaces
     * only later, when call() dereferences it. An unknown type value is accepted and later falls
     * to the default single-column mapping in queryByType.
     */
    public EventQueryTask(EventDao repository, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.repository = repository;
        this.query = query;
    }

    /**
     * Builds the plain Event list for type 3. It uses no transaction and no tag lookup, walks the
     * cursor once, and adds one Event per row in cursor order. An empty result gives an empty
     * list. Its body is the same as cases 1 and 2 of queryByType, so any change to the Event
     * columns or the constructor must be made in all three copies to keep types 1, 2 and 3
     * consistent.
     */
    private ArrayList queryEvents() {
        // This cursor is opened outside any transaction and belongs to this method alone. It is
        // closed in the finally block below, so neither the cursor nor its position escapes to the
        // caller.
        Cursor cursor = DBUtil.query(this.repository.__db, query, false);
        ArrayList list;
        try {
            // Every column index is resolved once, by name, before the row loop, and the int
            // results are what the cursor getters use for every row. If a column is renamed or
            // aliased differently in the query, the matching string here must change with it, or
            // each read below uses whatever index this lookup returns for the old name.
            int colEventId = f_2.l(cursor, "event_id");
            int colTitle = f_2.l(cursor, "title");
            int colDescription = f_2.l(cursor, "description");
            int colPlaceAddress = f_2.l(cursor, "placeAddress");
            int colAccessModeType = f_2.l(cursor, "accessModeType");
            int colAccessCodeRequired = f_2.l(cursor, "accessCodeRequired");
            int colStartDateTimestamp = f_2.l(cursor, "startDateTimestamp");
            int colEndDateTimestamp = f_2.l(cursor, "endDateTimestamp");
            int colUpdatedAt = f_2.l(cursor, "updatedAt");
            int colFormattedDate = f_2.l(cursor, "formattedDate");
            int colEntranceWithTicket = f_2.l(cursor, "entranceWithTicket");
            int colHasUserTags = f_2.l(cursor, "hasUserTags");
            int colLat = f_2.l(cursor, "lat");
            int colLon = f_2.l(cursor, "lon");
            int colQrCode = f_2.l(cursor, "qrCode");
            int colTimezone = f_2.l(cursor, "timezone");
            int colWebsite = f_2.l(cursor, "website");
            int colHighlighted = f_2.l(cursor, "highlighted");
            int colFacebookProfile = f_2.l(cursor, "facebookProfile");
            int colTwitterProfile = f_2.l(cursor, "twitterProfile");
            int colLinkedInProfile = f_2.l(cursor, "linkedInProfile");
            int colInstagramProfile = f_2.l(cursor, "instagramProfile");
            int colYoutubeProfile = f_2.l(cursor, "youtubeProfile");
            int colMainColor = f_2.l(cursor, "mainColor");
            int colMainTextColor = f_2.l(cursor, "mainTextColor");
            int colMenuItemTextColor = f_2.l(cursor, "menuItemTextColor");
            int colSelectedMenuItemTextColor = f_2.l(cursor, "selectedMenuItemTextColor");
            int colSelectedMenuItemBackgroundColor = f_2.l(cursor, "selectedMenuItemBackgroundColor");
            int colSideMenuBackgroundColor = f_2.l(cursor, "sideMenuBackgroundColor");
            int colLogoId = f_2.l(cursor, "logo_id");
            int colLogoFileUrl = f_2.l(cursor, "logo_fileUrl");
            int colLogoThumbnail200Url = f_2.l(cursor, "logo_thumbnail200Url");
            int colLogoThumbnail750Url = f_2.l(cursor, "logo_thumbnail750Url");
            int colLogoContentType = f_2.l(cursor, "logo_contentType");
            int colLogoHeight = f_2.l(cursor, "logo_height");
            int colLogoWidth = f_2.l(cursor, "logo_width");
            int colLogoSize = f_2.l(cursor, "logo_size");
            int colBannerId = f_2.l(cursor, "banner_id");
            int colBannerFileUrl = f_2.l(cursor, "banner_fileUrl");
            int colBannerThumbnail200Url = f_2.l(cursor, "banner_thumbnail200Url");
            int colBannerThumbnail750Url = f_2.l(cursor, "banner_thumbnail750Url");
            int colBannerContentType = f_2.l(cursor, "banner_contentType");
            int colBannerHeight = f_2.l(cursor, "banner_height");
            int colBannerWidth = f_2.l(cursor, "banner_width");
            int colBannerSize = f_2.l(cursor, "banner_size");
            int colMobileSideMenuId = f_2.l(cursor, "mobile_side_menu_id");
            int colMobileSideMenuFileUrl = f_2.l(cursor, "mobile_side_menu_fileUrl");
            int colMobileSideMenuThumbnail200Url = f_2.l(cursor, "mobile_side_menu_thumbnail200Url");
            int colMobileSideMenuThumbnail750Url = f_2.l(cursor, "mobile_side_menu_thumbnail750Url");
            int colMobileSideMenuContentType = f_2.l(cursor, "mobile_side_menu_contentType");
            int colMobileSideMenuHeight = f_2.l(cursor, "mobile_side_menu_height");
            int colMobileSideMenuWidth = f_2.l(cursor, "mobile_side_menu_width");
            int colMobileSideMenuSize = f_2.l(cursor, "mobile_side_menu_size");
            // The list is sized to the row count up front so it does not regrow while filling.
            // With zero rows the loop body never runs and this empty list is what the method
            // returns.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The scalar columns are read unconditionally on every row, and only the three
                // attachment groups below get NULL checks. A NULL in a scalar column is therefore
                // passed into the Event as whatever value the cursor getter gives for it, not as a
                // marker of absence.
                int eventId = cursor.getInt(colEventId);
                String titleVal = cursor.getString(colTitle);
                String descriptionVal = cursor.getString(colDescription);
                String placeAddressVal = cursor.getString(colPlaceAddress);
                String accessModeTypeVal = cursor.getString(colAccessModeType);
                // Integer flags become booleans by comparing with zero. A stored 1 gives true and
                // 0 gives false, and any other non-zero value, for example 2 or -1, also gives
                // true. The same rule applies to entranceWithTicket, hasUserTags and highlighted
                // below.
                boolean accessCodeRequired = cursor.getInt(colAccessCodeRequired) != 0;
                // Both timestamps are read as long rather than int, so stored values beyond the
                // 32-bit range keep their full width when they reach the Event.
                long startDateTimestamp = cursor.getLong(colStartDateTimestamp);
                long endDateTimestamp = cursor.getLong(colEndDateTimestamp);
                String updatedAtVal = cursor.getString(colUpdatedAt);
                String formattedDateVal = cursor.getString(colFormattedDate);
                boolean entranceWithTicket = cursor.getInt(colEntranceWithTicket) != 0;
                boolean hasUserTags = cursor.getInt(colHasUserTags) != 0;
                // Latitude and longitude are read as double and passed on unchanged. No range
                // check or rounding happens here.
                double latVal = cursor.getDouble(colLat);
                double lonVal = cursor.getDouble(colLon);
                String qrCodeVal = cursor.getString(colQrCode);
                String timezoneVal = cursor.getString(colTimezone);
                String websiteVal = cursor.getString(colWebsite);
                boolean highlighted = cursor.getInt(colHighlighted) != 0;
                String facebookProfileVal = cursor.getString(colFacebookProfile);
                String twitterProfileVal = cursor.getString(colTwitterProfile);
                String linkedInProfileVal = cursor.getString(colLinkedInProfile);
                String instagramProfileVal = cursor.getString(colInstagramProfile);
                String youtubeProfileVal = cursor.getString(colYoutubeProfile);
                String mainColorVal = cursor.getString(colMainColor);
                String mainTextColorVal = cursor.getString(colMainTextColor);
                String menuItemTextColorVal = cursor.getString(colMenuItemTextColor);
                String selectedMenuItemTextColorVal = cursor.getString(colSelectedMenuItemTextColor);
                String selectedMenuItemBackgroundColorVal = cursor.getString(colSelectedMenuItemBackgroundColor);
                String sideMenuBackgroundColorVal = cursor.getString(colSideMenuBackgroundColor);
                // Each of the three attachment groups becomes either null or a complete
                // AttachmentDB. Which one depends solely on whether all eight of its prefixed
                // columns are NULL on the current row.
                AttachmentDB logo;
                // The logo counts as absent only when all eight logo_ columns are NULL. If even
                // one holds a value, for example logo_fileUrl is set while logo_id is NULL, an
                // AttachmentDB is still built from all eight columns, NULL ones included.
                if (cursor.isNull(colLogoId) && cursor.isNull(colLogoFileUrl) && cursor.isNull(colLogoThumbnail200Url)
                        && cursor.isNull(colLogoThumbnail750Url) && cursor.isNull(colLogoContentType)
                        && cursor.isNull(colLogoHeight) && cursor.isNull(colLogoWidth) && cursor.isNull(colLogoSize)) {
                    logo = null;
                } else {
                    int idVal = cursor.getInt(colLogoId);
                    String fileUrlVal = cursor.getString(colLogoFileUrl);
                    String thumbnail200UrlVal = cursor.getString(colLogoThumbnail200Url);
                    String thumbnail750UrlVal = cursor.getString(colLogoThumbnail750Url);
                    String contentTypeVal = cursor.getString(colLogoContentType);
                    int heightVal = cursor.getInt(colLogoHeight);
                    int widthVal = cursor.getInt(colLogoWidth);
                    // Size is read as a double, while height and width are ints. The banner and
                    // mobile side menu groups read their sizes the same way.
                    double sizeVal = cursor.getDouble(colLogoSize);
                    logo = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                }
                // The banner uses the same all-eight-NULL rule as the logo but checks only its own
                // banner_ columns. An event can therefore come back with a logo and no banner, or
                // the reverse.
                AttachmentDB banner;
                if (cursor.isNull(colBannerId) && cursor.isNull(colBannerFileUrl) && cursor.isNull(colBannerThumbnail200Url)
                        && cursor.isNull(colBannerThumbnail750Url) && cursor.isNull(colBannerContentType)
                        && cursor.isNull(colBannerHeight) && cursor.isNull(colBannerWidth) && cursor.isNull(colBannerSize)) {
                    banner = null;
                } else {
                    int idVal = cursor.getInt(colBannerId);
                    String fileUrlVal = cursor.getString(colBannerFileUrl);
                    String thumbnail200UrlVal = cursor.getString(colBannerThumbnail200Url);
                    String thumbnail750UrlVal = cursor.getString(colBannerThumbnail750Url);
                    String contentTypeVal = cursor.getString(colBannerContentType);
                    int heightVal = cursor.getInt(colBannerHeight);
                    int widthVal = cursor.getInt(colBannerWidth);
                    double sizeVal = cursor.getDouble(colBannerSize);
                    banner = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                }
                // The mobile side menu group follows the same rule over its eight
                // mobile_side_menu_ columns. Its null check is evaluated independently of the logo
                // and banner results.
                AttachmentDB mobileSideMenu;
                if (cursor.isNull(colMobileSideMenuId) && cursor.isNull(colMobileSideMenuFileUrl)
                        && cursor.isNull(colMobileSideMenuThumbnail200Url) && cursor.isNull(colMobileSideMenuThumbnail750Url)
                        && cursor.isNull(colMobileSideMenuContentType) && cursor.isNull(colMobileSideMenuHeight)
                        && cursor.isNull(colMobileSideMenuWidth) && cursor.isNull(colMobileSideMenuSize)) {
                    mobileSideMenu = null;
                } else {
                    int idVal = cursor.getInt(colMobileSideMenuId);
                    String fileUrlVal = cursor.getString(colMobileSideMenuFileUrl);
                    String thumbnail200UrlVal = cursor.getString(colMobileSideMenuThumbnail200Url);
                    String thumbnail750UrlVal = cursor.getString(colMobileSideMenuThumbnail750Url);
                    String contentTypeVal = cursor.getString(colMobileSideMenuContentType);
                    int heightVal = cursor.getInt(colMobileSideMenuHeight);
                    int widthVal = cursor.getInt(colMobileSideMenuWidth);
                    double sizeVal = cursor.getDouble(colMobileSideMenuSize);
                    mobileSideMenu = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                }
                // The constructor order does not follow the column order. The three attachments
                // come right after hasUserTags and before lat and lon, and the color strings come
                // last. A new column must be inserted at its matching parameter position, not
                // simply appended after the reads above.
                list.add(new Event(eventId, titleVal, descriptionVal, placeAddressVal, accessModeTypeVal, accessCodeRequired, startDateTimestamp, endDateTimestamp, updatedAtVal, formattedDateVal, entranceWithTicket, hasUserTags, logo, banner, mobileSideMenu, latVal, lonVal, qrCodeVal, timezoneVal, websiteVal, highlighted, facebookProfileVal, twitterProfileVal, linkedInProfileVal, instagramProfileVal, youtubeProfileVal, mainColorVal, mainTextColorVal, menuItemTextColorVal, selectedMenuItemTextColorVal, selectedMenuItemBackgroundColorVal, sideMenuBackgroundColorVal));
            }
        } finally {
            // Closing in finally releases the cursor even when a getter or constructor throws. In
            // that case the exception propagates and no partial list is returned.
            cursor.close();
        }
        return list;
    }

    /**
     * Builds the list for type 4 and is the list form of the type 0 path in call(). It opens a
     * transaction, reads every row twice, and returns one EventWithTags per cursor row in cursor
     * order. Rows that share an event id still yield separate EventWithTags objects, but those
     * objects hold the same list instance from the map.
     */
    private ArrayList queryEventsWithTags() {
        EventDao repository = this.repository;
        RoomDatabase db = repository.__db;
        // The transaction starts before the query so that the cursor read and the fillComponents
        // call both run inside it. The endTransaction in the outer finally is the matching call on
        // every exit path.
        db.beginTransaction();
        try {
            // This cursor is read, rewound with moveToPosition and read again, so it must support
            // repositioning. It is opened inside the transaction and closed before that
            // transaction ends.
            Cursor cursor = DBUtil.query(db, query, true);
            ArrayList list;
            try {
                // These name lookups are the same as in queryEvents and must stay in step with
                // them. The all-NULL check in the second pass below depends on every one of these
                // indices.
                int colEventId = f_2.l(cursor, "event_id");
                int colTitle = f_2.l(cursor, "title");
                int colDescription = f_2.l(cursor, "description");
                int colPlaceAddress = f_2.l(cursor, "placeAddress");
                int colAccessModeType = f_2.l(cursor, "accessModeType");
                int colAccessCodeRequired = f_2.l(cursor, "accessCodeRequired");
                int colStartDateTimestamp = f_2.l(cursor, "startDateTimestamp");
                int colEndDateTimestamp = f_2.l(cursor, "endDateTimestamp");
                int colUpdatedAt = f_2.l(cursor, "updatedAt");
                int colFormattedDate = f_2.l(cursor, "formattedDate");
                int colEntranceWithTicket = f_2.l(cursor, "entranceWithTicket");
                int colHasUserTags = f_2.l(cursor, "hasUserTags");
                int colLat = f_2.l(cursor, "lat");
                int colLon = f_2.l(cursor, "lon");
                int colQrCode = f_2.l(cursor, "qrCode");
                int colTimezone = f_2.l(cursor, "timezone");
                int colWebsite = f_2.l(cursor, "website");
                int colHighlighted = f_2.l(cursor, "highlighted");
                int colFacebookProfile = f_2.l(cursor, "facebookProfile");
                int colTwitterProfile = f_2.l(cursor, "twitterProfile");
                int colLinkedInProfile = f_2.l(cursor, "linkedInProfile");
                int colInstagramProfile = f_2.l(cursor, "instagramProfile");
                int colYoutubeProfile = f_2.l(cursor, "youtubeProfile");
                int colMainColor = f_2.l(cursor, "mainColor");
                int colMainTextColor = f_2.l(cursor, "mainTextColor");
                int colMenuItemTextColor = f_2.l(cursor, "menuItemTextColor");
                int colSelectedMenuItemTextColor = f_2.l(cursor, "selectedMenuItemTextColor");
                int colSelectedMenuItemBackgroundColor = f_2.l(cursor, "selectedMenuItemBackgroundColor");
                int colSideMenuBackgroundColor = f_2.l(cursor, "sideMenuBackgroundColor");
                int colLogoId = f_2.l(cursor, "logo_id");
                int colLogoFileUrl = f_2.l(cursor, "logo_fileUrl");
                int colLogoThumbnail200Url = f_2.l(cursor, "logo_thumbnail200Url");
                int colLogoThumbnail750Url = f_2.l(cursor, "logo_thumbnail750Url");
                int colLogoContentType = f_2.l(cursor, "logo_contentType");
                int colLogoHeight = f_2.l(cursor, "logo_height");
                int colLogoWidth = f_2.l(cursor, "logo_width");
                int colLogoSize = f_2.l(cursor, "logo_size");
                int colBannerId = f_2.l(cursor, "banner_id");
                int colBannerFileUrl = f_2.l(cursor, "banner_fileUrl");
                int colBannerThumbnail200Url = f_2.l(cursor, "banner_thumbnail200Url");
                int colBannerThumbnail750Url = f_2.l(cursor, "banner_thumbnail750Url");
                int colBannerContentType = f_2.l(cursor, "banner_contentType");
                int colBannerHeight = f_2.l(cursor, "banner_height");
                int colBannerWidth = f_2.l(cursor, "banner_width");
                int colBannerSize = f_2.l(cursor, "banner_size");
                int colMobileSideMenuId = f_2.l(cursor, "mobile_side_menu_id");
                int colMobileSideMenuFileUrl = f_2.l(cursor, "mobile_side_menu_fileUrl");
                int colMobileSideMenuThumbnail200Url = f_2.l(cursor, "mobile_side_menu_thumbnail200Url");
                int colMobileSideMenuThumbnail750Url = f_2.l(cursor, "mobile_side_menu_thumbnail750Url");
                int colMobileSideMenuContentType = f_2.l(cursor, "mobile_side_menu_contentType");
                int colMobileSideMenuHeight = f_2.l(cursor, "mobile_side_menu_height");
                int colMobileSideMenuWidth = f_2.l(cursor, "mobile_side_menu_width");
                int colMobileSideMenuSize = f_2.l(cursor, "mobile_side_menu_size");
                // first pass: one empty list per event id, filled by the dao before rows are built
                LongSparseArray map = new LongSparseArray();
                // This pass only collects keys. For rows with event ids 7, 7 and 9, the map ends
                // up with two keys, 7 and 9, each holding one empty ArrayList. The get(key, null)
                // check stops the second 7 from replacing the list already stored.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(colEventId);
                    if ((ArrayList) map.get(key, null) == null) {
                        map.put(key, new ArrayList<>());
                    }
                }
                // This rewinds to before the first row. Without it the cursor would still sit past
                // the last row after the first pass, and the second loop's first moveToNext would
                // fail, leaving the result empty.
                cursor.moveToPosition(-1);
                // This runs inside the transaction with the cursor already rewound but still open.
                // The second pass fetches lists from the map only after this returns, so whatever
                // it puts into those lists is what each EventWithTags ends up holding.
                repository.fillComponents(map);
                // Capacity is the full row count because every row produces exactly one entry,
                // including rows whose Event comes out null.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Event event;
                    // The whole Event is null only when every one of its columns, attachment
                    // columns included, is NULL on this row. A row with any non-NULL column builds
                    // a full Event, and its three attachment groups are still checked one by one
                    // inside the else branch.
                    if (cursor.isNull(colEventId) && cursor.isNull(colTitle) && cursor.isNull(colDescription)
                            && cursor.isNull(colPlaceAddress) && cursor.isNull(colAccessModeType)
                            && cursor.isNull(colAccessCodeRequired) && cursor.isNull(colStartDateTimestamp)
                            && cursor.isNull(colEndDateTimestamp) && cursor.isNull(colUpdatedAt)
                            && cursor.isNull(colFormattedDate) && cursor.isNull(colEntranceWithTicket)
                            && cursor.isNull(colHasUserTags) && cursor.isNull(colLat) && cursor.isNull(colLon)
                            && cursor.isNull(colQrCode) && cursor.isNull(colTimezone) && cursor.isNull(colWebsite)
                            && cursor.isNull(colHighlighted) && cursor.isNull(colFacebookProfile)
                            && cursor.isNull(colTwitterProfile) && cursor.isNull(colLinkedInProfile)
                            && cursor.isNull(colInstagramProfile) && cursor.isNull(colYoutubeProfile)
                            && cursor.isNull(colMainColor) && cursor.isNull(colMainTextColor)
                            && cursor.isNull(colMenuItemTextColor) && cursor.isNull(colSelectedMenuItemTextColor)
                            && cursor.isNull(colSelectedMenuItemBackgroundColor) && cursor.isNull(colSideMenuBackgroundColor)
                            && cursor.isNull(colLogoId) && cursor.isNull(colLogoFileUrl) && cursor.isNull(colLogoThumbnail200Url)
                            && cursor.isNull(colLogoThumbnail750Url) && cursor.isNull(colLogoContentType)
                            && cursor.isNull(colLogoHeight) && cursor.isNull(colLogoWidth) && cursor.isNull(colLogoSize)
                            && cursor.isNull(colBannerId) && cursor.isNull(colBannerFileUrl)
                            && cursor.isNull(colBannerThumbnail200Url) && cursor.isNull(colBannerThumbnail750Url)
                            && cursor.isNull(colBannerContentType) && cursor.isNull(colBannerHeight)
                            && cursor.isNull(colBannerWidth) && cursor.isNull(colBannerSize)
                            && cursor.isNull(colMobileSideMenuId) && cursor.isNull(colMobileSideMenuFileUrl)
                            && cursor.isNull(colMobileSideMenuThumbnail200Url) && cursor.isNull(colMobileSideMenuThumbnail750Url)
                            && cursor.isNull(colMobileSideMenuContentType) && cursor.isNull(colMobileSideMenuHeight)
                            && cursor.isNull(colMobileSideMenuWidth) && cursor.isNull(colMobileSideMenuSize)) {
                        event = null;
                    } else {
                        // The id is read as an int for the Event here, while the map key for the
                        // same row is read as a long below. That long read matches the one used in
                        // the first pass.
                        int eventId = cursor.getInt(colEventId);
                        String titleVal = cursor.getString(colTitle);
                        String descriptionVal = cursor.getString(colDescription);
                        String placeAddressVal = cursor.getString(colPlaceAddress);
                        String accessModeTypeVal = cursor.getString(colAccessModeType);
                        boolean accessCodeRequired = cursor.getInt(colAccessCodeRequired) != 0;
                        long startDateTimestamp = cursor.getLong(colStartDateTimestamp);
                        long endDateTimestamp = cursor.getLong(colEndDateTimestamp);
                        String updatedAtVal = cursor.getString(colUpdatedAt);
                        String formattedDateVal = cursor.getString(colFormattedDate);
                        boolean entranceWithTicket = cursor.getInt(colEntranceWithTicket) != 0;
                        boolean hasUserTags = cursor.getInt(colHasUserTags) != 0;
                        double latVal = cursor.getDouble(colLat);
                        double lonVal = cursor.getDouble(colLon);
                        String qrCodeVal = cursor.getString(colQrCode);
                        String timezoneVal = cursor.getString(colTimezone);
                        String websiteVal = cursor.getString(colWebsite);
                        boolean highlighted = cursor.getInt(colHighlighted) != 0;
                        String facebookProfileVal = cursor.getString(colFacebookProfile);
                        String twitterProfileVal = cursor.getString(colTwitterProfile);
                        String linkedInProfileVal = cursor.getString(colLinkedInProfile);
                        String instagramProfileVal = cursor.getString(colInstagramProfile);
                        String youtubeProfileVal = cursor.getString(colYoutubeProfile);
                        String mainColorVal = cursor.getString(colMainColor);
                        String mainTextColorVal = cursor.getString(colMainTextColor);
                        String menuItemTextColorVal = cursor.getString(colMenuItemTextColor);
                        String selectedMenuItemTextColorVal = cursor.getString(colSelectedMenuItemTextColor);
                        String selectedMenuItemBackgroundColorVal = cursor.getString(colSelectedMenuItemBackgroundColor);
                        String sideMenuBackgroundColorVal = cursor.getString(colSideMenuBackgroundColor);
                        // The attachment handling repeats the single-pass mapping: each group
                        // becomes null only when all eight of its columns are NULL.
                        AttachmentDB logo;
                        if (cursor.isNull(colLogoId) && cursor.isNull(colLogoFileUrl) && cursor.isNull(colLogoThumbnail200Url)
                                && cursor.isNull(colLogoThumbnail750Url) && cursor.isNull(colLogoContentType)
                                && cursor.isNull(colLogoHeight) && cursor.isNull(colLogoWidth) && cursor.isNull(colLogoSize)) {
                            logo = null;
                        } else {
                            int idVal = cursor.getInt(colLogoId);
                            String fileUrlVal = cursor.getString(colLogoFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colLogoThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colLogoThumbnail750Url);
                            String contentTypeVal = cursor.getString(colLogoContentType);
                            int heightVal = cursor.getInt(colLogoHeight);
                            int widthVal = cursor.getInt(colLogoWidth);
                            double sizeVal = cursor.getDouble(colLogoSize);
                            logo = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        AttachmentDB banner;
                        if (cursor.isNull(colBannerId) && cursor.isNull(colBannerFileUrl) && cursor.isNull(colBannerThumbnail200Url)
                                && cursor.isNull(colBannerThumbnail750Url) && cursor.isNull(colBannerContentType)
                                && cursor.isNull(colBannerHeight) && cursor.isNull(colBannerWidth) && cursor.isNull(colBannerSize)) {
                            banner = null;
                        } else {
                            int idVal = cursor.getInt(colBannerId);
                            String fileUrlVal = cursor.getString(colBannerFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colBannerThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colBannerThumbnail750Url);
                            String contentTypeVal = cursor.getString(colBannerContentType);
                            int heightVal = cursor.getInt(colBannerHeight);
                            int widthVal = cursor.getInt(colBannerWidth);
                            double sizeVal = cursor.getDouble(colBannerSize);
                            banner = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        AttachmentDB mobileSideMenu;
                        if (cursor.isNull(colMobileSideMenuId) && cursor.isNull(colMobileSideMenuFileUrl)
                                && cursor.isNull(colMobileSideMenuThumbnail200Url) && cursor.isNull(colMobileSideMenuThumbnail750Url)
                                && cursor.isNull(colMobileSideMenuContentType) && cursor.isNull(colMobileSideMenuHeight)
                                && cursor.isNull(colMobileSideMenuWidth) && cursor.isNull(colMobileSideMenuSize)) {
                            mobileSideMenu = null;
                        } else {
                            int idVal = cursor.getInt(colMobileSideMenuId);
                            String fileUrlVal = cursor.getString(colMobileSideMenuFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colMobileSideMenuThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colMobileSideMenuThumbnail750Url);
                            String contentTypeVal = cursor.getString(colMobileSideMenuContentType);
                            int heightVal = cursor.getInt(colMobileSideMenuHeight);
                            int widthVal = cursor.getInt(colMobileSideMenuWidth);
                            double sizeVal = cursor.getDouble(colMobileSideMenuSize);
                            mobileSideMenu = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        // The same argument order is used as in queryEvents, with the attachments
                        // between hasUserTags and lat. Only here is the result wrapped instead of
                        // added directly.
                        event = new Event(eventId, titleVal, descriptionVal, placeAddressVal, accessModeTypeVal, accessCodeRequired, startDateTimestamp, endDateTimestamp, updatedAtVal, formattedDateVal, entranceWithTicket, hasUserTags, logo, banner, mobileSideMenu, latVal, lonVal, qrCodeVal, timezoneVal, websiteVal, highlighted, facebookProfileVal, twitterProfileVal, linkedInProfileVal, instagramProfileVal, youtubeProfileVal, mainColorVal, mainTextColorVal, menuItemTextColorVal, selectedMenuItemTextColorVal, selectedMenuItemBackgroundColorVal, sideMenuBackgroundColorVal);
                    }
                    // The lookup runs even when event is null. It reads the id column as a long
                    // exactly as the first pass did, so both passes agree on which key belongs to
                    // this row.
                    ArrayList list2 = (ArrayList) map.get(cursor.getLong(colEventId), null);
                    // If the id has no entry, a fresh empty list is used instead, so EventWithTags
                    // never receives a null list from this path. The fallback list is not stored
                    // back into the map.
                    if (list2 == null) {
                        list2 = new ArrayList<>();
                    }
                    // Exactly one EventWithTags is added per cursor row. The result size therefore
                    // equals the row count, and rows repeating an event id give repeated entries
                    // that share one list.
                    list.add(new EventWithTags(event, list2));
                }
                // The transaction is marked successful only after both passes and all mapping
                // finish. If anything above throws, this call is skipped and the endTransaction
                // below ends the transaction without it being marked successful.
                db.setTransactionSuccessful();
            } finally {
                // The cursor is closed here, inside the transaction, before the outer finally ends
                // it.
                cursor.close();
            }
            // Returning from inside the outer try means endTransaction still runs before the
            // caller receives the list.
            return list;
        } finally {
            // This runs on both normal return and exception, so the beginTransaction above is
            // never left without its matching end.
            db.endTransaction();
        }
    }

    /**
     * Handles every type that call() does not map inline. Cases 1 and 2 build Event lists
     * directly, 3 and 4 delegate to the two private helpers, and any other value takes the
     * single-column default, including 0 if this method is invoked directly. The result is a raw
     * ArrayList whose element type depends on type, so callers must know which type the task was
     * built with.
     */
    public final ArrayList queryByType() {
        // The three fields are copied into locals once, and every case below works only from these
        // copies.
        int type = this.type;
        RoomSQLiteQuery query = this.query;
        EventDao repository = this.repository;

        switch (type) {
            // Cases 1, 2 and 3 run identical mapping code, so the lists they return differ only
            // through the query the task was given. Case 1 opens no transaction and reads the
            // cursor once.
            case 1: {
                // The cursor is owned by this case block, closed in its finally, and never shared
                // with the other cases.
                Cursor cursor = DBUtil.query(repository.__db, query, false);
                ArrayList list;
                try {
                    // Index lookups are resolved once per call, before any rows are read; the loop
                    // below reuses these ints for every row.
                    int colEventId = f_2.l(cursor, "event_id");
                    int colTitle = f_2.l(cursor, "title");
                    int colDescription = f_2.l(cursor, "description");
                    int colPlaceAddress = f_2.l(cursor, "placeAddress");
                    int colAccessModeType = f_2.l(cursor, "accessModeType");
                    int colAccessCodeRequired = f_2.l(cursor, "accessCodeRequired");
                    int colStartDateTimestamp = f_2.l(cursor, "startDateTimestamp");
                    int colEndDateTimestamp = f_2.l(cursor, "endDateTimestamp");
                    int colUpdatedAt = f_2.l(cursor, "updatedAt");
                    int colFormattedDate = f_2.l(cursor, "formattedDate");
                    int colEntranceWithTicket = f_2.l(cursor, "entranceWithTicket");
                    int colHasUserTags = f_2.l(cursor, "hasUserTags");
                    int colLat = f_2.l(cursor, "lat");
                    int colLon = f_2.l(cursor, "lon");
                    int colQrCode = f_2.l(cursor, "qrCode");
                    int colTimezone = f_2.l(cursor, "timezone");
                    int colWebsite = f_2.l(cursor, "website");
                    int colHighlighted = f_2.l(cursor, "highlighted");
                    int colFacebookProfile = f_2.l(cursor, "facebookProfile");
                    int colTwitterProfile = f_2.l(cursor, "twitterProfile");
                    int colLinkedInProfile = f_2.l(cursor, "linkedInProfile");
                    int colInstagramProfile = f_2.l(cursor, "instagramProfile");
                    int colYoutubeProfile = f_2.l(cursor, "youtubeProfile");
                    int colMainColor = f_2.l(cursor, "mainColor");
                    int colMainTextColor = f_2.l(cursor, "mainTextColor");
                    int colMenuItemTextColor = f_2.l(cursor, "menuItemTextColor");
                    int colSelectedMenuItemTextColor = f_2.l(cursor, "selectedMenuItemTextColor");
                    int colSelectedMenuItemBackgroundColor = f_2.l(cursor, "selectedMenuItemBackgroundColor");
                    int colSideMenuBackgroundColor = f_2.l(cursor, "sideMenuBackgroundColor");
                    int colLogoId = f_2.l(cursor, "logo_id");
                    int colLogoFileUrl = f_2.l(cursor, "logo_fileUrl");
                    int colLogoThumbnail200Url = f_2.l(cursor, "logo_thumbnail200Url");
                    int colLogoThumbnail750Url = f_2.l(cursor, "logo_thumbnail750Url");
                    int colLogoContentType = f_2.l(cursor, "logo_contentType");
                    int colLogoHeight = f_2.l(cursor, "logo_height");
                    int colLogoWidth = f_2.l(cursor, "logo_width");
                    int colLogoSize = f_2.l(cursor, "logo_size");
                    int colBannerId = f_2.l(cursor, "banner_id");
                    int colBannerFileUrl = f_2.l(cursor, "banner_fileUrl");
                    int colBannerThumbnail200Url = f_2.l(cursor, "banner_thumbnail200Url");
                    int colBannerThumbnail750Url = f_2.l(cursor, "banner_thumbnail750Url");
                    int colBannerContentType = f_2.l(cursor, "banner_contentType");
                    int colBannerHeight = f_2.l(cursor, "banner_height");
                    int colBannerWidth = f_2.l(cursor, "banner_width");
                    int colBannerSize = f_2.l(cursor, "banner_size");
                    int colMobileSideMenuId = f_2.l(cursor, "mobile_side_menu_id");
                    int colMobileSideMenuFileUrl = f_2.l(cursor, "mobile_side_menu_fileUrl");
                    int colMobileSideMenuThumbnail200Url = f_2.l(cursor, "mobile_side_menu_thumbnail200Url");
                    int colMobileSideMenuThumbnail750Url = f_2.l(cursor, "mobile_side_menu_thumbnail750Url");
                    int colMobileSideMenuContentType = f_2.l(cursor, "mobile_side_menu_contentType");
                    int colMobileSideMenuHeight = f_2.l(cursor, "mobile_side_menu_height");
                    int colMobileSideMenuWidth = f_2.l(cursor, "mobile_side_menu_width");
                    int colMobileSideMenuSize = f_2.l(cursor, "mobile_side_menu_size");
                    // The list is pre-sized to the row count, and an empty cursor yields an empty
                    // list rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int eventId = cursor.getInt(colEventId);
                        String titleVal = cursor.getString(colTitle);
                        String descriptionVal = cursor.getString(colDescription);
                        String placeAddressVal = cursor.getString(colPlaceAddress);
                        String accessModeTypeVal = cursor.getString(colAccessModeType);
                        // Flags use the same non-zero-means-true rule as the other mappings, so 1
                        // and 2 both become true.
                        boolean accessCodeRequired = cursor.getInt(colAccessCodeRequired) != 0;
                        long startDateTimestamp = cursor.getLong(colStartDateTimestamp);
                        long endDateTimestamp = cursor.getLong(colEndDateTimestamp);
                        String updatedAtVal = cursor.getString(colUpdatedAt);
                        String formattedDateVal = cursor.getString(colFormattedDate);
                        boolean entranceWithTicket = cursor.getInt(colEntranceWithTicket) != 0;
                        boolean hasUserTags = cursor.getInt(colHasUserTags) != 0;
                        double latVal = cursor.getDouble(colLat);
                        double lonVal = cursor.getDouble(colLon);
                        String qrCodeVal = cursor.getString(colQrCode);
                        String timezoneVal = cursor.getString(colTimezone);
                        String websiteVal = cursor.getString(colWebsite);
                        boolean highlighted = cursor.getInt(colHighlighted) != 0;
                        String facebookProfileVal = cursor.getString(colFacebookProfile);
                        String twitterProfileVal = cursor.getString(colTwitterProfile);
                        String linkedInProfileVal = cursor.getString(colLinkedInProfile);
                        String instagramProfileVal = cursor.getString(colInstagramProfile);
                        String youtubeProfileVal = cursor.getString(colYoutubeProfile);
                        String mainColorVal = cursor.getString(colMainColor);
                        String mainTextColorVal = cursor.getString(colMainTextColor);
                        String menuItemTextColorVal = cursor.getString(colMenuItemTextColor);
                        String selectedMenuItemTextColorVal = cursor.getString(colSelectedMenuItemTextColor);
                        String selectedMenuItemBackgroundColorVal = cursor.getString(colSelectedMenuItemBackgroundColor);
                        String sideMenuBackgroundColorVal = cursor.getString(colSideMenuBackgroundColor);
                        AttachmentDB logo;
                        // The logo becomes null only when all eight logo_ columns are NULL, the
                        // same rule as in the other copies.
                        if (cursor.isNull(colLogoId) && cursor.isNull(colLogoFileUrl) && cursor.isNull(colLogoThumbnail200Url)
                                && cursor.isNull(colLogoThumbnail750Url) && cursor.isNull(colLogoContentType)
                                && cursor.isNull(colLogoHeight) && cursor.isNull(colLogoWidth) && cursor.isNull(colLogoSize)) {
                            logo = null;
                        } else {
                            int idVal = cursor.getInt(colLogoId);
                            String fileUrlVal = cursor.getString(colLogoFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colLogoThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colLogoThumbnail750Url);
                            String contentTypeVal = cursor.getString(colLogoContentType);
                            int heightVal = cursor.getInt(colLogoHeight);
                            int widthVal = cursor.getInt(colLogoWidth);
                            double sizeVal = cursor.getDouble(colLogoSize);
                            logo = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        AttachmentDB banner;
                        // The banner is decided independently of the logo, by its own eight
                        // banner_ columns.
                        if (cursor.isNull(colBannerId) && cursor.isNull(colBannerFileUrl) && cursor.isNull(colBannerThumbnail200Url)
                                && cursor.isNull(colBannerThumbnail750Url) && cursor.isNull(colBannerContentType)
                                && cursor.isNull(colBannerHeight) && cursor.isNull(colBannerWidth) && cursor.isNull(colBannerSize)) {
                            banner = null;
                        } else {
                            int idVal = cursor.getInt(colBannerId);
                            String fileUrlVal = cursor.getString(colBannerFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colBannerThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colBannerThumbnail750Url);
                            String contentTypeVal = cursor.getString(colBannerContentType);
                            int heightVal = cursor.getInt(colBannerHeight);
                            int widthVal = cursor.getInt(colBannerWidth);
                            double sizeVal = cursor.getDouble(colBannerSize);
                            banner = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        AttachmentDB mobileSideMenu;
                        // The mobile side menu is decided independently, by its own eight
                        // mobile_side_menu_ columns.
                        if (cursor.isNull(colMobileSideMenuId) && cursor.isNull(colMobileSideMenuFileUrl)
                                && cursor.isNull(colMobileSideMenuThumbnail200Url) && cursor.isNull(colMobileSideMenuThumbnail750Url)
                                && cursor.isNull(colMobileSideMenuContentType) && cursor.isNull(colMobileSideMenuHeight)
                                && cursor.isNull(colMobileSideMenuWidth) && cursor.isNull(colMobileSideMenuSize)) {
                            mobileSideMenu = null;
                        } else {
                            int idVal = cursor.getInt(colMobileSideMenuId);
                            String fileUrlVal = cursor.getString(colMobileSideMenuFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colMobileSideMenuThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colMobileSideMenuThumbnail750Url);
                            String contentTypeVal = cursor.getString(colMobileSideMenuContentType);
                            int heightVal = cursor.getInt(colMobileSideMenuHeight);
                            int widthVal = cursor.getInt(colMobileSideMenuWidth);
                            double sizeVal = cursor.getDouble(colMobileSideMenuSize);
                            mobileSideMenu = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        // The constructor order has the attachments between hasUserTags and lat,
                        // the same as in every other copy of this mapping.
                        list.add(new Event(eventId, titleVal, descriptionVal, placeAddressVal, accessModeTypeVal, accessCodeRequired, startDateTimestamp, endDateTimestamp, updatedAtVal, formattedDateVal, entranceWithTicket, hasUserTags, logo, banner, mobileSideMenu, latVal, lonVal, qrCodeVal, timezoneVal, websiteVal, highlighted, facebookProfileVal, twitterProfileVal, linkedInProfileVal, instagramProfileVal, youtubeProfileVal, mainColorVal, mainTextColorVal, menuItemTextColorVal, selectedMenuItemTextColorVal, selectedMenuItemBackgroundColorVal, sideMenuBackgroundColorVal));
                    }
                } finally {
                    // Closed even when mapping throws, in which case no list is returned from this
                    // case.
                    cursor.close();
                }
                // A list of Event, one per row in cursor order.
                return list;
            }
            // Reads rows exactly as case 1 does, with no transaction and a single pass.
            case 2: {
                // Opened outside any transaction, unlike the type 0 and type 4 paths.
                Cursor cursor = DBUtil.query(repository.__db, query, false);
                ArrayList list;
                try {
                    // These lookups again depend on the query returning these exact column names.
                    int colEventId = f_2.l(cursor, "event_id");
                    int colTitle = f_2.l(cursor, "title");
                    int colDescription = f_2.l(cursor, "description");
                    int colPlaceAddress = f_2.l(cursor, "placeAddress");
                    int colAccessModeType = f_2.l(cursor, "accessModeType");
                    int colAccessCodeRequired = f_2.l(cursor, "accessCodeRequired");
                    int colStartDateTimestamp = f_2.l(cursor, "startDateTimestamp");
                    int colEndDateTimestamp = f_2.l(cursor, "endDateTimestamp");
                    int colUpdatedAt = f_2.l(cursor, "updatedAt");
                    int colFormattedDate = f_2.l(cursor, "formattedDate");
                    int colEntranceWithTicket = f_2.l(cursor, "entranceWithTicket");
                    int colHasUserTags = f_2.l(cursor, "hasUserTags");
                    int colLat = f_2.l(cursor, "lat");
                    int colLon = f_2.l(cursor, "lon");
                    int colQrCode = f_2.l(cursor, "qrCode");
                    int colTimezone = f_2.l(cursor, "timezone");
                    int colWebsite = f_2.l(cursor, "website");
                    int colHighlighted = f_2.l(cursor, "highlighted");
                    int colFacebookProfile = f_2.l(cursor, "facebookProfile");
                    int colTwitterProfile = f_2.l(cursor, "twitterProfile");
                    int colLinkedInProfile = f_2.l(cursor, "linkedInProfile");
                    int colInstagramProfile = f_2.l(cursor, "instagramProfile");
                    int colYoutubeProfile = f_2.l(cursor, "youtubeProfile");
                    int colMainColor = f_2.l(cursor, "mainColor");
                    int colMainTextColor = f_2.l(cursor, "mainTextColor");
                    int colMenuItemTextColor = f_2.l(cursor, "menuItemTextColor");
                    int colSelectedMenuItemTextColor = f_2.l(cursor, "selectedMenuItemTextColor");
                    int colSelectedMenuItemBackgroundColor = f_2.l(cursor, "selectedMenuItemBackgroundColor");
                    int colSideMenuBackgroundColor = f_2.l(cursor, "sideMenuBackgroundColor");
                    int colLogoId = f_2.l(cursor, "logo_id");
                    int colLogoFileUrl = f_2.l(cursor, "logo_fileUrl");
                    int colLogoThumbnail200Url = f_2.l(cursor, "logo_thumbnail200Url");
                    int colLogoThumbnail750Url = f_2.l(cursor, "logo_thumbnail750Url");
                    int colLogoContentType = f_2.l(cursor, "logo_contentType");
                    int colLogoHeight = f_2.l(cursor, "logo_height");
                    int colLogoWidth = f_2.l(cursor, "logo_width");
                    int colLogoSize = f_2.l(cursor, "logo_size");
                    int colBannerId = f_2.l(cursor, "banner_id");
                    int colBannerFileUrl = f_2.l(cursor, "banner_fileUrl");
                    int colBannerThumbnail200Url = f_2.l(cursor, "banner_thumbnail200Url");
                    int colBannerThumbnail750Url = f_2.l(cursor, "banner_thumbnail750Url");
                    int colBannerContentType = f_2.l(cursor, "banner_contentType");
                    int colBannerHeight = f_2.l(cursor, "banner_height");
                    int colBannerWidth = f_2.l(cursor, "banner_width");
                    int colBannerSize = f_2.l(cursor, "banner_size");
                    int colMobileSideMenuId = f_2.l(cursor, "mobile_side_menu_id");
                    int colMobileSideMenuFileUrl = f_2.l(cursor, "mobile_side_menu_fileUrl");
                    int colMobileSideMenuThumbnail200Url = f_2.l(cursor, "mobile_side_menu_thumbnail200Url");
                    int colMobileSideMenuThumbnail750Url = f_2.l(cursor, "mobile_side_menu_thumbnail750Url");
                    int colMobileSideMenuContentType = f_2.l(cursor, "mobile_side_menu_contentType");
                    int colMobileSideMenuHeight = f_2.l(cursor, "mobile_side_menu_height");
                    int colMobileSideMenuWidth = f_2.l(cursor, "mobile_side_menu_width");
                    int colMobileSideMenuSize = f_2.l(cursor, "mobile_side_menu_size");
                    // Pre-sized to the row count; zero rows give an empty list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int eventId = cursor.getInt(colEventId);
                        String titleVal = cursor.getString(colTitle);
                        String descriptionVal = cursor.getString(colDescription);
                        String placeAddressVal = cursor.getString(colPlaceAddress);
                        String accessModeTypeVal = cursor.getString(colAccessModeType);
                        boolean accessCodeRequired = cursor.getInt(colAccessCodeRequired) != 0;
                        long startDateTimestamp = cursor.getLong(colStartDateTimestamp);
                        long endDateTimestamp = cursor.getLong(colEndDateTimestamp);
                        String updatedAtVal = cursor.getString(colUpdatedAt);
                        String formattedDateVal = cursor.getString(colFormattedDate);
                        boolean entranceWithTicket = cursor.getInt(colEntranceWithTicket) != 0;
                        boolean hasUserTags = cursor.getInt(colHasUserTags) != 0;
                        double latVal = cursor.getDouble(colLat);
                        double lonVal = cursor.getDouble(colLon);
                        String qrCodeVal = cursor.getString(colQrCode);
                        String timezoneVal = cursor.getString(colTimezone);
                        String websiteVal = cursor.getString(colWebsite);
                        boolean highlighted = cursor.getInt(colHighlighted) != 0;
                        String facebookProfileVal = cursor.getString(colFacebookProfile);
                        String twitterProfileVal = cursor.getString(colTwitterProfile);
                        String linkedInProfileVal = cursor.getString(colLinkedInProfile);
                        String instagramProfileVal = cursor.getString(colInstagramProfile);
                        String youtubeProfileVal = cursor.getString(colYoutubeProfile);
                        String mainColorVal = cursor.getString(colMainColor);
                        String mainTextColorVal = cursor.getString(colMainTextColor);
                        String menuItemTextColorVal = cursor.getString(colMenuItemTextColor);
                        String selectedMenuItemTextColorVal = cursor.getString(colSelectedMenuItemTextColor);
                        String selectedMenuItemBackgroundColorVal = cursor.getString(colSelectedMenuItemBackgroundColor);
                        String sideMenuBackgroundColorVal = cursor.getString(colSideMenuBackgroundColor);
                        AttachmentDB logo;
                        // The logo is built whenever any one of its eight columns is non-NULL.
                        if (cursor.isNull(colLogoId) && cursor.isNull(colLogoFileUrl) && cursor.isNull(colLogoThumbnail200Url)
                                && cursor.isNull(colLogoThumbnail750Url) && cursor.isNull(colLogoContentType)
                                && cursor.isNull(colLogoHeight) && cursor.isNull(colLogoWidth) && cursor.isNull(colLogoSize)) {
                            logo = null;
                        } else {
                            int idVal = cursor.getInt(colLogoId);
                            String fileUrlVal = cursor.getString(colLogoFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colLogoThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colLogoThumbnail750Url);
                            String contentTypeVal = cursor.getString(colLogoContentType);
                            int heightVal = cursor.getInt(colLogoHeight);
                            int widthVal = cursor.getInt(colLogoWidth);
                            double sizeVal = cursor.getDouble(colLogoSize);
                            logo = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        AttachmentDB banner;
                        // The banner is built whenever any one of its eight columns is non-NULL.
                        if (cursor.isNull(colBannerId) && cursor.isNull(colBannerFileUrl) && cursor.isNull(colBannerThumbnail200Url)
                                && cursor.isNull(colBannerThumbnail750Url) && cursor.isNull(colBannerContentType)
                                && cursor.isNull(colBannerHeight) && cursor.isNull(colBannerWidth) && cursor.isNull(colBannerSize)) {
                            banner = null;
                        } else {
                            int idVal = cursor.getInt(colBannerId);
                            String fileUrlVal = cursor.getString(colBannerFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colBannerThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colBannerThumbnail750Url);
                            String contentTypeVal = cursor.getString(colBannerContentType);
                            int heightVal = cursor.getInt(colBannerHeight);
                            int widthVal = cursor.getInt(colBannerWidth);
                            double sizeVal = cursor.getDouble(colBannerSize);
                            banner = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        AttachmentDB mobileSideMenu;
                        // The mobile side menu is built whenever any one of its eight columns is
                        // non-NULL.
                        if (cursor.isNull(colMobileSideMenuId) && cursor.isNull(colMobileSideMenuFileUrl)
                                && cursor.isNull(colMobileSideMenuThumbnail200Url) && cursor.isNull(colMobileSideMenuThumbnail750Url)
                                && cursor.isNull(colMobileSideMenuContentType) && cursor.isNull(colMobileSideMenuHeight)
                                && cursor.isNull(colMobileSideMenuWidth) && cursor.isNull(colMobileSideMenuSize)) {
                            mobileSideMenu = null;
                        } else {
                            int idVal = cursor.getInt(colMobileSideMenuId);
                            String fileUrlVal = cursor.getString(colMobileSideMenuFileUrl);
                            String thumbnail200UrlVal = cursor.getString(colMobileSideMenuThumbnail200Url);
                            String thumbnail750UrlVal = cursor.getString(colMobileSideMenuThumbnail750Url);
                            String contentTypeVal = cursor.getString(colMobileSideMenuContentType);
                            int heightVal = cursor.getInt(colMobileSideMenuHeight);
                            int widthVal = cursor.getInt(colMobileSideMenuWidth);
                            double sizeVal = cursor.getDouble(colMobileSideMenuSize);
                            mobileSideMenu = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                        }
                        // Appends in cursor order, so the list keeps whatever ordering the query
                        // produced.
                        list.add(new Event(eventId, titleVal, descriptionVal, placeAddressVal, accessModeTypeVal, accessCodeRequired, startDateTimestamp, endDateTimestamp, updatedAtVal, formattedDateVal, entranceWithTicket, hasUserTags, logo, banner, mobileSideMenu, latVal, lonVal, qrCodeVal, timezoneVal, websiteVal, highlighted, facebookProfileVal, twitterProfileVal, linkedInProfileVal, instagramProfileVal, youtubeProfileVal, mainColorVal, mainTextColorVal, menuItemTextColorVal, selectedMenuItemTextColorVal, selectedMenuItemBackgroundColorVal, sideMenuBackgroundColorVal));
                    }
                } finally {
                    // Closed before return whatever the outcome.
                    cursor.close();
                }
                // A list of Event, one per row.
                return list;
            }
            // Delegates to queryEvents, which repeats the type 1 mapping in its own method.
            case 3:
                return queryEvents();
            // The only list-returning path that opens a transaction and calls fillComponents.
            case 4:
                return queryEventsWithTags();
            // Any type other than 1 to 4 lands here. Only column 0 is read, and the column names
            // used by the other cases are never looked up.
            default: {
                // Single pass with no transaction, and the cursor is closed in the finally below.
                Cursor cursor = DBUtil.query(repository.__db, query, false);
                ArrayList list;
                try {
                    // Column 0 is read by position, not by name, so whatever the query puts first
                    // is what gets collected. For rows 5, NULL and 9 the result is [5, null, 9],
                    // keeping the NULL as a null Integer.
                    ArrayList tmpList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer idVal;
                        // The isNull check runs before getInt so that a NULL stays distinct from a
                        // stored zero in the result.
                        if (cursor.isNull(0)) {
                            idVal = null;
                        } else {
                            idVal = Integer.valueOf(cursor.getInt(0));
                        }
                        tmpList.add(idVal);
                    }
                    // The list is assigned only after the loop completes, so a failure partway
                    // through propagates instead of returning partial data.
                    list = tmpList;
                } finally {
                    cursor.close();
                }
                // An ArrayList of possibly null Integers, one per row.
                return list;
            }
        }
    }

    /**
     * Entry point of the Callable. Type 0 is mapped inline to a single EventWithTags or null, and
     * every other value is passed to queryByType, which switches on the same field again. The
     * Object result must be cast by the caller: EventWithTags for 0, an ArrayList of Event for 1
     * to 3, of EventWithTags for 4, and of Integer otherwise.
     */
    @Override
    public final Object call() {
        switch (this.type) {
            // The single-result form of queryEventsWithTags. It runs the same transaction and two
            // passes, but builds only the first row.
            case 0:
                EventDao repository = this.repository;
                RoomDatabase db = repository.__db;
                // Starts the transaction before the query so the read and fillComponents share it.
                // The endTransaction in the finally below always pairs with this call.
                db.beginTransaction();
                try {
                    // This cursor must support repositioning because it is rewound after the first
                    // pass.
                    Cursor cursor = DBUtil.query(db, query, true);
                    EventWithTags eventWithTags;
                    try {
                        // These are the same lookups as in the list paths, needed here for the
                        // all-NULL check and the mapping of the first row.
                        int colEventId = f_2.l(cursor, "event_id");
                        int colTitle = f_2.l(cursor, "title");
                        int colDescription = f_2.l(cursor, "description");
                        int colPlaceAddress = f_2.l(cursor, "placeAddress");
                        int colAccessModeType = f_2.l(cursor, "accessModeType");
                        int colAccessCodeRequired = f_2.l(cursor, "accessCodeRequired");
                        int colStartDateTimestamp = f_2.l(cursor, "startDateTimestamp");
                        int colEndDateTimestamp = f_2.l(cursor, "endDateTimestamp");
                        int colUpdatedAt = f_2.l(cursor, "updatedAt");
                        int colFormattedDate = f_2.l(cursor, "formattedDate");
                        int colEntranceWithTicket = f_2.l(cursor, "entranceWithTicket");
                        int colHasUserTags = f_2.l(cursor, "hasUserTags");
                        int colLat = f_2.l(cursor, "lat");
                        int colLon = f_2.l(cursor, "lon");
                        int colQrCode = f_2.l(cursor, "qrCode");
                        int colTimezone = f_2.l(cursor, "timezone");
                        int colWebsite = f_2.l(cursor, "website");
                        int colHighlighted = f_2.l(cursor, "highlighted");
                        int colFacebookProfile = f_2.l(cursor, "facebookProfile");
                        int colTwitterProfile = f_2.l(cursor, "twitterProfile");
                        int colLinkedInProfile = f_2.l(cursor, "linkedInProfile");
                        int colInstagramProfile = f_2.l(cursor, "instagramProfile");
                        int colYoutubeProfile = f_2.l(cursor, "youtubeProfile");
                        int colMainColor = f_2.l(cursor, "mainColor");
                        int colMainTextColor = f_2.l(cursor, "mainTextColor");
                        int colMenuItemTextColor = f_2.l(cursor, "menuItemTextColor");
                        int colSelectedMenuItemTextColor = f_2.l(cursor, "selectedMenuItemTextColor");
                        int colSelectedMenuItemBackgroundColor = f_2.l(cursor, "selectedMenuItemBackgroundColor");
                        int colSideMenuBackgroundColor = f_2.l(cursor, "sideMenuBackgroundColor");
                        int colLogoId = f_2.l(cursor, "logo_id");
                        int colLogoFileUrl = f_2.l(cursor, "logo_fileUrl");
                        int colLogoThumbnail200Url = f_2.l(cursor, "logo_thumbnail200Url");
                        int colLogoThumbnail750Url = f_2.l(cursor, "logo_thumbnail750Url");
                        int colLogoContentType = f_2.l(cursor, "logo_contentType");
                        int colLogoHeight = f_2.l(cursor, "logo_height");
                        int colLogoWidth = f_2.l(cursor, "logo_width");
                        int colLogoSize = f_2.l(cursor, "logo_size");
                        int colBannerId = f_2.l(cursor, "banner_id");
                        int colBannerFileUrl = f_2.l(cursor, "banner_fileUrl");
                        int colBannerThumbnail200Url = f_2.l(cursor, "banner_thumbnail200Url");
                        int colBannerThumbnail750Url = f_2.l(cursor, "banner_thumbnail750Url");
                        int colBannerContentType = f_2.l(cursor, "banner_contentType");
                        int colBannerHeight = f_2.l(cursor, "banner_height");
                        int colBannerWidth = f_2.l(cursor, "banner_width");
                        int colBannerSize = f_2.l(cursor, "banner_size");
                        int colMobileSideMenuId = f_2.l(cursor, "mobile_side_menu_id");
                        int colMobileSideMenuFileUrl = f_2.l(cursor, "mobile_side_menu_fileUrl");
                        int colMobileSideMenuThumbnail200Url = f_2.l(cursor, "mobile_side_menu_thumbnail200Url");
                        int colMobileSideMenuThumbnail750Url = f_2.l(cursor, "mobile_side_menu_thumbnail750Url");
                        int colMobileSideMenuContentType = f_2.l(cursor, "mobile_side_menu_contentType");
                        int colMobileSideMenuHeight = f_2.l(cursor, "mobile_side_menu_height");
                        int colMobileSideMenuWidth = f_2.l(cursor, "mobile_side_menu_width");
                        int colMobileSideMenuSize = f_2.l(cursor, "mobile_side_menu_size");
                        // first pass: one empty list per event id, filled by the dao before the row is built
                        LongSparseArray map = new LongSparseArray();
                        // The first pass covers every row even though only the first row is mapped
                        // below, so fillComponents receives keys for every event id in the result,
                        // not only the first.
                        while (cursor.moveToNext()) {
                            long key = cursor.getLong(colEventId);
                            if ((ArrayList) map.get(key, null) == null) {
                                map.put(key, new ArrayList<>());
                            }
                        }
                        // Rewinds before fillComponents. moveToFirst below would reposition
                        // anyway, but this leaves the cursor at its start while the DAO call runs.
                        cursor.moveToPosition(-1);
                        // Runs inside the transaction. The list fetched for the first row below is
                        // read only after this returns, so it carries whatever this call put into
                        // the map.
                        repository.fillComponents(map);
                        // moveToFirst both positions the cursor on row 0 and reports whether any
                        // row exists. If there are no rows the result is null and the transaction
                        // is still marked successful. Rows after the first are never mapped,
                        // although their ids were added to the map above.
                        if (cursor.moveToFirst()) {
                            Event event;
                            // The Event is null only when every column on the first row is NULL.
                            // In that case the result is still a non-null EventWithTags holding a
                            // null Event.
                            if (cursor.isNull(colEventId) && cursor.isNull(colTitle) && cursor.isNull(colDescription)
                                    && cursor.isNull(colPlaceAddress) && cursor.isNull(colAccessModeType)
                                    && cursor.isNull(colAccessCodeRequired) && cursor.isNull(colStartDateTimestamp)
                                    && cursor.isNull(colEndDateTimestamp) && cursor.isNull(colUpdatedAt)
                                    && cursor.isNull(colFormattedDate) && cursor.isNull(colEntranceWithTicket)
                                    && cursor.isNull(colHasUserTags) && cursor.isNull(colLat) && cursor.isNull(colLon)
                                    && cursor.isNull(colQrCode) && cursor.isNull(colTimezone) && cursor.isNull(colWebsite)
                                    && cursor.isNull(colHighlighted) && cursor.isNull(colFacebookProfile)
                                    && cursor.isNull(colTwitterProfile) && cursor.isNull(colLinkedInProfile)
                                    && cursor.isNull(colInstagramProfile) && cursor.isNull(colYoutubeProfile)
                                    && cursor.isNull(colMainColor) && cursor.isNull(colMainTextColor)
                                    && cursor.isNull(colMenuItemTextColor) && cursor.isNull(colSelectedMenuItemTextColor)
                                    && cursor.isNull(colSelectedMenuItemBackgroundColor) && cursor.isNull(colSideMenuBackgroundColor)
                                    && cursor.isNull(colLogoId) && cursor.isNull(colLogoFileUrl) && cursor.isNull(colLogoThumbnail200Url)
                                    && cursor.isNull(colLogoThumbnail750Url) && cursor.isNull(colLogoContentType)
                                    && cursor.isNull(colLogoHeight) && cursor.isNull(colLogoWidth) && cursor.isNull(colLogoSize)
                                    && cursor.isNull(colBannerId) && cursor.isNull(colBannerFileUrl)
                                    && cursor.isNull(colBannerThumbnail200Url) && cursor.isNull(colBannerThumbnail750Url)
                                    && cursor.isNull(colBannerContentType) && cursor.isNull(colBannerHeight)
                                    && cursor.isNull(colBannerWidth) && cursor.isNull(colBannerSize)
                                    && cursor.isNull(colMobileSideMenuId) && cursor.isNull(colMobileSideMenuFileUrl)
                                    && cursor.isNull(colMobileSideMenuThumbnail200Url) && cursor.isNull(colMobileSideMenuThumbnail750Url)
                                    && cursor.isNull(colMobileSideMenuContentType) && cursor.isNull(colMobileSideMenuHeight)
                                    && cursor.isNull(colMobileSideMenuWidth) && cursor.isNull(colMobileSideMenuSize)) {
                                event = null;
                            } else {
                                // The id is read as an int for the Event, while the map lookup
                                // below reads the same column as a long, matching the first pass.
                                int eventId = cursor.getInt(colEventId);
                                String titleVal = cursor.getString(colTitle);
                                String descriptionVal = cursor.getString(colDescription);
                                String placeAddressVal = cursor.getString(colPlaceAddress);
                                String accessModeTypeVal = cursor.getString(colAccessModeType);
                                boolean accessCodeRequired = cursor.getInt(colAccessCodeRequired) != 0;
                                long startDateTimestamp = cursor.getLong(colStartDateTimestamp);
                                long endDateTimestamp = cursor.getLong(colEndDateTimestamp);
                                String updatedAtVal = cursor.getString(colUpdatedAt);
                                String formattedDateVal = cursor.getString(colFormattedDate);
                                boolean entranceWithTicket = cursor.getInt(colEntranceWithTicket) != 0;
                                boolean hasUserTags = cursor.getInt(colHasUserTags) != 0;
                                double latVal = cursor.getDouble(colLat);
                                double lonVal = cursor.getDouble(colLon);
                                String qrCodeVal = cursor.getString(colQrCode);
                                String timezoneVal = cursor.getString(colTimezone);
                                String websiteVal = cursor.getString(colWebsite);
                                boolean highlighted = cursor.getInt(colHighlighted) != 0;
                                String facebookProfileVal = cursor.getString(colFacebookProfile);
                                String twitterProfileVal = cursor.getString(colTwitterProfile);
                                String linkedInProfileVal = cursor.getString(colLinkedInProfile);
                                String instagramProfileVal = cursor.getString(colInstagramProfile);
                                String youtubeProfileVal = cursor.getString(colYoutubeProfile);
                                String mainColorVal = cursor.getString(colMainColor);
                                String mainTextColorVal = cursor.getString(colMainTextColor);
                                String menuItemTextColorVal = cursor.getString(colMenuItemTextColor);
                                String selectedMenuItemTextColorVal = cursor.getString(colSelectedMenuItemTextColor);
                                String selectedMenuItemBackgroundColorVal = cursor.getString(colSelectedMenuItemBackgroundColor);
                                String sideMenuBackgroundColorVal = cursor.getString(colSideMenuBackgroundColor);
                                // Each attachment group becomes null only when all eight of its
                                // columns are NULL, the same rule as in the list paths.
                                AttachmentDB logo;
                                if (cursor.isNull(colLogoId) && cursor.isNull(colLogoFileUrl) && cursor.isNull(colLogoThumbnail200Url)
                                        && cursor.isNull(colLogoThumbnail750Url) && cursor.isNull(colLogoContentType)
                                        && cursor.isNull(colLogoHeight) && cursor.isNull(colLogoWidth) && cursor.isNull(colLogoSize)) {
                                    logo = null;
                                } else {
                                    int idVal = cursor.getInt(colLogoId);
                                    String fileUrlVal = cursor.getString(colLogoFileUrl);
                                    String thumbnail200UrlVal = cursor.getString(colLogoThumbnail200Url);
                                    String thumbnail750UrlVal = cursor.getString(colLogoThumbnail750Url);
                                    String contentTypeVal = cursor.getString(colLogoContentType);
                                    int heightVal = cursor.getInt(colLogoHeight);
                                    int widthVal = cursor.getInt(colLogoWidth);
                                    double sizeVal = cursor.getDouble(colLogoSize);
                                    logo = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                                }
                                AttachmentDB banner;
                                if (cursor.isNull(colBannerId) && cursor.isNull(colBannerFileUrl) && cursor.isNull(colBannerThumbnail200Url)
                                        && cursor.isNull(colBannerThumbnail750Url) && cursor.isNull(colBannerContentType)
                                        && cursor.isNull(colBannerHeight) && cursor.isNull(colBannerWidth) && cursor.isNull(colBannerSize)) {
                                    banner = null;
                                } else {
                                    int idVal = cursor.getInt(colBannerId);
                                    String fileUrlVal = cursor.getString(colBannerFileUrl);
                                    String thumbnail200UrlVal = cursor.getString(colBannerThumbnail200Url);
                                    String thumbnail750UrlVal = cursor.getString(colBannerThumbnail750Url);
                                    String contentTypeVal = cursor.getString(colBannerContentType);
                                    int heightVal = cursor.getInt(colBannerHeight);
                                    int widthVal = cursor.getInt(colBannerWidth);
                                    double sizeVal = cursor.getDouble(colBannerSize);
                                    banner = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                                }
                                AttachmentDB mobileSideMenu;
                                if (cursor.isNull(colMobileSideMenuId) && cursor.isNull(colMobileSideMenuFileUrl)
                                        && cursor.isNull(colMobileSideMenuThumbnail200Url) && cursor.isNull(colMobileSideMenuThumbnail750Url)
                                        && cursor.isNull(colMobileSideMenuContentType) && cursor.isNull(colMobileSideMenuHeight)
                                        && cursor.isNull(colMobileSideMenuWidth) && cursor.isNull(colMobileSideMenuSize)) {
                                    mobileSideMenu = null;
                                } else {
                                    int idVal = cursor.getInt(colMobileSideMenuId);
                                    String fileUrlVal = cursor.getString(colMobileSideMenuFileUrl);
                                    String thumbnail200UrlVal = cursor.getString(colMobileSideMenuThumbnail200Url);
                                    String thumbnail750UrlVal = cursor.getString(colMobileSideMenuThumbnail750Url);
                                    String contentTypeVal = cursor.getString(colMobileSideMenuContentType);
                                    int heightVal = cursor.getInt(colMobileSideMenuHeight);
                                    int widthVal = cursor.getInt(colMobileSideMenuWidth);
                                    double sizeVal = cursor.getDouble(colMobileSideMenuSize);
                                    mobileSideMenu = new AttachmentDB(idVal, fileUrlVal, thumbnail200UrlVal, thumbnail750UrlVal, contentTypeVal, heightVal, widthVal, sizeVal);
                                }
                                // The argument order is the same as in the list paths, with the
                                // attachments between hasUserTags and lat.
                                event = new Event(eventId, titleVal, descriptionVal, placeAddressVal, accessModeTypeVal, accessCodeRequired, startDateTimestamp, endDateTimestamp, updatedAtVal, formattedDateVal, entranceWithTicket, hasUserTags, logo, banner, mobileSideMenu, latVal, lonVal, qrCodeVal, timezoneVal, websiteVal, highlighted, facebookProfileVal, twitterProfileVal, linkedInProfileVal, instagramProfileVal, youtubeProfileVal, mainColorVal, mainTextColorVal, menuItemTextColorVal, selectedMenuItemTextColorVal, selectedMenuItemBackgroundColorVal, sideMenuBackgroundColorVal);
                            }
                            // The lookup runs even when event is null, using the first row's id
                            // read as a long to match the keys stored in the first pass.
                            ArrayList list = (ArrayList) map.get(cursor.getLong(colEventId), null);
                            // A missing entry falls back to a new empty list that is not stored in
                            // the map, so the wrapped list is never null.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            eventWithTags = new EventWithTags(event, list);
                        } else {
                            // Null here means the cursor had no rows at all. A row whose columns
                            // were all NULL instead produces an EventWithTags with a null Event.
                            eventWithTags = null;
                        }
                        // Reached only when every step above succeeded. An exception skips it, and
                        // the transaction ends without being marked successful.
                        db.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed inside the transaction, before endTransaction runs.
                        cursor.close();
                    }
                    // Returning from inside the outer try means endTransaction runs before the
                    // caller receives the value.
                    return eventWithTags;
                } finally {
                    // Ends the transaction on both normal return and exception, so the
                    // beginTransaction above is always matched.
                    db.endTransaction();
                }
            // Cases 1 to 4 and default all make the same call, and queryByType chooses the mapping
            // by reading type again.
            case 1:
                return queryByType();
            case 2:
                return queryByType();
            case 3:
                return queryByType();
            case 4:
                return queryByType();
            default:
                return queryByType();
        }
    }

    /**
     * Runs when the garbage collector finalizes the task. When that happens is up to the runtime,
     * so the release comes at some unspecified point after the last call(). Every branch, default
     * included, calls release() on the query, so the query is released on finalization whatever
     * the type.
     */
    @Override
    public final void finalize() {
        // type only selects a branch here, and every branch does the same release and returns.
        int type = this.type;
        RoomSQLiteQuery query = this.query;
        switch (type) {
            case 0:
                // Releases the shared query for type 0; the branches below repeat this for each
                // other value.
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            case 4:
                query.release();
                return;
            default:
                // Any type outside 0 to 4 releases the query the same way, so no value skips the
                // release.
                query.release();
                return;
        }
    }
}
