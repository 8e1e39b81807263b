/*
 * Base for list rows, whose type tells them apart: FileItem passes 0 and PhotoGalleryItem passes
 * 1.
 */
package app.jalvetec;

public abstract class ContentItem {
    public final int type;

    public ContentItem(int type) {
        this.type = type;
    }
}
