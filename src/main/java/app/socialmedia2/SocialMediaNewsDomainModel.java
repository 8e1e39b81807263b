/*
 * An immutable news record: id, title, message, uuid, type, creation time, remote URL, channel id
 * and an optional image. equals checks all nine fields in declaration order and returns false at
 * the first mismatch. hashCode folds the same nine in the same order, so equal items hash alike.
 */
package app.socialmedia2;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.socialmedia.SocialMediaNewsType;
import app.bralavo.HashUtils;
import helpers.ViewInflater;
import qr.b_2;

/**
 * This class represents social media channel news.
 *
 */
public final class SocialMediaNewsDomainModel {

    public final int id;
    public final String title;
    public final String message;
    public final String uuid;
    public final SocialMediaNewsType type;
    public final long createdAt;
    public final String remoteUrl;
    public final int channelId;
    public final AttachmentDomainModel image;

    public SocialMediaNewsDomainModel(int id, String title, String message, String uuid, SocialMediaNewsType type, long createdAt, String remoteUrl, int channelId, AttachmentDomainModel image) {
        // Only title, message and uuid go through ViewInflater.checkNotNullParameters; type,
        // remoteUrl and image are stored without a check.
        ViewInflater.checkNotNullParameters(title, "title", message, "message", uuid, "uuid");
        this.id = id;
        this.title = title;
        this.message = message;
        this.uuid = uuid;
        this.type = type;
        this.createdAt = createdAt;
        this.remoteUrl = remoteUrl;
        this.channelId = channelId;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialMediaNewsDomainModel)) {
            return false;
        }
        SocialMediaNewsDomainModel socialMediaNewsDomainModel = (SocialMediaNewsDomainModel) obj;
        if (this.id != socialMediaNewsDomainModel.id) {
            return false;
        }
        if (!b_2.b(this.title, socialMediaNewsDomainModel.title)) {
            return false;
        }
        if (!b_2.b(this.message, socialMediaNewsDomainModel.message)) {
            return false;
        }
        if (!b_2.b(this.uuid, socialMediaNewsDomainModel.uuid)) {
            return false;
        }
        // type is compared by reference, not through equals.
        if (this.type != socialMediaNewsDomainModel.type) {
            return false;
        }
        if (this.createdAt != socialMediaNewsDomainModel.createdAt) {
            return false;
        }
        if (!b_2.b(this.remoteUrl, socialMediaNewsDomainModel.remoteUrl)) {
            return false;
        }
        if (this.channelId != socialMediaNewsDomainModel.channelId) {
            return false;
        }
        if (!b_2.b(this.image, socialMediaNewsDomainModel.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id*31, then folds title, message and uuid in that order, each through
        // HashUtils.addHashCode with 31.
        int textHash = HashUtils.addHashCode(this.uuid, HashUtils.addHashCode(this.message, HashUtils.addHashCode(this.title, this.id * 31, 31), 31), 31);
        SocialMediaNewsType socialMediaNewsType = this.type;
        // Calls type.hashCode() directly, so type must be non-null when hashing. The long
        // createdAt is folded by XOR-ing its high and low halves: 0x100000005 gives 1 ^ 5 = 4.
        int typeHash = (((socialMediaNewsType.hashCode() + textHash) * 31) + ((int) (this.createdAt ^ (this.createdAt >>> 32)))) * 31;
        String remoteUrl = this.remoteUrl;
        // A null remoteUrl counts as 0; channelId is added after the next multiply by 31.
        int channelHash = (((typeHash + (remoteUrl == null ? 0 : remoteUrl.hashCode())) * 31) + this.channelId) * 31;
        AttachmentDomainModel attachmentDomainModel = this.image;
        // A null image contributes 0 to the final hash.
        return channelHash + (attachmentDomainModel != null ? attachmentDomainModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SocialMediaNewsDomainModel(id=" + this.id + ", title=" + this.title + ", message=" + this.message + ", uuid=" + this.uuid + ", type=" + this.type + ", createdAt=" + this.createdAt + ", remoteUrl=" + this.remoteUrl + ", channelId=" + this.channelId + ", image=" + this.image + ")";
    }
}
