/*
 * Binds an ExhibitorContactUser into an UPDATE of exhibitor_contact_users, keyed on its String id.
 * Placeholders 1 to 19 take the user's own fields, 20 to 27 its embedded attachment, and 28 the id
 * again for the WHERE clause. The boolean showContactDetails is stored as 1 or 0. The tags are
 * turned into a single string through Converters, reached via the owning ExhibitorContactUserDao
 * that this updater is constructed with.
 */
package app.exhibitor.dao;

import app.db.core.AttachmentDB;

import app.bralavo.HashUtils;

import converter.Converters;

import com.quaderel.data.database.model.bravano.ExhibitorContactUser;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExhibitorContactUserUpdater
  extends EntityDeletionOrUpdateAdapter
{
  /**
   * Owning DAO, used only to reach its Converters instance while binding tags.
   */
  public final ExhibitorContactUserDao dao;
  
  public ExhibitorContactUserUpdater(ExhibitorContactUserDao contactUserDao, RoomDatabase roomDatabase)
  {
    super(roomDatabase);
    dao = contactUserDao;
  }
  
  @Override
  public final String createQuery()
  {
    return "UPDATE OR ABORT `exhibitor_contact_users` SET `exhibitor_contact_user_id` = ?,`exhibitorId` = ?,`firstName` = ?,`lastName` = ?,`company` = ?,`position` = ?,`biography` = ?,`phone` = ?,`email` = ?,`country` = ?,`whatIOffer` = ?,`whatINeed` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`linkedInProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`showContactDetails` = ?,`tags` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `exhibitor_contact_user_id` = ?";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    ExhibitorContactUser user = (ExhibitorContactUser)entity;
    // Here the key is a String and may be null. A null id is bound as NULL at placeholder 1 and at
    // 28, and since WHERE col = NULL is never true in SQL, such an update changes no row.
    String value = user.id;
    // Starts at 1 and drops to 0 only when showContactDetails is false; for example, true binds 1
    // at placeholder 18 and false binds 0.
    int i = 1;
    if (value == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value);
    }
    statement.bindLong(2, user.exhibitorId);
    value = user.firstName;
    if (value == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value);
    }
    value = user.lastName;
    if (value == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value);
    }
    value = user.company;
    if (value == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value);
    }
    value = user.position;
    if (value == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value);
    }
    value = user.biography;
    if (value == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value);
    }
    value = user.phone;
    if (value == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value);
    }
    value = user.email;
    if (value == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value);
    }
    value = user.country;
    if (value == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value);
    }
    value = user.whatIOffer;
    if (value == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value);
    }
    value = user.whatINeed;
    if (value == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value);
    }
    value = user.facebookProfile;
    if (value == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value);
    }
    value = user.twitterProfile;
    if (value == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value);
    }
    value = user.linkedInProfile;
    if (value == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value);
    }
    value = user.youtubeProfile;
    if (value == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value);
    }
    value = user.instagramProfile;
    if (value == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, value);
    }
    if (!user.showContactDetails) {
      i = 0;
    }
    statement.bindLong(18, i);
    // Dereferencing dao.converter throws NullPointerException if it is null; the conversion itself
    // is done by the static contactTagsToString call below.
    dao.converter.getClass();
    // The tags always go through bindString with no null branch, so the column gets the single
    // string the converter produces from the tag list.
    statement.bindString(19, Converters.contactTagsToString(user.tags));
    AttachmentDB attachment = user.attachment;
    if (attachment != null)
    {
      statement.bindLong(20, attachment.id);
      String str = attachment.fileUrl;
      if (str == null) {
        statement.bindNull(21);
      } else {
        statement.bindString(21, str);
      }
      str = attachment.thumbnail200Url;
      if (str == null) {
        statement.bindNull(22);
      } else {
        statement.bindString(22, str);
      }
      str = attachment.thumbnail750Url;
      if (str == null) {
        statement.bindNull(23);
      } else {
        statement.bindString(23, str);
      }
      str = attachment.contentType;
      if (str == null) {
        statement.bindNull(24);
      } else {
        statement.bindString(24, str);
      }
      statement.bindLong(25, attachment.height);
      statement.bindLong(26, attachment.width);
      statement.bindDouble(27, attachment.size);
    }
    else
    {
      // Without an attachment, placeholders 20 to 27 are passed to HashUtils.bindNulls four at a
      // time, which keeps the WHERE key at 28.
      HashUtils.bindNulls(statement, 20, 21, 22, 23);
      HashUtils.bindNulls(statement, 24, 25, 26, 27);
    }
    // The id is read again for the WHERE placeholder. It is the same field bound at 1, so the row
    // is located by the same key it is written with.
    value = user.id;
    if (value == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, value);
    }
  }
}
