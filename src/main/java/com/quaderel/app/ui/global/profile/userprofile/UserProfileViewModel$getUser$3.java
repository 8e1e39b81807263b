/*
 * Receives the load failure as a plain Object and casts it to Throwable before posting it on the
 * view model's networkErrors; any other type would throw ClassCastException here.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Loading the user failed: the screen shows the failure. */
public final class UserProfileViewModel$getUser$3 implements Function1<Object, Object> {
    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$getUser$3(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        this.viewModel.networkErrors.postError((Throwable) error);
        return Unit.INSTANCE;
    }
}
