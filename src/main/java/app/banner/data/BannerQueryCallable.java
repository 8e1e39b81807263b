/*
 * Runs a prepared Room query and turns each cursor row into a BannerDb, with a nested AttachmentDB
 * for the image columns when any of them holds a value. A caller builds it with the dao and the
 * query, runs call() as a Callable, and gets back an ArrayList of banners. This instance keeps the
 * query and releases it in finalize. The dao supplies both the database to query and the
 * converters for the placement column, and every variant value takes the same mapping path.
 */
package app.banner.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.banner.BannerDb;
import app.db.converter.Converters;
import app.db.core.AttachmentDB;
import app.facebook.BannerPlacement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BannerQueryCallable implements Callable {
    public final BannerDao dao;
    /**
     * Selects a branch in loadBanners, call and finalize; 0 and every other value lead to the same
     * work.
     */
    public final int variant;
    public final RoomSQLiteQuery query;

    /** The same over the app's query wrapper (room.RoomQuery and the other h1.x_2 names). */
    public BannerQueryCallable(BannerDao bannerDao, h1.x_2 query, int i) {
        this(bannerDao, query.a, i);
    }

    public BannerQueryCallable(BannerDao bannerDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.dao = bannerDao;
        this.query = roomSQLiteQuery;
    }

    public final ArrayList loadBanners() {
        int i = this.variant;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        BannerDao bannerDao = this.dao;
        switch (i) {
            case 0:
                // The query runs on the dao's database, the same one BannerDao writes through.
                RoomDatabase roomDatabase = bannerDao.database;
                // The cursor is closed in finally, so it is released even when a column lookup or
                // row mapping throws.
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the query
                    // may return the columns in any order. It must return all sixteen, though:
                    // getColumnIndexOrThrow throws IllegalArgumentException for any missing one.
                    int bannerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_id");
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int targetComponentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetComponentId");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int placementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placement");
                    int redirectUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redirectUrl");
                    int imageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_id");
                    int imageFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_fileUrl");
                    int imageThumbnail200UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_thumbnail200Url");
                    int imageThumbnail750UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_thumbnail750Url");
                    int imageContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_contentType");
                    int imageHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_height");
                    int imageWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_width");
                    int imageSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_size");
                    // Presizing with getCount avoids regrowth; an empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int bannerId = cursor.getInt(bannerIdIndex);
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        // targetComponentId is the one nullable number among the banner columns: a
                        // SQL NULL becomes a null Integer rather than the 0 that getInt would
                        // return.
                        Integer targetComponentId = cursor.isNull(targetComponentIdIndex) ? null : Integer.valueOf(cursor.getInt(targetComponentIdIndex));
                        int order = cursor.getInt(orderIndex);
                        String title = cursor.getString(titleIndex);
                        String placementValue = cursor.getString(placementIndex);
                        bannerDao.converters.getClass();
                        // Placement is stored as text and turned back into a BannerPlacement by
                        // the converter; BannerUpdateAdapter writes it with the matching
                        // fromBannerPlacement.
                        BannerPlacement placement = Converters.toBannerPlacement(placementValue);
                        String redirectUrl = cursor.getString(redirectUrlIndex);
                        // The image is null only when all eight image columns are NULL. If even
                        // one is set, an AttachmentDB is built, and getInt and getDouble turn the
                        // remaining NULLs into zero. With only image_fileUrl set, for example, the
                        // result has id 0, height 0, width 0, size 0.0, and null for the other
                        // strings.
                        AttachmentDB image = (cursor.isNull(imageIdIndex) && cursor.isNull(imageFileUrlIndex) && cursor.isNull(imageThumbnail200UrlIndex) && cursor.isNull(imageThumbnail750UrlIndex) && cursor.isNull(imageContentTypeIndex) && cursor.isNull(imageHeightIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex)) ? null : new AttachmentDB(cursor.getInt(imageIdIndex), cursor.getString(imageFileUrlIndex), cursor.getString(imageThumbnail200UrlIndex), cursor.getString(imageThumbnail750UrlIndex), cursor.getString(imageContentTypeIndex), cursor.getInt(imageHeightIndex), cursor.getInt(imageWidthIndex), cursor.getDouble(imageSizeIndex));
                        // Rows are added in cursor order, so any ordering set by the query carries
                        // through to the list.
                        arrayList.add(new BannerDb(bannerId, componentId, eventId, targetComponentId, order, title, placement, redirectUrl, image));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            // Reads the same sixteen columns and builds banners the same way as case 0.
            default:
                RoomDatabase roomDatabase2 = bannerDao.database;
                Cursor cursor2 = DBUtil.query(roomDatabase2, roomSQLiteQuery, false);
                try {
                    int bannerIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "banner_id");
                    int componentIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "componentId");
                    int eventIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "eventId");
                    int targetComponentIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "targetComponentId");
                    int orderIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "order");
                    int titleIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
                    int placementIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "placement");
                    int redirectUrlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "redirectUrl");
                    int imageIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_id");
                    int imageFileUrlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_fileUrl");
                    int imageThumbnail200UrlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_thumbnail200Url");
                    int imageThumbnail750UrlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_thumbnail750Url");
                    int imageContentTypeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_contentType");
                    int imageHeightIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_height");
                    int imageWidthIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_width");
                    int imageSizeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_size");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        int bannerId2 = cursor2.getInt(bannerIdIndex2);
                        int componentId2 = cursor2.getInt(componentIdIndex2);
                        int eventId2 = cursor2.getInt(eventIdIndex2);
                        // As in case 0, a NULL here becomes a null Integer.
                        Integer targetComponentId2 = cursor2.isNull(targetComponentIdIndex2) ? null : Integer.valueOf(cursor2.getInt(targetComponentIdIndex2));
                        int order2 = cursor2.getInt(orderIndex2);
                        String title2 = cursor2.getString(titleIndex2);
                        String placementValue2 = cursor2.getString(placementIndex2);
                        bannerDao.converters.getClass();
                        BannerPlacement placement2 = Converters.toBannerPlacement(placementValue2);
                        String redirectUrl2 = cursor2.getString(redirectUrlIndex2);
                        // Same rule as case 0: the image is null only when all eight image columns
                        // are NULL.
                        AttachmentDB image2 = (cursor2.isNull(imageIdIndex2) && cursor2.isNull(imageFileUrlIndex2) && cursor2.isNull(imageThumbnail200UrlIndex2) && cursor2.isNull(imageThumbnail750UrlIndex2) && cursor2.isNull(imageContentTypeIndex2) && cursor2.isNull(imageHeightIndex2) && cursor2.isNull(imageWidthIndex2) && cursor2.isNull(imageSizeIndex2)) ? null : new AttachmentDB(cursor2.getInt(imageIdIndex2), cursor2.getString(imageFileUrlIndex2), cursor2.getString(imageThumbnail200UrlIndex2), cursor2.getString(imageThumbnail750UrlIndex2), cursor2.getString(imageContentTypeIndex2), cursor2.getInt(imageHeightIndex2), cursor2.getInt(imageWidthIndex2), cursor2.getDouble(imageSizeIndex2));
                        arrayList2.add(new BannerDb(bannerId2, componentId2, eventId2, targetComponentId2, order2, title2, placement2, redirectUrl2, image2));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                return loadBanners();
            default:
                return loadBanners();
        }
    }

    @Override
    public final void finalize() {
        int i = this.variant;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (i) {
            case 0:
                roomSQLiteQuery.release();
                break;
            default:
                roomSQLiteQuery.release();
                break;
        }
    }
}
