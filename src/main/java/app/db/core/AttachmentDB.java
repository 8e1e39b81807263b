/*
 * Holds one stored attachment's file URL, two thumbnail URLs, content type, pixel dimensions and
 * size as an immutable value with field-wise equality. The constructor rejects a null for any of
 * the four strings, so equals, hashCode and toString use them without null checks. The id field
 * mirrors attachmentId and is left out of those three methods, which changes nothing because both
 * always hold the same number.
 */
package app.db.core;

public final class AttachmentDB {

    public final int attachmentId;
    /** The same value as attachmentId, under the name several adapters read. */
    public final int id;

    public final String fileUrl;

    public final String thumbnail200Url;

    public final String thumbnail750Url;

    public final String contentType;
    public final int height;
    public final int width;
    /**
     * Stored as a double; equals and hashCode both work from its bit pattern, so the two methods
     * stay consistent with each other.
     */
    public final double size;

    public AttachmentDB(
            final int attachmentId,
            final String fileUrl,
            final String thumbnail200Url,
            final String thumbnail750Url,
            final String contentType,
            final int height,
            final int width,
            final double size
    ) {
        // Intrinsics.checkNotNullParameter throws when its argument is null and names the
        // parameter in the error; all four checks run before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnail200Url, "thumbnail200Url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnail750Url, "thumbnail750Url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.attachmentId = attachmentId;
        this.id = attachmentId;
        this.fileUrl = fileUrl;
        this.thumbnail200Url = thumbnail200Url;
        this.thumbnail750Url = thumbnail750Url;
        this.contentType = contentType;
        this.height = height;
        this.width = width;
        this.size = size;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AttachmentDB)) return false;

        final AttachmentDB that = (AttachmentDB) o;

        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual is a null-safe equals, though these strings can never be null here.
        if (this.attachmentId != that.attachmentId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileUrl, that.fileUrl)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnail200Url, that.thumbnail200Url))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnail750Url, that.thumbnail750Url))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentType, that.contentType)) return false;
        if (this.height != that.height) return false;
        if (this.width != that.width) return false;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the bit-based hash below.
        return Double.compare(this.size, that.size) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the same fields equals checks, so equal objects
        // get equal hashes; int overflow simply wraps.
        int result = attachmentId;
        result = 31 * result + fileUrl.hashCode();
        result = 31 * result + thumbnail200Url.hashCode();
        result = 31 * result + thumbnail750Url.hashCode();
        result = 31 * result + contentType.hashCode();
        result = 31 * result + height;
        result = 31 * result + width;
        final long temp;
        // Folds the 64-bit pattern into an int by XORing its upper and lower halves; for a size of
        // 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
        temp = Double.doubleToLongBits(size);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Prints attachmentId under the label id.
        return "AttachmentDB(id=" + attachmentId +
                ", fileUrl=" + fileUrl +
                ", thumbnail200Url=" + thumbnail200Url +
                ", thumbnail750Url=" + thumbnail750Url +
                ", contentType=" + contentType +
                ", height=" + height +
                ", width=" + width +
                ", size=" + size +
                ')';
    }
}
