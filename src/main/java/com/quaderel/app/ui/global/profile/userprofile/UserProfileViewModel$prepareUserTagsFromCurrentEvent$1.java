/*
 * Filters the tags captured from the loaded user by the open event, which arrives wrapped in an
 * Optional. For example, with tags of event ids 3, 7 and 3 and open event 3, the first and third
 * are kept in their order. An empty Optional gives an empty list, not an error.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.common.ITag;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The user's tags that belong to the open event (none when no event is open). */
public final class UserProfileViewModel$prepareUserTagsFromCurrentEvent$1 implements Function1<Object, Object> {
    public final List tags;

    public UserProfileViewModel$prepareUserTagsFromCurrentEvent$1(List tags) {
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object currentEvent) {
        EventDomainModel event = (EventDomainModel) ((Optional) currentEvent).value;
        List<ITag> eventTags = new ArrayList<>();
        if (event != null) {
            for (Object tag : this.tags) {
                // Tags are matched only by event id; the tag's own id plays no part.
                if (((ProfileTagDomainModel) tag).getEventId() == event.id) {
                    eventTags.add((ITag) tag);
                }
            }
        }
        return eventTags;
    }
}
