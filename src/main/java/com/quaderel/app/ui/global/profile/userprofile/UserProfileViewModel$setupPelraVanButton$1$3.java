/*
 * Sorts a copy, so the list handed in is left as it was. List.sort is stable: sort orders 3, 1, 3
 * become 1, 3, 3, and the two 3s keep their previous order.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.component.model.ComponentDomainModel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The components in menu order (their sort order). */
public final class UserProfileViewModel$setupPelraVanButton$1$3 implements Function1<Object, Object> {
    public static final UserProfileViewModel$setupPelraVanButton$1$3 INSTANCE = new UserProfileViewModel$setupPelraVanButton$1$3();

    @Override
    public final Object invoke(Object components) {
        List<ComponentDomainModel> sorted = new ArrayList<>((List<ComponentDomainModel>) components);
        sorted.sort(Comparator.comparingInt(component -> component.sortOrder));
        return sorted;
    }
}
