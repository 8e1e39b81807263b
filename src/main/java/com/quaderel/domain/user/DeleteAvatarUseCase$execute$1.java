package com.quaderel.domain.user;

import kotlin.jvm.functions.Function1;

/**
 * The avatar delete's second step (once the attachment is deleted): DeleteAvatarUseCaseExecute1,
 * which clears the avatar of the stored signed-in user.
 */
final class DeleteAvatarUseCase$execute$1 implements Function1<Object, Object> {
    final DeleteAvatarUseCaseExecute1 step;

    DeleteAvatarUseCase$execute$1(DeleteAvatarUseCase useCase) {
        step = new DeleteAvatarUseCaseExecute1(useCase);
    }

    @Override
    public Object invoke(Object deleted) {
        return step.invoke((Boolean) deleted);
    }
}
