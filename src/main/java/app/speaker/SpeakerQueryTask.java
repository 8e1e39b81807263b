/*
 * Wraps a bound Room query and the speaker DAO into a Callable that reads speaker rows from the
 * database and maps them to SpeakerInfo, SpeakerWithDetails or lists of either. The integer id
 * chosen at construction decides the shape. call() sends ids 1 and 3 to querySingle and every
 * other id to queryList, and each of those methods switches on the same id again to pick a column
 * layout. Each branch opens a cursor on dao.database, resolves column indexes by name, builds
 * nested objects where an all-null column group becomes a null object, and closes the cursor in a
 * finally block. The query is held for the task's whole lifetime and released only from finalize,
 * so call() can run any number of times before that.
 */
package app.speaker;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import d8.Converters;

import com.quaderel.data.database.model.speakers.SpeakerDetails;
import com.quaderel.data.database.model.speakers.SpeakerInfo;
import com.quaderel.data.database.model.speakers.SpeakerWithDetails;

import h1.RoomSQLiteQuery;

import app.db.core.AttachmentDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

/** Runs one of the speaker DAO queries; {@code id} selects which one. */
public final class SpeakerQueryTask implements Callable {
  /**
   * Selects the query shape in call(), querySingle and queryList. Values 0 to 3 have explicit
   * cases in call(). Any other value falls to the default branches, which behave like id 2 in
   * queryList and like id 3 in querySingle.
   */
  public final int id;

  /**
   * Supplies the database every cursor is opened on, and the converters object that is
   * null-checked before each tag conversion.
   */
  public final SpeakerDaoImpl dao;

  /**
   * Bound query whose SQL drives every branch. It is shared by all call() runs of this task,
   * supplies the SQL text for the empty-result message, and is released in finalize.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three arguments without any validation. A null dao would fail only when a branch
   * reads dao.database, and a null query would fail only when the cursor is opened or finalize
   * runs.
   */
  public SpeakerQueryTask(SpeakerDaoImpl dao, RoomSQLiteQuery query, int id) {
    this.id = id;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Reads at most the first row of the query into one SpeakerWithDetails. For id 1 an empty cursor
   * raises EmptyResultSetException; for any other id it returns null. Rows after the first are
   * ignored in both branches.
   */
  public final SpeakerWithDetails querySingle() {
    // Only id 1 gets the strict empty-result check. Id 3, and any other id that reaches this
    // method, takes the default branch.
    switch (this.id) {
      case 1:
        {
          // The cursor is opened before the try, so the finally block closes exactly this cursor.
          // If opening fails, there is nothing to close.
          Cursor _cursor = DBUtil.query(dao.database, query, false);
          SpeakerWithDetails result;
          try {
            // Indexes are resolved once, by column name, before any row is read. If the SQL result
            // lacks any of these 31 columns, getColumnIndexOrThrow fails here, before any object
            // is built.
            int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker_id");
            int _cursorIndexOfSpeakerComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerComponentId");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
            int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
            int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");
            // speakerId (no underscore) belongs to the details group and is separate from the
            // speaker_id column read for SpeakerInfo. The two values are read independently and
            // never compared.
            int _cursorIndexOfDetailsSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerId");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfShowPublicData = CursorUtil.getColumnIndexOrThrow(_cursor, "showPublicData");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int _cursorIndexOfFacebookProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookProfile");
            int _cursorIndexOfLinkedInProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInProfile");
            int _cursorIndexOfTwitterProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterProfile");
            int _cursorIndexOfYoutubeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeProfile");
            int _cursorIndexOfInstagramProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramProfile");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            // Only the first row is consumed. moveToFirst returns false on an empty result, which
            // leaves result null and triggers the check below.
            if (_cursor.moveToFirst()) {
              SpeakerInfo speakerInfo;
              // SpeakerInfo becomes null only when all 17 of its columns are null, the eight
              // attachment columns included. For example, a row where only attachment_id holds 7
              // and everything else is null still builds a SpeakerInfo whose own fields are read
              // from null columns.
              if (_cursor.isNull(_cursorIndexOfSpeakerId) && _cursor.isNull(_cursorIndexOfSpeakerComponentId)
                  && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfOrder)
                  && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                  && _cursor.isNull(_cursorIndexOfVip) && _cursor.isNull(_cursorIndexOfPosition)
                  && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfAttachmentId)
                  && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url)
                  && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType)
                  && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)
                  && _cursor.isNull(_cursorIndexOfSize)) {
                speakerInfo = null;
              } else {
                // Once any one of the 17 columns is non-null, every speaker field is read
                // directly, with no per-column null check.
                String speakerId = _cursor.getString(_cursorIndexOfSpeakerId);
                int speakerComponentId = _cursor.getInt(_cursorIndexOfSpeakerComponentId);
                String uuid = _cursor.getString(_cursorIndexOfUuid);
                int order = _cursor.getInt(_cursorIndexOfOrder);
                String firstName = _cursor.getString(_cursorIndexOfFirstName);
                String lastName = _cursor.getString(_cursorIndexOfLastName);
                // vip is stored as an integer. 0 maps to false, and any other value, such as 1 or
                // -1, maps to true.
                boolean vip = _cursor.getInt(_cursorIndexOfVip) != 0;
                String position = _cursor.getString(_cursorIndexOfPosition);
                String company = _cursor.getString(_cursorIndexOfCompany);
                AttachmentDB attachmentDB;
                // The attachment test is nested inside the speaker group. The attachment is null
                // only when all eight attachment columns are null, so a speaker without an
                // attachment still gets a SpeakerInfo with a null attachmentDB.
                if (_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl)
                    && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url)
                    && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight)
                    && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                  attachmentDB = null;
                } else {
                  // Arguments go in the order id, file URL, two thumbnail URLs, content type,
                  // height, width, size. Size is read as a double, while id, height and width are
                  // read as ints.
                  attachmentDB = new AttachmentDB(_cursor.getInt(_cursorIndexOfAttachmentId), _cursor.getString(_cursorIndexOfFileUrl), _cursor.getString(_cursorIndexOfThumbnail200Url), _cursor.getString(_cursorIndexOfThumbnail750Url), _cursor.getString(_cursorIndexOfContentType), _cursor.getInt(_cursorIndexOfHeight), _cursor.getInt(_cursorIndexOfWidth), _cursor.getDouble(_cursorIndexOfSize));
                }
                // Built only after the attachment decision, because the attachment, or null, is a
                // constructor argument.
                speakerInfo = new SpeakerInfo(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachmentDB);
              }
              SpeakerDetails speakerDetails;
              // Details are judged on their own 14 columns, independent of the speaker group. A
              // row can therefore yield info without details, details without info, or two null
              // parts inside a non-null wrapper. For example, a row where only tags is non-null
              // produces a SpeakerDetails and a null SpeakerInfo.
              if (_cursor.isNull(_cursorIndexOfDetailsSpeakerId) && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfShowPublicData)
                  && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail)
                  && _cursor.isNull(_cursorIndexOfBiography) && _cursor.isNull(_cursorIndexOfPhoneNumber)
                  && _cursor.isNull(_cursorIndexOfFacebookProfile) && _cursor.isNull(_cursorIndexOfLinkedInProfile)
                  && _cursor.isNull(_cursorIndexOfTwitterProfile) && _cursor.isNull(_cursorIndexOfYoutubeProfile)
                  && _cursor.isNull(_cursorIndexOfInstagramProfile) && _cursor.isNull(_cursorIndexOfTags)) {
                speakerDetails = null;
              } else {
                String detailsSpeakerId = _cursor.getString(_cursorIndexOfDetailsSpeakerId);
                String description = _cursor.getString(_cursorIndexOfDescription);
                String country = _cursor.getString(_cursorIndexOfCountry);
                // showPublicData follows the same integer-to-boolean rule as vip: only 0 is false.
                boolean showPublicData = _cursor.getInt(_cursorIndexOfShowPublicData) != 0;
                String phone = _cursor.getString(_cursorIndexOfPhone);
                String email = _cursor.getString(_cursorIndexOfEmail);
                String biography = _cursor.getString(_cursorIndexOfBiography);
                String phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String facebookProfile = _cursor.getString(_cursorIndexOfFacebookProfile);
                String linkedInProfile = _cursor.getString(_cursorIndexOfLinkedInProfile);
                String twitterProfile = _cursor.getString(_cursorIndexOfTwitterProfile);
                String youtubeProfile = _cursor.getString(_cursorIndexOfYoutubeProfile);
                String instagramProfile = _cursor.getString(_cursorIndexOfInstagramProfile);
                String tags = _cursor.getString(_cursorIndexOfTags);
                // getClass() is called only for its effect of throwing NullPointerException when
                // dao.converters is null. The conversion itself goes through the static
                // Converters.stringToList.
                dao.converters.getClass();
                // The tags column is stored as one string and turned into a List here. What
                // happens with null or empty text depends on Converters.stringToList.
                List tagList = Converters.stringToList(tags);
                speakerDetails = new SpeakerDetails(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tagList);
              }
              // Any existing first row produces a wrapper here, even when both parts are null. So
              // result is null only when the cursor had no first row.
              result = new SpeakerWithDetails(speakerInfo, speakerDetails);
            } else {
              result = null;
            }
            // The throw happens inside the try, so the finally block still closes the cursor
            // before the exception leaves the method. The message carries the query's SQL text.
            if (result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + query.sql);
            }
          } finally {
            // Runs on every exit path, including the empty-result exception and any failed column
            // lookup.
            _cursor.close();
          }
          return result;
        }
      // Default branch, reached for id 3 and for any id other than 1. It repeats the same mapping
      // as id 1 but has no empty-result check.
      default:
        {
          // This local refers to the same object as the field, so using it changes nothing about
          // the result.
          SpeakerDaoImpl dao = this.dao;
          // Same cursor lifetime rule as the id 1 branch: opened outside the try and closed in the
          // finally block.
          Cursor _cursor = DBUtil.query(dao.database, query, false);
          SpeakerWithDetails result;
          try {
            // Column names and groups match the id 1 branch, so the query for this id must also
            // return all 31 named columns.
            int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker_id");
            int _cursorIndexOfSpeakerComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerComponentId");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
            int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
            int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");
            int _cursorIndexOfDetailsSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerId");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfShowPublicData = CursorUtil.getColumnIndexOrThrow(_cursor, "showPublicData");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int _cursorIndexOfFacebookProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookProfile");
            int _cursorIndexOfLinkedInProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInProfile");
            int _cursorIndexOfTwitterProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterProfile");
            int _cursorIndexOfYoutubeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeProfile");
            int _cursorIndexOfInstagramProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramProfile");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            // On an empty result the branch falls through to result = null, and the method returns
            // null instead of throwing.
            if (_cursor.moveToFirst()) {
              SpeakerInfo speakerInfo;
              // Same 17-column all-null test as the id 1 branch, with the attachment columns
              // counted in the speaker group.
              if (_cursor.isNull(_cursorIndexOfSpeakerId) && _cursor.isNull(_cursorIndexOfSpeakerComponentId)
                  && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfOrder)
                  && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                  && _cursor.isNull(_cursorIndexOfVip) && _cursor.isNull(_cursorIndexOfPosition)
                  && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfAttachmentId)
                  && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url)
                  && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType)
                  && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)
                  && _cursor.isNull(_cursorIndexOfSize)) {
                speakerInfo = null;
              } else {
                String speakerId = _cursor.getString(_cursorIndexOfSpeakerId);
                int speakerComponentId = _cursor.getInt(_cursorIndexOfSpeakerComponentId);
                String uuid = _cursor.getString(_cursorIndexOfUuid);
                int order = _cursor.getInt(_cursorIndexOfOrder);
                String firstName = _cursor.getString(_cursorIndexOfFirstName);
                String lastName = _cursor.getString(_cursorIndexOfLastName);
                // Any nonzero integer makes vip true.
                boolean vip = _cursor.getInt(_cursorIndexOfVip) != 0;
                String position = _cursor.getString(_cursorIndexOfPosition);
                String company = _cursor.getString(_cursorIndexOfCompany);
                AttachmentDB attachmentDB;
                // The attachment is null only when all eight attachment columns are null, the same
                // rule as in the id 1 branch.
                if (_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl)
                    && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url)
                    && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight)
                    && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                  attachmentDB = null;
                } else {
                  attachmentDB = new AttachmentDB(_cursor.getInt(_cursorIndexOfAttachmentId), _cursor.getString(_cursorIndexOfFileUrl), _cursor.getString(_cursorIndexOfThumbnail200Url), _cursor.getString(_cursorIndexOfThumbnail750Url), _cursor.getString(_cursorIndexOfContentType), _cursor.getInt(_cursorIndexOfHeight), _cursor.getInt(_cursorIndexOfWidth), _cursor.getDouble(_cursorIndexOfSize));
                }
                speakerInfo = new SpeakerInfo(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachmentDB);
              }
              SpeakerDetails speakerDetails;
              // Null test for the details group over its 14 columns, decided separately from the
              // speaker group.
              if (_cursor.isNull(_cursorIndexOfDetailsSpeakerId) && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfShowPublicData)
                  && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail)
                  && _cursor.isNull(_cursorIndexOfBiography) && _cursor.isNull(_cursorIndexOfPhoneNumber)
                  && _cursor.isNull(_cursorIndexOfFacebookProfile) && _cursor.isNull(_cursorIndexOfLinkedInProfile)
                  && _cursor.isNull(_cursorIndexOfTwitterProfile) && _cursor.isNull(_cursorIndexOfYoutubeProfile)
                  && _cursor.isNull(_cursorIndexOfInstagramProfile) && _cursor.isNull(_cursorIndexOfTags)) {
                speakerDetails = null;
              } else {
                String detailsSpeakerId = _cursor.getString(_cursorIndexOfDetailsSpeakerId);
                String description = _cursor.getString(_cursorIndexOfDescription);
                String country = _cursor.getString(_cursorIndexOfCountry);
                boolean showPublicData = _cursor.getInt(_cursorIndexOfShowPublicData) != 0;
                String phone = _cursor.getString(_cursorIndexOfPhone);
                String email = _cursor.getString(_cursorIndexOfEmail);
                String biography = _cursor.getString(_cursorIndexOfBiography);
                String phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String facebookProfile = _cursor.getString(_cursorIndexOfFacebookProfile);
                String linkedInProfile = _cursor.getString(_cursorIndexOfLinkedInProfile);
                String twitterProfile = _cursor.getString(_cursorIndexOfTwitterProfile);
                String youtubeProfile = _cursor.getString(_cursorIndexOfYoutubeProfile);
                String instagramProfile = _cursor.getString(_cursorIndexOfInstagramProfile);
                String tags = _cursor.getString(_cursorIndexOfTags);
                // Same null check on the DAO's converters as in the id 1 branch, done before the
                // static tag conversion.
                dao.converters.getClass();
                List tagList = Converters.stringToList(tags);
                speakerDetails = new SpeakerDetails(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tagList);
              }
              // A wrapper is created for any existing first row, whatever its two parts hold.
              result = new SpeakerWithDetails(speakerInfo, speakerDetails);
            } else {
              result = null;
            }
          } finally {
            _cursor.close();
          }
          // May return null, unlike the id 1 branch. A null here reaches the caller of call()
          // unchanged.
          return result;
        }
    }
  }

  /**
   * Reads every row of the query into a new ArrayList. An empty cursor yields an empty list, not
   * null and not an exception. Id 0 builds SpeakerInfo elements from 17 columns, while id 2 and
   * other ids build SpeakerWithDetails elements from 31 columns.
   */
  public final ArrayList queryList() {
    // The fields are copied to locals once, and the branches below read only these locals.
    int id = this.id;
    RoomSQLiteQuery query = this.query;
    SpeakerDaoImpl dao = this.dao;
    switch (id) {
      case 0:
        {
          // The cursor is opened outside the try, so only a cursor that opened successfully is
          // closed.
          Cursor _cursor = DBUtil.query(dao.database, query, false);
          ArrayList arrayList;
          try {
            // Only the speaker and attachment columns are looked up here. Details columns such as
            // tags need not be present in this query's result.
            int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker_id");
            int _cursorIndexOfSpeakerComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerComponentId");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
            int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
            int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");
            // Capacity is set to the row count up front, so a result of, say, 40 rows fills the
            // list without any internal resize.
            arrayList = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row 0. On an
            // empty cursor the loop body never runs.
            while (_cursor.moveToNext()) {
              // Unlike the branches that include details, there is no all-null test for the
              // speaker group here, so every row yields a non-null SpeakerInfo.
              String speakerId = _cursor.getString(_cursorIndexOfSpeakerId);
              int speakerComponentId = _cursor.getInt(_cursorIndexOfSpeakerComponentId);
              String uuid = _cursor.getString(_cursorIndexOfUuid);
              int order = _cursor.getInt(_cursorIndexOfOrder);
              String firstName = _cursor.getString(_cursorIndexOfFirstName);
              String lastName = _cursor.getString(_cursorIndexOfLastName);
              // Same nonzero-means-true rule for vip as in querySingle.
              boolean vip = _cursor.getInt(_cursorIndexOfVip) != 0;
              String position = _cursor.getString(_cursorIndexOfPosition);
              String company = _cursor.getString(_cursorIndexOfCompany);
              AttachmentDB attachmentDB;
              // The attachment test is made per row: it is null only when all eight attachment
              // columns are null in that row, so elements of one list can differ.
              if (_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl)
                  && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url)
                  && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight)
                  && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                attachmentDB = null;
              } else {
                // Height and width are read as ints and size as a double, the same order as in
                // querySingle.
                attachmentDB = new AttachmentDB(_cursor.getInt(_cursorIndexOfAttachmentId), _cursor.getString(_cursorIndexOfFileUrl), _cursor.getString(_cursorIndexOfThumbnail200Url), _cursor.getString(_cursorIndexOfThumbnail750Url), _cursor.getString(_cursorIndexOfContentType), _cursor.getInt(_cursorIndexOfHeight), _cursor.getInt(_cursorIndexOfWidth), _cursor.getDouble(_cursorIndexOfSize));
              }
              // Elements are appended in cursor order, so any ordering in the SQL carries over to
              // the list.
              arrayList.add(new SpeakerInfo(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachmentDB));
            }
          } finally {
            // Closing in finally also covers a failed column lookup or a constructor throwing
            // mid-loop. In that case the partly filled list is never returned.
            _cursor.close();
          }
          return arrayList;
        }
      // Id 2 maps each row to a SpeakerWithDetails, using the same per-group null tests as
      // querySingle.
      case 2:
        {
          Cursor _cursor = DBUtil.query(dao.database, query, false);
          ArrayList arrayList;
          try {
            // All 31 columns must be present in this query's result, or the lookup fails before
            // the loop starts.
            int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker_id");
            int _cursorIndexOfSpeakerComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerComponentId");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
            int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
            int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");
            int _cursorIndexOfDetailsSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerId");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfShowPublicData = CursorUtil.getColumnIndexOrThrow(_cursor, "showPublicData");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int _cursorIndexOfFacebookProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookProfile");
            int _cursorIndexOfLinkedInProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInProfile");
            int _cursorIndexOfTwitterProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterProfile");
            int _cursorIndexOfYoutubeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeProfile");
            int _cursorIndexOfInstagramProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramProfile");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            // Presized to the cursor's row count, as in the id 0 branch.
            arrayList = new ArrayList<>(_cursor.getCount());
            // Each row is handled on its own, and the null tests are evaluated again for every
            // row.
            while (_cursor.moveToNext()) {
              SpeakerInfo speakerInfo;
              // The speaker part becomes null for a row when all 17 of its columns are null. Such
              // a row is still added, wrapped with a details part that may be non-null.
              if (_cursor.isNull(_cursorIndexOfSpeakerId) && _cursor.isNull(_cursorIndexOfSpeakerComponentId)
                  && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfOrder)
                  && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                  && _cursor.isNull(_cursorIndexOfVip) && _cursor.isNull(_cursorIndexOfPosition)
                  && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfAttachmentId)
                  && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url)
                  && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType)
                  && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)
                  && _cursor.isNull(_cursorIndexOfSize)) {
                speakerInfo = null;
              } else {
                String speakerId = _cursor.getString(_cursorIndexOfSpeakerId);
                int speakerComponentId = _cursor.getInt(_cursorIndexOfSpeakerComponentId);
                String uuid = _cursor.getString(_cursorIndexOfUuid);
                int order = _cursor.getInt(_cursorIndexOfOrder);
                String firstName = _cursor.getString(_cursorIndexOfFirstName);
                String lastName = _cursor.getString(_cursorIndexOfLastName);
                boolean vip = _cursor.getInt(_cursorIndexOfVip) != 0;
                String position = _cursor.getString(_cursorIndexOfPosition);
                String company = _cursor.getString(_cursorIndexOfCompany);
                AttachmentDB attachmentDB;
                // The attachment stays nested in the speaker part and is null only when its eight
                // columns are all null.
                if (_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl)
                    && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url)
                    && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight)
                    && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                  attachmentDB = null;
                } else {
                  attachmentDB = new AttachmentDB(_cursor.getInt(_cursorIndexOfAttachmentId), _cursor.getString(_cursorIndexOfFileUrl), _cursor.getString(_cursorIndexOfThumbnail200Url), _cursor.getString(_cursorIndexOfThumbnail750Url), _cursor.getString(_cursorIndexOfContentType), _cursor.getInt(_cursorIndexOfHeight), _cursor.getInt(_cursorIndexOfWidth), _cursor.getDouble(_cursorIndexOfSize));
                }
                speakerInfo = new SpeakerInfo(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachmentDB);
              }
              SpeakerDetails speakerDetails;
              // The details part of this row is null only when all 14 of its columns are null.
              if (_cursor.isNull(_cursorIndexOfDetailsSpeakerId) && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfShowPublicData)
                  && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail)
                  && _cursor.isNull(_cursorIndexOfBiography) && _cursor.isNull(_cursorIndexOfPhoneNumber)
                  && _cursor.isNull(_cursorIndexOfFacebookProfile) && _cursor.isNull(_cursorIndexOfLinkedInProfile)
                  && _cursor.isNull(_cursorIndexOfTwitterProfile) && _cursor.isNull(_cursorIndexOfYoutubeProfile)
                  && _cursor.isNull(_cursorIndexOfInstagramProfile) && _cursor.isNull(_cursorIndexOfTags)) {
                speakerDetails = null;
              } else {
                String detailsSpeakerId = _cursor.getString(_cursorIndexOfDetailsSpeakerId);
                String description = _cursor.getString(_cursorIndexOfDescription);
                String country = _cursor.getString(_cursorIndexOfCountry);
                boolean showPublicData = _cursor.getInt(_cursorIndexOfShowPublicData) != 0;
                String phone = _cursor.getString(_cursorIndexOfPhone);
                String email = _cursor.getString(_cursorIndexOfEmail);
                String biography = _cursor.getString(_cursorIndexOfBiography);
                String phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String facebookProfile = _cursor.getString(_cursorIndexOfFacebookProfile);
                String linkedInProfile = _cursor.getString(_cursorIndexOfLinkedInProfile);
                String twitterProfile = _cursor.getString(_cursorIndexOfTwitterProfile);
                String youtubeProfile = _cursor.getString(_cursorIndexOfYoutubeProfile);
                String instagramProfile = _cursor.getString(_cursorIndexOfInstagramProfile);
                String tags = _cursor.getString(_cursorIndexOfTags);
                // Null check on dao.converters, repeated for each row that has details.
                dao.converters.getClass();
                List tagList = Converters.stringToList(tags);
                speakerDetails = new SpeakerDetails(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tagList);
              }
              // Every row adds exactly one element, so the list size equals the cursor's row
              // count, including rows where both parts are null.
              arrayList.add(new SpeakerWithDetails(speakerInfo, speakerDetails));
            }
          } finally {
            // The cursor is closed whether the loop finishes or throws.
            _cursor.close();
          }
          return arrayList;
        }
      // Through call(), this branch runs for ids outside 0 to 3. Its mapping is the same as the id
      // 2 branch, producing one SpeakerWithDetails per row.
      default:
        {
          Cursor _cursor = DBUtil.query(dao.database, query, false);
          ArrayList arrayList;
          try {
            // Requires the same 31 columns as the id 2 branch.
            int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker_id");
            int _cursorIndexOfSpeakerComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerComponentId");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_fileUrl");
            int _cursorIndexOfThumbnail200Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail200Url");
            int _cursorIndexOfThumbnail750Url = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_thumbnail750Url");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_contentType");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_height");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_width");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_size");
            int _cursorIndexOfDetailsSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerId");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfShowPublicData = CursorUtil.getColumnIndexOrThrow(_cursor, "showPublicData");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int _cursorIndexOfFacebookProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookProfile");
            int _cursorIndexOfLinkedInProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInProfile");
            int _cursorIndexOfTwitterProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterProfile");
            int _cursorIndexOfYoutubeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeProfile");
            int _cursorIndexOfInstagramProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramProfile");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            // Presized to the row count, so an empty cursor yields an empty list with capacity 0.
            arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              SpeakerInfo speakerInfo;
              // Per-row 17-column all-null test for the speaker part, as in the id 2 branch.
              if (_cursor.isNull(_cursorIndexOfSpeakerId) && _cursor.isNull(_cursorIndexOfSpeakerComponentId)
                  && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfOrder)
                  && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                  && _cursor.isNull(_cursorIndexOfVip) && _cursor.isNull(_cursorIndexOfPosition)
                  && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfAttachmentId)
                  && _cursor.isNull(_cursorIndexOfFileUrl) && _cursor.isNull(_cursorIndexOfThumbnail200Url)
                  && _cursor.isNull(_cursorIndexOfThumbnail750Url) && _cursor.isNull(_cursorIndexOfContentType)
                  && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)
                  && _cursor.isNull(_cursorIndexOfSize)) {
                speakerInfo = null;
              } else {
                String speakerId = _cursor.getString(_cursorIndexOfSpeakerId);
                int speakerComponentId = _cursor.getInt(_cursorIndexOfSpeakerComponentId);
                String uuid = _cursor.getString(_cursorIndexOfUuid);
                int order = _cursor.getInt(_cursorIndexOfOrder);
                String firstName = _cursor.getString(_cursorIndexOfFirstName);
                String lastName = _cursor.getString(_cursorIndexOfLastName);
                boolean vip = _cursor.getInt(_cursorIndexOfVip) != 0;
                String position = _cursor.getString(_cursorIndexOfPosition);
                String company = _cursor.getString(_cursorIndexOfCompany);
                AttachmentDB attachmentDB;
                // Attachment null only when all eight attachment columns in this row are null.
                if (_cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfFileUrl)
                    && _cursor.isNull(_cursorIndexOfThumbnail200Url) && _cursor.isNull(_cursorIndexOfThumbnail750Url)
                    && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfHeight)
                    && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize)) {
                  attachmentDB = null;
                } else {
                  attachmentDB = new AttachmentDB(_cursor.getInt(_cursorIndexOfAttachmentId), _cursor.getString(_cursorIndexOfFileUrl), _cursor.getString(_cursorIndexOfThumbnail200Url), _cursor.getString(_cursorIndexOfThumbnail750Url), _cursor.getString(_cursorIndexOfContentType), _cursor.getInt(_cursorIndexOfHeight), _cursor.getInt(_cursorIndexOfWidth), _cursor.getDouble(_cursorIndexOfSize));
                }
                speakerInfo = new SpeakerInfo(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachmentDB);
              }
              SpeakerDetails speakerDetails;
              // Details part of this row, null only when all 14 of its columns are null.
              if (_cursor.isNull(_cursorIndexOfDetailsSpeakerId) && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfShowPublicData)
                  && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail)
                  && _cursor.isNull(_cursorIndexOfBiography) && _cursor.isNull(_cursorIndexOfPhoneNumber)
                  && _cursor.isNull(_cursorIndexOfFacebookProfile) && _cursor.isNull(_cursorIndexOfLinkedInProfile)
                  && _cursor.isNull(_cursorIndexOfTwitterProfile) && _cursor.isNull(_cursorIndexOfYoutubeProfile)
                  && _cursor.isNull(_cursorIndexOfInstagramProfile) && _cursor.isNull(_cursorIndexOfTags)) {
                speakerDetails = null;
              } else {
                String detailsSpeakerId = _cursor.getString(_cursorIndexOfDetailsSpeakerId);
                String description = _cursor.getString(_cursorIndexOfDescription);
                String country = _cursor.getString(_cursorIndexOfCountry);
                boolean showPublicData = _cursor.getInt(_cursorIndexOfShowPublicData) != 0;
                String phone = _cursor.getString(_cursorIndexOfPhone);
                String email = _cursor.getString(_cursorIndexOfEmail);
                String biography = _cursor.getString(_cursorIndexOfBiography);
                String phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String facebookProfile = _cursor.getString(_cursorIndexOfFacebookProfile);
                String linkedInProfile = _cursor.getString(_cursorIndexOfLinkedInProfile);
                String twitterProfile = _cursor.getString(_cursorIndexOfTwitterProfile);
                String youtubeProfile = _cursor.getString(_cursorIndexOfYoutubeProfile);
                String instagramProfile = _cursor.getString(_cursorIndexOfInstagramProfile);
                String tags = _cursor.getString(_cursorIndexOfTags);
                // Throws NullPointerException here if the DAO has no converters, before any tag
                // conversion.
                dao.converters.getClass();
                List tagList = Converters.stringToList(tags);
                speakerDetails = new SpeakerDetails(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tagList);
              }
              // One element per row, even when both parts of the wrapper are null.
              arrayList.add(new SpeakerWithDetails(speakerInfo, speakerDetails));
            }
          } finally {
            // Closes the cursor on every exit, as in the other branches.
            _cursor.close();
          }
          // An empty result returns an empty list, never null.
          return arrayList;
        }
    }
  }

  /**
   * Dispatches by id. Ids 1 and 3 return one SpeakerWithDetails, which for id 1 may throw on an
   * empty result and for id 3 may be null. Every other id returns an ArrayList. Each run opens and
   * closes its own cursor, so call() can run repeatedly on the same task.
   */
  @Override
  public final Object call() {
    switch (this.id) {
      // Ids 0 and 2 both go to queryList, which switches on id again to choose the element type.
      case 0:
        {
          return queryList();
        }
      // Id 1 reaches the querySingle branch that throws on an empty result.
      case 1:
        {
          return querySingle();
        }
      case 2:
        {
          return queryList();
        }
      // Id 3 reaches querySingle's default branch, which returns null on an empty result.
      case 3:
        {
          return querySingle();
        }
      // Any unlisted id, negatives included, reads a list through queryList's default branch.
      default:
        {
          return queryList();
        }
    }
  }

  /**
   * Releases the bound query when the garbage collector finalizes this task. Every id takes the
   * same action, so the switch only selects identical calls. Because release happens here and not
   * at the end of call(), the query stays bound for every call() run until the object is
   * collected.
   */
  @Override
  public final void finalize() {
    switch (this.id) {
      case 0:
        {
          // The JVM calls finalize at most once per object, so release runs at most once for this
          // task's query.
          query.release();
          break;
        }
      case 1:
        {
          query.release();
          break;
        }
      case 2:
        {
          query.release();
          break;
        }
      case 3:
        {
          query.release();
          break;
        }
      // Ids outside 0 to 3 release the query in the same way.
      default:
        {
          query.release();
          break;
        }
    }
  }
}
