/*
 * Holds one resource as stored: id, title, category id, sort order, a ResourceType, optional html,
 * css and url strings, and two timestamp strings. Equality compares every field, hashCode combines
 * them with factor 31 in declaration order, and toString lists them. Two getters expose title and
 * the category id under other names.
 */
package app.resources.db;

import com.quaderel.domain.resources.ResourceType;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceDB {
    public final int id;
    public final String title;
    public final int resourcesCategoryId;
    public final int order;
    /**
     * Compared with != in equals, so two values count as equal only when they are the same
     * instance.
     */
    public final ResourceType resourceType;
    /**
     * May be null, like css and url; equals uses areEqual and hashCode adds 0 for it.
     */
    public final String html;
    public final String css;
    public final String url;
    public final String createdAt;
    public final String updatedAt;

    public ResourceDB(
        int id,
        String title,
        int resourcesCategoryId,
        int order,
        ResourceType resourceType,
        String html,
        String css,
        String url,
        String createdAt,
        String updatedAt
    ) {
        // Passes title, createdAt and updatedAt with their names to
        // ViewInflater.checkParametersNotNull; the other references are not passed to it.
        ViewInflater.checkParametersNotNull(title, "title", createdAt, "createdAt", updatedAt, "updatedAt");
        this.id = id;
        this.title = title;
        this.resourcesCategoryId = resourcesCategoryId;
        this.order = order;
        this.resourceType = resourceType;
        this.html = html;
        this.css = css;
        this.url = url;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceDB)) {
            return false;
        }
        ResourceDB resourceDB = (ResourceDB) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.id != resourceDB.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, resourceDB.title)) {
            return false;
        }
        if (this.resourcesCategoryId != resourceDB.resourcesCategoryId) {
            return false;
        }
        if (this.order != resourceDB.order) {
            return false;
        }
        // Reference comparison, unlike the areEqual calls used for the strings.
        if (this.resourceType != resourceDB.resourceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, resourceDB.html)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.css, resourceDB.css)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, resourceDB.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, resourceDB.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, resourceDB.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With id 7, the first step is 7, and the title's hash is then added to 7*31 = 217.
        int hash = Integer.hashCode(id);
        hash = (hash * 31) + title.hashCode();
        hash = (hash * 31) + Integer.hashCode(resourcesCategoryId);
        hash = (hash * 31) + Integer.hashCode(order);
        // resourceType's hashCode is called directly, with no null branch.
        hash = (hash * 31) + resourceType.hashCode();
        // html, css and url each add 0 when null, so a resource with no url hashes as if the url's
        // hash were 0.
        hash = (hash * 31) + (html == null ? 0 : html.hashCode());
        hash = (hash * 31) + (css == null ? 0 : css.hashCode());
        hash = (hash * 31) + (url == null ? 0 : url.hashCode());
        hash = (hash * 31) + createdAt.hashCode();
        return (hash * 31) + updatedAt.hashCode();
    }

    @Override
    public final String toString() {
        // Null optional fields print as the text null.
        return "ResourceDB(id=" + this.id + ", title=" + this.title + ", resourcesCategoryId=" + this.resourcesCategoryId + ", order=" + this.order + ", resourceType=" + this.resourceType + ", html=" + this.html + ", css=" + this.css + ", url=" + this.url + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    /** The title, under the name the resources' domain mapping reads. */
    public final String getName() {
        return title;
    }

    /** The category's id, under the name the resources' domain mapping reads. */
    public final int getCategoryId() {
        return resourcesCategoryId;
    }
}
