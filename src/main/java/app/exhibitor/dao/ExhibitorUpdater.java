/*
 * Writes an Exhibitor back to the bravano table and adds insert-or-update on top of that. bind
 * walks the exhibitor's scalar fields, its tags, a three-state soldOut flag and two embedded
 * AttachmentDB images, picture and vipPicture, in the exact column order of createQuery. upsert
 * first tries an insert through the owning ExhibitorDao's exhibitorAdapter. When that insert
 * reports -1, it falls back to handle, which runs this UPDATE. upsertAll applies upsert to each
 * element in turn.
 */
package app.exhibitor.dao;

import app.db.core.AttachmentDB;

import app.bralavo.HashUtils;

import converter.Converters;

import bravano.Exhibitor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter for the bravano table; 40 placeholders, with id bound at 1 and again at 40 as
 * the WHERE key.
 */
public final class ExhibitorUpdater
  extends EntityDeletionOrUpdateAdapter
{
  /**
   * Owning DAO, read for its converters when binding tags and for its exhibitorAdapter in upsert.
   */
  public final ExhibitorDao dao;
  
  public ExhibitorUpdater(ExhibitorDao exhibitorDao, RoomDatabase roomDatabase)
  {
    super(roomDatabase);
    dao = exhibitorDao;
  }
  
  @Override
  public final String createQuery()
  {
    // Columns 1 to 23 are the exhibitor's own fields, 24 to 31 the picture_ group and 32 to 39 the
    // vippicture_ group. bind must use these exact indices.
    return "UPDATE OR ABORT `bravano` SET `id` = ?,`uuid` = ?,`eventComponentId` = ?,`vip` = ?,`order` = ?,`name` = ?,`subname` = ?,`description` = ?,`forLoggedContact` = ?,`phone` = ?,`email` = ?,`www` = ?,`forLoggedSocialMedia` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`googleProfile` = ?,`linkedProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`tags` = ?,`videoCallUrl` = ?,`promotionVideoUrl` = ?,`soldOut` = ?,`picture_id` = ?,`picture_fileUrl` = ?,`picture_thumbnail200Url` = ?,`picture_thumbnail750Url` = ?,`picture_contentType` = ?,`picture_height` = ?,`picture_width` = ?,`picture_size` = ?,`vippicture_id` = ?,`vippicture_fileUrl` = ?,`vippicture_thumbnail200Url` = ?,`vippicture_thumbnail750Url` = ?,`vippicture_contentType` = ?,`vippicture_height` = ?,`vippicture_width` = ?,`vippicture_size` = ? WHERE `id` = ?";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    Exhibitor exhibitor = (Exhibitor)entity;
    statement.bindLong(1, exhibitor.id);
    String value = exhibitor.uuid;
    int i;
    if (value == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value);
    }
    statement.bindLong(3, exhibitor.eventComponentId);
    // Reused for the three plain booleans vip, forLoggedContact and forLoggedSocialMedia, each
    // stored as 1 or 0.
    long l;
    if (exhibitor.vip) {
      l = 1L;
    } else {
      l = 0L;
    }
    statement.bindLong(4, l);
    statement.bindLong(5, exhibitor.order);
    value = exhibitor.name;
    if (value == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value);
    }
    value = exhibitor.subname;
    if (value == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value);
    }
    value = exhibitor.description;
    if (value == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value);
    }
    if (exhibitor.forLoggedContact) {
      l = 1L;
    } else {
      l = 0L;
    }
    statement.bindLong(9, l);
    value = exhibitor.phone;
    if (value == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value);
    }
    value = exhibitor.email;
    if (value == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value);
    }
    value = exhibitor.www;
    if (value == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value);
    }
    if (exhibitor.forLoggedSocialMedia) {
      l = 1L;
    } else {
      l = 0L;
    }
    statement.bindLong(13, l);
    value = exhibitor.facebookProfile;
    if (value == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value);
    }
    value = exhibitor.twitterProfile;
    if (value == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value);
    }
    value = exhibitor.googleProfile;
    if (value == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value);
    }
    value = exhibitor.linkedProfile;
    if (value == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, value);
    }
    value = exhibitor.youtubeProfile;
    if (value == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, value);
    }
    value = exhibitor.instagramProfile;
    if (value == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, value);
    }
    dao.converters.getClass();
    // Tags are flattened to one string through the static Converters.tagsToString; the getClass
    // call above only dereferences dao.converters.
    statement.bindString(20, Converters.tagsToString(exhibitor.tags));
    value = exhibitor.videoCallUrl;
    if (value == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, value);
    }
    value = exhibitor.promotionVideoUrl;
    if (value == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, value);
    }
    // soldOut is a boxed Boolean and so has three states: null becomes SQL NULL, true becomes 1
    // and false becomes 0. This keeps an unknown state distinct from false.
    Boolean soldOut = exhibitor.soldOut;
    if (soldOut == null)
    {
      statement.bindNull(23);
    }
    else
    {
      i = soldOut.booleanValue() ? 1 : 0;
      statement.bindLong(23, i);
    }
    // Picture fields go to placeholders 24 to 31. Height and width are bound as longs and size as
    // a double, with null checks only on the strings.
    AttachmentDB picture = exhibitor.picture;
    if (picture != null)
    {
      statement.bindLong(24, picture.id);
      String str = picture.fileUrl;
      if (str == null) {
        statement.bindNull(25);
      } else {
        statement.bindString(25, str);
      }
      str = picture.thumbnail200Url;
      if (str == null) {
        statement.bindNull(26);
      } else {
        statement.bindString(26, str);
      }
      str = picture.thumbnail750Url;
      if (str == null) {
        statement.bindNull(27);
      } else {
        statement.bindString(27, str);
      }
      str = picture.contentType;
      if (str == null) {
        statement.bindNull(28);
      } else {
        statement.bindString(28, str);
      }
      statement.bindLong(29, picture.height);
      statement.bindLong(30, picture.width);
      statement.bindDouble(31, picture.size);
    }
    else
    {
      // With no picture, placeholders 24 to 31 go to HashUtils.bindNulls four at a time, so the
      // vippicture group still starts at 32.
      HashUtils.bindNulls(statement, 24, 25, 26, 27);
      HashUtils.bindNulls(statement, 28, 29, 30, 31);
    }
    // Same layout as picture, shifted by eight to placeholders 32 to 39.
    AttachmentDB vipPicture = exhibitor.vipPicture;
    if (vipPicture != null)
    {
      statement.bindLong(32, vipPicture.id);
      String str = vipPicture.fileUrl;
      if (str == null) {
        statement.bindNull(33);
      } else {
        statement.bindString(33, str);
      }
      str = vipPicture.thumbnail200Url;
      if (str == null) {
        statement.bindNull(34);
      } else {
        statement.bindString(34, str);
      }
      str = vipPicture.thumbnail750Url;
      if (str == null) {
        statement.bindNull(35);
      } else {
        statement.bindString(35, str);
      }
      str = vipPicture.contentType;
      if (str == null) {
        statement.bindNull(36);
      } else {
        statement.bindString(36, str);
      }
      statement.bindLong(37, vipPicture.height);
      statement.bindLong(38, vipPicture.width);
      statement.bindDouble(39, vipPicture.size);
    }
    else
    {
      HashUtils.bindNulls(statement, 32, 33, 34, 35);
      HashUtils.bindNulls(statement, 36, 37, 38, 39);
    }
    statement.bindLong(40, exhibitor.id);
  }

  /** Inserts the exhibitor, or rewrites its row when one with its id is stored already. */
  public final void upsert(Object exhibitor)
  {
    // A result of -1 from the insert is read as no new row, and only then does handle run the
    // UPDATE built above for the same entity. For example, when storing exhibitor 7 while row 7
    // exists, the insert returns -1 and the row is rewritten with WHERE id = 7. Any other result
    // means the insert went in, and no update runs.
    if (dao.exhibitorAdapter.insertAndReturnId(exhibitor) == -1L) {
      handle(exhibitor);
    }
  }

  /** upsert for each exhibitor. */
  public final void upsertAll(Iterable<?> exhibitors)
  {
    // No transaction is opened here, so each upsert stands alone unless the caller wraps the loop
    // in one.
    for (Object exhibitor : exhibitors) {
      upsert(exhibitor);
    }
  }
}
