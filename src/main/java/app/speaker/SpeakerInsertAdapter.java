/*
 * Serves two tables from one class, chosen by the kind field: kind 0 writes the speakers table and
 * any other kind writes speaker_details. b() returns the SQL for that table and d() binds one
 * object into it, so the two switches must stay in step, with the binding slots in the same order
 * as the column list. Speakers use INSERT OR IGNORE, which keeps an existing conflicting row,
 * while details use INSERT OR REPLACE, which overwrites it. A speaker's attachment is flattened
 * into eight columns, and the tags list in the details is turned into one column through the
 * owning DAO's converter.
 */
package app.speaker;

import converter.Converters;

import app.db.core.AttachmentDB;

import com.quaderel.data.database.model.speakers.SpeakerDetails;
import com.quaderel.data.database.model.speakers.SpeakerInfo;

import app.bralavo.HashUtils;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class SpeakerInsertAdapter extends b_2 {
    /**
     * Set once at construction: 0 picks the speakers SQL and binder, and every other value picks
     * the speaker_details ones.
     */
    public final int kind;
    /**
     * Kept only to reach the DAO's tagsConverter when binding details.
     */
    public final SpeakerDaoImpl speakerDao;

    public SpeakerInsertAdapter(SpeakerDaoImpl speakerDaoImpl, t_2 roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
        this.speakerDao = speakerDaoImpl;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                // Seventeen placeholders, one per listed column, numbered 1 to 17 in the binder
                // below.
                return "INSERT OR IGNORE INTO `speakers` (`speaker_id`,`speakerComponentId`,`uuid`,`order`,`firstName`,`lastName`,`vip`,`position`,`company`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Fourteen placeholders; slot 14 is the tags column.
                return "INSERT OR REPLACE INTO `speaker_details` (`speakerId`,`description`,`country`,`showPublicData`,`phone`,`email`,`biography`,`phoneNumber`,`facebookProfile`,`linkedInProfile`,`twitterProfile`,`youtubeProfile`,`instagramProfile`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void d(g_2 supportSQLiteStatement, Object obj) {
        // The object must match the kind: a SpeakerDetails passed to kind 0, or a SpeakerInfo
        // passed to any other kind, fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                // Slot 1 is speaker_id, the column the update adapter's WHERE clause matches on.
                SpeakerInfo speakerInfo = (SpeakerInfo) obj;
                String str = speakerInfo.speakerId;
                // Each nullable string takes the u branch when null and the w branch otherwise,
                // and its slot number matches its column position.
                if (str == null) {
                    supportSQLiteStatement.u(1);
                } else {
                    supportSQLiteStatement.w(1, str);
                }
                // Int fields are widened to long for the integer bind calls.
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
                // When an attachment is present its fields fill slots 10 to 17 in turn; height and
                // width are widened to long, and size goes through the c call.
                AttachmentDB attachmentDB = speakerInfo.attachment;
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
                    // Returning here keeps the null-attachment binding below from overwriting the
                    // values just bound.
                    return;
                }
                // No attachment: bind NULL to all attachment columns
                HashUtils.bindNulls(supportSQLiteStatement, 10, 11, 12, 13);
                // The two calls cover slots 10-13 and 14-17, so all eight attachment columns are
                // covered; a different column count would need these ranges changed.
                HashUtils.bindNulls(supportSQLiteStatement, 14, 15, 16, 17);
                return;
            default:
                // For the details kind every slot from 1 to 14 is bound, so a replaced row keeps
                // no column from the old one.
                SpeakerDetails speakerDetails = (SpeakerDetails) obj;
                String str11 = speakerDetails.speakerId;
                if (str11 == null) {
                    supportSQLiteStatement.u(1);
                } else {
                    supportSQLiteStatement.w(1, str11);
                }
                String str12 = speakerDetails.description;
                if (str12 == null) {
                    supportSQLiteStatement.u(2);
                } else {
                    supportSQLiteStatement.w(2, str12);
                }
                String str13 = speakerDetails.country;
                if (str13 == null) {
                    supportSQLiteStatement.u(3);
                } else {
                    supportSQLiteStatement.w(3, str13);
                }
                // showPublicData is stored as 1 for true and 0 for false, like vip above.
                supportSQLiteStatement.m(4, speakerDetails.showPublicData ? 1 : 0);
                String str14 = speakerDetails.phone;
                if (str14 == null) {
                    supportSQLiteStatement.u(5);
                } else {
                    supportSQLiteStatement.w(5, str14);
                }
                String str15 = speakerDetails.email;
                if (str15 == null) {
                    supportSQLiteStatement.u(6);
                } else {
                    supportSQLiteStatement.w(6, str15);
                }
                String str16 = speakerDetails.biography;
                if (str16 == null) {
                    supportSQLiteStatement.u(7);
                } else {
                    supportSQLiteStatement.w(7, str16);
                }
                String str17 = speakerDetails.phoneNumber;
                if (str17 == null) {
                    supportSQLiteStatement.u(8);
                } else {
                    supportSQLiteStatement.w(8, str17);
                }
                String str18 = speakerDetails.facebookProfile;
                if (str18 == null) {
                    supportSQLiteStatement.u(9);
                } else {
                    supportSQLiteStatement.w(9, str18);
                }
                String str19 = speakerDetails.linkedInProfile;
                if (str19 == null) {
                    supportSQLiteStatement.u(10);
                } else {
                    supportSQLiteStatement.w(10, str19);
                }
                String str20 = speakerDetails.twitterProfile;
                if (str20 == null) {
                    supportSQLiteStatement.u(11);
                } else {
                    supportSQLiteStatement.w(11, str20);
                }
                String str21 = speakerDetails.youtubeProfile;
                if (str21 == null) {
                    supportSQLiteStatement.u(12);
                } else {
                    supportSQLiteStatement.w(12, str21);
                }
                String str22 = speakerDetails.instagramProfile;
                if (str22 == null) {
                    supportSQLiteStatement.u(13);
                } else {
                    supportSQLiteStatement.w(13, str22);
                }
                this.speakerDao.tagsConverter.getClass();
                // Unlike the other strings, tags have no null branch and always go through w with
                // whatever Converters.listToString returns for the list.
                supportSQLiteStatement.w(14, Converters.listToString(speakerDetails.tags));
                return;
        }
    }
}
