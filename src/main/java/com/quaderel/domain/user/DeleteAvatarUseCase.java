/*
 * Deletes a user's avatar in two linked steps. The attachment is deleted through the attachment
 * use case's REST repository, on that use case's schedulers. The resulting Single goes to c_2 with
 * a ConsumerFunctionAdapter around DeleteAvatarUseCase$execute$1, which holds this use case and so
 * can reach the user repository. This use case's applySchedulers wraps the whole chain.
 */
package com.quaderel.domain.user;

import app.component.viewmodel.ConsumerFunctionAdapter;

import attachment.domain.AttachmentDataUseCase;

import attachment.domain.AttachmentIdDomainBody;

import base.BaseUseCase;

import com.quaderel.data.rest.RestRepository;

import io.reactivex.internal.operators.single.c_2;

import io.reactivex.internal.operators.single.e_2;

import reactive.Single;

import repositories.UserRepository;

import app.schedulers.SchedulerProvider;

import schedulers.Schedulers;

public final class DeleteAvatarUseCase extends BaseUseCase {
    public final UserRepository userRepository;
    public final AttachmentDataUseCase deleteAttachmentUseCase;

    public DeleteAvatarUseCase(UserRepository _userRepository, AttachmentDataUseCase _deleteAttachmentUseCase, SchedulerProvider schedulersFacade) {
        super(Schedulers.io(), SchedulerProvider.getIoScheduler(), 2);
        userRepository = _userRepository;
        deleteAttachmentUseCase = _deleteAttachmentUseCase;
    }

    public final Single deleteAvatar(AttachmentIdDomainBody attachmentId) {
        // The field is copied into a local so the same instance supplies both the repository and
        // the schedulers.
        AttachmentDataUseCase deleteAttachmentUseCase = this.deleteAttachmentUseCase;
        e_2 deleteAttachment = deleteAttachmentUseCase.applySchedulers(
                ((RestRepository) deleteAttachmentUseCase.repository).deleteAttachment(attachmentId));
        DeleteAvatarUseCase$execute$1 deleteAvatarFn = new DeleteAvatarUseCase$execute$1(this);
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(18, deleteAvatarFn);
        // Schedulers are applied twice: once to the deletion by the attachment use case, once here
        // to the combined chain.
        return applySchedulers(new c_2(deleteAttachment, adapter, 0));
    }
}
