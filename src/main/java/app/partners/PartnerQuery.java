/*
 * Runs one prepared partner query against the database held by a PartnerDaoImpl and turns the
 * cursor rows into PartnerDB objects, each with an AttachmentDB picture built from the
 * picture_-prefixed columns, or null when all of those are null. call picks the mode from kind:
 * kind 1 maps only the first row and throws EmptyResultSetException when there is none, while 0
 * and any other value go through queryList and map every row into a list. Each path opens its own
 * cursor and closes it in a finally block. The statement itself is kept across calls and released
 * only in finalize.
 */
package app.partners;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import h1.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PartnerQuery implements Callable {
  // 1 reads a single partner, every other value reads the whole list
  public final int kind;

  /**
   * Only its __db field is read, to open the cursor, so queries run on that dao's database.
   */
  public final PartnerDaoImpl dao;

  /**
   * Each call runs this same statement, and nothing here releases it except finalize, so one
   * instance can be called more than once.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the arguments only; no database work happens until call or queryList.
   */
  public PartnerQuery(PartnerDaoImpl dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Maps every row of the cursor into a list of PartnerDB, in cursor order, and returns it; an
   * empty result gives an empty list rather than null or an exception.
   */
  @SuppressWarnings({
    "deprecation",
    "removal"
  })
  public final ArrayList queryList() {
    // Case 0 and default run identical code, so every kind value, including 1, yields the full
    // list when this method is called directly.
    switch (kind) {
      case 0: {
        final RoomSQLiteQuery _statement = query;
        // Opens the cursor on the dao's database; from here on the finally block closes it on
        // every exit, including a column lookup or mapping exception.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if a name is missing, so the statement must select all 25 columns used here or
          // the call fails before any row is read.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnersCategoryId = getColumnIndexOrThrow(_cursor, "partnersCategoryId");
          final int _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubname = getColumnIndexOrThrow(_cursor, "subname");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfForLoggedContact = getColumnIndexOrThrow(_cursor, "forLoggedContact");
          final int _cursorIndexOfPhone = getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfWww = getColumnIndexOrThrow(_cursor, "www");
          final int _cursorIndexOfForLoggedSocialMedia = getColumnIndexOrThrow(_cursor, "forLoggedSocialMedia");
          final int _cursorIndexOfFacebookProfile = getColumnIndexOrThrow(_cursor, "facebookProfile");
          final int _cursorIndexOfTwitterProfile = getColumnIndexOrThrow(_cursor, "twitterProfile");
          final int _cursorIndexOfGoogleProfile = getColumnIndexOrThrow(_cursor, "googleProfile");
          final int _cursorIndexOfLinkedProfile = getColumnIndexOrThrow(_cursor, "linkedProfile");
          final int _cursorIndexOfYoutubeProfile = getColumnIndexOrThrow(_cursor, "youtubeProfile");
          final int _cursorIndexOfInstagramProfile = getColumnIndexOrThrow(_cursor, "instagramProfile");
          // The eight picture_-prefixed columns hold the embedded attachment; the _1 suffix keeps
          // its id index apart from the partner's own id index.
          final int _cursorIndexOfId_1 = getColumnIndexOrThrow(_cursor, "picture_id");
          final int _cursorIndexOfFileUrl = getColumnIndexOrThrow(_cursor, "picture_fileUrl");
          final int _cursorIndexOfThumbnail200Url = getColumnIndexOrThrow(_cursor, "picture_thumbnail200Url");
          final int _cursorIndexOfThumbnail750Url = getColumnIndexOrThrow(_cursor, "picture_thumbnail750Url");
          final int _cursorIndexOfContentType = getColumnIndexOrThrow(_cursor, "picture_contentType");
          final int _cursorIndexOfHeight = getColumnIndexOrThrow(_cursor, "picture_height");
          final int _cursorIndexOfWidth = getColumnIndexOrThrow(_cursor, "picture_width");
          final int _cursorIndexOfSize = getColumnIndexOrThrow(_cursor, "picture_size");
          // Sized to the cursor's row count so the list does not grow while rows are added.
          final ArrayList<app.partner.model.PartnerDB> _result = new ArrayList<app.partner.model.PartnerDB>(_cursor.getCount());
          // moveToNext starts from before the first row, so each row is visited once and a cursor
          // with no rows skips the loop.
          while (_cursor.moveToNext()) {
            final int _tmpId;
            // Ints and strings are read without null checks; only the picture block tests for
            // NULL, and only for its columns as a group.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPartnersCategoryId;
            _tmpPartnersCategoryId = _cursor.getInt(_cursorIndexOfPartnersCategoryId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSubname;
            _tmpSubname = _cursor.getString(_cursorIndexOfSubname);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpForLoggedContact;
            final int _tmp;
            // Booleans are read as integers: 0 gives false and any other value gives true, so a
            // stored 1 or 2 both map to true.
            _tmp = _cursor.getInt(_cursorIndexOfForLoggedContact);
            _tmpForLoggedContact = _tmp != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpWww;
            _tmpWww = _cursor.getString(_cursorIndexOfWww);
            final boolean _tmpForLoggedSocialMedia;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForLoggedSocialMedia);
            _tmpForLoggedSocialMedia = _tmp_1 != 0;
            final String _tmpFacebookProfile;
            _tmpFacebookProfile = _cursor.getString(_cursorIndexOfFacebookProfile);
            final String _tmpTwitterProfile;
            _tmpTwitterProfile = _cursor.getString(_cursorIndexOfTwitterProfile);
            final String _tmpGoogleProfile;
            _tmpGoogleProfile = _cursor.getString(_cursorIndexOfGoogleProfile);
            final String _tmpLinkedProfile;
            _tmpLinkedProfile = _cursor.getString(_cursorIndexOfLinkedProfile);
            final String _tmpYoutubeProfile;
            _tmpYoutubeProfile = _cursor.getString(_cursorIndexOfYoutubeProfile);
            final String _tmpInstagramProfile;
            _tmpInstagramProfile = _cursor.getString(_cursorIndexOfInstagramProfile);
            final app.db.core.AttachmentDB _tmpPicture;
            final boolean _tmp_2;
            // The picture is treated as absent only when all eight picture columns are NULL; with
            // just one non-null, say picture_fileUrl, an AttachmentDB is still built and the other
            // fields are read from NULL columns.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
              _tmp_2 = true;
            } else {
              _tmp_2 = false;
            }
            // A null picture skips every picture-column read below.
            if (_tmp_2) {
              _tmpPicture = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final String _tmpFileUrl;
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
              final String _tmpThumbnail200Url;
              _tmpThumbnail200Url = _cursor.getString(_cursorIndexOfThumbnail200Url);
              final String _tmpThumbnail750Url;
              _tmpThumbnail750Url = _cursor.getString(_cursorIndexOfThumbnail750Url);
              final String _tmpContentType;
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              final double _tmpSize;
              // Size is read with getDouble while height and width use getInt, so a fractional
              // size survives.
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
              // Arguments are positional, so their order has to follow the AttachmentDB
              // constructor exactly; swapping the two thumbnail strings would still compile and
              // mix them up.
              _tmpPicture = new app.db.core.AttachmentDB(_tmpId_1,_tmpFileUrl,_tmpThumbnail200Url,_tmpThumbnail750Url,_tmpContentType,_tmpHeight,_tmpWidth,_tmpSize);
            }
            // The eighteen PartnerDB arguments are positional too, with the picture, possibly
            // null, last.
            _result.add(new app.partner.model.PartnerDB(_tmpId,_tmpPartnersCategoryId,_tmpOrder,_tmpName,_tmpSubname,_tmpDescription,_tmpForLoggedContact,_tmpPhone,_tmpEmail,_tmpWww,_tmpForLoggedSocialMedia,_tmpFacebookProfile,_tmpTwitterProfile,_tmpGoogleProfile,_tmpLinkedProfile,_tmpYoutubeProfile,_tmpInstagramProfile,_tmpPicture));
          }
          // The list is fully built before returning, so closing the cursor in finally afterwards
          // does not affect it.
          return _result;
        } finally {
          // Closing here frees the cursor even if a getter or constructor throws partway through
          // the rows, in which case no list is returned.
          _cursor.close();
        }
      }
      // Reached for kind 1 and any value other than 0; it repeats the case 0 mapping with its own
      // cursor and result names.
      default: {
        final RoomSQLiteQuery _statement_2 = query;
        // This cursor is likewise closed in the finally block below whatever happens during
        // mapping.
        final Cursor _cursor_2 = androidx.room.util.DBUtil.query(dao.__db, _statement_2, false);
        try {
          // Same 25-column lookup as case 0; any column change must be made in both branches and
          // in the single-row path of call.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor_2, "id");
          final int _cursorIndexOfPartnersCategoryId = getColumnIndexOrThrow(_cursor_2, "partnersCategoryId");
          final int _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor_2, "order");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor_2, "name");
          final int _cursorIndexOfSubname = getColumnIndexOrThrow(_cursor_2, "subname");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor_2, "description");
          final int _cursorIndexOfForLoggedContact = getColumnIndexOrThrow(_cursor_2, "forLoggedContact");
          final int _cursorIndexOfPhone = getColumnIndexOrThrow(_cursor_2, "phone");
          final int _cursorIndexOfEmail = getColumnIndexOrThrow(_cursor_2, "email");
          final int _cursorIndexOfWww = getColumnIndexOrThrow(_cursor_2, "www");
          final int _cursorIndexOfForLoggedSocialMedia = getColumnIndexOrThrow(_cursor_2, "forLoggedSocialMedia");
          final int _cursorIndexOfFacebookProfile = getColumnIndexOrThrow(_cursor_2, "facebookProfile");
          final int _cursorIndexOfTwitterProfile = getColumnIndexOrThrow(_cursor_2, "twitterProfile");
          final int _cursorIndexOfGoogleProfile = getColumnIndexOrThrow(_cursor_2, "googleProfile");
          final int _cursorIndexOfLinkedProfile = getColumnIndexOrThrow(_cursor_2, "linkedProfile");
          final int _cursorIndexOfYoutubeProfile = getColumnIndexOrThrow(_cursor_2, "youtubeProfile");
          final int _cursorIndexOfInstagramProfile = getColumnIndexOrThrow(_cursor_2, "instagramProfile");
          final int _cursorIndexOfId_1 = getColumnIndexOrThrow(_cursor_2, "picture_id");
          final int _cursorIndexOfFileUrl = getColumnIndexOrThrow(_cursor_2, "picture_fileUrl");
          final int _cursorIndexOfThumbnail200Url = getColumnIndexOrThrow(_cursor_2, "picture_thumbnail200Url");
          final int _cursorIndexOfThumbnail750Url = getColumnIndexOrThrow(_cursor_2, "picture_thumbnail750Url");
          final int _cursorIndexOfContentType = getColumnIndexOrThrow(_cursor_2, "picture_contentType");
          final int _cursorIndexOfHeight = getColumnIndexOrThrow(_cursor_2, "picture_height");
          final int _cursorIndexOfWidth = getColumnIndexOrThrow(_cursor_2, "picture_width");
          final int _cursorIndexOfSize = getColumnIndexOrThrow(_cursor_2, "picture_size");
          // Pre-sized from this cursor's row count, as in case 0.
          final ArrayList<app.partner.model.PartnerDB> _result_1 = new ArrayList<app.partner.model.PartnerDB>(_cursor_2.getCount());
          // Each row adds exactly one PartnerDB, so the list size equals the number of rows, e.g.
          // 4 rows give a list of 4.
          while (_cursor_2.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor_2.getInt(_cursorIndexOfId);
            final int _tmpPartnersCategoryId;
            _tmpPartnersCategoryId = _cursor_2.getInt(_cursorIndexOfPartnersCategoryId);
            final int _tmpOrder;
            _tmpOrder = _cursor_2.getInt(_cursorIndexOfOrder);
            final String _tmpName;
            _tmpName = _cursor_2.getString(_cursorIndexOfName);
            final String _tmpSubname;
            _tmpSubname = _cursor_2.getString(_cursorIndexOfSubname);
            final String _tmpDescription;
            _tmpDescription = _cursor_2.getString(_cursorIndexOfDescription);
            final boolean _tmpForLoggedContact;
            final int _tmp;
            _tmp = _cursor_2.getInt(_cursorIndexOfForLoggedContact);
            // Same non-zero-means-true rule for both boolean columns as case 0.
            _tmpForLoggedContact = _tmp != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor_2.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor_2.getString(_cursorIndexOfEmail);
            final String _tmpWww;
            _tmpWww = _cursor_2.getString(_cursorIndexOfWww);
            final boolean _tmpForLoggedSocialMedia;
            final int _tmp_1;
            _tmp_1 = _cursor_2.getInt(_cursorIndexOfForLoggedSocialMedia);
            _tmpForLoggedSocialMedia = _tmp_1 != 0;
            final String _tmpFacebookProfile;
            _tmpFacebookProfile = _cursor_2.getString(_cursorIndexOfFacebookProfile);
            final String _tmpTwitterProfile;
            _tmpTwitterProfile = _cursor_2.getString(_cursorIndexOfTwitterProfile);
            final String _tmpGoogleProfile;
            _tmpGoogleProfile = _cursor_2.getString(_cursorIndexOfGoogleProfile);
            final String _tmpLinkedProfile;
            _tmpLinkedProfile = _cursor_2.getString(_cursorIndexOfLinkedProfile);
            final String _tmpYoutubeProfile;
            _tmpYoutubeProfile = _cursor_2.getString(_cursorIndexOfYoutubeProfile);
            final String _tmpInstagramProfile;
            _tmpInstagramProfile = _cursor_2.getString(_cursorIndexOfInstagramProfile);
            final app.db.core.AttachmentDB _tmpPicture;
            final boolean _tmp_2;
            // Same all-NULL rule for the picture as case 0; partial picture data still yields an
            // attachment.
            if (_cursor_2.isNull(_cursorIndexOfId_1) && _cursor_2.isNull(_cursorIndexOfFileUrl) && _cursor_2.isNull(_cursorIndexOfThumbnail200Url) && _cursor_2.isNull(_cursorIndexOfThumbnail750Url) && _cursor_2.isNull(_cursorIndexOfContentType) && _cursor_2.isNull(_cursorIndexOfHeight) && _cursor_2.isNull(_cursorIndexOfWidth) && _cursor_2.isNull(_cursorIndexOfSize)) {
              _tmp_2 = true;
            } else {
              _tmp_2 = false;
            }
            if (_tmp_2) {
              _tmpPicture = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor_2.getInt(_cursorIndexOfId_1);
              final String _tmpFileUrl;
              _tmpFileUrl = _cursor_2.getString(_cursorIndexOfFileUrl);
              final String _tmpThumbnail200Url;
              _tmpThumbnail200Url = _cursor_2.getString(_cursorIndexOfThumbnail200Url);
              final String _tmpThumbnail750Url;
              _tmpThumbnail750Url = _cursor_2.getString(_cursorIndexOfThumbnail750Url);
              final String _tmpContentType;
              _tmpContentType = _cursor_2.getString(_cursorIndexOfContentType);
              final int _tmpHeight;
              _tmpHeight = _cursor_2.getInt(_cursorIndexOfHeight);
              final int _tmpWidth;
              _tmpWidth = _cursor_2.getInt(_cursorIndexOfWidth);
              final double _tmpSize;
              _tmpSize = _cursor_2.getDouble(_cursorIndexOfSize);
              // Built only when at least one picture column is non-null.
              _tmpPicture = new app.db.core.AttachmentDB(_tmpId_1,_tmpFileUrl,_tmpThumbnail200Url,_tmpThumbnail750Url,_tmpContentType,_tmpHeight,_tmpWidth,_tmpSize);
            }
            _result_1.add(new app.partner.model.PartnerDB(_tmpId,_tmpPartnersCategoryId,_tmpOrder,_tmpName,_tmpSubname,_tmpDescription,_tmpForLoggedContact,_tmpPhone,_tmpEmail,_tmpWww,_tmpForLoggedSocialMedia,_tmpFacebookProfile,_tmpTwitterProfile,_tmpGoogleProfile,_tmpLinkedProfile,_tmpYoutubeProfile,_tmpInstagramProfile,_tmpPicture));
          }
          // Returns the possibly empty list; the finally block then closes the cursor.
          return _result_1;
        } finally {
          _cursor_2.close();
        }
      }
    }
  }

  /**
   * Entry point for the Callable: dispatches on kind and returns either a list of PartnerDB or a
   * single PartnerDB as an Object, so callers must cast according to the kind they built.
   */
  @Override
  @SuppressWarnings({
    "deprecation",
    "removal"
  })
  public final Object call() {
    // Kind 0 and any value other than 1 delegate to queryList; only kind 1 takes the single-row
    // path below.
    switch (kind) {
      case 0:
        // Kind 0 returns queryList's ArrayList, never null.
        return queryList();
      case 1: {
        final RoomSQLiteQuery _statement_1 = query;
        // The single-row path opens its own cursor rather than reusing queryList, and closes it in
        // the finally block even when the empty-result exception is thrown.
        final Cursor _cursor_1 = androidx.room.util.DBUtil.query(dao.__db, _statement_1, false);
        try {
          // Resolves the same 25 columns as queryList, so a statement for kind 1 must select them
          // all as well.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor_1, "id");
          final int _cursorIndexOfPartnersCategoryId = getColumnIndexOrThrow(_cursor_1, "partnersCategoryId");
          final int _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor_1, "order");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor_1, "name");
          final int _cursorIndexOfSubname = getColumnIndexOrThrow(_cursor_1, "subname");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor_1, "description");
          final int _cursorIndexOfForLoggedContact = getColumnIndexOrThrow(_cursor_1, "forLoggedContact");
          final int _cursorIndexOfPhone = getColumnIndexOrThrow(_cursor_1, "phone");
          final int _cursorIndexOfEmail = getColumnIndexOrThrow(_cursor_1, "email");
          final int _cursorIndexOfWww = getColumnIndexOrThrow(_cursor_1, "www");
          final int _cursorIndexOfForLoggedSocialMedia = getColumnIndexOrThrow(_cursor_1, "forLoggedSocialMedia");
          final int _cursorIndexOfFacebookProfile = getColumnIndexOrThrow(_cursor_1, "facebookProfile");
          final int _cursorIndexOfTwitterProfile = getColumnIndexOrThrow(_cursor_1, "twitterProfile");
          final int _cursorIndexOfGoogleProfile = getColumnIndexOrThrow(_cursor_1, "googleProfile");
          final int _cursorIndexOfLinkedProfile = getColumnIndexOrThrow(_cursor_1, "linkedProfile");
          final int _cursorIndexOfYoutubeProfile = getColumnIndexOrThrow(_cursor_1, "youtubeProfile");
          final int _cursorIndexOfInstagramProfile = getColumnIndexOrThrow(_cursor_1, "instagramProfile");
          final int _cursorIndexOfId_1 = getColumnIndexOrThrow(_cursor_1, "picture_id");
          final int _cursorIndexOfFileUrl = getColumnIndexOrThrow(_cursor_1, "picture_fileUrl");
          final int _cursorIndexOfThumbnail200Url = getColumnIndexOrThrow(_cursor_1, "picture_thumbnail200Url");
          final int _cursorIndexOfThumbnail750Url = getColumnIndexOrThrow(_cursor_1, "picture_thumbnail750Url");
          final int _cursorIndexOfContentType = getColumnIndexOrThrow(_cursor_1, "picture_contentType");
          final int _cursorIndexOfHeight = getColumnIndexOrThrow(_cursor_1, "picture_height");
          final int _cursorIndexOfWidth = getColumnIndexOrThrow(_cursor_1, "picture_width");
          final int _cursorIndexOfSize = getColumnIndexOrThrow(_cursor_1, "picture_size");
          // Declared as Object and assigned on both branches of the moveToFirst test so it is
          // definitely set before the null check.
          final Object _result;
          // Only the first row is mapped; if the statement yields, say, three rows, the other two
          // are ignored and the result depends on the cursor's order.
          if (_cursor_1.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor_1.getInt(_cursorIndexOfId);
            final int _tmpPartnersCategoryId;
            _tmpPartnersCategoryId = _cursor_1.getInt(_cursorIndexOfPartnersCategoryId);
            final int _tmpOrder;
            _tmpOrder = _cursor_1.getInt(_cursorIndexOfOrder);
            final String _tmpName;
            _tmpName = _cursor_1.getString(_cursorIndexOfName);
            final String _tmpSubname;
            _tmpSubname = _cursor_1.getString(_cursorIndexOfSubname);
            final String _tmpDescription;
            _tmpDescription = _cursor_1.getString(_cursorIndexOfDescription);
            final boolean _tmpForLoggedContact;
            final int _tmp;
            _tmp = _cursor_1.getInt(_cursorIndexOfForLoggedContact);
            // Both flag columns follow the non-zero-is-true rule used in queryList.
            _tmpForLoggedContact = _tmp != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor_1.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor_1.getString(_cursorIndexOfEmail);
            final String _tmpWww;
            _tmpWww = _cursor_1.getString(_cursorIndexOfWww);
            final boolean _tmpForLoggedSocialMedia;
            final int _tmp_1;
            _tmp_1 = _cursor_1.getInt(_cursorIndexOfForLoggedSocialMedia);
            _tmpForLoggedSocialMedia = _tmp_1 != 0;
            final String _tmpFacebookProfile;
            _tmpFacebookProfile = _cursor_1.getString(_cursorIndexOfFacebookProfile);
            final String _tmpTwitterProfile;
            _tmpTwitterProfile = _cursor_1.getString(_cursorIndexOfTwitterProfile);
            final String _tmpGoogleProfile;
            _tmpGoogleProfile = _cursor_1.getString(_cursorIndexOfGoogleProfile);
            final String _tmpLinkedProfile;
            _tmpLinkedProfile = _cursor_1.getString(_cursorIndexOfLinkedProfile);
            final String _tmpYoutubeProfile;
            _tmpYoutubeProfile = _cursor_1.getString(_cursorIndexOfYoutubeProfile);
            final String _tmpInstagramProfile;
            _tmpInstagramProfile = _cursor_1.getString(_cursorIndexOfInstagramProfile);
            final app.db.core.AttachmentDB _tmpPicture;
            final boolean _tmp_2;
            // The picture rule is the same: null only when all eight picture columns are NULL.
            if (_cursor_1.isNull(_cursorIndexOfId_1) && _cursor_1.isNull(_cursorIndexOfFileUrl) && _cursor_1.isNull(_cursorIndexOfThumbnail200Url) && _cursor_1.isNull(_cursorIndexOfThumbnail750Url) && _cursor_1.isNull(_cursorIndexOfContentType) && _cursor_1.isNull(_cursorIndexOfHeight) && _cursor_1.isNull(_cursorIndexOfWidth) && _cursor_1.isNull(_cursorIndexOfSize)) {
              _tmp_2 = true;
            } else {
              _tmp_2 = false;
            }
            if (_tmp_2) {
              _tmpPicture = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor_1.getInt(_cursorIndexOfId_1);
              final String _tmpFileUrl;
              _tmpFileUrl = _cursor_1.getString(_cursorIndexOfFileUrl);
              final String _tmpThumbnail200Url;
              _tmpThumbnail200Url = _cursor_1.getString(_cursorIndexOfThumbnail200Url);
              final String _tmpThumbnail750Url;
              _tmpThumbnail750Url = _cursor_1.getString(_cursorIndexOfThumbnail750Url);
              final String _tmpContentType;
              _tmpContentType = _cursor_1.getString(_cursorIndexOfContentType);
              final int _tmpHeight;
              _tmpHeight = _cursor_1.getInt(_cursorIndexOfHeight);
              final int _tmpWidth;
              _tmpWidth = _cursor_1.getInt(_cursorIndexOfWidth);
              final double _tmpSize;
              _tmpSize = _cursor_1.getDouble(_cursorIndexOfSize);
              // Attachment arguments follow the same order as in queryList.
              _tmpPicture = new app.db.core.AttachmentDB(_tmpId_1,_tmpFileUrl,_tmpThumbnail200Url,_tmpThumbnail750Url,_tmpContentType,_tmpHeight,_tmpWidth,_tmpSize);
            }
            // Builds the single PartnerDB with the same positional argument order as the list
            // paths.
            _result = new app.partner.model.PartnerDB(_tmpId,_tmpPartnersCategoryId,_tmpOrder,_tmpName,_tmpSubname,_tmpDescription,_tmpForLoggedContact,_tmpPhone,_tmpEmail,_tmpWww,_tmpForLoggedSocialMedia,_tmpFacebookProfile,_tmpTwitterProfile,_tmpGoogleProfile,_tmpLinkedProfile,_tmpYoutubeProfile,_tmpInstagramProfile,_tmpPicture);
          } else {
            // Null here means the cursor had no rows at all.
            _result = null;
          }
          // An empty result is turned into EmptyResultSetException, so kind 1 never returns null
          // to its caller.
          if (_result == null) {
            // The message appends the statement's sql field, so the failing query text appears in
            // the exception.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement_1.sql);
          }
          return _result;
        } finally {
          // Runs after the return value is computed or the exception is thrown, so the cursor
          // never outlives this call.
          _cursor_1.close();
        }
      }
      // Any other kind falls back to the full list, the same as kind 0.
      default:
        return queryList();
    }
  }

  /**
   * Releases the statement when this object is finalized; all three branches do the same, so the
   * statement is released whatever kind is.
   */
  @Override
  public final void finalize() {
    switch (kind) {
      case 0: {
        // release is the only cleanup here; each query path has already closed its own cursor.
        query.release();
        break;
      }
      case 1: {
        query.release();
        break;
      }
      default: {
        query.release();
        break;
      }
    }
  }
}
