/*
 * Intersects the event's components (first in the pair) with the shared ones (second) by id,
 * keeping the event list's order. For example, event ids 1, 2, 5 and shared ids 2, 5, 9 give 2 and
 * 5; 9 is dropped because the event lacks it. An empty shared list gives an empty result.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.component.model.ComponentDomainModel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Keeps the event's business matching components that the two users share. */
public final class UserProfileViewModel$setupPelraVanButton$1$2 implements Function1<Object, Object> {
    public static final UserProfileViewModel$setupPelraVanButton$1$2 INSTANCE = new UserProfileViewModel$setupPelraVanButton$1$2();

    @Override
    public final Object invoke(Object both) {
        Pair pair = (Pair) both;
        // A set makes each id lookup in the loop below constant time rather than a scan of the
        // shared list.
        Set<Integer> sharedIds = new HashSet<>();
        for (Object shared : (List) pair.getSecond()) {
            sharedIds.add(((ComponentDomainModel) shared).id);
        }
        List<ComponentDomainModel> kept = new ArrayList<>();
        for (Object component : (List) pair.getFirst()) {
            if (sharedIds.contains(((ComponentDomainModel) component).id)) {
                kept.add((ComponentDomainModel) component);
            }
        }
        return kept;
    }
}
