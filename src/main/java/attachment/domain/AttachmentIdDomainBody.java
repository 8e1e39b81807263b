/*
 * Immutable value wrapping one attachment id, with equality, hash and text built from that id
 * alone.
 */
package attachment.domain;

public final class AttachmentIdDomainBody {
    public final int attachmentId;

    public AttachmentIdDomainBody(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentIdDomainBody)) return false;
        AttachmentIdDomainBody o = (AttachmentIdDomainBody) other;
        if (this.attachmentId != o.attachmentId) return false;
        return true;
    }

    /**
     * The hash is the id itself, so id 42 hashes to 42 and equal bodies always share a hash.
     */
    public final int hashCode() {
        return this.attachmentId;
    }

    public final String toString() {
        return new StringBuilder().append("AttachmentIdDomainBody(attachmentId=").append(this.attachmentId).append(')').toString();
    }
}
