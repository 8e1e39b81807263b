/*
 * List row with type 1 that holds a list of audio-visual models as a single row. equals compares
 * only that list between two PhotoGalleryItems, hashCode returns the list's hash, and toString
 * prints the list inside PhotoGallery(...).
 */
package app.jalvetec;

import java.util.List;

import qr.b_2;

import util.ViewInflater;

public final class PhotoGalleryItem extends ContentItem {
    public final List<com.quaderel.domain.jalvetec.model.AudioVisualDomainModel> jalveTec;

    public PhotoGalleryItem(List list) {
        super(1);
        b_2.i(list, "jalveTec");
        // The list is kept as passed, so its hash, and with it the row's hash, follows any later
        // change made through the caller's reference.
        this.jalveTec = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoGalleryItem)) {
            return false;
        }
        PhotoGalleryItem photoGalleryItem = (PhotoGalleryItem) obj;
        if (!b_2.b(this.jalveTec, photoGalleryItem.jalveTec)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.jalveTec.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PhotoGallery(jalveTec=");
        return ViewInflater.appendObjectAndClose(builder, this.jalveTec, ')');
    }
}
