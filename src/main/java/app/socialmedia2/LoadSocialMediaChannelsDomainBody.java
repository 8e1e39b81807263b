/*
 * A pair of event id and component id with field-wise equality, a 31-based hash and a readable
 * toString.
 */
package app.socialmedia2;

import app.bralavo.HashUtils;

public final class LoadSocialMediaChannelsDomainBody {

    public final int eventId;
    public final int componentId;

    public LoadSocialMediaChannelsDomainBody(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadSocialMediaChannelsDomainBody)) {
            return false;
        }
        LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody = (LoadSocialMediaChannelsDomainBody) obj;
        if (this.eventId != loadSocialMediaChannelsDomainBody.eventId) {
            return false;
        }
        if (this.componentId != loadSocialMediaChannelsDomainBody.componentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // eventId 4 and componentId 7 give 131. Distinct pairs can collide: (1, 0) and (0, 31)
        // both give 31.
        return (this.eventId * 31) + this.componentId;
    }

    @Override
    public final String toString() {
        // The builder holds the text up to "componentId=". HashUtils.appendIntAndClose is then
        // given the component id and ')' to finish it.
        return HashUtils.appendIntAndClose(new StringBuilder("LoadSocialMediaChannelsDomainBody(eventId=").append(this.eventId)
                .append(", componentId="), this.componentId, ')');
    }
}
