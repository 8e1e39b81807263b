package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.component.model.ComponentDomainModel;
import io.reactivex.Single;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import profile.CommonComponentListDomainBody;

/**
 * For the event's business matching components, asks the platform which components the user
 * [userUuid] shares with the signed-in user in event [eventId]; both lists go on together.
 */
public final class UserProfileViewModel$setupPelraVanButton$1$1 implements Function1<Object, Object> {
    public final UserProfileViewModel viewModel;
    public final int eventId;
    public final String userUuid;

    public UserProfileViewModel$setupPelraVanButton$1$1(UserProfileViewModel viewModel, int eventId, String userUuid) {
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.userUuid = userUuid;
    }

    @Override
    public final Object invoke(Object eventComponents) {
        Single<List<ComponentDomainModel>> common =
                this.viewModel.getCommonComponentListUseCase.execute(new CommonComponentListDomainBody(this.eventId, this.userUuid));
        return common.map(shared -> new Pair<>(eventComponents, shared));
    }
}
