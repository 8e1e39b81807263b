/*
 * An immutable channel record of id, component id, channel type and name. equals compares all four
 * fields in declaration order and stops at the first mismatch. hashCode folds the same four, so
 * equal channels hash alike and can share keys in hash-based collections.
 */
package app.socialmedia2;

import app.bralavo.HashUtils;
import helpers.ViewInflater;
import qr.b_2;

/**
 * This class represents social media channels.
 *
 */
public final class SocialMediaChannelDomainModel {

    public final int id;
    public final int componentId;
    public final String channelType;
    public final String name;

    /**
     * channelType and name go to b_2.i with their names. hashCode later calls name.hashCode()
     * directly, so name must not be null.
     */
    public SocialMediaChannelDomainModel(int id, int componentId, String channelType, String name) {
        b_2.i(channelType, "channelType");
        b_2.i(name, "name");
        this.id = id;
        this.componentId = componentId;
        this.channelType = channelType;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialMediaChannelDomainModel)) {
            return false;
        }
        SocialMediaChannelDomainModel socialMediaChannelDomainModel = (SocialMediaChannelDomainModel) obj;
        if (this.id != socialMediaChannelDomainModel.id) {
            return false;
        }
        if (this.componentId != socialMediaChannelDomainModel.componentId) {
            return false;
        }
        if (!b_2.b(this.channelType, socialMediaChannelDomainModel.channelType)) {
            return false;
        }
        if (!b_2.b(this.name, socialMediaChannelDomainModel.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with (id*31 + componentId)*31, for example id 1 and componentId 2 give 1023. It
        // folds channelType in through HashUtils.addHashCode with 31, then adds name's hash.
        return this.name.hashCode() + HashUtils.addHashCode(this.channelType, ((this.id * 31) + this.componentId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SocialMediaChannelDomainModel(id=");
        sb.append(this.id);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", channelType=");
        sb.append(this.channelType);
        sb.append(", name=");
        // The builder already holds every field through "name=". ViewInflater.appendAndClose
        // receives the name and ')' to complete the text.
        return ViewInflater.appendAndClose(sb, this.name, ')');
    }
}
