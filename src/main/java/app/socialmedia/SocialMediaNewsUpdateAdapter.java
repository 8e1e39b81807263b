/*
 * Binds a SocialMediaNewsDB, including its embedded AttachmentDB image, into the
 * seventeen-placeholder UPDATE OR ABORT statement that b returns. d fills placeholders 1 to 16 in
 * the order the SET clause lists the columns, and 17 with the id for the WHERE clause. Each
 * nullable String field takes u at its index instead of w.
 */
package app.socialmedia;

import app.db.core.AttachmentDB;
import com.quaderel.data.database.model.socialmedia.SocialMediaNewsDB;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class SocialMediaNewsUpdateAdapter extends b_2 {
    public SocialMediaNewsUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final void d(g_2 stmt, Object o) {
        SocialMediaNewsDB value = (SocialMediaNewsDB) o;
        stmt.m(1, value.id);
        if (value.title == null) {
            stmt.u(2);
        } else {
            stmt.w(2, value.title);
        }

        if (value.message == null) {
            stmt.u(3);
        } else {
            stmt.w(3, value.message);
        }

        if (value.uuid == null) {
            stmt.u(4);
        } else {
            stmt.w(4, value.uuid);
        }

        if (value.type == null) {
            stmt.u(5);
        } else {
            stmt.w(5, value.type);
        }

        stmt.m(6, value.createdAt);
        if (value.remoteUrl == null) {
            stmt.u(7);
        } else {
            stmt.w(7, value.remoteUrl);
        }

        stmt.m(8, value.channelId);
        // The image is flattened into the image_ columns 9 through 16. When it is null, all eight
        // take u, including the numeric id, height, width and size that m and c would otherwise
        // fill.
        AttachmentDB image = value.image;
        if (image != null) {
            stmt.m(9, image.id);
            if (image.fileUrl == null) {
                stmt.u(10);
            } else {
                stmt.w(10, image.fileUrl);
            }

            if (image.thumbnail200Url == null) {
                stmt.u(11);
            } else {
                stmt.w(11, image.thumbnail200Url);
            }

            if (image.thumbnail750Url == null) {
                stmt.u(12);
            } else {
                stmt.w(12, image.thumbnail750Url);
            }

            if (image.contentType == null) {
                stmt.u(13);
            } else {
                stmt.w(13, image.contentType);
            }

            stmt.m(14, image.height);
            stmt.m(15, image.width);
            // size is bound with c rather than m, the only field in this adapter bound that way.
            stmt.c(16, image.size);
        } else {
            stmt.u(9);
            stmt.u(10);
            stmt.u(11);
            stmt.u(12);
            stmt.u(13);
            stmt.u(14);
            stmt.u(15);
            stmt.u(16);
        }

        // The id is bound again for the WHERE clause, so the row is matched by the same key that
        // position 1 writes back.
        stmt.m(17, value.id);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `social_media_news` SET `social_media_news_id` = ?,`title` = ?,`message` = ?,`uuid` = ?,`type` = ?,`createdAt` = ?,`remoteUrl` = ?,`channelId` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ? WHERE `social_media_news_id` = ?";
    }
}
