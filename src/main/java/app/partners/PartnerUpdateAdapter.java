/*
 * Supplies the SQL text and parameter binding that the b_2 base uses to update one partners row
 * from a PartnerDB. b names twenty-five columns plus a WHERE id, and d fills the twenty-six
 * placeholders in order. The order is scalar ids, two boolean flags stored as integers, twelve
 * nullable strings, then eight picture columns taken from an optional AttachmentDB.
 * PartnersCategoryDao.loadPartners reads the same twenty-five columns back with matching
 * conversions, so the two column lists must change together.
 */
package app.partners;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import app.partner.model.PartnerDB;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class PartnerUpdateAdapter extends b_2 {

    public PartnerUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Setting `id` to the bound entity id while also matching on it leaves the key unchanged.
        // A conflict under OR ABORT fails only this statement.
        return "UPDATE OR ABORT `partners` SET `id` = ?,`partnersCategoryId` = ?,`order` = ?,`name` = ?,`subname` = ?,`description` = ?,`forLoggedContact` = ?,`phone` = ?,`email` = ?,`www` = ?,`forLoggedSocialMedia` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`googleProfile` = ?,`linkedProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`picture_id` = ?,`picture_fileUrl` = ?,`picture_thumbnail200Url` = ?,`picture_thumbnail750Url` = ?,`picture_contentType` = ?,`picture_height` = ?,`picture_width` = ?,`picture_size` = ? WHERE `id` = ?";
    }

    // Binds the columns in query order; the last index binds the id for the WHERE clause.
    @Override
    public final void d(g_2 statement, Object value) {
        PartnerDB entity = (PartnerDB) value;
        // Ints go to m, and the double picture size goes to c. Each nullable string goes to u when
        // it is null and to w otherwise.
        statement.m(1, entity.id);
        statement.m(2, entity.partnersCategoryId);
        statement.m(3, entity.order);
        String name = entity.name;
        if (name == null) {
            statement.u(4);
        } else {
            statement.w(4, name);
        }

        String subname = entity.subname;
        if (subname == null) {
            statement.u(5);
        } else {
            statement.w(5, subname);
        }

        String description = entity.description;
        if (description == null) {
            statement.u(6);
        } else {
            statement.w(6, description);
        }

        // The flag is stored as 1 for true and 0 for false. loadPartners turns any nonzero value
        // back into true, and forLoggedSocialMedia at position 11 follows the same rule.
        statement.m(7, (long) (entity.forLoggedContact ? 1 : 0));
        String phone = entity.phone;
        if (phone == null) {
            statement.u(8);
        } else {
            statement.w(8, phone);
        }

        String email = entity.email;
        if (email == null) {
            statement.u(9);
        } else {
            statement.w(9, email);
        }

        String www = entity.www;
        if (www == null) {
            statement.u(10);
        } else {
            statement.w(10, www);
        }

        statement.m(11, (long) (entity.forLoggedSocialMedia ? 1 : 0));
        String facebookProfile = entity.facebookProfile;
        if (facebookProfile == null) {
            statement.u(12);
        } else {
            statement.w(12, facebookProfile);
        }

        String twitterProfile = entity.twitterProfile;
        if (twitterProfile == null) {
            statement.u(13);
        } else {
            statement.w(13, twitterProfile);
        }

        String googleProfile = entity.googleProfile;
        if (googleProfile == null) {
            statement.u(14);
        } else {
            statement.w(14, googleProfile);
        }

        String linkedProfile = entity.linkedProfile;
        if (linkedProfile == null) {
            statement.u(15);
        } else {
            statement.w(15, linkedProfile);
        }

        String youtubeProfile = entity.youtubeProfile;
        if (youtubeProfile == null) {
            statement.u(16);
        } else {
            statement.w(16, youtubeProfile);
        }

        String instagramProfile = entity.instagramProfile;
        if (instagramProfile == null) {
            statement.u(17);
        } else {
            statement.w(17, instagramProfile);
        }

        AttachmentDB pictureAttachment = entity.pictureAttachment;
        // Without a picture, positions 18 to 25 go to HashUtils.bindNulls four at a time. That way
        // every placeholder up to 25 is still covered before the WHERE id at 26.
        if (pictureAttachment != null) {
            statement.m(18, pictureAttachment.attachmentId);
            String fileUrl = pictureAttachment.fileUrl;
            if (fileUrl == null) {
                statement.u(19);
            } else {
                statement.w(19, fileUrl);
            }

            String thumbnail200Url = pictureAttachment.thumbnail200Url;
            if (thumbnail200Url == null) {
                statement.u(20);
            } else {
                statement.w(20, thumbnail200Url);
            }

            String thumbnail750Url = pictureAttachment.thumbnail750Url;
            if (thumbnail750Url == null) {
                statement.u(21);
            } else {
                statement.w(21, thumbnail750Url);
            }

            String contentType = pictureAttachment.contentType;
            if (contentType == null) {
                statement.u(22);
            } else {
                statement.w(22, contentType);
            }

            statement.m(23, pictureAttachment.height);
            statement.m(24, pictureAttachment.width);
            statement.c(25, pictureAttachment.size);
        } else {
            HashUtils.bindNulls(statement, 18, 19, 20, 21);
            HashUtils.bindNulls(statement, 22, 23, 24, 25);
        }

        // The WHERE id follows all twenty-five SET values. With id 7 the statement touches only
        // the row whose key is 7, and no rows if that key does not exist.
        statement.m(26, entity.id);
    }
}
