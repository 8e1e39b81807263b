package filters;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import java.util.Comparator;
import java.util.List;

/**
 * The order of a user's profile tags when the attendee list is filtered by tags (the attendees'
 * storage sorts each kept user's tags with it): the tags that are among the filter's ids come
 * first, the others after them, each group keeping its own order (the sort is stable).
 */
public final class TagFilterFunction implements Comparator<Object> {
    public final List tagIds;
    public final int kind;

    public TagFilterFunction(List tagIds, int kind) {
        this.tagIds = tagIds;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(rank(first), rank(second));
    }

    /** 0 for a tag the filter asks for, 1 for any other. */
    private int rank(Object tag) {
        return tagIds.contains(((ProfileTagDomainModel) tag).tagId) ? 0 : 1;
    }
}
