/*
 * Maps an ExhibitorContactPerson onto an UPDATE of its exhibitor_contact_persons row. The person's
 * own fields fill placeholders 1 to 12, and its embedded AttachmentDB fills 13 to 20 under
 * attachment_-prefixed columns. The id is bound again at 21 for the WHERE clause. createQuery and
 * bind must keep the same column order, because binding is purely by index.
 */
package app.exhibitor.dao;

import app.db.core.AttachmentDB;

import app.bralavo.HashUtils;

import com.quaderel.data.database.model.bravano.ExhibitorContactPerson;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExhibitorContactPersonUpdater
  extends EntityDeletionOrUpdateAdapter
{
  public ExhibitorContactPersonUpdater(RoomDatabase roomDatabase)
  {
    super(roomDatabase);
  }
  
  @Override
  public final String createQuery()
  {
    // Twenty-one placeholders: twenty SET columns plus the WHERE id. Adding a column means
    // inserting it here and shifting every later index in bind.
    return "UPDATE OR ABORT `exhibitor_contact_persons` SET `id` = ?,`exhibitorId` = ?,`order` = ?,`firstName` = ?,`lastName` = ?,`description` = ?,`phone` = ?,`email` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`googleProfile` = ?,`linkedProfile` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `id` = ?";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    ExhibitorContactPerson person = (ExhibitorContactPerson)entity;
    // order is bound as a long alongside the two ids; only the String fields that follow need a
    // null check.
    statement.bindLong(1, person.id);
    statement.bindLong(2, person.exhibitorId);
    statement.bindLong(3, person.order);
    String value = person.firstName;
    if (value == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value);
    }
    value = person.lastName;
    if (value == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value);
    }
    value = person.description;
    if (value == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value);
    }
    value = person.phone;
    if (value == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value);
    }
    value = person.email;
    if (value == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value);
    }
    value = person.facebookProfile;
    if (value == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value);
    }
    value = person.twitterProfile;
    if (value == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value);
    }
    value = person.googleProfile;
    if (value == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value);
    }
    value = person.linkedProfile;
    if (value == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value);
    }
    // The attachment is stored in this row's attachment_ columns. When it is present, its height,
    // width and size are bound directly and only its strings are checked for null.
    AttachmentDB attachment = person.attachment;
    if (attachment != null)
    {
      statement.bindLong(13, attachment.id);
      String str = attachment.fileUrl;
      if (str == null) {
        statement.bindNull(14);
      } else {
        statement.bindString(14, str);
      }
      str = attachment.thumbnail200Url;
      if (str == null) {
        statement.bindNull(15);
      } else {
        statement.bindString(15, str);
      }
      str = attachment.thumbnail750Url;
      if (str == null) {
        statement.bindNull(16);
      } else {
        statement.bindString(16, str);
      }
      str = attachment.contentType;
      if (str == null) {
        statement.bindNull(17);
      } else {
        statement.bindString(17, str);
      }
      statement.bindLong(18, attachment.height);
      statement.bindLong(19, attachment.width);
      statement.bindDouble(20, attachment.size);
    }
    else
    {
      // With no attachment, the eight attachment placeholders 13 to 20 are passed to
      // HashUtils.bindNulls in two groups of four, so the WHERE key still lands at 21.
      HashUtils.bindNulls(statement, 13, 14, 15, 16);
      HashUtils.bindNulls(statement, 17, 18, 19, 20);
    }
    statement.bindLong(21, person.id);
  }
}
