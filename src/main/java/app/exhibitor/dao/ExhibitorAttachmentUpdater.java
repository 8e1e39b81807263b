/*
 * Turns an ExhibitorAttachment into an UPDATE of its exhibitor_attachments row. createQuery
 * supplies SQL with seven placeholders, and bind fills them in the same column order, ending with
 * the id again as the WHERE key.
 */
package app.exhibitor.dao;

import com.quaderel.data.database.model.bravano.ExhibitorAttachment;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExhibitorAttachmentUpdater
  extends EntityDeletionOrUpdateAdapter
{
  public ExhibitorAttachmentUpdater(RoomDatabase roomDatabase)
  {
    super(roomDatabase);
  }
  
  @Override
  public final String createQuery()
  {
    return "UPDATE OR ABORT `exhibitor_attachments` SET `exhibitor_attachment_id` = ?,`exhibitorId` = ?,`name` = ?,`fileUrl` = ?,`contentType` = ?,`size` = ? WHERE `exhibitor_attachment_id` = ?";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    ExhibitorAttachment attachment = (ExhibitorAttachment)entity;
    statement.bindLong(1, attachment.id);
    statement.bindLong(2, attachment.exhibitorId);
    String value = attachment.name;
    // A nullable string goes in as SQL NULL, since bindString does not accept null; the same
    // pattern repeats for fileUrl and contentType.
    if (value == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value);
    }
    value = attachment.fileUrl;
    if (value == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value);
    }
    value = attachment.contentType;
    if (value == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value);
    }
    statement.bindDouble(6, attachment.size);
    // Placeholder 7 is the WHERE key, so the row changed is the one whose id equals the id also
    // written at placeholder 1.
    statement.bindLong(7, attachment.id);
  }
}
