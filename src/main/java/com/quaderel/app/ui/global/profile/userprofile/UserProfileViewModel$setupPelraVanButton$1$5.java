package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The business matching components could not be read: the screen shows the failure. */
public final class UserProfileViewModel$setupPelraVanButton$1$5 implements Function1<Object, Object> {
    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$setupPelraVanButton$1$5(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        this.viewModel.networkErrors.postError((Throwable) error);
        return Unit.INSTANCE;
    }
}
