/*
 * Loads venue categories from a prepared query in one of two shapes, chosen by the variant field.
 * Variant 0 maps each row straight to a VenuesCategoryDB and reads the cursor without calling c(),
 * l() or h(). Any other variant pairs each category with its venuesCount column and wraps the read
 * in c(), l() on success and h() in a finally block. call() makes the object usable as a Callable,
 * and finalize() calls H() on the held query.
 */
package app.venues.db;

import android.database.Cursor;

import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import venues.VenuesCategoryDB;
import venues.VenuesCategoryWithCountDB;

public final class VenuesCategoryListQuery implements Callable {
	// 0 reads plain categories; any other value reads categories with their venue counts.
	public final int variant;
	public final VenuesCategoryDao dao;
	public final x_2 query;

	public VenuesCategoryListQuery(VenuesCategoryDao venuesCategoryDao, x_2 roomSQLiteQuery, int variant) {
		this.variant = variant;
		this.dao = venuesCategoryDao;
		this.query = roomSQLiteQuery;
	}

	public final ArrayList loadCategories() {
		switch (this.variant) {
			case 0: {
				Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
				ArrayList arrayList;
				try {
					int categoryIdIndex = w4.f_2.l(cursor, "venues_category_id");
					int componentIdIndex = w4.f_2.l(cursor, "componentId");
					int nameIndex = w4.f_2.l(cursor, "name");
					int orderIndex = w4.f_2.l(cursor, "order");
					arrayList = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						// Variant 0 builds a category for every row with no null check, whatever
						// the column values.
						arrayList.add(new VenuesCategoryDB(cursor.getInt(categoryIdIndex), cursor.getInt(componentIdIndex),
								cursor.getString(nameIndex), cursor.getInt(orderIndex)));
					}
				} finally {
					// The cursor is closed even when building a row throws.
					cursor.close();
				}
				return arrayList;
			}
			default: {
				t_2 roomDatabase = this.dao.database;
				roomDatabase.c();
				ArrayList arrayList;
				try {
					Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.query, false);
					try {
						int categoryIdIndex = w4.f_2.l(cursor, "venues_category_id");
						int componentIdIndex = w4.f_2.l(cursor, "componentId");
						int nameIndex = w4.f_2.l(cursor, "name");
						int orderIndex = w4.f_2.l(cursor, "order");
						int venuesCountIndex = w4.f_2.l(cursor, "venuesCount");
						arrayList = new ArrayList(cursor.getCount());
						while (cursor.moveToNext()) {
							// The count is read before the null check, so it is kept even for a
							// row without a category: four null category columns with venuesCount
							// 3 yield a pair of null and 3.
							int venuesCount = cursor.getInt(venuesCountIndex);
							VenuesCategoryDB venuesCategoryDB;
							if (cursor.isNull(categoryIdIndex) && cursor.isNull(componentIdIndex) && cursor.isNull(nameIndex)
									&& cursor.isNull(orderIndex)) {
								venuesCategoryDB = null;
							} else {
								venuesCategoryDB = new VenuesCategoryDB(cursor.getInt(categoryIdIndex),
										cursor.getInt(componentIdIndex), cursor.getString(nameIndex), cursor.getInt(orderIndex));
							}
							arrayList.add(new VenuesCategoryWithCountDB(venuesCategoryDB, venuesCount));
						}
						// Reached only after all rows are read; an exception skips l() and goes
						// straight to closing the cursor and calling h().
						roomDatabase.l();
					} finally {
						cursor.close();
					}
				} finally {
					roomDatabase.h();
				}
				return arrayList;
			}
		}
	}

	@Override
	public final Object call() {
		return loadCategories();
	}

	@Override
	public final void finalize() {
		// Runs at garbage collection of this object, not after loadCategories returns.
		this.query.H();
	}
}
