/*
 * Supplies the UPDATE statement for the speakers table and binds one SpeakerInfo into it, matching
 * the row by speaker_id. Slots 1 to 17 are bound the same way the speakers insert binds them, in
 * the same column order, so a column added to one statement must be added to the other. Slot 18
 * then repeats speaker_id for the WHERE clause.
 */
package app.speaker;

import app.db.core.AttachmentDB;

import com.quaderel.data.database.model.speakers.SpeakerInfo;

import app.bralavo.HashUtils;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class SpeakerUpdateAdapter extends b_2 {
    public SpeakerUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Eighteen placeholders: seventeen for the SET list and the last for WHERE `speaker_id` =
        // ?.
        return "UPDATE OR ABORT `speakers` SET `speaker_id` = ?,`speakerComponentId` = ?,`uuid` = ?,`order` = ?,`firstName` = ?,`lastName` = ?,`vip` = ?,`position` = ?,`company` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `speaker_id` = ?";
    }

    @Override
    public final void d(g_2 supportSQLiteStatement, Object obj) {
        // The cast throws ClassCastException for anything other than a SpeakerInfo.
        SpeakerInfo speakerInfo = (SpeakerInfo) obj;
        String str = speakerInfo.speakerId;
        if (str == null) {
            supportSQLiteStatement.u(1);
        } else {
            supportSQLiteStatement.w(1, str);
        }
        // speakerComponentId and order are ints widened to long for the bind call.
        supportSQLiteStatement.m(2, (long) speakerInfo.speakerComponentId);
        String str2 = speakerInfo.uuid;
        if (str2 == null) {
            supportSQLiteStatement.u(3);
        } else {
            supportSQLiteStatement.w(3, str2);
        }
        supportSQLiteStatement.m(4, (long) speakerInfo.order);
        String str3 = speakerInfo.firstName;
        if (str3 == null) {
            supportSQLiteStatement.u(5);
        } else {
            supportSQLiteStatement.w(5, str3);
        }
        String str4 = speakerInfo.lastName;
        if (str4 == null) {
            supportSQLiteStatement.u(6);
        } else {
            supportSQLiteStatement.w(6, str4);
        }
        // vip is stored as 1 for true and 0 for false.
        supportSQLiteStatement.m(7, speakerInfo.vip ? 1 : 0);
        String str5 = speakerInfo.position;
        if (str5 == null) {
            supportSQLiteStatement.u(8);
        } else {
            supportSQLiteStatement.w(8, str5);
        }
        String str6 = speakerInfo.company;
        if (str6 == null) {
            supportSQLiteStatement.u(9);
        } else {
            supportSQLiteStatement.w(9, str6);
        }
        AttachmentDB attachmentDB = speakerInfo.attachment;
        // A present attachment fills slots 10 to 17; without one, the else branch covers the same
        // eight slots through two bindNulls calls.
        if (attachmentDB != null) {
            supportSQLiteStatement.m(10, (long) attachmentDB.attachmentId);
            String str7 = attachmentDB.fileUrl;
            if (str7 == null) {
                supportSQLiteStatement.u(11);
            } else {
                supportSQLiteStatement.w(11, str7);
            }
            String str8 = attachmentDB.thumbnail200Url;
            if (str8 == null) {
                supportSQLiteStatement.u(12);
            } else {
                supportSQLiteStatement.w(12, str8);
            }
            String str9 = attachmentDB.thumbnail750Url;
            if (str9 == null) {
                supportSQLiteStatement.u(13);
            } else {
                supportSQLiteStatement.w(13, str9);
            }
            String str10 = attachmentDB.contentType;
            if (str10 == null) {
                supportSQLiteStatement.u(14);
            } else {
                supportSQLiteStatement.w(14, str10);
            }
            supportSQLiteStatement.m(15, (long) attachmentDB.height);
            supportSQLiteStatement.m(16, (long) attachmentDB.width);
            supportSQLiteStatement.c(17, attachmentDB.size);
        } else {
            // Slots 10-13 and 14-17 together match the eight attachment columns in the SET list.
            HashUtils.bindNulls(supportSQLiteStatement, 10, 11, 12, 13);
            HashUtils.bindNulls(supportSQLiteStatement, 14, 15, 16, 17);
        }
        // speakerId is read again for slot 18, so the WHERE clause matches rows whose key equals
        // the value just written to slot 1, and the update leaves speaker_id unchanged on the rows
        // it matches.
        String str11 = speakerInfo.speakerId;
        if (str11 == null) {
            supportSQLiteStatement.u(18);
        } else {
            supportSQLiteStatement.w(18, str11);
        }
    }
}
