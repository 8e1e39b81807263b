/*
 * A value object of event id, component id and an optional timestamp.
 * GetSocialMediaNewsUseCase.loadNews hands it to the repository. equals and hashCode use all three
 * fields, so equal bodies hash alike.
 */
package app.socialmedia2;

import qr.b_2;

public final class GetSocialMediaNewsDomainBody {

    public final int eventId;
    public final int componentId;
    /**
     * May be null; equals passes it to b_2.b, and hashCode counts it as 0.
     */
    public final Long timestamp;

    public GetSocialMediaNewsDomainBody(int eventId, int componentId, Long timestamp) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetSocialMediaNewsDomainBody)) {
            return false;
        }
        GetSocialMediaNewsDomainBody getSocialMediaNewsDomainBody = (GetSocialMediaNewsDomainBody) obj;
        if (this.eventId != getSocialMediaNewsDomainBody.eventId) {
            return false;
        }
        if (this.componentId != getSocialMediaNewsDomainBody.componentId) {
            return false;
        }
        if (!b_2.b(this.timestamp, getSocialMediaNewsDomainBody.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // eventId 1 and componentId 2 give (1*31 + 2)*31 = 1023, so a null timestamp leaves the
        // result at 1023.
        int hash = ((this.eventId * 31) + this.componentId) * 31;
        Long timestamp = this.timestamp;
        return hash + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public final String toString() {
        return "GetSocialMediaNewsDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId
                + ", timestamp=" + this.timestamp + ")";
    }
}
