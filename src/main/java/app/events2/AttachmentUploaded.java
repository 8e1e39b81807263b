/*
 * Value-style action carrying one uploaded attachment model, as a subtype of BralaVoAction. Two
 * instances are equal when their attachments are equal, and the hash and string forms come from
 * the attachment alone.
 */
package app.events2;

import com.quaderel.domain.attachment.AttachmentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUploaded extends BralaVoAction {

    public final AttachmentDomainModel attachment;

    /**
     * A null attachment is rejected here, so equals, hashCode and toString can use the field
     * without their own null checks.
     */
    public AttachmentUploaded(AttachmentDomainModel attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.attachment = attachment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentUploaded)) {
            return false;
        }
        AttachmentUploaded attachmentUploaded = (AttachmentUploaded) obj;
        if (!Intrinsics.areEqual(this.attachment, attachmentUploaded.attachment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.attachment.hashCode();
    }

    @Override
    public String toString() {
        return "AttachmentUploaded(attachment=" + this.attachment + ")";
    }
}
