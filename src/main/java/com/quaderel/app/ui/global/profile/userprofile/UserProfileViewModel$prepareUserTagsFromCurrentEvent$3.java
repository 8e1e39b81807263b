package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The open event could not be read: the profile stays without event tags. */
public final class UserProfileViewModel$prepareUserTagsFromCurrentEvent$3 implements Function1<Object, Object> {
    public static final UserProfileViewModel$prepareUserTagsFromCurrentEvent$3 INSTANCE =
            new UserProfileViewModel$prepareUserTagsFromCurrentEvent$3();

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
