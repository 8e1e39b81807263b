package com.quaderel.app.ui.global.profile.userprofile;

import app.navevents.UserLoaded;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Each loaded user: its event tags are looked up and the profile is shown. */
public final class UserProfileViewModel$getUser$2 implements Function1<Object, Object> {
    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$getUser$2(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object userLoaded) {
        UserProfileViewModel.prepareUserTagsFromCurrentEvent(this.viewModel, (UserLoaded) userLoaded);
        return Unit.INSTANCE;
    }
}
