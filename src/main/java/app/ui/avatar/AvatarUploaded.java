package app.ui.avatar;

import com.quaderel.domain.attachment.AttachmentDomainModel;

public final class AvatarUploaded extends UiModel {

    public final AttachmentDomainModel attachment;

    public AvatarUploaded(AttachmentDomainModel attachmentDomainModel) {
        this.attachment = attachmentDomainModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarUploaded)) {
            return false;
        }
        AvatarUploaded avatarUploaded = (AvatarUploaded) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachment, avatarUploaded.attachment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences attachment directly, so a null attachment makes hashing
        // throw a NullPointerException.
        return this.attachment.hashCode();
    }

    @Override
    public final String toString() {
        return "AvatarUploaded(attachment=" + this.attachment + ")";
    }
}
