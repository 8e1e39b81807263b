/*
 * Writes exhibitor rows through transaction-wrapped calls and, for a batch of exhibitor ids, reads
 * their attachment, contact-person, contact-user and interactive-map-location rows into lists the
 * caller supplies. Every write path opens a transaction on the shared database and hands the work
 * to the adapter, the updater or the base class. It marks success only after that call returns and
 * ends the transaction in a finally block. Each loader splits more than 999 keys into recursive
 * calls and builds an IN query with one bound argument per key. It then appends one built object
 * per result row to the ArrayList stored under that row's exhibitor id. Callers must put a list
 * under every id they want filled, because rows whose id has no list are dropped.
 */
package app.exhibitor.dao;

import android.database.Cursor;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import app.db.core.AttachmentDB;
import app.interactivemap.db.InteractiveMapLocationDB;
import converters.Converters;
import adapters.EntityAdapter;
import basedao.BaseInsertDao;
import helpers.ViewInflater;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;
import bravano.Exhibitor;
import com.quaderel.data.database.model.bravano.ExhibitorAttachment;
import com.quaderel.data.database.model.bravano.ExhibitorContactPerson;
import com.quaderel.data.database.model.bravano.ExhibitorContactUser;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This DAO writes bravano and fills their attachment, contact-person, contact-user and
 * map-location lists. Each writer wraps its work in a single transaction, and each loader takes a
 * map from exhibitor id to a list that it appends to.
 */
public final class ExhibitorDao extends BaseInsertDao{

    /**
     * Database that every write opens its transaction on and every loader queries; database below
     * holds the same reference, so both names refer to one object, set once in the constructor.
     */
    public final RoomDatabase db;
    /** The same database, under the name the exhibitor storage and its sync read it. */
    public final RoomDatabase database;
    /**
     * Adapter behind insertAndReturnId and insertAndReturnIds; both id-returning writes go through
     * it rather than through the base class.
     */
    public final EntityAdapter exhibitorAdapter;
    /**
     * Updater that receives the upsert and upsertAll work; the DAO itself only adds the
     * surrounding transaction.
     */
    public final ExhibitorUpdater exhibitorInserter;
    public final Converters converters;

    /**
     * Wires every helper to the same database argument, and the adapter and updater also get this
     * DAO as their first argument; all fields are final and set only here.
     */
    public ExhibitorDao(RoomDatabase db){
        this.converters = new Converters();
        this.db = db;
        this.database = db;

        this.exhibitorAdapter = new EntityAdapter(this, db, 29);

        new AtomicBoolean(false);
        this.exhibitorInserter = new ExhibitorUpdater(this, db);

        new AtomicBoolean(false);

    }

    /**
     * Casts the argument to Exhibitor, so any other type fails with ClassCastException before a
     * transaction is opened, then hands the single row to the updater inside one transaction.
     */
    @Override
    public final void upsert(Object o) {
        Exhibitor exhibitorDB = (Exhibitor) o;
        // The suspending-transaction check runs before beginTransaction, so if it throws, no
        // transaction is left open.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        // The success mark follows the updater call, so if that call throws the mark is skipped
        // and the finally block ends the transaction without it, which under the begin, mark, end
        // protocol discards its writes.
        try {
            this.exhibitorInserter.upsert(exhibitorDB);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Same pattern as upsert for a whole list: every exhibitor in categories goes to the updater
     * in one transaction, so a failure on any of them leaves none of the batch committed.
     */
    @Override
    public final void upsertAll(ArrayList categories) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.exhibitorInserter.upsertAll(categories);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    /**
     * Casts to Exhibitor and delegates to the base class's insert inside this DAO's transaction,
     * marking success only after that call returns.
     */
    @Override
    public final void insert(Object o) {
        Exhibitor exhibitorDB = (Exhibitor) o;
        this.db.beginTransaction();

        try {
            super.insert(exhibitorDB);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Saves the exhibitors a moderator may moderate (the moderator sync's insertBravano): new ones are
     * inserted, stored ones updated in place.
     */
    public final void insertBravano(List bravano) {
        // upsertAll takes an ArrayList, so the incoming List is copied into a new one rather than
        // passed through.
        upsertAll(new ArrayList(bravano));
    }

    /** Writes one stored exhibitor row again (the sold-out switch's updateExhibitor). */
    public final void updateExhibitor(Object exhibitor) {
        // Delegates to upsert, which brings the cast to Exhibitor and the single transaction with
        // it.
        upsert(exhibitor);
    }

    /**
     * Wraps the base class's insertAll for the whole list in one transaction, marking success only
     * after it returns.
     */
    @Override
    public final void insertAll(List categories) {
        this.db.beginTransaction();

        try {
            super.insertAll(categories);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }


    /**
     * Casts to Exhibitor and returns the id the adapter reports for the insert. The id is held in
     * result and returned only after endTransaction, so a throwing insert propagates instead of
     * returning a value.
     */
    @Override
    public final long insertAndReturnId(Object o) {
        Exhibitor category = (Exhibitor) o;
        long result;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            result = this.exhibitorAdapter.insertAndReturnId(category);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

        return result;
    }

    /**
     * Returns the adapter's list of ids for the inserted exhibitors, produced inside one
     * transaction and returned after it ends.
     */
    @Override
    public final ArrayList insertAndReturnIds(List categories) {
        ArrayList result;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            result = this.exhibitorAdapter.insertAndReturnIds(categories);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

        return result;
    }

    /**
     * Fills the lists in attachmentMap with ExhibitorAttachment rows whose exhibitorId is one of
     * the map's keys. The lists are appended to, not cleared, so calling twice with the same map
     * adds each row twice. The map's keys are read but never changed.
     */
    public final void loadAttachments(LongSparseArray attachmentMap) {
        // An empty map returns at once, so no query with an empty IN list is ever built.
        if (attachmentMap.isEmpty()) {
            return;
        }

        Cursor _cursor;
        // Keys are queried in chunks of 999 to stay within the bound-argument limit
        if (attachmentMap.size() > 999) {
            // Worked example: 2500 keys are copied in order into maps of 999, 999 and 502. Each
            // full map is passed to a recursive call as soon as it reaches 999, and the remainder
            // goes through the tail call below. Each recursive call has at most 999 keys, so it
            // goes straight to the query.
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            while(_tmpIndex < attachmentMap.size()) {

                // The inner map gets the same list objects as values, so rows appended during a
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(attachmentMap.keyAt(_tmpIndex), attachmentMap.valueAt(_tmpIndex));
                ++_tmpIndex;
                ++_mapIndex;

                // After a full chunk is handed off, a fresh map is started instead of clearing the
                // old one.
                if (_mapIndex == 999) {
                    this.loadAttachments(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray(999);
                    _mapIndex = 0;
                }
            }

            // With 1998 keys both chunks are full, _mapIndex is back to 0 here and no extra call
            // is made; only a partial last chunk needs this call.
            if (_mapIndex > 0) {
                this.loadAttachments(_tmpInnerMap);
            }

            // Returning here keeps the oversized map from reaching the single query below.
            return;
        }

        // The statement text ends with an open IN list; the ")" passed to the next call is what
        // closes it.
        StringBuilder _stringBuilder = ViewInflater.newBuilder("SELECT `exhibitor_attachment_id`,`exhibitorId`,`name`,`fileUrl`,`contentType`,`size` FROM `exhibitor_attachments` WHERE `exhibitorId` IN (");
        // The count returned by appendPlaceholders sizes the statement, and the added zero means
        // no arguments other than the keys are bound.
        int _argCount = ViewInflater.appendPlaceholders(attachmentMap, _stringBuilder, ")") + 0;
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_argCount, _sql);
        int _argIndex = 1;

        // Keys are bound in the map's index order starting at argument 1, and each bindKey result
        // becomes the argument index for the next key.
        for(int _rangeEnd = 0; _rangeEnd < attachmentMap.size(); ++_rangeEnd) {
            _argIndex = ViewInflater.bindKey(attachmentMap, _rangeEnd, _stmt, _argIndex, _argIndex, 1);
        }

        // DBUtil.query runs the statement on db, and the cursor it returns is closed by the
        // finally block below whatever happens after this point.
        _cursor = DBUtil.query(this.db, _stmt, false);

        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitorId");
            // If the result has no exhibitorId column, no row can be matched to a list, so the
            // method returns while the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }

            // The remaining lookups throw if a column is absent, unlike the optional key lookup
            // above.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_attachment_id");
            int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");


            while(_cursor.moveToNext()) {
                // The row's exhibitorId is read as a long to match the map's keys; an id with no
                // entry in the map yields null and the row is skipped.
                ArrayList _tmpRelation = (ArrayList)attachmentMap.get(_cursor.getLong(_itemKeyIndex), (Object)null);
                if (_tmpRelation != null) {
                    ExhibitorAttachment _item;
                    int _tmpId;
                    // Ids are stored in the item as int even though the lookup key was read as
                    // long.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    int _tmpExhibitorId;
                    _tmpExhibitorId = _cursor.getInt(_cursorIndexOfExhibitorId);
                    String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    String _tmpFileUrl;
                    _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                    String _tmpContentType;
                    _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                    double _tmpSize;
                    _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                    // The attachment's text columns are read without NULL checks, unlike the
                    // optional text fields of the contact loaders.
                    _item = new ExhibitorAttachment(_tmpId, _tmpExhibitorId, _tmpName, _tmpFileUrl, _tmpContentType, _tmpSize);

                    _tmpRelation.add(_item);
                }
            }
        } finally {
            // Closing in finally also covers the early return taken when the key column is
            // missing.
            _cursor.close();
        }

    }

    /**
     * Fills contactPersonMap's lists with ExhibitorContactPerson rows for the requested exhibitor
     * ids, using the same chunking, binding and row matching as loadAttachments. Each person may
     * carry one embedded AttachmentDB built from the attachment_ prefixed columns of the same row.
     */
    public final void loadContactPersons(LongSparseArray contactPersonMap) {
        if (contactPersonMap.isEmpty()) {
            return;
        }

        Cursor _cursor;
        // Keys are queried in chunks of 999 to stay within the bound-argument limit
        if (contactPersonMap.size() > 999) {
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            while(_tmpIndex < contactPersonMap.size()) {

                _tmpInnerMap.put(contactPersonMap.keyAt(_tmpIndex), contactPersonMap.valueAt(_tmpIndex));
                ++_tmpIndex;
                ++_mapIndex;

                if (_mapIndex == 999) {
                    this.loadContactPersons(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray(999);
                    _mapIndex = 0;
                }
            }

            if (_mapIndex > 0) {
                this.loadContactPersons(_tmpInnerMap);
            }

            return;
        }

        // The embedded attachment is selected as attachment_ prefixed columns of the same table,
        // so no second query is needed for it.
        StringBuilder _stringBuilder = ViewInflater.newBuilder("SELECT `id`,`exhibitorId`,`order`,`firstName`,`lastName`,`description`,`phone`,`email`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size` FROM `exhibitor_contact_persons` WHERE `exhibitorId` IN (");
        int _argCount = ViewInflater.appendPlaceholders(contactPersonMap, _stringBuilder, ")") + 0;
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_argCount, _sql);
        int _argIndex = 1;

        for(int _rangeEnd = 0; _rangeEnd < contactPersonMap.size(); ++_rangeEnd) {
            _argIndex = ViewInflater.bindKey(contactPersonMap, _rangeEnd, _stmt, _argIndex, _argIndex, 1);
        }

        _cursor = DBUtil.query(this.db, _stmt, false);

        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitorId");
            // With no exhibitorId column, no rows are added and the cursor is still closed by the
            // finally block.
            if (_itemKeyIndex == -1) {
                return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorId");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfFacebookProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookProfile");
            int _cursorIndexOfTwitterProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterProfile");
            int _cursorIndexOfGoogleProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "googleProfile");
            int _cursorIndexOfLinkedProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedProfile");
            int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
            int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
            int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");


            while(_cursor.moveToNext()) {
                ArrayList _tmpRelation = (ArrayList)contactPersonMap.get(_cursor.getLong(_itemKeyIndex), (Object)null);
                if (_tmpRelation != null) {
                    ExhibitorContactPerson _item;
                    int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    int _tmpExhibitorId;
                    _tmpExhibitorId = _cursor.getInt(_cursorIndexOfExhibitorId);
                    int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    // Each optional text field starts as null and is read only when its column is
                    // not NULL, so a NULL column reaches the constructor as null rather than
                    // through getString.
                    String _tmpFirstName=null;
                    String _tmpLastName=null;
                    String _tmpDescription=null;
                    String _tmpPhone=null;
                    String _tmpEmail=null;
                    String _tmpFacebookProfile=null;
                    String _tmpTwitterProfile=null;
                    String _tmpGoogleProfile=null;
                    String _tmpLinkedProfile=null;
                    if (!_cursor.isNull(_cursorIndexOfFirstName)) {
                         _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    if (!_cursor.isNull(_cursorIndexOfLastName)) {
                         _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    if (!_cursor.isNull(_cursorIndexOfDescription)) {
                         _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    if (!_cursor.isNull(_cursorIndexOfPhone)) {
                         _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    if (!_cursor.isNull(_cursorIndexOfEmail)) {
                         _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    if (!_cursor.isNull(_cursorIndexOfFacebookProfile)) {
                         _tmpFacebookProfile = _cursor.getString(_cursorIndexOfFacebookProfile);
                    }
                    if (!_cursor.isNull(_cursorIndexOfTwitterProfile)) {
                         _tmpTwitterProfile = _cursor.getString(_cursorIndexOfTwitterProfile);
                    }
                    if (!_cursor.isNull(_cursorIndexOfGoogleProfile)) {
                         _tmpGoogleProfile = _cursor.getString(_cursorIndexOfGoogleProfile);
                    }
                    if (!_cursor.isNull(_cursorIndexOfLinkedProfile)) {
                         _tmpLinkedProfile = _cursor.getString(_cursorIndexOfLinkedProfile);
                    }

                    AttachmentDB _tmpAttachmentDB = null;
                    // The attachment is built when at least one of its eight columns is non-NULL,
                    // and only a row with all eight NULL gives the person a null attachment. For
                    // example, a row with only attachment_fileUrl set still produces an
                    // AttachmentDB, with the other fields read from their NULL columns.
                    if (!_cursor.isNull(_cursorIndexOfId_3) || !_cursor.isNull(_cursorIndexOfFileUrl) || !_cursor.isNull(_cursorIndexOfThumbnail200Url) || !_cursor.isNull(_cursorIndexOfThumbnail750Url) || !_cursor.isNull(_cursorIndexOfContentType) || !_cursor.isNull(_cursorIndexOfHeight) || !_cursor.isNull(_cursorIndexOfWidth) || !_cursor.isNull(_cursorIndexOfSize)) {
                        final int _tmpId_3;
                        _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
                        String _tmpFileUrl;
                        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        String _tmpThumbnail200Url;
                        _tmpThumbnail200Url = _cursor.getString(_cursorIndexOfThumbnail200Url);
                        String _tmpThumbnail750Url;
                        _tmpThumbnail750Url = _cursor.getString(_cursorIndexOfThumbnail750Url);
                        String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        double _tmpSize;
                        _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                        _tmpAttachmentDB = new AttachmentDB(_tmpId_3, _tmpFileUrl, _tmpThumbnail200Url, _tmpThumbnail750Url, _tmpContentType, _tmpHeight, _tmpWidth, _tmpSize);
                    }
                    // Nothing here sorts by the order column, so each list keeps its rows in
                    // cursor order after whatever it already held.
                    _item = new ExhibitorContactPerson(_tmpId, _tmpExhibitorId, _tmpOrder, _tmpFirstName, _tmpLastName, _tmpDescription, _tmpPhone, _tmpEmail, _tmpFacebookProfile, _tmpTwitterProfile, _tmpGoogleProfile, _tmpLinkedProfile, _tmpAttachmentDB);

                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }

    }

    /**
     * Fills contactUserMap's lists with ExhibitorContactUser rows in the same way as the other
     * loaders. These rows differ in having a string id, a boolean flag, a tags list and an
     * embedded attachment.
     */
    public final void loadContactUsers(LongSparseArray contactUserMap) {
        if (contactUserMap.isEmpty()) {
            return;
        }

        Cursor _cursor;
        // Keys are queried in chunks of 999 to stay within the bound-argument limit
        if (contactUserMap.size() > 999) {
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            while(_tmpIndex < contactUserMap.size()) {

                _tmpInnerMap.put(contactUserMap.keyAt(_tmpIndex), contactUserMap.valueAt(_tmpIndex));
                ++_tmpIndex;
                ++_mapIndex;

                if (_mapIndex == 999) {
                    this.loadContactUsers(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray(999);
                    _mapIndex = 0;
                }
            }

            if (_mapIndex > 0) {
                this.loadContactUsers(_tmpInnerMap);
            }

            return;
        }

        // The attachment_ columns come from the same row here as in the contact-person query, and
        // are turned into an AttachmentDB by the same rule.
        StringBuilder _stringBuilder = ViewInflater.newBuilder("SELECT `exhibitor_contact_user_id`,`exhibitorId`,`firstName`,`lastName`,`company`,`position`,`biography`,`phone`,`email`,`country`,`whatIOffer`,`whatINeed`,`facebookProfile`,`twitterProfile`,`linkedInProfile`,`youtubeProfile`,`instagramProfile`,`showContactDetails`,`tags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size` FROM `exhibitor_contact_users` WHERE `exhibitorId` IN (");
        int _argCount = ViewInflater.appendPlaceholders(contactUserMap, _stringBuilder, ")") + 0;
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_argCount, _sql);
        int _argIndex = 1;

        for(int _rangeEnd = 0; _rangeEnd < contactUserMap.size(); ++_rangeEnd) {
            _argIndex = ViewInflater.bindKey(contactUserMap, _rangeEnd, _stmt, _argIndex, _argIndex, 1);
        }

        _cursor = DBUtil.query(this.db, _stmt, false);

        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitorId");
            if (_itemKeyIndex == -1) {
                return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_contact_user_id");
            int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorId");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfWhatIOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "whatIOffer");
            int _cursorIndexOfWhatINeed = CursorUtil.getColumnIndexOrThrow(_cursor, "whatINeed");
            int _cursorIndexOfFacebookProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookProfile");
            int _cursorIndexOfTwitterProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterProfile");
            int _cursorIndexOfLinkedInProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInProfile");
            int _cursorIndexOfYoutubeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeProfile");
            int _cursorIndexOfInstagramProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramProfile");
            int _cursorIndexOfShowContactDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "showContactDetails");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
            int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
            int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");



            while(_cursor.moveToNext()) {
                ArrayList _tmpRelation = (ArrayList)contactUserMap.get(_cursor.getLong(_itemKeyIndex), (Object)null);
                if (_tmpRelation != null) {
                    ExhibitorContactUser _item;
                    String _tmpId;
                    // The contact-user id is read as a String, unlike the int ids of the other
                    // related rows.
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final int _tmpExhibitorId;
                    _tmpExhibitorId = _cursor.getInt(_cursorIndexOfExhibitorId);
                    String _tmpFirstName=null;
                    String _tmpLastName=null;
                    String _tmpCompany=null;
                    String _tmpPosition=null;
                    String _tmpBiography=null;
                    String _tmpPhone=null;
                    String _tmpEmail=null;
                    String _tmpCountry=null;
                    String _tmpWhatIOffer=null;
                    String _tmpWhatINeed=null;
                    String _tmpFacebookProfile=null;
                    String _tmpTwitterProfile=null;
                    String _tmpLinkedInProfile=null;
                    String _tmpYoutubeProfile=null;
                    String _tmpInstagramProfile=null;
                    if (!_cursor.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    if (!_cursor.isNull(_cursorIndexOfLastName)) {
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    if (!_cursor.isNull(_cursorIndexOfCompany)) {
                        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                    }
                    if (!_cursor.isNull(_cursorIndexOfPosition)) {
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                    }
                    if (!_cursor.isNull(_cursorIndexOfBiography)) {
                        _tmpBiography = _cursor.getString(_cursorIndexOfBiography);
                    }
                    if (!_cursor.isNull(_cursorIndexOfPhone)) {
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    if (!_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    if (!_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    }
                    if (!_cursor.isNull(_cursorIndexOfWhatIOffer)) {
                        _tmpWhatIOffer = _cursor.getString(_cursorIndexOfWhatIOffer);
                    }
                    if (!_cursor.isNull(_cursorIndexOfWhatINeed)) {
                        _tmpWhatINeed = _cursor.getString(_cursorIndexOfWhatINeed);
                    }
                    if (!_cursor.isNull(_cursorIndexOfFacebookProfile)) {
                        _tmpFacebookProfile = _cursor.getString(_cursorIndexOfFacebookProfile);
                    }
                    if (!_cursor.isNull(_cursorIndexOfTwitterProfile)) {
                        _tmpTwitterProfile = _cursor.getString(_cursorIndexOfTwitterProfile);
                    }
                    if (!_cursor.isNull(_cursorIndexOfLinkedInProfile)) {
                        _tmpLinkedInProfile = _cursor.getString(_cursorIndexOfLinkedInProfile);
                    }
                    if (!_cursor.isNull(_cursorIndexOfYoutubeProfile)) {
                        _tmpYoutubeProfile = _cursor.getString(_cursorIndexOfYoutubeProfile);
                    }
                    if (!_cursor.isNull(_cursorIndexOfInstagramProfile)) {
                        _tmpInstagramProfile = _cursor.getString(_cursorIndexOfInstagramProfile);
                    }
                    boolean _tmpShowContactDetails;
                    // The flag is stored as an integer: 0 gives false, and any other value, such
                    // as 1 or -1, gives true.
                    _tmpShowContactDetails = _cursor.getInt(_cursorIndexOfShowContactDetails) != 0;
                    String _tmp;
                    // tags goes to the converter as null when its column is NULL, and otherwise as
                    // the stored string.
                    if (_cursor.isNull(_cursorIndexOfTags)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfTags);
                    }
                    // Converters.stringToList turns the stored tags text into the List the
                    // constructor takes.
                    List _tmpTags = Converters.stringToList(_tmp);

                    AttachmentDB _tmpAttachmentDB = null;
                    // Same rule as for contact persons: the attachment stays null only when all
                    // eight attachment_ columns are NULL.
                    if (!_cursor.isNull(_cursorIndexOfId_3) || !_cursor.isNull(_cursorIndexOfFileUrl) || !_cursor.isNull(_cursorIndexOfThumbnail200Url) || !_cursor.isNull(_cursorIndexOfThumbnail750Url) || !_cursor.isNull(_cursorIndexOfContentType) || !_cursor.isNull(_cursorIndexOfHeight) || !_cursor.isNull(_cursorIndexOfWidth) || !_cursor.isNull(_cursorIndexOfSize)) {
                        final int _tmpId_3;
                        _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
                        String _tmpFileUrl;
                        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        String _tmpThumbnail200Url;
                        _tmpThumbnail200Url = _cursor.getString(_cursorIndexOfThumbnail200Url);
                        String _tmpThumbnail750Url;
                        _tmpThumbnail750Url = _cursor.getString(_cursorIndexOfThumbnail750Url);
                        String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        double _tmpSize;
                        _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                        _tmpAttachmentDB = new AttachmentDB(_tmpId_3, _tmpFileUrl, _tmpThumbnail200Url, _tmpThumbnail750Url, _tmpContentType, _tmpHeight, _tmpWidth, _tmpSize);
                    }
                    // Tags are passed last, after the attachment, in the constructor's parameter
                    // order used here.
                    _item = new ExhibitorContactUser(_tmpId, _tmpExhibitorId, _tmpFirstName, _tmpLastName, _tmpCompany, _tmpPosition, _tmpBiography, _tmpPhone, _tmpEmail, _tmpCountry, _tmpWhatIOffer, _tmpWhatINeed, _tmpFacebookProfile, _tmpTwitterProfile, _tmpLinkedInProfile, _tmpYoutubeProfile, _tmpInstagramProfile, _tmpShowContactDetails, _tmpAttachmentDB, _tmpTags);

                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }

    }

    /**
     * Fills locationMap's lists with InteractiveMapLocationDB items reached through the
     * interactive_map_location_exhibitor_join table, chunked and bound the same way as the other
     * loaders.
     */
    public final void loadInteractiveMapLocations(LongSparseArray locationMap) {
        if (locationMap.isEmpty()) {
            return;
        }

        Cursor _cursor;
        // Keys are queried in chunks of 999 to stay within the bound-argument limit
        if (locationMap.size() > 999) {
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            while(_tmpIndex < locationMap.size()) {

                _tmpInnerMap.put(locationMap.keyAt(_tmpIndex), locationMap.valueAt(_tmpIndex));
                ++_tmpIndex;
                ++_mapIndex;

                if (_mapIndex == 999) {
                    this.loadInteractiveMapLocations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray(999);
                    _mapIndex = 0;
                }
            }

            if (_mapIndex > 0) {
                this.loadInteractiveMapLocations(_tmpInnerMap);
            }

            return;
        }

        // The SELECT aliases the location columns to their bare names so the lookups below can
        // find them, and it adds the junction's exhibitorId as the row key. The IN filter applies
        // to the junction, not to the locations table.
        StringBuilder _stringBuilder1 = ViewInflater.newBuilder("SELECT `interactive_map_locations`.`interactive_map_location_id` AS `interactive_map_location_id`,`interactive_map_locations`.`interactiveMapId` AS `interactiveMapId`,`interactive_map_locations`.`name` AS `name`,_junction.`exhibitorId` FROM `interactive_map_location_exhibitor_join` AS _junction INNER JOIN `interactive_map_locations` ON (_junction.`interactiveMapLocationId` = `interactive_map_locations`.`interactive_map_location_id`) WHERE _junction.`exhibitorId` IN (");
        int _argCount = ViewInflater.appendPlaceholders(locationMap, _stringBuilder1, ")") + 0;
        String _sql = _stringBuilder1.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_argCount, _sql);
        int _argIndex = 1;

        for(int _rangeEnd = 0; _rangeEnd < locationMap.size(); ++_rangeEnd) {
            _argIndex = ViewInflater.bindKey(locationMap, _rangeEnd, _stmt, _argIndex, _argIndex, 1);
        }

        // Unlike the other loaders there is no check for a missing key column, because the key is
        // read by its fixed position.
        _cursor = DBUtil.query(this.db, _stmt, false);

        try {
            // These three lookups throw if an aliased name is not in the result.
            int _cursorIndexOfInteractiveMapLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "interactive_map_location_id");
            int _cursorIndexOfInteractiveMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "interactiveMapId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // the junction's exhibitorId is the fourth selected column
            int _cursorIndexOfExhibitorId = 3;

            // The loop adds each location to the list of the exhibitor in the junction row. If the
            // same location is joined to several requested bravano, it is added to each of
            // their lists. Junction rows whose exhibitorId is not a requested key are skipped.
            while(_cursor.moveToNext()) {
                ArrayList _tmpRelation = (ArrayList)locationMap.get(_cursor.getLong(_cursorIndexOfExhibitorId), (Object)null);
                if (_tmpRelation != null) {
                    InteractiveMapLocationDB _item_1;
                    int _tmpInteractiveMapLocationId;
                    // Only the location id, map id and name go into the item; the junction's
                    // exhibitorId is used for matching and is not stored.
                    _tmpInteractiveMapLocationId = _cursor.getInt(_cursorIndexOfInteractiveMapLocationId);
                    int _tmpInteractiveMapId;
                    _tmpInteractiveMapId = _cursor.getInt(_cursorIndexOfInteractiveMapId);
                    String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _item_1 = new InteractiveMapLocationDB(_tmpInteractiveMapLocationId, _tmpInteractiveMapId, _tmpName);

                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed after the last row is added, and also if building an item
            // throws.
            _cursor.close();
        }

    }
}
