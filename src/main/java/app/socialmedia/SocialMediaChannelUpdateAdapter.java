/*
 * Binds a SocialMediaChannelDB into the UPDATE OR ABORT statement returned by b, and d fills its
 * five placeholders in order. The id fills both the key column and the WHERE clause, so the
 * matched row keeps its key; a null channelType or name takes u at that index instead of w.
 */
package app.socialmedia;

import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class SocialMediaChannelUpdateAdapter extends b_2 {
    public SocialMediaChannelUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final void d(g_2 stmt, Object o) {
        SocialMediaChannelDB value = (SocialMediaChannelDB) o;
        stmt.m(1, value.id);
        stmt.m(2, value.componentId);
        if (value.channelType == null) {
            stmt.u(3);
        } else stmt.w(3, value.channelType);

        if (value.name == null) {
            stmt.u(4);
        } else stmt.w(4, value.name);

        stmt.m(5, value.id);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `social_media_channel` SET `social_media_channel_id` = ?,`componentId` = ?,`channelType` = ?,`name` = ? WHERE `social_media_channel_id` = ?";
    }
}
