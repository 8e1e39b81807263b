/*
 * Describes a file attached to an agenda session: ids, display name, file URL, optional content
 * type and optional size, with value equality over all six fields. name and fileUrl are
 * null-checked in the constructor; contentType and size may be null, and each null contributes 0
 * to hashCode.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAttachmentDB {
    public final int id;
    public final int agendaSessionId;
    public final String name;
    public final String fileUrl;
    public final String contentType;
    /**
     * A boxed Double so it can be absent; equals uses Double.equals, under which NaN equals NaN
     * and 0.0 differs from -0.0.
     */
    public final Double size;

    public SessionAttachmentDB(int id, int agendaSessionId, String name, String fileUrl, String contentType, Double size) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        this.id = id;
        this.agendaSessionId = agendaSessionId;
        this.name = name;
        this.fileUrl = fileUrl;
        this.contentType = contentType;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionAttachmentDB)) {
            return false;
        }
        SessionAttachmentDB sessionAttachmentDB = (SessionAttachmentDB) other;
        if (this.id == sessionAttachmentDB.id && this.agendaSessionId == sessionAttachmentDB.agendaSessionId && Intrinsics.areEqual(this.name, sessionAttachmentDB.name) && Intrinsics.areEqual(this.fileUrl, sessionAttachmentDB.fileUrl) && Intrinsics.areEqual(this.contentType, sessionAttachmentDB.contentType) && Intrinsics.areEqual((Object) this.size, (Object) sessionAttachmentDB.size)) {
            return true;
        }
        return false;
    }

    /**
     * Threads the two ids through HashUtils.combineHash with name and then fileUrl, then adds the
     * contentType hash, multiplies by 31 and adds the size hash, in the same field order equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(this.fileUrl, HashUtils.combineHash(this.name, ((this.id * 31) + this.agendaSessionId) * 31, 31), 31);
        String contentType = this.contentType;
        int withContentType = (hash + (contentType == null ? 0 : contentType.hashCode())) * 31;
        Double size = this.size;
        return withContentType + (size != null ? size.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionAttachmentDB(id=");
        sb.append(this.id);
        sb.append(", agendaSessionId=");
        sb.append(this.agendaSessionId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", fileUrl=");
        sb.append(this.fileUrl);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
