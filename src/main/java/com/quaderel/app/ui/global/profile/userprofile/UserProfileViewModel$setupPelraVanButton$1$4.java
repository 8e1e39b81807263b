package com.quaderel.app.ui.global.profile.userprofile;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared business matching components decide whether the meeting button shows; when a click
 * asked for them ([showResults]), the screen also opens them, or says there is none.
 */
public final class UserProfileViewModel$setupPelraVanButton$1$4 implements Function1<Object, Object> {
    public final UserProfileViewModel viewModel;
    public final boolean showResults;

    public UserProfileViewModel$setupPelraVanButton$1$4(UserProfileViewModel viewModel, boolean showResults) {
        this.viewModel = viewModel;
        this.showResults = showResults;
    }

    @Override
    public final Object invoke(Object components) {
        List list = (List) components;
        this.viewModel.pelraVanState.i(list);
        if (this.showResults) {
            this.viewModel.navigationState.i(list.isEmpty()
                    ? UserProfileUIModel.PelraVanNotAvailable.INSTANCE
                    : new UserProfileUIModel.ShowPelraVanComponents(list));
        }
        return Unit.INSTANCE;
    }
}
