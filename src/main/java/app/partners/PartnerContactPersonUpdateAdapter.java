/*
 * Supplies the SQL text and parameter binding that the b_2 base uses to update one
 * partner_contact_persons row from a PartnerContactPersonDB. b returns an UPDATE OR ABORT
 * statement with seventeen placeholders, and d fills them from the entity and its optional picture
 * attachment. PartnerContactPersonDao reaches this adapter through e for one entity and f for a
 * list.
 */
package app.partners;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import app.partner.model.PartnerContactPersonDB;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class PartnerContactPersonUpdateAdapter extends b_2 {

    public PartnerContactPersonUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Every column, the key included, is set from the entity, and the key is also the WHERE
        // value. An entity with id 42 writes SET `id` = 42 ... WHERE `id` = 42, so the key keeps
        // its value. Under OR ABORT a constraint failure stops this statement and undoes its own
        // changes.
        return "UPDATE OR ABORT `partner_contact_persons` SET `id` = ?,`partnerId` = ?,`order` = ?,`firstName` = ?,`lastName` = ?,`description` = ?,`phone` = ?,`email` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `id` = ?";
    }

    // Binds the columns in query order; the last index binds the id for the WHERE clause.
    @Override
    public final void d(g_2 statement, Object value) {
        PartnerContactPersonDB entity = (PartnerContactPersonDB) value;
        // Positions are matched to placeholders only by number. Adding or reordering a column in b
        // means renumbering every later index here.
        statement.m(1, entity.id);
        statement.m(2, entity.partnerId);
        statement.m(3, entity.order);
        String firstName = entity.firstName;
        // A nullable string goes to u with its index when it is null and to w with the value
        // otherwise. Ints go to m, and the double size goes to c.
        if (firstName == null) {
            statement.u(4);
        } else {
            statement.w(4, firstName);
        }

        String lastName = entity.lastName;
        if (lastName == null) {
            statement.u(5);
        } else {
            statement.w(5, lastName);
        }

        String description = entity.description;
        if (description == null) {
            statement.u(6);
        } else {
            statement.w(6, description);
        }

        String phone = entity.phone;
        if (phone == null) {
            statement.u(7);
        } else {
            statement.w(7, phone);
        }

        String email = entity.email;
        if (email == null) {
            statement.u(8);
        } else {
            statement.w(8, email);
        }

        AttachmentDB pictureAttachment = entity.pictureAttachment;
        // Without an attachment, positions 9 to 16 must still be covered before the WHERE id at
        // 17. The two HashUtils.bindNulls calls receive four indices each.
        if (pictureAttachment != null) {
            statement.m(9, pictureAttachment.attachmentId);
            String fileUrl = pictureAttachment.fileUrl;
            if (fileUrl == null) {
                statement.u(10);
            } else {
                statement.w(10, fileUrl);
            }

            String thumbnail200Url = pictureAttachment.thumbnail200Url;
            if (thumbnail200Url == null) {
                statement.u(11);
            } else {
                statement.w(11, thumbnail200Url);
            }

            String thumbnail750Url = pictureAttachment.thumbnail750Url;
            if (thumbnail750Url == null) {
                statement.u(12);
            } else {
                statement.w(12, thumbnail750Url);
            }

            String contentType = pictureAttachment.contentType;
            if (contentType == null) {
                statement.u(13);
            } else {
                statement.w(13, contentType);
            }

            statement.m(14, pictureAttachment.height);
            statement.m(15, pictureAttachment.width);
            statement.c(16, pictureAttachment.size);
        } else {
            HashUtils.bindNulls(statement, 9, 10, 11, 12);
            HashUtils.bindNulls(statement, 13, 14, 15, 16);
        }

        statement.m(17, entity.id);
    }
}
