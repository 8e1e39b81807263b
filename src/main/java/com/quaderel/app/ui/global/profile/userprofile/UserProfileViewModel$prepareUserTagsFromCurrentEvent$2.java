/*
 * The last step of the tag chain: the list built by the filtering step arrives untyped and is
 * handed to the view model's userTags through its i method.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The user's tags of the open event go to the screen. */
public final class UserProfileViewModel$prepareUserTagsFromCurrentEvent$2 implements Function1<Object, Object> {
    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$prepareUserTagsFromCurrentEvent$2(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object eventTags) {
        this.viewModel.userTags.i((java.util.List) eventTags);
        return Unit.INSTANCE;
    }
}
