/*
 * Binds one stored notification into an SQL UPDATE that rewrites every column of its row,
 * including the flattened event and event-logo columns. createQuery supplies the statement text
 * with 28 placeholders, and bind fills them in order. The Room superclass, given the database in
 * the constructor, compiles the query and calls bind for each entity. Null fields are bound as SQL
 * NULL, and a missing event or logo blanks its whole column group.
 */
package app.notifications.db;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import app.notification.storage.NotificationDb;
import com.quaderel.data.database.model.event.EventDisplayData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public NotificationUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    NotificationDb notificationDb = (NotificationDb) obj;
    // Placeholder 1 sets notification_id to its current value. Placeholder 28, the WHERE key, is
    // bound at the end to the same id, so the row keeps its key.
    statement.bindLong(1, (long) notificationDb.notificationId);
    Long l = notificationDb.readAt;
    if (l == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, l.longValue());
    }
    String str = notificationDb.type;
    if (str == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, str);
    }
    String str2 = notificationDb.subtype;
    if (str2 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, str2);
    }
    String str3 = notificationDb.targetType;
    if (str3 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, str3);
    }
    Integer num = notificationDb.targetId;
    if (num == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, (long) num.intValue());
    }
    String str4 = notificationDb.deepLink;
    if (str4 == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, str4);
    }
    String str5 = notificationDb.iconUrl;
    if (str5 == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, str5);
    }
    String str6 = notificationDb.title;
    if (str6 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, str6);
    }
    String str7 = notificationDb.message;
    if (str7 == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, str7);
    }
    statement.bindLong(11, notificationDb.createdAtTimestamp);
    // Placeholders 12 to 19 hold the event's own columns and 20 to 27 hold its logo columns.
    // Neither group is filled from data unless the event is present.
    EventDisplayData eventDisplayData = notificationDb.eventDisplayData;
    if (eventDisplayData != null) {
      statement.bindLong(12, (long) eventDisplayData.id);
      statement.bindLong(13, (long) eventDisplayData.appId);
      String str8 = eventDisplayData.title;
      if (str8 == null) {
        statement.bindNull(14);
      } else {
        statement.bindString(14, str8);
      }
      String str9 = eventDisplayData.placeAddress;
      if (str9 == null) {
        statement.bindNull(15);
      } else {
        statement.bindString(15, str9);
      }
      String str10 = eventDisplayData.startDate;
      if (str10 == null) {
        statement.bindNull(16);
      } else {
        statement.bindString(16, str10);
      }
      String str11 = eventDisplayData.endDate;
      if (str11 == null) {
        statement.bindNull(17);
      } else {
        statement.bindString(17, str11);
      }
      String str12 = eventDisplayData.timezone;
      if (str12 == null) {
        statement.bindNull(18);
      } else {
        statement.bindString(18, str12);
      }
      // SQLite has no boolean type, so the flag is stored as 1 or 0.
      statement.bindLong(19, (long) (eventDisplayData.entranceWithTicket ? 1 : 0));
      AttachmentDB attachmentDB = eventDisplayData.logo;
      if (attachmentDB != null) {
        statement.bindLong(20, (long) attachmentDB.attachmentId);
        String str13 = attachmentDB.fileUrl;
        if (str13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, str13);
        }
        String str14 = attachmentDB.thumbnail200Url;
        if (str14 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, str14);
        }
        String str15 = attachmentDB.thumbnail750Url;
        if (str15 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, str15);
        }
        String str16 = attachmentDB.contentType;
        if (str16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, str16);
        }
        statement.bindLong(25, (long) attachmentDB.height);
        statement.bindLong(26, (long) attachmentDB.width);
        // size is bound as a floating-point value, unlike the integer height and width.
        statement.bindDouble(27, attachmentDB.size);
      } else {
        // With an event but no logo, indexes 20 to 27 go to HashUtils.bindNulls in two groups of
        // four. This is the same range the logo branch fills.
        HashUtils.bindNulls(statement, 20, 21, 22, 23);
        HashUtils.bindNulls(statement, 24, 25, 26, 27);
      }
    } else {
      // With no event, all sixteen indexes from 12 to 27 go to HashUtils.bindNulls in four groups
      // of four.
      HashUtils.bindNulls(statement, 12, 13, 14, 15);
      HashUtils.bindNulls(statement, 16, 17, 18, 19);
      HashUtils.bindNulls(statement, 20, 21, 22, 23);
      HashUtils.bindNulls(statement, 24, 25, 26, 27);
    }
    statement.bindLong(28, (long) notificationDb.notificationId);
  }

  @Override
  public final String createQuery() {
    // UPDATE OR ABORT makes a constraint conflict abort this statement and undo its changes. The
    // column order fixes every bind index above. Adding or moving a column means renumbering each
    // later index in bind.
    return "UPDATE OR ABORT `notifications` SET `notification_id` = ?,`readAt` = ?,`type` = ?,`subtype` = ?,`targetType` = ?,`targetId` = ?,`deepLink` = ?,`iconUrl` = ?,`title` = ?,`message` = ?,`createdAtTimestamp` = ?,`event_id` = ?,`event_appId` = ?,`event_title` = ?,`event_placeAddress` = ?,`event_startDate` = ?,`event_endDate` = ?,`event_timezone` = ?,`event_entranceWithTicket` = ?,`event_logo_id` = ?,`event_logo_fileUrl` = ?,`event_logo_thumbnail200Url` = ?,`event_logo_thumbnail750Url` = ?,`event_logo_contentType` = ?,`event_logo_height` = ?,`event_logo_width` = ?,`event_logo_size` = ? WHERE `notification_id` = ?";
  }
}
