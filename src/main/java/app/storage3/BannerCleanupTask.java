/*
 * run takes three steps in order. It reads the event's local banner ids, deletes the ids
 * CollectionDiffs.difference returns for the local and remote id lists, then hands the remote list
 * to insertOrUpdate. The delete runs in its own transaction, and insertOrUpdate runs after that
 * transaction has ended, outside it.
 */
package app.storage3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.banner.BannerDb;
import app.banner.data.BannerDao;
import app.banners.LoadBannersDomainBody;
import app.bralavo.HashUtils;

import com.quaderel.data.storage.banner.BannerStorage;

import diff.CollectionDiffs;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import view.ViewInflater;

/**
 * Deletes local banners of the event that are missing from the remote data, then stores the remote data.
 */
public final class BannerCleanupTask implements Runnable {

	public final BannerStorage storage;
	public final LoadBannersDomainBody domainBody;
	public final List<BannerDb> remoteData;

	public BannerCleanupTask(BannerStorage bannerStorage, LoadBannersDomainBody domainBody, List entities) {
		this.storage = bannerStorage;
		this.domainBody = domainBody;
		this.remoteData = entities;

	}

	@Override
	public final void run() {
		BannerDao bannerDao = storage.bannerDao;
		// Bind positions in SQLite are 1-based, so the first id goes to slot 1.
		int index = 1;
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT banner_id FROM banners WHERE eventId = ?", 1);
		query.bindLong(1, domainBody.eventId);
		RoomDatabase database = bannerDao.database;
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false);
		ArrayList<Integer> localIds;
		try {
			localIds = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				// A null banner_id is kept as null and later bound with bindNull.
				localIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
			}
		} finally {
			cursor.close();
			query.release();
		}
		ArrayList<Integer> remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteData, 10));
		for (BannerDb bannerDb : remoteData) {
			remoteIds.add(Integer.valueOf(bannerDb.id));
		}

		ArrayList difference = CollectionDiffs.difference(localIds, remoteIds);

		// Skipped for an empty difference, so no statement is built with an empty IN list.
		if(!difference.isEmpty()) {
			SupportSQLiteStatement statement = ViewInflater.compileWithPlaceholders(difference, HashUtils.beginQuery(database, "DELETE FROM banners WHERE banner_id IN ("), ")", database);
			// One value is bound per element in list order: a difference of 4 and 9 binds 4 to
			// slot 1 and 9 to slot 2.
			for (Integer id : (ArrayList<Integer>) difference) {
				if (id == null) {
					statement.bindNull(index);
				} else {
					statement.bindLong(index, id.intValue());
				}
				index++;
			}
			database.beginTransaction();
			try {
				statement.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		}

		bannerDao.insertOrUpdate(remoteData);
	}
}
