/*
 * Runs a prepared query against the DAO's database and turns each cursor row into a
 * VenueWithCategoryDB holding a venue and its category. A venue is built with an optional image
 * attachment and an optional component icon. Each part is set to null when all of its own columns
 * are null. The cursor read happens between the database's c() and h() calls, with l() reached
 * only after every row is read. call() lets the object run on an executor, and finalize() calls
 * H() on the held query.
 */
package app.venues.db;

import android.database.Cursor;

import app.db.core.AttachmentDB;
import com.quaderel.data.database.model.event.ComponentIcon;
import h1.t_2;
import h1.x_2;
import venues.VenueDB;
import venues.VenueWithCategoryDB;
import venues.VenuesCategoryDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VenueListQuery implements Callable {
	// Selects the DAO method this query serves; every variant reads the same columns.
	public final int variant;
	public final VenueDao dao;
	public final x_2 query;

	public VenueListQuery(VenueDao venueDao, x_2 roomSQLiteQuery, int variant) {
		this.variant = variant;
		this.dao = venueDao;
		this.query = roomSQLiteQuery;
	}

	public final ArrayList loadVenues() {
		t_2 roomDatabase = this.dao.database;
		roomDatabase.c();
		ArrayList arrayList;
		try {
			// The cursor is closed in the inner finally, so it is always closed before h() runs in
			// the outer one.
			Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.query, false);
			try {
				// All column indexes are resolved once, before the row loop, and reused for every
				// row.
				int venueIdIndex = w4.f_2.l(cursor, "venue_id");
				int venuesCategoryIdIndex = w4.f_2.l(cursor, "venuesCategoryId");
				int venueNameIndex = w4.f_2.l(cursor, "venue_name");
				int websiteUrlIndex = w4.f_2.l(cursor, "websiteUrl");
				int addressIndex = w4.f_2.l(cursor, "address");
				int latitudeIndex = w4.f_2.l(cursor, "latitude");
				int longitudeIndex = w4.f_2.l(cursor, "longitude");
				int descriptionIndex = w4.f_2.l(cursor, "description");
				int pinHexIndex = w4.f_2.l(cursor, "pinHex");
				int iconHexIndex = w4.f_2.l(cursor, "iconHex");
				int iconBackgroundHexIndex = w4.f_2.l(cursor, "iconBackgroundHex");
				int deepLinkIndex = w4.f_2.l(cursor, "deepLink");
				int imageIdIndex = w4.f_2.l(cursor, "image_id");
				int imageFileUrlIndex = w4.f_2.l(cursor, "image_fileUrl");
				int imageThumbnail200UrlIndex = w4.f_2.l(cursor, "image_thumbnail200Url");
				int imageThumbnail750UrlIndex = w4.f_2.l(cursor, "image_thumbnail750Url");
				int imageContentTypeIndex = w4.f_2.l(cursor, "image_contentType");
				int imageHeightIndex = w4.f_2.l(cursor, "image_height");
				int imageWidthIndex = w4.f_2.l(cursor, "image_width");
				int imageSizeIndex = w4.f_2.l(cursor, "image_size");
				int iconUuidIndex = w4.f_2.l(cursor, "icon_uuid");
				int iconUrlIndex = w4.f_2.l(cursor, "icon_url");
				int categoryIdIndex = w4.f_2.l(cursor, "venues_category_id");
				int componentIdIndex = w4.f_2.l(cursor, "componentId");
				int nameIndex = w4.f_2.l(cursor, "name");
				int orderIndex = w4.f_2.l(cursor, "order");
				// The list is sized to the row count, so it holds exactly one element per row.
				arrayList = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					// A row whose venue columns are all null carries no venue.
					VenueDB venue;
					// The check covers all 22 venue, image and icon columns; a row with any one of
					// them set still produces a VenueDB.
					if (cursor.isNull(venueIdIndex) && cursor.isNull(venuesCategoryIdIndex) && cursor.isNull(venueNameIndex)
							&& cursor.isNull(websiteUrlIndex) && cursor.isNull(addressIndex) && cursor.isNull(latitudeIndex)
							&& cursor.isNull(longitudeIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(pinHexIndex)
							&& cursor.isNull(iconHexIndex) && cursor.isNull(iconBackgroundHexIndex) && cursor.isNull(deepLinkIndex)
							&& cursor.isNull(imageIdIndex) && cursor.isNull(imageFileUrlIndex)
							&& cursor.isNull(imageThumbnail200UrlIndex) && cursor.isNull(imageThumbnail750UrlIndex)
							&& cursor.isNull(imageContentTypeIndex) && cursor.isNull(imageHeightIndex)
							&& cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex)
							&& cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
						venue = null;
					} else {
						// Once the venue is built, the venue columns are read without null checks,
						// even when only an image or icon column was non-null.
						int venueId = cursor.getInt(venueIdIndex);
						int venuesCategoryId = cursor.getInt(venuesCategoryIdIndex);
						String venueName = cursor.getString(venueNameIndex);
						String websiteUrl = cursor.getString(websiteUrlIndex);
						String address = cursor.getString(addressIndex);
						String latitude = cursor.getString(latitudeIndex);
						String longitude = cursor.getString(longitudeIndex);
						String description = cursor.getString(descriptionIndex);
						String pinHex = cursor.getString(pinHexIndex);
						String iconHex = cursor.getString(iconHexIndex);
						String iconBackgroundHex = cursor.getString(iconBackgroundHexIndex);
						String deepLink = cursor.getString(deepLinkIndex);
						AttachmentDB image;
						// The image is null only when all eight image columns are null; if, say,
						// only image_width is set, an AttachmentDB is still built from the other,
						// null columns.
						if (cursor.isNull(imageIdIndex) && cursor.isNull(imageFileUrlIndex)
								&& cursor.isNull(imageThumbnail200UrlIndex) && cursor.isNull(imageThumbnail750UrlIndex)
								&& cursor.isNull(imageContentTypeIndex) && cursor.isNull(imageHeightIndex)
								&& cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex)) {
							image = null;
						} else {
							image = new AttachmentDB(cursor.getInt(imageIdIndex), cursor.getString(imageFileUrlIndex),
									cursor.getString(imageThumbnail200UrlIndex), cursor.getString(imageThumbnail750UrlIndex),
									cursor.getString(imageContentTypeIndex), cursor.getInt(imageHeightIndex),
									cursor.getInt(imageWidthIndex), cursor.getDouble(imageSizeIndex));
						}
						ComponentIcon componentIcon;
						// The icon is null only when both icon_uuid and icon_url are null.
						if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
							componentIcon = null;
						} else {
							componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
						}
						venue = new VenueDB(venueId, venuesCategoryId, venueName, websiteUrl, address, latitude, longitude,
								description, image, pinHex, iconHex, componentIcon, iconBackgroundHex, deepLink);
					}
					VenuesCategoryDB venuesCategoryDB;
					// The category is decided on its own four columns, independently of the venue,
					// so a row can yield a category with a null venue or the reverse.
					if (cursor.isNull(categoryIdIndex) && cursor.isNull(componentIdIndex) && cursor.isNull(nameIndex)
							&& cursor.isNull(orderIndex)) {
						venuesCategoryDB = null;
					} else {
						venuesCategoryDB = new VenuesCategoryDB(cursor.getInt(categoryIdIndex), cursor.getInt(componentIdIndex),
								cursor.getString(nameIndex), cursor.getInt(orderIndex));
					}
					// Every row adds one pair, even when both the venue and the category are null.
					arrayList.add(new VenueWithCategoryDB(venue, venuesCategoryDB));
				}
				// Reached only when every row was read without an exception; otherwise only h()
				// runs.
				roomDatabase.l();
			} finally {
				cursor.close();
			}
		} finally {
			roomDatabase.h();
		}
		return arrayList;
	}

	@Override
	public final Object call() {
		// Each call runs the query again and returns a new list.
		return loadVenues();
	}

	@Override
	public final void finalize() {
		// Runs when the garbage collector finalizes this object, not when a load finishes, so H()
		// on the query is tied to this object's lifetime.
		this.query.H();
	}
}
