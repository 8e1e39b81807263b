package com.quaderel.app.ui.global.profile.userprofile;

import app.navevents.UserLoaded;
import com.quaderel.domain.user.UserDomainModel;
import kotlin.jvm.functions.Function1;

/** A loaded user as the screen's state: the user, and whether it is the signed-in user's own profile. */
public final class UserProfileViewModel$getUser$1 implements Function1<Object, Object> {
    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$getUser$1(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object loaded) {
        UserDomainModel user = (UserDomainModel) loaded;
        String signedIn = this.viewModel.storageRepository.getCurrentLoggedInUserId();
        return new UserLoaded(user, signedIn != null && signedIn.equals(user.getId()));
    }
}
