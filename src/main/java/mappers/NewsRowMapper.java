package mappers;

import androidx.arch.core.util.Function;

import app.socialmedia2.SocialMediaNewsDomainModel;

import com.quaderel.data.database.model.socialmedia.SocialMediaNewsDB;
import com.quaderel.data.database.model.socialmedia.SocialMediaNewsWithChannelDB;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.socialmedia.SocialMediaNewsType;

import java.util.Locale;

/**
 * Maps a paged row of social media news with its channel to the news domain model the screen's
 * list shows; the stored type is the platform's lowercase name of a SocialMediaNewsType.
 */
public final class NewsRowMapper implements Function<SocialMediaNewsWithChannelDB, SocialMediaNewsDomainModel> {
    /** The mapper's case in the shrunk code, where one class mapped several rows; news is its only one here. */
    public final int kind;

    public NewsRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public SocialMediaNewsDomainModel apply(SocialMediaNewsWithChannelDB row) {
        SocialMediaNewsDB news = row.news;
        return new SocialMediaNewsDomainModel(news.id, news.title, news.message, news.uuid,
                SocialMediaNewsType.valueOf(news.type.toUpperCase(Locale.ROOT)), news.createdAt, news.remoteUrl,
                news.channelId, DataModelMapper.toAttachmentDomainModel(news.image));
    }
}
