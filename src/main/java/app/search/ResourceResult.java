/*
 * Search list entry that wraps one resource. Two entries match when their resources are equal, and
 * the hash is the resource's hash.
 */
package app.search;

import com.quaderel.domain.resources.ResourceDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceResult
extends ListItem {
    public final ResourceDomainModel resource;

    public ResourceResult(ResourceDomainModel resourceDomainModel) {
        // A null resource fails at construction, which keeps hashCode and toString free of null
        // checks.
        Intrinsics.checkNotNullParameter(resourceDomainModel, "resource");
        this.resource = resourceDomainModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResourceResult)) {
            return false;
        }
        ResourceResult other = (ResourceResult) object;
        if (!Intrinsics.areEqual(this.resource, other.resource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.resource.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ResourceResult(resource=");
        stringBuilder.append(this.resource);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
