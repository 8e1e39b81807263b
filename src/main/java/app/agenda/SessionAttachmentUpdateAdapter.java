/*
 * Binds a SessionAttachmentDB to one fixed UPDATE statement that rewrites every column of the
 * session_attachments row matched by the record's id.
 */
package app.agenda;

import app.data.model.SessionAttachmentDB;
import h1.b_2;
import h1.t_2;
import n1.g_2;

public final class SessionAttachmentUpdateAdapter extends b_2 {
    public SessionAttachmentUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR ABORT makes SQLite stop this statement and undo its own changes on a constraint
        // violation. The seven ? placeholders are filled in order by d.
        return "UPDATE OR ABORT `session_attachments` SET `session_attachment_id` = ?,`agendaSessionId` = ?,`name` = ?,`fileUrl` = ?,`contentType` = ?,`size` = ? WHERE `session_attachment_id` = ?";
    }

    @Override
    public final void d(g_2 statement, Object obj) {
        SessionAttachmentDB sessionAttachmentDB = (SessionAttachmentDB) obj;
        // Placeholder indexes start at 1. The id is bound at 1 and again at 7, the WHERE key, so
        // the matched row keeps the same id.
        statement.m(1, sessionAttachmentDB.id);
        statement.m(2, sessionAttachmentDB.agendaSessionId);
        String name = sessionAttachmentDB.name;
        // Each nullable text field is routed to u or w by a null check instead of being passed on
        // as null.
        if (name == null) {
            statement.u(3);
        } else {
            statement.w(3, name);
        }
        String fileUrl = sessionAttachmentDB.fileUrl;
        if (fileUrl == null) {
            statement.u(4);
        } else {
            statement.w(4, fileUrl);
        }
        String contentType = sessionAttachmentDB.contentType;
        if (contentType == null) {
            statement.u(5);
        } else {
            statement.w(5, contentType);
        }
        Double size = sessionAttachmentDB.size;
        if (size == null) {
            statement.u(6);
        } else {
            // size is a boxed Double and is unboxed only after the null check, so a null size
            // cannot throw here.
            statement.c(6, size.doubleValue());
        }
        statement.m(7, sessionAttachmentDB.id);
    }
}
